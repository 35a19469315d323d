/*
 * Holds typed references to six views of hotel_list_top_view_layout: an image, two text views, a
 * RecyclerView, a nested ConstraintLayout and a plain View. inflate builds the layout against an
 * optional parent and hands the root to bind. bind resolves each id in a fixed order and either
 * returns a fully populated binding or throws. Every field is final and set once in the private
 * constructor, so a binding keeps pointing at the views it was built with.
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

public final class HotelListTopViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ConstraintLayout topLayout1;

  /**
   * Typed only as View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View view1;

  private HotelListTopViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull TextView message, @NonNull TextView message1,
      @NonNull RecyclerView recycleView, @NonNull ConstraintLayout topLayout1,
      @NonNull View view1) {
    this.rootView = rootView;
    this.image1 = image1;
    this.message = message;
    this.message1 = message1;
    this.recycleView = recycleView;
    this.topLayout1 = topLayout1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelListTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListTopViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.hotel_list_top_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListTopViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id is updated before each
    // lookup, so after a break it still holds the id that was not found. For example, if message
    // is found but message1 is not, id equals R.id.message1 at the break.
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message1;
      TextView message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      ConstraintLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a ConstraintLayout fails only after all six
      // lookups have succeeded.
      return new HotelListTopViewLayoutBinding((ConstraintLayout) rootView, image1, message,
          message1, recycleView, topLayout1, view1);
    }
    // getResourceName turns the int id into its readable name; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
