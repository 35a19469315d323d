/*
 * Holds typed references to the four text views of the coupon explanation item layout, so callers
 * reach them as fields instead of looking them up by id. Either inflate overload builds the layout
 * and passes its root to bind. bind finds each child by id in a fixed order and either returns a
 * filled binding or throws, naming the first id not found. The fields are set once in the private
 * constructor, so bind is the only way to get an instance.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemDiscountCouponExplainLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout; bind casts the root to ConstraintLayout, so binding a
   * view of another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponCondition;

  @NonNull
  public final TextView couponDate;

  @NonNull
  public final TextView couponDesc;

  @NonNull
  public final TextView couponType;

  private ItemDiscountCouponExplainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponCondition, @NonNull TextView couponDate,
      @NonNull TextView couponDesc, @NonNull TextView couponType) {
    this.rootView = rootView;
    this.couponCondition = couponCondition;
    this.couponDate = couponDate;
    this.couponDesc = couponDesc;
    this.couponType = couponType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountCouponExplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountCouponExplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach=false lets it supply layout params without adding the view;
    // adding happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discount_coupon_explain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountCouponExplainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_condition;
      TextView couponCondition = ViewBindings.findChildViewById(rootView, id);
      if (couponCondition == null) {
        break missingId;
      }

      id = R.id.coupon_date;
      TextView couponDate = ViewBindings.findChildViewById(rootView, id);
      if (couponDate == null) {
        break missingId;
      }

      id = R.id.coupon_desc;
      TextView couponDesc = ViewBindings.findChildViewById(rootView, id);
      if (couponDesc == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      return new ItemDiscountCouponExplainLayoutBinding((ConstraintLayout) rootView,
          couponCondition, couponDate, couponDesc, couponType);
    }
    // getResourceName gives the full package:type/entry form; if coupon_date and coupon_type were
    // both absent, id still holds coupon_date, the first one checked, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
