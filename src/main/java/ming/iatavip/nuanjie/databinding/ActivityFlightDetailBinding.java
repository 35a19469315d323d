/*
 * Binds the views of the flight detail layout to typed, final fields, so callers can reach each
 * widget without doing their own lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new root to bind, or hands an already inflated root straight to
 * bind. bind resolves each required id in a fixed order, stops at the first one that is absent and
 * throws, and otherwise builds the instance through the private constructor. A returned binding
 * therefore holds a non-null view in every field. The instance keeps no other state, and getRoot
 * returns the same root that was bound.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ibooker.ztextviewlib.MarqueeTextView;

import com.github.easyview.EasyButton;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.FadingScrollView;

public final class ActivityFlightDetailBinding implements ViewBinding {
  /**
   * The bound layout root, typed as RelativeLayout because bind casts the root view to that class.
   * It is private and reachable only through getRoot, and each public field below holds a view
   * found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of the fields whose names begin with a. Each is looked up by the matching snake_case id,
   * such as a_airport_tv, and the d-prefixed fields further down are bound to a parallel set of
   * ids with the same suffixes: airport, city, plan_sub, plan, temp, time and weather.
   */
  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aCityTv;

  @NonNull
  public final TextView aPlanSubTv;

  @NonNull
  public final TextView aPlanTv;

  @NonNull
  public final TextView aTempTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final TextView aWeatherTv;

  /**
   * avgDelayTv and avgOntimeTv are plain TextViews bound to avg_delay_tv and avg_ontime_tv. Like
   * every field here, they are only stored; this class sets no text and attaches no listeners.
   */
  @NonNull
  public final TextView avgDelayTv;

  @NonNull
  public final TextView avgOntimeTv;

  /**
   * ImageView bound to back_iv. This class registers no click handling on it or on any other view,
   * so behaviour comes entirely from whoever holds the binding.
   */
  @NonNull
  public final ImageView backIv;

  /**
   * coreContentTv1 to 3, coreSubTv1 to 3 and coreTv1 to 3 form three numbered sets, bound to
   * core_content_tv, core_sub_tv and core_tv ids that end in the same digit.
   */
  @NonNull
  public final TextView coreContentTv1;

  @NonNull
  public final TextView coreContentTv2;

  @NonNull
  public final TextView coreContentTv3;

  @NonNull
  public final TextView coreSubTv1;

  @NonNull
  public final TextView coreSubTv2;

  @NonNull
  public final TextView coreSubTv3;

  @NonNull
  public final TextView coreTv1;

  @NonNull
  public final TextView coreTv2;

  @NonNull
  public final TextView coreTv3;

  /**
   * CardView bound to the id cv. The field name copies the id exactly, as it also does for img,
   * img1, img2, text3 and text4.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dCityTv;

  @NonNull
  public final TextView dPlanSubTv;

  @NonNull
  public final TextView dPlanTv;

  @NonNull
  public final TextView dTempTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView dWeatherTv;

  @NonNull
  public final TextView flightInfoTv;

  @NonNull
  public final TextView flightNumTv;

  @NonNull
  public final RelativeLayout flightPlanLayout;

  @NonNull
  public final TextView flightTitleTv;

  /**
   * Typed as EasyButton from the easyview library, so the view with id follow_btn must be that
   * class or a subclass. findChildViewById returns it through a generic, unchecked cast, so a type
   * mismatch shows up as a ClassCastException at the assignment in bind, not as the missing-id
   * exception.
   */
  @NonNull
  public final EasyButton followBtn;

  /**
   * Its id, headFlightIv, is camel case in the layout, as is planBaseInfo. The other ids are snake
   * case, and each field name still follows the id it binds.
   */
  @NonNull
  public final ImageView headFlightIv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final CardView luggageCv;

  /**
   * Typed only as View, so callers get just the base View API for the luggage_line element, and
   * its lookup in bind can fail only by absence, never by type.
   */
  @NonNull
  public final View luggageLine;

  @NonNull
  public final TextView luggageTitleTv;

  @NonNull
  public final ImageView nacImage;

  @NonNull
  public final LinearLayout nacLayout;

  /**
   * FadingScrollView is this app's own widget from ming.iatavip.nuanjie.widget. The binding stores
   * it under nac_root and calls nothing on it.
   */
  @NonNull
  public final FadingScrollView nacRoot;

  /**
   * normalContentTv1 to 4 and normalTv1 to 4 are two parallel sets of four TextViews, bound to
   * normal_content_tv and normal_tv ids ending in the same digit.
   */
  @NonNull
  public final TextView normalContentTv1;

  @NonNull
  public final TextView normalContentTv2;

  @NonNull
  public final TextView normalContentTv3;

  @NonNull
  public final TextView normalContentTv4;

  @NonNull
  public final TextView normalTv1;

  @NonNull
  public final TextView normalTv2;

  @NonNull
  public final TextView normalTv3;

  @NonNull
  public final TextView normalTv4;

  @NonNull
  public final ConstraintLayout planBaseInfo;

  @NonNull
  public final TextView planeAngleTv;

  /**
   * planeCntTv1 to 4 are TextViews bound to plane_cnt_tv1 to plane_cnt_tv4. Their digits line up
   * with the planeTitleTv fields below, but nothing in this class links the two sets.
   */
  @NonNull
  public final TextView planeCntTv1;

  @NonNull
  public final TextView planeCntTv2;

  @NonNull
  public final TextView planeCntTv3;

  @NonNull
  public final TextView planeCntTv4;

  @NonNull
  public final CardView planeCv;

  @NonNull
  public final LinearLayout planeDetailsLayout;

  /**
   * An ImageView despite the Layout suffix in both its name and its id plane_image_layout, so it
   * has no child views of its own to reach through this binding.
   */
  @NonNull
  public final ImageView planeImageLayout;

  @NonNull
  public final ImageView planeIv;

  @NonNull
  public final RelativeLayout planeNameLayout;

  @NonNull
  public final TextView planeNameTv;

  @NonNull
  public final TextView planeSpaceTv;

  @NonNull
  public final LinearLayout planeSpecsLayout;

  /**
   * planeTitleTv1 to 4 are ImageViews although their names end in Tv. Declaring any of them as
   * TextView would make bind throw ClassCastException, since no view can be both an ImageView and
   * a TextView.
   */
  @NonNull
  public final ImageView planeTitleTv1;

  @NonNull
  public final ImageView planeTitleTv2;

  @NonNull
  public final ImageView planeTitleTv3;

  @NonNull
  public final ImageView planeTitleTv4;

  @NonNull
  public final TextView planeWidthTv;

  /**
   * TextViews bound to ids q11 to q15, q22 to q25 and q31 to q35, fourteen fields in all, each
   * name matching its id exactly.
   */
  @NonNull
  public final TextView q11;

  @NonNull
  public final TextView q12;

  @NonNull
  public final TextView q13;

  @NonNull
  public final TextView q14;

  @NonNull
  public final TextView q15;

  @NonNull
  public final TextView q22;

  @NonNull
  public final TextView q23;

  @NonNull
  public final TextView q24;

  @NonNull
  public final TextView q25;

  @NonNull
  public final TextView q31;

  @NonNull
  public final TextView q32;

  @NonNull
  public final TextView q33;

  @NonNull
  public final TextView q34;

  @NonNull
  public final TextView q35;

  @NonNull
  public final LinearLayout queueLayout;

  @NonNull
  public final ImageView rightArrIv;

  @NonNull
  public final TextView shareFlightTv;

  /**
   * statusMsgTv and statusTagTv use MarqueeTextView from the ztextviewlib library, while statusTv
   * is a plain TextView. All three are bound by id in the same way.
   */
  @NonNull
  public final MarqueeTextView statusMsgTv;

  @NonNull
  public final MarqueeTextView statusTagTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView timeTitleTv;

  private ActivityFlightDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView aAirportTv,
      @NonNull TextView aCityTv, @NonNull TextView aPlanSubTv, @NonNull TextView aPlanTv,
      @NonNull TextView aTempTv, @NonNull TextView aTimeTv, @NonNull TextView aWeatherTv,
      @NonNull TextView avgDelayTv, @NonNull TextView avgOntimeTv, @NonNull ImageView backIv,
      @NonNull TextView coreContentTv1, @NonNull TextView coreContentTv2,
      @NonNull TextView coreContentTv3, @NonNull TextView coreSubTv1, @NonNull TextView coreSubTv2,
      @NonNull TextView coreSubTv3, @NonNull TextView coreTv1, @NonNull TextView coreTv2,
      @NonNull TextView coreTv3, @NonNull CardView cv, @NonNull TextView dAirportTv,
      @NonNull TextView dCityTv, @NonNull TextView dPlanSubTv, @NonNull TextView dPlanTv,
      @NonNull TextView dTempTv, @NonNull TextView dTimeTv, @NonNull TextView dWeatherTv,
      @NonNull TextView flightInfoTv, @NonNull TextView flightNumTv,
      @NonNull RelativeLayout flightPlanLayout, @NonNull TextView flightTitleTv,
      @NonNull EasyButton followBtn, @NonNull ImageView headFlightIv, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView logoIv,
      @NonNull CardView luggageCv, @NonNull View luggageLine, @NonNull TextView luggageTitleTv,
      @NonNull ImageView nacImage, @NonNull LinearLayout nacLayout,
      @NonNull FadingScrollView nacRoot, @NonNull TextView normalContentTv1,
      @NonNull TextView normalContentTv2, @NonNull TextView normalContentTv3,
      @NonNull TextView normalContentTv4, @NonNull TextView normalTv1, @NonNull TextView normalTv2,
      @NonNull TextView normalTv3, @NonNull TextView normalTv4,
      @NonNull ConstraintLayout planBaseInfo, @NonNull TextView planeAngleTv,
      @NonNull TextView planeCntTv1, @NonNull TextView planeCntTv2, @NonNull TextView planeCntTv3,
      @NonNull TextView planeCntTv4, @NonNull CardView planeCv,
      @NonNull LinearLayout planeDetailsLayout, @NonNull ImageView planeImageLayout,
      @NonNull ImageView planeIv, @NonNull RelativeLayout planeNameLayout,
      @NonNull TextView planeNameTv, @NonNull TextView planeSpaceTv,
      @NonNull LinearLayout planeSpecsLayout, @NonNull ImageView planeTitleTv1,
      @NonNull ImageView planeTitleTv2, @NonNull ImageView planeTitleTv3,
      @NonNull ImageView planeTitleTv4, @NonNull TextView planeWidthTv, @NonNull TextView q11,
      @NonNull TextView q12, @NonNull TextView q13, @NonNull TextView q14,
      @NonNull TextView q15, @NonNull TextView q22, @NonNull TextView q23,
      @NonNull TextView q24, @NonNull TextView q25, @NonNull TextView q31,
      @NonNull TextView q32, @NonNull TextView q33, @NonNull TextView q34,
      @NonNull TextView q35, @NonNull LinearLayout queueLayout, @NonNull ImageView rightArrIv,
      @NonNull TextView shareFlightTv, @NonNull MarqueeTextView statusMsgTv,
      @NonNull MarqueeTextView statusTagTv, @NonNull TextView statusTv, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView timeTitleTv) {
    // Each argument is stored in the field of the same name. The parameter order must match the
    // call at the end of bind exactly: most parameters share the type TextView, so a swapped pair
    // would still compile and silently bind the wrong views.
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aCityTv = aCityTv;
    this.aPlanSubTv = aPlanSubTv;
    this.aPlanTv = aPlanTv;
    this.aTempTv = aTempTv;
    this.aTimeTv = aTimeTv;
    this.aWeatherTv = aWeatherTv;
    this.avgDelayTv = avgDelayTv;
    this.avgOntimeTv = avgOntimeTv;
    this.backIv = backIv;
    this.coreContentTv1 = coreContentTv1;
    this.coreContentTv2 = coreContentTv2;
    this.coreContentTv3 = coreContentTv3;
    this.coreSubTv1 = coreSubTv1;
    this.coreSubTv2 = coreSubTv2;
    this.coreSubTv3 = coreSubTv3;
    this.coreTv1 = coreTv1;
    this.coreTv2 = coreTv2;
    this.coreTv3 = coreTv3;
    this.cv = cv;
    this.dAirportTv = dAirportTv;
    this.dCityTv = dCityTv;
    this.dPlanSubTv = dPlanSubTv;
    this.dPlanTv = dPlanTv;
    this.dTempTv = dTempTv;
    this.dTimeTv = dTimeTv;
    this.dWeatherTv = dWeatherTv;
    this.flightInfoTv = flightInfoTv;
    this.flightNumTv = flightNumTv;
    this.flightPlanLayout = flightPlanLayout;
    this.flightTitleTv = flightTitleTv;
    this.followBtn = followBtn;
    this.headFlightIv = headFlightIv;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.logoIv = logoIv;
    this.luggageCv = luggageCv;
    this.luggageLine = luggageLine;
    this.luggageTitleTv = luggageTitleTv;
    this.nacImage = nacImage;
    this.nacLayout = nacLayout;
    this.nacRoot = nacRoot;
    this.normalContentTv1 = normalContentTv1;
    this.normalContentTv2 = normalContentTv2;
    this.normalContentTv3 = normalContentTv3;
    this.normalContentTv4 = normalContentTv4;
    this.normalTv1 = normalTv1;
    this.normalTv2 = normalTv2;
    this.normalTv3 = normalTv3;
    this.normalTv4 = normalTv4;
    this.planBaseInfo = planBaseInfo;
    this.planeAngleTv = planeAngleTv;
    this.planeCntTv1 = planeCntTv1;
    this.planeCntTv2 = planeCntTv2;
    this.planeCntTv3 = planeCntTv3;
    this.planeCntTv4 = planeCntTv4;
    this.planeCv = planeCv;
    this.planeDetailsLayout = planeDetailsLayout;
    this.planeImageLayout = planeImageLayout;
    this.planeIv = planeIv;
    this.planeNameLayout = planeNameLayout;
    this.planeNameTv = planeNameTv;
    this.planeSpaceTv = planeSpaceTv;
    this.planeSpecsLayout = planeSpecsLayout;
    this.planeTitleTv1 = planeTitleTv1;
    this.planeTitleTv2 = planeTitleTv2;
    this.planeTitleTv3 = planeTitleTv3;
    this.planeTitleTv4 = planeTitleTv4;
    this.planeWidthTv = planeWidthTv;
    this.q11 = q11;
    this.q12 = q12;
    this.q13 = q13;
    this.q14 = q14;
    this.q15 = q15;
    this.q22 = q22;
    this.q23 = q23;
    this.q24 = q24;
    this.q25 = q25;
    this.q31 = q31;
    this.q32 = q32;
    this.q33 = q33;
    this.q34 = q34;
    this.q35 = q35;
    this.queueLayout = queueLayout;
    this.rightArrIv = rightArrIv;
    this.shareFlightTv = shareFlightTv;
    this.statusMsgTv = statusMsgTv;
    this.statusTagTv = statusTagTv;
    this.statusTv = statusTv;
    this.text3 = text3;
    this.text4 = text4;
    this.timeTitleTv = timeTitleTv;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast. It returns the object passed to bind, not a
   * copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, LayoutInflater builds no
   * LayoutParams from the root element's layout attributes, so the container the root is later
   * added to decides its layout params.
   */
  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the parent.addView call below throws NullPointerException after inflation has already
   * happened.
   */
  @NonNull
  public static ActivityFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. The parent is still used
    // to build the root's LayoutParams, but passing true would make inflate return the parent
    // rather than the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_flight_detail, parent, false);
    if (attachToParent) {
      // The view is attached after inflation and before bind. If bind then throws for a missing
      // id, the root stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout's views, including one inflated elsewhere. It
   * only reads the hierarchy and changes nothing in it. rootView must be a RelativeLayout, or the
   * cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityFlightDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with break. id is
    // written before each lookup, so after a break it holds the id that was not found. Example: if
    // back_iv is absent, the nine lookups before it succeed, the break leaves id equal to
    // R.id.back_iv, and the exception message names that resource.
    missingId: {
      // Lookups run in field order, and only the first absent id is reported. Ids later in the
      // order are not checked once one is missing, so fixing one missing view can reveal the next
      // on the following run.
      id = R.id.a_airport_tv;
      // findChildViewById searches among rootView's descendants and returns null when none has the
      // id. The result is cast to the declared local type, and this null check is what sends
      // control to the error path.
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv == null) {
        break missingId;
      }

      id = R.id.a_city_tv;
      TextView aCityTv = ViewBindings.findChildViewById(rootView, id);
      if (aCityTv == null) {
        break missingId;
      }

      id = R.id.a_plan_sub_tv;
      TextView aPlanSubTv = ViewBindings.findChildViewById(rootView, id);
      if (aPlanSubTv == null) {
        break missingId;
      }

      id = R.id.a_plan_tv;
      TextView aPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (aPlanTv == null) {
        break missingId;
      }

      id = R.id.a_temp_tv;
      TextView aTempTv = ViewBindings.findChildViewById(rootView, id);
      if (aTempTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.a_weather_tv;
      TextView aWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (aWeatherTv == null) {
        break missingId;
      }

      id = R.id.avg_delay_tv;
      TextView avgDelayTv = ViewBindings.findChildViewById(rootView, id);
      if (avgDelayTv == null) {
        break missingId;
      }

      id = R.id.avg_ontime_tv;
      TextView avgOntimeTv = ViewBindings.findChildViewById(rootView, id);
      if (avgOntimeTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.core_content_tv1;
      TextView coreContentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (coreContentTv1 == null) {
        break missingId;
      }

      id = R.id.core_content_tv2;
      TextView coreContentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (coreContentTv2 == null) {
        break missingId;
      }

      id = R.id.core_content_tv3;
      TextView coreContentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (coreContentTv3 == null) {
        break missingId;
      }

      id = R.id.core_sub_tv1;
      TextView coreSubTv1 = ViewBindings.findChildViewById(rootView, id);
      if (coreSubTv1 == null) {
        break missingId;
      }

      id = R.id.core_sub_tv2;
      TextView coreSubTv2 = ViewBindings.findChildViewById(rootView, id);
      if (coreSubTv2 == null) {
        break missingId;
      }

      id = R.id.core_sub_tv3;
      TextView coreSubTv3 = ViewBindings.findChildViewById(rootView, id);
      if (coreSubTv3 == null) {
        break missingId;
      }

      id = R.id.core_tv1;
      TextView coreTv1 = ViewBindings.findChildViewById(rootView, id);
      if (coreTv1 == null) {
        break missingId;
      }

      id = R.id.core_tv2;
      TextView coreTv2 = ViewBindings.findChildViewById(rootView, id);
      if (coreTv2 == null) {
        break missingId;
      }

      id = R.id.core_tv3;
      TextView coreTv3 = ViewBindings.findChildViewById(rootView, id);
      if (coreTv3 == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.d_airport_tv;
      TextView dAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (dAirportTv == null) {
        break missingId;
      }

      id = R.id.d_city_tv;
      TextView dCityTv = ViewBindings.findChildViewById(rootView, id);
      if (dCityTv == null) {
        break missingId;
      }

      id = R.id.d_plan_sub_tv;
      TextView dPlanSubTv = ViewBindings.findChildViewById(rootView, id);
      if (dPlanSubTv == null) {
        break missingId;
      }

      id = R.id.d_plan_tv;
      TextView dPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (dPlanTv == null) {
        break missingId;
      }

      id = R.id.d_temp_tv;
      TextView dTempTv = ViewBindings.findChildViewById(rootView, id);
      if (dTempTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
        break missingId;
      }

      id = R.id.d_weather_tv;
      TextView dWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (dWeatherTv == null) {
        break missingId;
      }

      id = R.id.flight_info_tv;
      TextView flightInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoTv == null) {
        break missingId;
      }

      id = R.id.flight_num_tv;
      TextView flightNumTv = ViewBindings.findChildViewById(rootView, id);
      if (flightNumTv == null) {
        break missingId;
      }

      id = R.id.flight_plan_layout;
      RelativeLayout flightPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightPlanLayout == null) {
        break missingId;
      }

      id = R.id.flight_title_tv;
      TextView flightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (flightTitleTv == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      // A view with id follow_btn that exists but is not an EasyButton fails here with
      // ClassCastException, which skips the labeled error path entirely.
      EasyButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.headFlightIv;
      ImageView headFlightIv = ViewBindings.findChildViewById(rootView, id);
      if (headFlightIv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.luggage_cv;
      CardView luggageCv = ViewBindings.findChildViewById(rootView, id);
      if (luggageCv == null) {
        break missingId;
      }

      id = R.id.luggage_line;
      // Any view class satisfies the View type, so for luggage_line only a missing id can divert
      // control, never a type mismatch.
      View luggageLine = ViewBindings.findChildViewById(rootView, id);
      if (luggageLine == null) {
        break missingId;
      }

      id = R.id.luggage_title_tv;
      TextView luggageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (luggageTitleTv == null) {
        break missingId;
      }

      id = R.id.nac_image;
      ImageView nacImage = ViewBindings.findChildViewById(rootView, id);
      if (nacImage == null) {
        break missingId;
      }

      id = R.id.nac_layout;
      LinearLayout nacLayout = ViewBindings.findChildViewById(rootView, id);
      if (nacLayout == null) {
        break missingId;
      }

      id = R.id.nac_root;
      // The same null rule applies to this app widget as to the library and framework views:
      // absence breaks out to the shared error, while a wrong class throws ClassCastException at
      // this assignment.
      FadingScrollView nacRoot = ViewBindings.findChildViewById(rootView, id);
      if (nacRoot == null) {
        break missingId;
      }

      id = R.id.normal_content_tv1;
      TextView normalContentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (normalContentTv1 == null) {
        break missingId;
      }

      id = R.id.normal_content_tv2;
      TextView normalContentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (normalContentTv2 == null) {
        break missingId;
      }

      id = R.id.normal_content_tv3;
      TextView normalContentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (normalContentTv3 == null) {
        break missingId;
      }

      id = R.id.normal_content_tv4;
      TextView normalContentTv4 = ViewBindings.findChildViewById(rootView, id);
      if (normalContentTv4 == null) {
        break missingId;
      }

      id = R.id.normal_tv1;
      TextView normalTv1 = ViewBindings.findChildViewById(rootView, id);
      if (normalTv1 == null) {
        break missingId;
      }

      id = R.id.normal_tv2;
      TextView normalTv2 = ViewBindings.findChildViewById(rootView, id);
      if (normalTv2 == null) {
        break missingId;
      }

      id = R.id.normal_tv3;
      TextView normalTv3 = ViewBindings.findChildViewById(rootView, id);
      if (normalTv3 == null) {
        break missingId;
      }

      id = R.id.normal_tv4;
      TextView normalTv4 = ViewBindings.findChildViewById(rootView, id);
      if (normalTv4 == null) {
        break missingId;
      }

      id = R.id.planBaseInfo;
      ConstraintLayout planBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (planBaseInfo == null) {
        break missingId;
      }

      id = R.id.plane_angle_tv;
      TextView planeAngleTv = ViewBindings.findChildViewById(rootView, id);
      if (planeAngleTv == null) {
        break missingId;
      }

      id = R.id.plane_cnt_tv1;
      TextView planeCntTv1 = ViewBindings.findChildViewById(rootView, id);
      if (planeCntTv1 == null) {
        break missingId;
      }

      id = R.id.plane_cnt_tv2;
      TextView planeCntTv2 = ViewBindings.findChildViewById(rootView, id);
      if (planeCntTv2 == null) {
        break missingId;
      }

      id = R.id.plane_cnt_tv3;
      TextView planeCntTv3 = ViewBindings.findChildViewById(rootView, id);
      if (planeCntTv3 == null) {
        break missingId;
      }

      id = R.id.plane_cnt_tv4;
      TextView planeCntTv4 = ViewBindings.findChildViewById(rootView, id);
      if (planeCntTv4 == null) {
        break missingId;
      }

      id = R.id.plane_cv;
      CardView planeCv = ViewBindings.findChildViewById(rootView, id);
      if (planeCv == null) {
        break missingId;
      }

      id = R.id.plane_details_layout;
      LinearLayout planeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.plane_image_layout;
      ImageView planeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (planeImageLayout == null) {
        break missingId;
      }

      id = R.id.plane_iv;
      ImageView planeIv = ViewBindings.findChildViewById(rootView, id);
      if (planeIv == null) {
        break missingId;
      }

      id = R.id.plane_name_layout;
      RelativeLayout planeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (planeNameLayout == null) {
        break missingId;
      }

      id = R.id.plane_name_tv;
      TextView planeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (planeNameTv == null) {
        break missingId;
      }

      id = R.id.plane_space_tv;
      TextView planeSpaceTv = ViewBindings.findChildViewById(rootView, id);
      if (planeSpaceTv == null) {
        break missingId;
      }

      id = R.id.plane_specs_layout;
      LinearLayout planeSpecsLayout = ViewBindings.findChildViewById(rootView, id);
      if (planeSpecsLayout == null) {
        break missingId;
      }

      id = R.id.plane_title_tv1;
      ImageView planeTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (planeTitleTv1 == null) {
        break missingId;
      }

      id = R.id.plane_title_tv2;
      ImageView planeTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (planeTitleTv2 == null) {
        break missingId;
      }

      id = R.id.plane_title_tv3;
      ImageView planeTitleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (planeTitleTv3 == null) {
        break missingId;
      }

      id = R.id.plane_title_tv4;
      ImageView planeTitleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (planeTitleTv4 == null) {
        break missingId;
      }

      id = R.id.plane_width_tv;
      TextView planeWidthTv = ViewBindings.findChildViewById(rootView, id);
      if (planeWidthTv == null) {
        break missingId;
      }

      // The q lookups run in numeric order from q11 to q35 and follow the same break-on-null rule
      // as every other id, so a missing q view is reported by its own resource name.
      id = R.id.q11;
      TextView q11 = ViewBindings.findChildViewById(rootView, id);
      if (q11 == null) {
        break missingId;
      }

      id = R.id.q12;
      TextView q12 = ViewBindings.findChildViewById(rootView, id);
      if (q12 == null) {
        break missingId;
      }

      id = R.id.q13;
      TextView q13 = ViewBindings.findChildViewById(rootView, id);
      if (q13 == null) {
        break missingId;
      }

      id = R.id.q14;
      TextView q14 = ViewBindings.findChildViewById(rootView, id);
      if (q14 == null) {
        break missingId;
      }

      id = R.id.q15;
      TextView q15 = ViewBindings.findChildViewById(rootView, id);
      if (q15 == null) {
        break missingId;
      }

      id = R.id.q22;
      TextView q22 = ViewBindings.findChildViewById(rootView, id);
      if (q22 == null) {
        break missingId;
      }

      id = R.id.q23;
      TextView q23 = ViewBindings.findChildViewById(rootView, id);
      if (q23 == null) {
        break missingId;
      }

      id = R.id.q24;
      TextView q24 = ViewBindings.findChildViewById(rootView, id);
      if (q24 == null) {
        break missingId;
      }

      id = R.id.q25;
      TextView q25 = ViewBindings.findChildViewById(rootView, id);
      if (q25 == null) {
        break missingId;
      }

      id = R.id.q31;
      TextView q31 = ViewBindings.findChildViewById(rootView, id);
      if (q31 == null) {
        break missingId;
      }

      id = R.id.q32;
      TextView q32 = ViewBindings.findChildViewById(rootView, id);
      if (q32 == null) {
        break missingId;
      }

      id = R.id.q33;
      TextView q33 = ViewBindings.findChildViewById(rootView, id);
      if (q33 == null) {
        break missingId;
      }

      id = R.id.q34;
      TextView q34 = ViewBindings.findChildViewById(rootView, id);
      if (q34 == null) {
        break missingId;
      }

      id = R.id.q35;
      TextView q35 = ViewBindings.findChildViewById(rootView, id);
      if (q35 == null) {
        break missingId;
      }

      id = R.id.queue_layout;
      LinearLayout queueLayout = ViewBindings.findChildViewById(rootView, id);
      if (queueLayout == null) {
        break missingId;
      }

      id = R.id.right_arr_iv;
      ImageView rightArrIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrIv == null) {
        break missingId;
      }

      id = R.id.share_flight_tv;
      TextView shareFlightTv = ViewBindings.findChildViewById(rootView, id);
      if (shareFlightTv == null) {
        break missingId;
      }

      id = R.id.status_msg_tv;
      MarqueeTextView statusMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (statusMsgTv == null) {
        break missingId;
      }

      id = R.id.status_tag_tv;
      MarqueeTextView statusTagTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTagTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      // The last required id. Reaching the return below means every lookup has produced a non-null
      // view of the declared type.
      id = R.id.time_title_tv;
      TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTv == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root of the wrong class therefore fails
      // with ClassCastException only when every id was found; if an id is missing, that is
      // reported first.
      return new ActivityFlightDetailBinding((RelativeLayout) rootView, aAirportTv, aCityTv,
          aPlanSubTv, aPlanTv, aTempTv, aTimeTv, aWeatherTv, avgDelayTv, avgOntimeTv, backIv,
          coreContentTv1, coreContentTv2, coreContentTv3, coreSubTv1, coreSubTv2, coreSubTv3,
          coreTv1, coreTv2, coreTv3, cv, dAirportTv, dCityTv, dPlanSubTv, dPlanTv, dTempTv, dTimeTv,
          dWeatherTv, flightInfoTv, flightNumTv, flightPlanLayout, flightTitleTv, followBtn,
          headFlightIv, img, img1, img2, logoIv, luggageCv, luggageLine, luggageTitleTv, nacImage,
          nacLayout, nacRoot, normalContentTv1, normalContentTv2, normalContentTv3,
          normalContentTv4, normalTv1, normalTv2, normalTv3, normalTv4, planBaseInfo, planeAngleTv,
          planeCntTv1, planeCntTv2, planeCntTv3, planeCntTv4, planeCv, planeDetailsLayout,
          planeImageLayout, planeIv, planeNameLayout, planeNameTv, planeSpaceTv, planeSpecsLayout,
          planeTitleTv1, planeTitleTv2, planeTitleTv3, planeTitleTv4, planeWidthTv, q11, q12, q13,
          q14, q15, q22, q23, q24, q25, q31, q32, q33, q34, q35, queueLayout, rightArrIv,
          shareFlightTv, statusMsgTv, statusTagTv, statusTv, text3, text4, timeTitleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message names the layout id rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException carrying the missing resource name, so no
    // partly filled binding ever escapes: a caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
