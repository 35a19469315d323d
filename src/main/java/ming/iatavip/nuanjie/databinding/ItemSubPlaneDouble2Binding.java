/*
 * Binds the item_sub_plane_double2 layout to typed view references. The two inflate methods turn
 * the layout resource into a view tree, and bind looks up each required child by id and passes
 * them all to the private constructor, which stores them in final public fields. The root must be
 * a ConstraintLayout and all twenty-six children must be present, otherwise bind throws before any
 * instance exists. Callers then read the fields and getRoot instead of searching the tree
 * themselves.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;
import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

/**
 * Instances come only from bind, so every field is set once, to a non-null view from the same
 * tree, and never reassigned.
 */
public final class ItemSubPlaneDouble2Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, already cast to ConstraintLayout; it is private and reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementPriceTv;

  @NonNull
  public final TextView agreementTv;

  /**
   * Barrier is a ConstraintLayout helper rather than a visible widget, but bind still requires it,
   * so the layout must declare it under barrierForTags.
   */
  @NonNull
  public final Barrier barrierForTags;

  /**
   * Declared as EasyTextView in this layout, unlike the plain TextView btn of
   * ItemSubPlaneDoubleBinding, so code that handles both bindings sees different declared types
   * for btn.
   */
  @NonNull
  public final EasyTextView btn;

  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  @NonNull
  public final ConstraintLayout cabinInfoLayout;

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

  @NonNull
  public final ImageView lowSignIv;

  @NonNull
  public final ImageView muVip;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView productTxtTv;

  @NonNull
  public final TextView rule1Tv;

  /**
   * Uses the app's SignKeyWordTextView type, so the rule_tv element in the layout must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final SignKeyWordTextView ruleTv;

  @NonNull
  public final TextView specialTagTv;

  /**
   * Flow is another ConstraintLayout helper; like barrierForTags it is required by bind even
   * though it draws nothing itself.
   */
  @NonNull
  public final Flow tagFlow;

  /**
   * Private, so bind is the only way in; it does no null checks because bind has already rejected
   * every missing child.
   */
  private ItemSubPlaneDouble2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementPriceTv, @NonNull TextView agreementTv,
      @NonNull Barrier barrierForTags, @NonNull EasyTextView btn,
      @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull ConstraintLayout cabinInfoLayout,
      @NonNull TextView cabinTv, @NonNull ImageView directIv, @NonNull TextView discountTv,
      @NonNull ImageView fastIv, @NonNull ImageView govIv, @NonNull ImageView greenIv,
      @NonNull EasyTextView integralTag, @NonNull ImageView lowSignIv, @NonNull ImageView muVip,
      @NonNull TextView numTv, @NonNull TextView overStandardTv, @NonNull TextView priceSymbol,
      @NonNull TextView priceTv, @NonNull LinearLayout productLayout, @NonNull TextView productTv,
      @NonNull TextView productTxtTv, @NonNull TextView rule1Tv,
      @NonNull SignKeyWordTextView ruleTv, @NonNull TextView specialTagTv, @NonNull Flow tagFlow) {
    this.rootView = rootView;
    this.agreementPriceTv = agreementPriceTv;
    this.agreementTv = agreementTv;
    this.barrierForTags = barrierForTags;
    this.btn = btn;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.cabinInfoLayout = cabinInfoLayout;
    this.cabinTv = cabinTv;
    this.directIv = directIv;
    this.discountTv = discountTv;
    this.fastIv = fastIv;
    this.govIv = govIv;
    this.greenIv = greenIv;
    this.integralTag = integralTag;
    this.lowSignIv = lowSignIv;
    this.muVip = muVip;
    this.numTv = numTv;
    this.overStandardTv = overStandardTv;
    this.priceSymbol = priceSymbol;
    this.priceTv = priceTv;
    this.productLayout = productLayout;
    this.productTv = productTv;
    this.productTxtTv = productTxtTv;
    this.rule1Tv = rule1Tv;
    this.ruleTv = ruleTv;
    this.specialTagTv = specialTagTv;
    this.tagFlow = tagFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which is the view the caller attaches
    // or displays.
    return rootView;
  }

  @NonNull
  public static ItemSubPlaneDouble2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubPlaneDouble2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_sub_plane_double2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSubPlaneDouble2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this labelled block skips the constructor call and falls through to the error
    // path, with id still holding the id whose lookup failed.
    missingId: {
      id = R.id.agreement_price_tv;
      // findChildViewById searches rootView's descendants; a view with the right id but the wrong
      // class fails with ClassCastException at this assignment instead of reaching the null check.
      TextView agreementPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementPriceTv == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.barrierForTags;
      Barrier barrierForTags = ViewBindings.findChildViewById(rootView, id);
      if (barrierForTags == null) {
        break missingId;
      }

      id = R.id.btn;
      EasyTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.c9_service_flexbox;
      FlexboxLayout c9ServiceFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (c9ServiceFlexbox == null) {
        break missingId;
      }

      id = R.id.cabin_info_layout;
      ConstraintLayout cabinInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinInfoLayout == null) {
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

      id = R.id.price_symbol;
      TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_layout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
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

      id = R.id.special_tag_tv;
      TextView specialTagTv = ViewBindings.findChildViewById(rootView, id);
      if (specialTagTv == null) {
        break missingId;
      }

      id = R.id.tag_flow;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned a view; this cast also needs rootView
      // itself to be a ConstraintLayout, or a ClassCastException follows the successful lookups.
      // Arguments must stay in constructor order, and swapped TextViews would not be caught by
      // their types.
      return new ItemSubPlaneDouble2Binding((ConstraintLayout) rootView, agreementPriceTv,
          agreementTv, barrierForTags, btn, c9ServiceFlexbox, cabinInfoLayout, cabinTv, directIv,
          discountTv, fastIv, govIv, greenIv, integralTag, lowSignIv, muVip, numTv, overStandardTv,
          priceSymbol, priceTv, productLayout, productTv, productTxtTv, rule1Tv, ruleTv,
          specialTagTv, tagFlow);
    }
    // Example: if both cabin_tv and price_tv are absent, the walk stops at cabin_tv because it is
    // checked first, so id holds R.id.cabin_tv and getResourceName yields a name of the form
    // package:id/cabin_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
