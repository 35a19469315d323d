/*
 * Binds the hotel_item_show_image_layout layout, rooted at a ConstraintLayout, to a RecyclerView
 * child and a TextView child. Both inflate methods funnel into bind. bind checks
 * image_recyclerview first and then image_type, and throws naming the first of them not found.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding class for the layout file hotel_item_show_image_layout.xml
 */
public final class HotelItemShowImageLayoutBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final RecyclerView imageRecyclerview;

  public final TextView imageType;

  private HotelItemShowImageLayoutBinding(ConstraintLayout rootView,
      RecyclerView imageRecyclerview, TextView imageType) {
    this.rootView = rootView;
    this.imageRecyclerview = imageRecyclerview;
    this.imageType = imageType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemShowImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemShowImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the result is the layout's own root. Attaching happens
    // below and, when requested, needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.hotel_item_show_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemShowImageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are missing, the error names image_recyclerview, since it is looked up first
    // and the break stops further lookups.
    missingId: {
      id = R.id.image_recyclerview;
      RecyclerView imageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerview == null) {
        break missingId;
      }

      id = R.id.image_type;
      TextView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new HotelItemShowImageLayoutBinding((ConstraintLayout) rootView, imageRecyclerview,
          imageType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
