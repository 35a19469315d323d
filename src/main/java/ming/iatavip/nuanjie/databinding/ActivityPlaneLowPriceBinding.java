/*
 * Binds the views of the activity_plane_low_price layout to typed, non-null fields, so callers can
 * reach them without doing their own id lookups. Callers either inflate the layout through one of
 * the two inflate methods, which pass the new tree to bind, or call bind directly on a tree they
 * already have. bind looks up every required id beneath the root in a fixed order and builds the
 * binding only when all of them are found. Otherwise it throws, naming the first id it could not
 * find. The binding keeps the root and each child view in final fields and does not change them
 * afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

public final class ActivityPlaneLowPriceBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is a RelativeLayout because bind casts the
   * view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on holds the view that bind found under the matching R.id entry,
   * for example aAirportTv for R.id.a_airport_tv. All are final, and each was checked non-null
   * before construction.
   */
  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final TextView agreementPriceTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView alreadyTv;

  @NonNull
  public final LinearLayout animLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btn;

  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final ConstraintLayout cathayFlightLayout;

  @NonNull
  public final TextView cathayInfo;

  @NonNull
  public final ImageView cathayLogoIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final ImageView directIv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView fastIv;

  @NonNull
  public final TextView firstAirCathayText;

  @NonNull
  public final TextView firstDiscountTv;

  @NonNull
  public final FlexboxLayout g5ServiceShow;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final TextView huaxiaFlag;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout infoTvLayout;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView loadIv;

  @NonNull
  public final ImageView loadIv1;

  @NonNull
  public final RelativeLayout loadLayout;

  @NonNull
  public final LinearLayout loadTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView lowestTv;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView twoAirCathayText;

  @NonNull
  public final TextView twoDiscountTv;

  /**
   * Private, so instances come only from bind, which passes views already checked against null.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private ActivityPlaneLowPriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView aAirportTv,
      @NonNull TextView aTimeTv, @NonNull TextView agreementPriceTv, @NonNull TextView agreementTv,
      @NonNull TextView alreadyTv, @NonNull LinearLayout animLayout,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btn,
      @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull TextView cabinTv,
      @NonNull ConstraintLayout cathayFlightLayout, @NonNull TextView cathayInfo,
      @NonNull ImageView cathayLogoIv, @NonNull ImageView closeIv, @NonNull TextView dAirportTv,
      @NonNull TextView dTimeTv, @NonNull ImageView directIv, @NonNull TextView discountTv,
      @NonNull LinearLayout durationLayout, @NonNull TextView durationTv,
      @NonNull ImageView fastIv, @NonNull TextView firstAirCathayText,
      @NonNull TextView firstDiscountTv, @NonNull FlexboxLayout g5ServiceShow,
      @NonNull ImageView greenIv, @NonNull TextView huaxiaFlag, @NonNull TextView infoTv,
      @NonNull LinearLayout infoTvLayout, @NonNull RelativeLayout layout, @NonNull ImageView loadIv,
      @NonNull ImageView loadIv1, @NonNull RelativeLayout loadLayout, @NonNull LinearLayout loadTv,
      @NonNull ImageView logoIv, @NonNull TextView lowestTv, @NonNull MyListView lv,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceTv,
      @NonNull LinearLayout recommendLayout, @NonNull TextView ruleTv, @NonNull TextView timeTv,
      @NonNull TextView twoAirCathayText, @NonNull TextView twoDiscountTv) {
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aTimeTv = aTimeTv;
    this.agreementPriceTv = agreementPriceTv;
    this.agreementTv = agreementTv;
    this.alreadyTv = alreadyTv;
    this.animLayout = animLayout;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.cabinTv = cabinTv;
    this.cathayFlightLayout = cathayFlightLayout;
    this.cathayInfo = cathayInfo;
    this.cathayLogoIv = cathayLogoIv;
    this.closeIv = closeIv;
    this.dAirportTv = dAirportTv;
    this.dTimeTv = dTimeTv;
    this.directIv = directIv;
    this.discountTv = discountTv;
    this.durationLayout = durationLayout;
    this.durationTv = durationTv;
    this.fastIv = fastIv;
    this.firstAirCathayText = firstAirCathayText;
    this.firstDiscountTv = firstDiscountTv;
    this.g5ServiceShow = g5ServiceShow;
    this.greenIv = greenIv;
    this.huaxiaFlag = huaxiaFlag;
    this.infoTv = infoTv;
    this.infoTvLayout = infoTvLayout;
    this.layout = layout;
    this.loadIv = loadIv;
    this.loadIv1 = loadIv1;
    this.loadLayout = loadLayout;
    this.loadTv = loadTv;
    this.logoIv = logoIv;
    this.lowestTv = lowestTv;
    this.lv = lv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.recommendLayout = recommendLayout;
    this.ruleTv = ruleTv;
    this.timeTv = timeTv;
    this.twoAirCathayText = twoAirCathayText;
    this.twoDiscountTv = twoDiscountTv;
  }

  /**
   * Returns the same root view that bind received, so placing it in a window or parent brings
   * every bound child with it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityPlaneLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityPlaneLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the root from parent without adding it. The add below therefore happens once, and only when
    // asked for.
    View root = inflater.inflate(R.layout.activity_plane_low_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attach, so a missing id still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding all the ids below, whether freshly
   * inflated or supplied by the caller. A root of another class gets through the lookups but fails
   * the cast at construction with a ClassCastException.
   */
  @NonNull
  public static ActivityPlaneLowPriceBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below. A pass through every check returns from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is
      // reported even if several are absent. For example, if every view up to d_time_tv is present
      // but that one is absent, id is R.id.d_time_tv at the break and the message ends in
      // id/d_time_tv.
      id = R.id.a_airport_tv;
      // findChildViewById searches the children of rootView and their descendants for the id, and
      // returns null when no view has it. The local's declared type decides the cast, so a view
      // with this id but another class throws ClassCastException here instead of being reported as
      // missing.
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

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

      id = R.id.already_tv;
      TextView alreadyTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyTv == null) {
        break missingId;
      }

      id = R.id.anim_layout;
      LinearLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.cathay_flight_layout;
      ConstraintLayout cathayFlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayFlightLayout == null) {
        break missingId;
      }

      id = R.id.cathayInfo;
      TextView cathayInfo = ViewBindings.findChildViewById(rootView, id);
      if (cathayInfo == null) {
        break missingId;
      }

      id = R.id.cathay_logo_iv;
      ImageView cathayLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (cathayLogoIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.d_airport_tv;
      TextView dAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (dAirportTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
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

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fast_iv;
      ImageView fastIv = ViewBindings.findChildViewById(rootView, id);
      if (fastIv == null) {
        break missingId;
      }

      id = R.id.first_air_cathay_text;
      TextView firstAirCathayText = ViewBindings.findChildViewById(rootView, id);
      if (firstAirCathayText == null) {
        break missingId;
      }

      id = R.id.first_discount_tv;
      TextView firstDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (firstDiscountTv == null) {
        break missingId;
      }

      id = R.id.g5_service_show;
      FlexboxLayout g5ServiceShow = ViewBindings.findChildViewById(rootView, id);
      if (g5ServiceShow == null) {
        break missingId;
      }

      id = R.id.green_iv;
      ImageView greenIv = ViewBindings.findChildViewById(rootView, id);
      if (greenIv == null) {
        break missingId;
      }

      id = R.id.huaxiaFlag;
      TextView huaxiaFlag = ViewBindings.findChildViewById(rootView, id);
      if (huaxiaFlag == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.info_tv_layout;
      LinearLayout infoTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTvLayout == null) {
        break missingId;
      }

      // The field named layout is a RelativeLayout found under R.id.layout among the root's
      // descendants, distinct from the root held in rootView.
      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.load_iv;
      ImageView loadIv = ViewBindings.findChildViewById(rootView, id);
      if (loadIv == null) {
        break missingId;
      }

      id = R.id.load_iv_1;
      ImageView loadIv1 = ViewBindings.findChildViewById(rootView, id);
      if (loadIv1 == null) {
        break missingId;
      }

      id = R.id.load_layout;
      RelativeLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.load_tv;
      LinearLayout loadTv = ViewBindings.findChildViewById(rootView, id);
      if (loadTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.lowest_tv;
      TextView lowestTv = ViewBindings.findChildViewById(rootView, id);
      if (lowestTv == null) {
        break missingId;
      }

      // lv must be declared in the layout as a MyListView or a subclass, or the cast on this
      // assignment fails.
      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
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

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.two_air_cathay_text;
      TextView twoAirCathayText = ViewBindings.findChildViewById(rootView, id);
      if (twoAirCathayText == null) {
        break missingId;
      }

      // Last required id. Once it resolves, every local above is non-null and the binding can be
      // built.
      id = R.id.two_discount_tv;
      TextView twoDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (twoDiscountTv == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups have passed.
      return new ActivityPlaneLowPriceBinding((RelativeLayout) rootView, aAirportTv, aTimeTv,
          agreementPriceTv, agreementTv, alreadyTv, animLayout, bottomLayout, btn, c9ServiceFlexbox,
          cabinTv, cathayFlightLayout, cathayInfo, cathayLogoIv, closeIv, dAirportTv, dTimeTv,
          directIv, discountTv, durationLayout, durationTv, fastIv, firstAirCathayText,
          firstDiscountTv, g5ServiceShow, greenIv, huaxiaFlag, infoTv, infoTvLayout, layout, loadIv,
          loadIv1, loadLayout, loadTv, logoIv, lowestTv, lv, priceLayout, priceTv, recommendLayout,
          ruleTv, timeTv, twoAirCathayText, twoDiscountTv);
    }
    // getResourceName turns the integer id into its package:type/entry form, such as a name ending
    // in id/two_discount_tv, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
