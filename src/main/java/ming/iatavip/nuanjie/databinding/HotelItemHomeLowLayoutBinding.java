/*
 * Gives typed access to the hotel_item_home_low_layout views: the LinearLayout root, the hotelName
 * text and the loadingImage image. inflate creates the tree and delegates to bind. bind checks
 * that both children exist before any binding is built, so a returned instance never holds a null
 * field.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelItemHomeLowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ImageView loadingImage;

  private HotelItemHomeLowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotelName, @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.hotelName = hotelName;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHomeLowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with no parent, so the root is inflated without layout
    // parameters from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHomeLowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_item_home_low_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHomeLowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // hotel_name is checked before loading_image. The id variable holds the id being checked,
    // which is what the code after the block reports.
    missingId: {
      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must receive the LinearLayout at the top
      // of this layout.
      return new HotelItemHomeLowLayoutBinding((LinearLayout) rootView, hotelName, loadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
