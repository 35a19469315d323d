/*
 * Binds the views of the item_sub_plane_single layout to typed final fields, so callers can reach
 * them without their own id lookups. The two inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up every child by id in a fixed order and hands
 * them all to the private constructor. Control reaches the constructor only once every lookup has
 * succeeded; the first missing id instead ends bind with a NullPointerException naming that id's
 * resource. getRoot returns the bound root, a ConstraintLayout, and an instance holds no other
 * state.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyTextView;
import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

/**
 * Holds the root plus one final reference per bound child id. The only constructor is private and
 * is called only from bind, so a caller gets either a fully populated instance or an exception,
 * never a partly filled one.
 */
public final class ItemSubPlaneSingleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ConstraintLayout because bind casts the
   * view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreementPriceTv;

  @NonNull
  public final TextView agreementTv;

  /**
   * A ConstraintLayout Barrier is a helper object rather than a drawn view, but it still carries
   * an id and is looked up and required like every other child.
   */
  @NonNull
  public final Barrier barrierForBottom;

  @NonNull
  public final TextView btn;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView btnTextTv;

  @NonNull
  public final LinearLayout btnWithNumContainer;

  /**
   * A FlexboxLayout from the flexbox library. The element with this id in the layout must be of
   * that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  @NonNull
  public final TextView cabinLTv;

  @NonNull
  public final ConstraintLayout cabinLayout;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final EasyConstraintLayout cardContainer;

  @NonNull
  public final LinearLayout cathayCabinLayout;

  /**
   * The app's own SignKeyWordTextView, not a plain TextView. The four rule fields in this class
   * use this type, so the layout must declare those ids with that widget.
   */
  @NonNull
  public final SignKeyWordTextView cathayRule1Tv;

  @NonNull
  public final LinearLayout cathayRuleLayout;

  @NonNull
  public final SignKeyWordTextView cathayRuleTv;

  @NonNull
  public final LinearLayout centerInfoArea;

  @NonNull
  public final ImageView directIv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView fastIv;

  @NonNull
  public final TextView firstCabinLTv;

  @NonNull
  public final TextView firstCathayCabinTv;

  @NonNull
  public final TextView firstDiscountTv;

  @NonNull
  public final ImageView govIv;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final TextView groupFlag;

  @NonNull
  public final TextView groupFlagDesc;

  @NonNull
  public final ConstraintLayout groupFlagLayout;

  @NonNull
  public final EasyTextView integralTag;

  /**
   * Its id comes from the easyview library's R class, not the app's own, so the layout must use
   * that library's id for this view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView lowSignIv;

  @NonNull
  public final ImageView muVip;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout originalCabinLayout;

  @NonNull
  public final LinearLayout originalRuleLayout;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final TextView priceCurrency;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout productLayout;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView productTxtTv;

  @NonNull
  public final SignKeyWordTextView rule1Tv;

  @NonNull
  public final SignKeyWordTextView ruleTv;

  /**
   * A ConstraintLayout Flow helper. Like the barrier, it must be present with this id for binding
   * to succeed.
   */
  @NonNull
  public final Flow tagsFlow;

  @NonNull
  public final TextView twoCabinLTv;

  @NonNull
  public final TextView twoCathayCabinTv;

  @NonNull
  public final TextView twoDiscountTv;

  /**
   * Typed as plain View, so the lookup accepts an element of any class with this id.
   */
  @NonNull
  public final View view1;

  /**
   * Takes the root followed by the 49 child views in the same order as the fields. Arguments are
   * matched by position only, so swapping two parameters of the same type would still compile but
   * would store the wrong views.
   */
  private ItemSubPlaneSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementPriceTv, @NonNull TextView agreementTv,
      @NonNull Barrier barrierForBottom, @NonNull TextView btn, @NonNull LinearLayout btnContainer,
      @NonNull TextView btnTextTv, @NonNull LinearLayout btnWithNumContainer,
      @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull TextView cabinLTv,
      @NonNull ConstraintLayout cabinLayout, @NonNull TextView cabinTv,
      @NonNull EasyConstraintLayout cardContainer, @NonNull LinearLayout cathayCabinLayout,
      @NonNull SignKeyWordTextView cathayRule1Tv, @NonNull LinearLayout cathayRuleLayout,
      @NonNull SignKeyWordTextView cathayRuleTv, @NonNull LinearLayout centerInfoArea,
      @NonNull ImageView directIv, @NonNull TextView discountTv, @NonNull ImageView fastIv,
      @NonNull TextView firstCabinLTv, @NonNull TextView firstCathayCabinTv,
      @NonNull TextView firstDiscountTv, @NonNull ImageView govIv, @NonNull ImageView greenIv,
      @NonNull TextView groupFlag, @NonNull TextView groupFlagDesc,
      @NonNull ConstraintLayout groupFlagLayout, @NonNull EasyTextView integralTag,
      @NonNull LinearLayout layout, @NonNull ImageView lowSignIv, @NonNull ImageView muVip,
      @NonNull TextView numTv, @NonNull LinearLayout originalCabinLayout,
      @NonNull LinearLayout originalRuleLayout, @NonNull TextView overStandardTv,
      @NonNull TextView priceCurrency, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceTv, @NonNull RelativeLayout productLayout,
      @NonNull TextView productTv, @NonNull TextView productTxtTv,
      @NonNull SignKeyWordTextView rule1Tv, @NonNull SignKeyWordTextView ruleTv,
      @NonNull Flow tagsFlow, @NonNull TextView twoCabinLTv, @NonNull TextView twoCathayCabinTv,
      @NonNull TextView twoDiscountTv, @NonNull View view1) {
    // Each field is written once here and never reassigned, because all fields are final.
    this.rootView = rootView;
    this.agreementPriceTv = agreementPriceTv;
    this.agreementTv = agreementTv;
    this.barrierForBottom = barrierForBottom;
    this.btn = btn;
    this.btnContainer = btnContainer;
    this.btnTextTv = btnTextTv;
    this.btnWithNumContainer = btnWithNumContainer;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.cabinLTv = cabinLTv;
    this.cabinLayout = cabinLayout;
    this.cabinTv = cabinTv;
    this.cardContainer = cardContainer;
    this.cathayCabinLayout = cathayCabinLayout;
    this.cathayRule1Tv = cathayRule1Tv;
    this.cathayRuleLayout = cathayRuleLayout;
    this.cathayRuleTv = cathayRuleTv;
    this.centerInfoArea = centerInfoArea;
    this.directIv = directIv;
    this.discountTv = discountTv;
    this.fastIv = fastIv;
    this.firstCabinLTv = firstCabinLTv;
    this.firstCathayCabinTv = firstCathayCabinTv;
    this.firstDiscountTv = firstDiscountTv;
    this.govIv = govIv;
    this.greenIv = greenIv;
    this.groupFlag = groupFlag;
    this.groupFlagDesc = groupFlagDesc;
    this.groupFlagLayout = groupFlagLayout;
    this.integralTag = integralTag;
    this.layout = layout;
    this.lowSignIv = lowSignIv;
    this.muVip = muVip;
    this.numTv = numTv;
    this.originalCabinLayout = originalCabinLayout;
    this.originalRuleLayout = originalRuleLayout;
    this.overStandardTv = overStandardTv;
    this.priceCurrency = priceCurrency;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.productLayout = productLayout;
    this.productTv = productTv;
    this.productTxtTv = productTxtTv;
    this.rule1Tv = rule1Tv;
    this.ruleTv = ruleTv;
    this.tagsFlow = tagsFlow;
    this.twoCabinLTv = twoCabinLTv;
    this.twoCathayCabinTv = twoCathayCabinTv;
    this.twoDiscountTv = twoDiscountTv;
    this.view1 = view1;
  }

  /**
   * Returns the same root that bind was given, narrowed to ConstraintLayout so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. Without a parent, the inflater has nothing to build
   * the root's layout parameters from, so the caller must set or supply them when adding the view.
   */
  @NonNull
  public static ItemSubPlaneSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the root is inflated against it so its layout parameters are built
   * for that parent. It is attached only if attachToParent is true. Passing true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemSubPlaneSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, because inflating with attachment would return the parent
    // rather than the item root. bind needs the item root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.item_sub_plane_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attaching, so a missing view throws only after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Runs one lookup per child id in field order. Each lookup searches below rootView, and the
   * found view is cast to the local's type at the assignment. A view with the right id but an
   * unrelated class therefore throws a ClassCastException there, rather than the
   * NullPointerException used for a missing id.
   */
  @NonNull
  public static ItemSubPlaneSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported. If both btn and view1 are missing,
      // the block breaks at btn, so only btn is named and view1 is never looked up.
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

      id = R.id.barrierForBottom;
      Barrier barrierForBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierForBottom == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_text_tv;
      TextView btnTextTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTextTv == null) {
        break missingId;
      }

      id = R.id.btn_with_num_container;
      LinearLayout btnWithNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnWithNumContainer == null) {
        break missingId;
      }

      id = R.id.c9_service_flexbox;
      FlexboxLayout c9ServiceFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (c9ServiceFlexbox == null) {
        break missingId;
      }

      id = R.id.cabin_l_tv;
      TextView cabinLTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinLTv == null) {
        break missingId;
      }

      id = R.id.cabin_layout;
      ConstraintLayout cabinLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinLayout == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.card_container;
      EasyConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cathay_cabin_layout;
      LinearLayout cathayCabinLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayCabinLayout == null) {
        break missingId;
      }

      id = R.id.cathay_rule_1_tv;
      SignKeyWordTextView cathayRule1Tv = ViewBindings.findChildViewById(rootView, id);
      if (cathayRule1Tv == null) {
        break missingId;
      }

      id = R.id.cathay_rule_layout;
      LinearLayout cathayRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayRuleLayout == null) {
        break missingId;
      }

      id = R.id.cathay_rule_tv;
      SignKeyWordTextView cathayRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (cathayRuleTv == null) {
        break missingId;
      }

      id = R.id.center_info_area;
      LinearLayout centerInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (centerInfoArea == null) {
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

      id = R.id.first_cabin_l_tv;
      TextView firstCabinLTv = ViewBindings.findChildViewById(rootView, id);
      if (firstCabinLTv == null) {
        break missingId;
      }

      id = R.id.first_cathay_cabin_tv;
      TextView firstCathayCabinTv = ViewBindings.findChildViewById(rootView, id);
      if (firstCathayCabinTv == null) {
        break missingId;
      }

      id = R.id.first_discount_tv;
      TextView firstDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (firstDiscountTv == null) {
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

      id = R.id.group_flag;
      TextView groupFlag = ViewBindings.findChildViewById(rootView, id);
      if (groupFlag == null) {
        break missingId;
      }

      id = R.id.group_flag_desc;
      TextView groupFlagDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupFlagDesc == null) {
        break missingId;
      }

      id = R.id.group_flag_layout;
      ConstraintLayout groupFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupFlagLayout == null) {
        break missingId;
      }

      id = R.id.integral_tag;
      EasyTextView integralTag = ViewBindings.findChildViewById(rootView, id);
      if (integralTag == null) {
        break missingId;
      }

      // Same pattern as the other lookups, but the id constant is the easyview library's. A layout
      // that gives this view an app-defined id of the same name would not match.
      id = com.github.easyview.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.original_cabin_layout;
      LinearLayout originalCabinLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalCabinLayout == null) {
        break missingId;
      }

      id = R.id.original_rule_layout;
      LinearLayout originalRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalRuleLayout == null) {
        break missingId;
      }

      id = R.id.over_standard_tv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
        break missingId;
      }

      id = R.id.price_currency;
      TextView priceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrency == null) {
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

      id = R.id.product_layout;
      RelativeLayout productLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rule_1_tv;
      SignKeyWordTextView rule1Tv = ViewBindings.findChildViewById(rootView, id);
      if (rule1Tv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      SignKeyWordTextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.tags_flow;
      Flow tagsFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagsFlow == null) {
        break missingId;
      }

      id = R.id.two_cabin_l_tv;
      TextView twoCabinLTv = ViewBindings.findChildViewById(rootView, id);
      if (twoCabinLTv == null) {
        break missingId;
      }

      id = R.id.two_cathay_cabin_tv;
      TextView twoCathayCabinTv = ViewBindings.findChildViewById(rootView, id);
      if (twoCathayCabinTv == null) {
        break missingId;
      }

      id = R.id.two_discount_tv;
      TextView twoDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (twoDiscountTv == null) {
        break missingId;
      }

      // This is the last check. Because the local is a plain View, only absence can fail here,
      // never the view's class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root itself is not checked; it is cast
      // directly, so a layout whose root is not a ConstraintLayout throws a ClassCastException
      // here.
      return new ItemSubPlaneSingleBinding((ConstraintLayout) rootView, agreementPriceTv,
          agreementTv, barrierForBottom, btn, btnContainer, btnTextTv, btnWithNumContainer,
          c9ServiceFlexbox, cabinLTv, cabinLayout, cabinTv, cardContainer, cathayCabinLayout,
          cathayRule1Tv, cathayRuleLayout, cathayRuleTv, centerInfoArea, directIv, discountTv,
          fastIv, firstCabinLTv, firstCathayCabinTv, firstDiscountTv, govIv, greenIv, groupFlag,
          groupFlagDesc, groupFlagLayout, integralTag, layout, lowSignIv, muVip, numTv,
          originalCabinLayout, originalRuleLayout, overStandardTv, priceCurrency, priceLayout,
          priceTv, productLayout, productTv, productTxtTv, rule1Tv, ruleTv, tagsFlow, twoCabinLTv,
          twoCathayCabinTv, twoDiscountTv, view1);
    }
    // Reached only by a break, so id still holds the constant whose lookup returned null.
    // getResourceName gives the name in package:type/entry form, for a missing btn ending in
    // id/btn. This local may share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
