/*
 * Gives final references to the ten views of R.layout.item_hotel_coupon_layout under a
 * ConstraintLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up each id in a fixed order. It builds the holder only when all ten are found; otherwise
 * it throws a NullPointerException naming the first missing id. Because bind searches only the
 * given root, each inflated coupon item gets its own set of references.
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

import com.makeramen.roundedimageview.RoundedImageView;

import ming.iatavip.nuanjie.R;

public final class ItemHotelCouponLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ConstraintLayout, so callers get the concrete root without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final ImageView couponStatus;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView couponType1;

  /**
   * Typed as RoundedImageView from the makeramen library; the lookup below expects that class for
   * image_background.
   */
  @NonNull
  public final RoundedImageView imageBackground;

  /**
   * A nested ConstraintLayout inside the root, found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView userDate;

  @NonNull
  public final TextView userRule;

  private ItemHotelCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponDesc, @NonNull ImageView couponStatus, @NonNull TextView couponType,
      @NonNull TextView couponType1, @NonNull RoundedImageView imageBackground,
      @NonNull ConstraintLayout leftLayout, @NonNull TextView money, @NonNull TextView unit,
      @NonNull TextView userDate, @NonNull TextView userRule) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.couponStatus = couponStatus;
    this.couponType = couponType;
    this.couponType1 = couponType1;
    this.imageBackground = imageBackground;
    this.leftLayout = leftLayout;
    this.money = money;
    this.unit = unit;
    this.userDate = userDate;
    this.userRule = userRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; with no parent, the root's layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the coupon item root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_hotel_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelCouponLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Ten lookups run in field order and the first null stops them. If coupon_type_1 and money are
    // both absent, the first three lookups pass, id stays at R.id.coupon_type_1, and money is
    // never searched, so only coupon_type_1 is reported.
    missingId: {
      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_status;
      ImageView couponStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponStatus == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      // coupon_type_1 is a separate id from coupon_type, and each needs its own view.
      id = R.id.coupon_type_1;
      TextView couponType1 = ViewBindings.findChildViewById(rootView, id);
      if (couponType1 == null) {
        break missingId;
      }

      id = R.id.image_background;
      RoundedImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.left_layout;
      // The result is typed as ConstraintLayout, so the view carrying left_layout needs to be one.
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.user_date;
      TextView userDate = ViewBindings.findChildViewById(rootView, id);
      if (userDate == null) {
        break missingId;
      }

      id = R.id.user_rule;
      TextView userRule = ViewBindings.findChildViewById(rootView, id);
      if (userRule == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ItemHotelCouponLayoutBinding((ConstraintLayout) rootView, couponDesc, couponStatus,
          couponType, couponType1, imageBackground, leftLayout, money, unit, userDate, userRule);
    }
    // Runs only after a break. getResourceName gives the id's package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
