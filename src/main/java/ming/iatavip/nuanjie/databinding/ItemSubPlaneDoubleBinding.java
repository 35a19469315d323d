/*
 * Binds the item_sub_plane_double layout to typed view references. inflate builds the view tree
 * from the resource and hands the root to bind, which finds each of twenty-four required children
 * by id, stopping at the first one missing, and then calls the private constructor to store them
 * in final public fields. The root must be a RelativeLayout. One lookup, for layout, takes its id
 * from the EasyTextView library's R class instead of the app's.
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

import com.github.easyview.EasyTextView;
import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

/**
 * Every instance is produced by bind, so all fields refer to non-null views from one tree and
 * never change afterwards.
 */
public final class ItemSubPlaneDoubleBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given view to RelativeLayout before storing it
   * here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementPriceTv;

  @NonNull
  public final TextView agreementTv;

  /**
   * A plain TextView here, while ItemSubPlaneDouble2Binding declares its btn as EasyTextView.
   */
  @NonNull
  public final TextView btn;

  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  /**
   * Bound from the id cabinL_tv, whose mixed case must be kept exactly in the layout for the
   * lookup to find it.
   */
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
  public final ImageView govIv;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final EasyTextView integralTag;

  /**
   * Filled from the id com.github.easyview.R.id.layout rather than an id in the app's own R class,
   * so the layout's child must carry the id that constant resolves to.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ImageView lowSignIv;

  @NonNull
  public final ImageView muVip;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView productTxtTv;

  @NonNull
  public final TextView rule1Tv;

  @NonNull
  public final SignKeyWordTextView ruleTv;

  /**
   * Private, so bind is the only caller; it assigns without checks because bind has already
   * rejected every null.
   */
  private ItemSubPlaneDoubleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementPriceTv, @NonNull TextView agreementTv, @NonNull TextView btn,
      @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull TextView cabinLTv,
      @NonNull TextView cabinTv, @NonNull ImageView directIv, @NonNull TextView discountTv,
      @NonNull ImageView fastIv, @NonNull ImageView govIv, @NonNull ImageView greenIv,
      @NonNull EasyTextView integralTag, @NonNull LinearLayout layout,
      @NonNull LinearLayout layout1, @NonNull ImageView lowSignIv, @NonNull ImageView muVip,
      @NonNull TextView numTv, @NonNull TextView overStandardTv, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceTv, @NonNull TextView productTv, @NonNull TextView productTxtTv,
      @NonNull TextView rule1Tv, @NonNull SignKeyWordTextView ruleTv) {
    this.rootView = rootView;
    this.agreementPriceTv = agreementPriceTv;
    this.agreementTv = agreementTv;
    this.btn = btn;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.cabinLTv = cabinLTv;
    this.cabinTv = cabinTv;
    this.directIv = directIv;
    this.discountTv = discountTv;
    this.fastIv = fastIv;
    this.govIv = govIv;
    this.greenIv = greenIv;
    this.integralTag = integralTag;
    this.layout = layout;
    this.layout1 = layout1;
    this.lowSignIv = lowSignIv;
    this.muVip = muVip;
    this.numTv = numTv;
    this.overStandardTv = overStandardTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.productTv = productTv;
    this.productTxtTv = productTxtTv;
    this.rule1Tv = rule1Tv;
    this.ruleTv = ruleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the RelativeLayout that bind received, the view the caller attaches or displays.
    return rootView;
  }

  @NonNull
  public static ItemSubPlaneDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPlaneDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater returns the layout root itself, while a non-null parent
    // still provides layout params for it.
    View root = inflater.inflate(R.layout.item_sub_plane_double, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is already in parent, so a missing child throws with the view
    // attached.
    return bind(root);
  }

  @NonNull
  public static ItemSubPlaneDoubleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labelled block bypasses the constructor call, leaving id set to the id
    // that failed, for the message after the block.
    missingId: {
      id = R.id.agreement_price_tv;
      // findChildViewById looks through rootView's descendants; a child found under the right id
      // but of another class throws ClassCastException here instead of returning null.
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

      id = R.id.c9_service_flexbox;
      FlexboxLayout c9ServiceFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (c9ServiceFlexbox == null) {
        break missingId;
      }

      id = R.id.cabinL_tv;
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

      id = R.id.gov_iv;
      ImageView govIv = ViewBindings.findChildViewById(rootView, id);
      if (govIv == null) {
        break missingId;
      }

      id = R.id.green_iv;
      ImageView greenIv = ViewBindings.findChildViewById(rootView, id);
      if (greenIv == null) {
        break missingId;
      }

      id = R.id.integral_tag;
      EasyTextView integralTag = ViewBindings.findChildViewById(rootView, id);
      if (integralTag == null) {
        break missingId;
      }

      // Unlike the other ids, this constant is read from the EasyTextView library's R class.
      id = com.github.easyview.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.low_sign_iv;
      ImageView lowSignIv = ViewBindings.findChildViewById(rootView, id);
      if (lowSignIv == null) {
        break missingId;
      }

      id = R.id.mu_vip;
      ImageView muVip = ViewBindings.findChildViewById(rootView, id);
      if (muVip == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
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

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.product_txt_tv;
      TextView productTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (productTxtTv == null) {
        break missingId;
      }

      id = R.id.rule1_tv;
      TextView rule1Tv = ViewBindings.findChildViewById(rootView, id);
      if (rule1Tv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      SignKeyWordTextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      // Reached only once all twenty-four lookups succeed; the cast also needs rootView itself to
      // be a RelativeLayout, or a ClassCastException is thrown at this point. Arguments must
      // follow constructor order exactly.
      return new ItemSubPlaneDoubleBinding((RelativeLayout) rootView, agreementPriceTv, agreementTv,
          btn, c9ServiceFlexbox, cabinLTv, cabinTv, directIv, discountTv, fastIv, govIv, greenIv,
          integralTag, layout, layout1, lowSignIv, muVip, numTv, overStandardTv, priceLayout,
          priceTv, productTv, productTxtTv, rule1Tv, ruleTv);
    }
    // Example: with layout1 and price_tv both missing, layout1 is checked first, so id holds
    // R.id.layout1 and the message ends with a name of the form package:id/layout1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
