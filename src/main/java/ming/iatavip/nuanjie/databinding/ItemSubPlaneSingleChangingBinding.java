/*
 * Binds the item_sub_plane_single_changing layout, whose root is a RelativeLayout, to 14 typed
 * final fields. It follows the same path as the other binding: inflate builds the tree, bind finds
 * each child by id in field order, and the private constructor stores them. The first missing id
 * ends bind with a NullPointerException naming its resource. getRoot returns the bound root.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemSubPlaneSingleChangingBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the cast in bind. getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementPriceTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView cabinLTv;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final ImageView directIv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView fastIv;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final ImageView lowSignIv;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  /**
   * Bound as a plain TextView in this layout. A subclass with this id also matches the lookup.
   */
  @NonNull
  public final TextView ruleTv;

  /**
   * Parameters are positional and several share the TextView type. Their order must match the
   * arguments passed in bind, or views would land in the wrong fields without any compile error.
   */
  private ItemSubPlaneSingleChangingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementPriceTv, @NonNull TextView agreementTv, @NonNull TextView btn,
      @NonNull TextView cabinLTv, @NonNull TextView cabinTv, @NonNull ImageView directIv,
      @NonNull TextView discountTv, @NonNull ImageView fastIv, @NonNull ImageView greenIv,
      @NonNull ImageView lowSignIv, @NonNull TextView overStandardTv,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceTv, @NonNull TextView ruleTv) {
    this.rootView = rootView;
    this.agreementPriceTv = agreementPriceTv;
    this.agreementTv = agreementTv;
    this.btn = btn;
    this.cabinLTv = cabinLTv;
    this.cabinTv = cabinTv;
    this.directIv = directIv;
    this.discountTv = discountTv;
    this.fastIv = fastIv;
    this.greenIv = greenIv;
    this.lowSignIv = lowSignIv;
    this.overStandardTv = overStandardTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.ruleTv = ruleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubPlaneSingleChangingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPlaneSingleChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false, so that inflate returns the item root that bind needs instead of
    // the parent.
    View root = inflater.inflate(R.layout.item_sub_plane_single_changing, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 14 ids in field order and stops at the first one with no matching descendant. A
   * view whose class does not match its local's type throws a ClassCastException at the assignment
   * instead.
   */
  @NonNull
  public static ItemSubPlaneSingleChangingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreement_price_tv;
      TextView agreementPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementPriceTv == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cabin_l_tv;
      TextView cabinLTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinLTv == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.direct_iv;
      ImageView directIv = ViewBindings.findChildViewById(rootView, id);
      if (directIv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.fast_iv;
      ImageView fastIv = ViewBindings.findChildViewById(rootView, id);
      if (fastIv == null) {
        break missingId;
      }

      id = R.id.green_iv;
      ImageView greenIv = ViewBindings.findChildViewById(rootView, id);
      if (greenIv == null) {
        break missingId;
      }

      id = R.id.low_sign_iv;
      ImageView lowSignIv = ViewBindings.findChildViewById(rootView, id);
      if (lowSignIv == null) {
        break missingId;
      }

      id = R.id.over_standard_tv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      // Only reached after all 14 lookups succeed. The root's class is not checked, so a
      // non-RelativeLayout root throws a ClassCastException here.
      return new ItemSubPlaneSingleChangingBinding((RelativeLayout) rootView, agreementPriceTv,
          agreementTv, btn, cabinLTv, cabinTv, directIv, discountTv, fastIv, greenIv, lowSignIv,
          overStandardTv, priceLayout, priceTv, ruleTv);
    }
    // id is the constant at which the block broke. For a missing price_tv, the message's resource
    // name ends in id/price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
