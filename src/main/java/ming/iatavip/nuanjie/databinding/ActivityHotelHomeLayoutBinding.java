/*
 * Connects the views of activity_hotel_home_layout to typed fields. inflate always passes through
 * bind, and bind can also take a root that is already inflated. bind requires seven descendant
 * views: a back image, a Banner, an inner ConstraintLayout, a coupon image, a ScrollView, a shape
 * view and a title. If any of them is missing, no object is built, and the first absent id is
 * reported in a NullPointerException.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import ming.iatavip.nuanjie.R;

public final class ActivityHotelHomeLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout. The cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Banner banner;

  /**
   * A second ConstraintLayout, separate from the root. bind finds it among the root's children by
   * its own id.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final ImageView discountCoupon;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Filled from the constructor parameter shapeLever1, which bind supplies with the view found
   * under R.id.shape_1.
   */
  @NonNull
  public final View shape1;

  @NonNull
  public final TextView titleTv;

  private ActivityHotelHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull Banner banner,
      @NonNull ConstraintLayout contextLayout, @NonNull ImageView discountCoupon,
      @NonNull ScrollView scrollView, @NonNull View shapeLever1, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.banner = banner;
    this.contextLayout = contextLayout;
    this.discountCoupon = discountCoupon;
    this.scrollView = scrollView;
    this.shape1 = shapeLever1;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that its layout params apply. With false, the inflater returns
    // the new root, which is added below only when asked. attachToParent set to true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_hotel_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id always holds the one being tried. So if backIv and
    // banner are found but contextLayout is not, the loop breaks with id equal to
    // R.id.contextLayout, and only that id is named.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.contextLayout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.discount_coupon;
      ImageView discountCoupon = ViewBindings.findChildViewById(rootView, id);
      if (discountCoupon == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shape_1;
      View shape_1 = ViewBindings.findChildViewById(rootView, id);
      if (shape_1 == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all seven lookups have returned non-null, so every field passed in here
      // is non-null.
      return new ActivityHotelHomeLayoutBinding((ConstraintLayout) rootView, backIv, banner,
          contextLayout, discountCoupon, scrollView, shape_1, titleTv);
    }
    // The name of the id that failed, for example "package:id/scroll_view", is added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
