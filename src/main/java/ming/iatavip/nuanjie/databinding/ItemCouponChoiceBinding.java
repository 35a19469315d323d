/*
 * Binds the seven child views of the item_coupon_choice layout, a radio button, five text views
 * and a nested ConstraintLayout, to typed fields. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks the views up in a fixed order and either builds a complete
 * binding or throws for the first missing view. The root view stays private and is reached through
 * getRoot.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemCouponChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton checkBg;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView dateTv;

  /**
   * findChildViewById returns the view cast to this declared type, so the view under left_layout
   * must be a ConstraintLayout in this layout or binding throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView userType;

  private ItemCouponChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton checkBg,
      @NonNull TextView couponDesc, @NonNull TextView dateTv,
      @NonNull ConstraintLayout leftLayout, @NonNull TextView money, @NonNull TextView unit,
      @NonNull TextView userType) {
    this.rootView = rootView;
    this.checkBg = checkBg;
    this.couponDesc = couponDesc;
    this.dateTv = dateTv;
    this.leftLayout = leftLayout;
    this.money = money;
    this.unit = unit;
    this.userType = userType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false attach flag lets the inflater derive layout params from it
    // without adding the view; addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing view, so if both unit and user_type are missing only unit
    // is reported, since unit is looked up first.
    missingId: {
      id = R.id.check_bg;
      RadioButton checkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkBg == null) {
        break missingId;
      }

      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.left_layout;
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

      id = R.id.user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // Every local here passed its null check, so the binding is complete; the root cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new ItemCouponChoiceBinding((ConstraintLayout) rootView, checkBg, couponDesc, dateTv,
          leftLayout, money, unit, userType);
    }
    // getResourceName gives the full resource name for id, the id of the lookup that broke out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
