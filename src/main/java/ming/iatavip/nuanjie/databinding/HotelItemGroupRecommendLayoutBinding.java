/*
 * Binds the hotel_item_group_recommend_layout view tree to typed fields. An inflate call builds
 * the tree and passes its root to bind, which looks up the image and name children by id and hands
 * them, with the root, to the private constructor. The object keeps only these final view
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelItemGroupRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final TextView hotelName;

  private HotelItemGroupRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hotelImage, @NonNull TextView hotelName) {
    this.rootView = rootView;
    this.hotelImage = hotelImage;
    this.hotelName = hotelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemGroupRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemGroupRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it. Passing false stops
    // the inflater from attaching the view, so attaching happens below under the caller's flag.
    View root = inflater.inflate(R.layout.hotel_item_group_recommend_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemGroupRecommendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.hotel_image;
      ImageView hotelImage = ViewBindings.findChildViewById(rootView, id);
      if (hotelImage == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      // The cast needs the root of this layout to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new HotelItemGroupRecommendLayoutBinding((ConstraintLayout) rootView, hotelImage,
          hotelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
