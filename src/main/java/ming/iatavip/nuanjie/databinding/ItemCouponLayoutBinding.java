/*
 * Binds the twelve child views of the item_coupon_layout layout to typed fields. Both inflate
 * overloads inflate that layout and pass its root to bind. bind checks each id in a fixed order
 * and returns only a complete binding; otherwise it throws for the first missing view. Callers
 * then reach the views through the public fields and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final ImageView couponStatus;

  @NonNull
  public final TextView couponType;

  /**
   * Typed as a plain View, so any view class under image_background satisfies the lookup.
   */
  @NonNull
  public final View imageBackground;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * Here left_layout is bound as a LinearLayout, while the coupon choice binding binds the same id
   * as a ConstraintLayout; each class must match the view class in its own layout or the lookup's
   * cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView userBtn;

  @NonNull
  public final TextView userDate;

  @NonNull
  public final TextView userRule;

  @NonNull
  public final TextView userType;

  private ItemCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponDesc, @NonNull ImageView couponStatus, @NonNull TextView couponType,
      @NonNull View imageBackground, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout leftLayout, @NonNull TextView money, @NonNull TextView unit,
      @NonNull TextView userBtn, @NonNull TextView userDate, @NonNull TextView userRule,
      @NonNull TextView userType) {
    this.rootView = rootView;
    this.couponDesc = couponDesc;
    this.couponStatus = couponStatus;
    this.couponType = couponType;
    this.imageBackground = imageBackground;
    this.infoLayout = infoLayout;
    this.leftLayout = leftLayout;
    this.money = money;
    this.unit = unit;
    this.userBtn = userBtn;
    this.userDate = userDate;
    this.userRule = userRule;
    this.userType = userType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only provides layout params, and when
    // attachToParent is true addView below attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The twelve lookups run in the order below and the first null breaks out, so with several
    // views missing only the earliest one, for example coupon_desc before user_type, is reported.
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

      id = R.id.image_background;
      // A null result can only mean no view has this id, since the lookup accepts any view class.
      View imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.user_btn;
      TextView userBtn = ViewBindings.findChildViewById(rootView, id);
      if (userBtn == null) {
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

      id = R.id.user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // Every lookup passed, so all twelve fields are non-null; the root cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new ItemCouponLayoutBinding((ConstraintLayout) rootView, couponDesc, couponStatus,
          couponType, imageBackground, infoLayout, leftLayout, money, unit, userBtn, userDate,
          userRule, userType);
    }
    // id holds the lookup that broke out of the block, so a missing user_rule yields a message
    // ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
