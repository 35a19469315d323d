/*
 * Binds the hotel image screen layout to typed fields. inflate builds the tree from
 * R.layout.hotel_activity_hotel_image_layout, and bind looks up five required children by id and
 * passes them to the private constructor. If a child is missing, bind throws with that view's
 * resource name instead of returning.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * Created only through bind, so each public field refers to a view found under the root.
 */
public final class HotelActivityHotelImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final RecyclerView imageListRecyclerview;

  @NonNull
  public final TextView layoutName;

  @NonNull
  public final RecyclerView selectType;

  private HotelActivityHotelImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView collectImage,
      @NonNull RecyclerView imageListRecyclerview, @NonNull TextView layoutName,
      @NonNull RecyclerView selectType) {
    this.rootView = rootView;
    this.back = back;
    this.collectImage = collectImage;
    this.imageListRecyclerview = imageListRecyclerview;
    this.layoutName = layoutName;
    this.selectType = selectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityHotelImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityHotelImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_activity_hotel_image_layout, parent, false);
    // Added by hand after inflating with attach false, because inflate would otherwise return
    // parent, and bind needs the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityHotelImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run back, collect_image, image_list_recyclerview, layout_name, selectType in that
    // order. For example, if only layout_name is absent, three lookups succeed and id ends up
    // holding R.id.layout_name.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect_image;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.image_list_recyclerview;
      RecyclerView imageListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageListRecyclerview == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextView layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.selectType;
      RecyclerView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout file's top element must be one or this
      // throws ClassCastException.
      return new HotelActivityHotelImageLayoutBinding((ConstraintLayout) rootView, back,
          collectImage, imageListRecyclerview, layoutName, selectType);
    }
    // Resolves the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
