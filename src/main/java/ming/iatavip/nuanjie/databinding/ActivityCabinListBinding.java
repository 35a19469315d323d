/*
 * Gives typed, non-null access to the views of the activity_cabin_list layout, including one
 * included sub-layout that is held as a CabinLowPriceLayoutBinding rather than as a View. The
 * inflate methods inflate that layout and pass the root to bind. bind finds each required child by
 * id in a fixed order, and at the first missing one it throws a NullPointerException that names
 * it; otherwise it hands every result to the private constructor. The low_layout step differs from
 * the rest: once that view is found, bind calls the nested binding's bind at once, in the middle
 * of its own lookups. The finished object only stores references; getRoot returns the root
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyImageView;
import com.github.easyview.EasyLinearLayout;
import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

/**
 * The constructor is private, so bind is the only place an instance is created and the only place
 * where the non-null promise on every field is enforced.
 */
public final class ActivityCabinListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor; none can be null, because
   * bind returns no binding unless each lookup succeeded.
   */
  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final ImageView backIv;

  /**
   * Several fields use widget classes that are not in the platform (EasyConstraintLayout,
   * EasyImageView, EasyLinearLayout, FlexboxLayout, SignKeyWordTextView); the layout must put
   * views of compatible classes at these ids, or the cast during lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final EasyConstraintLayout cathayAirLayout;

  @NonNull
  public final ConstraintLayout cfLayout;

  @NonNull
  public final View cfLine;

  @NonNull
  public final TextView cfPriceTv;

  @NonNull
  public final TextView cfTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView delayTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView firstAirCathayPlanDetail;

  @NonNull
  public final TextView firstAirCathayText;

  @NonNull
  public final ConstraintLayout flightInfoLayout;

  @NonNull
  public final LinearLayout flightLayout;

  @NonNull
  public final FlexboxLayout g5ServiceShow;

  @NonNull
  public final View headerBg;

  @NonNull
  public final EasyConstraintLayout infoCardLayout;

  @NonNull
  public final SignKeyWordTextView infoTv;

  @NonNull
  public final ImageView lineArrow;

  @NonNull
  public final EasyImageView logoIv;

  /**
   * Holds the binding built from the view with id low_layout, not that view itself, so callers
   * reach the included layout's children through this object.
   */
  @NonNull
  public final CabinLowPriceLayoutBinding lowLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView moreThanOne;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout rvContainer;

  @NonNull
  public final SignKeyWordTextView shareTv;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final EasyLinearLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView twoAirCathayPlanDetail;

  @NonNull
  public final TextView twoAirCathayText;

  @NonNull
  public final TextView viewDetail;

  @NonNull
  public final ConstraintLayout yLayout;

  @NonNull
  public final View yLine;

  @NonNull
  public final TextView yPriceTv;

  @NonNull
  public final TextView yTv;

  private ActivityCabinListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aTimeTv,
      @NonNull ImageView backIv, @NonNull EasyConstraintLayout cathayAirLayout,
      @NonNull ConstraintLayout cfLayout, @NonNull View cfLine, @NonNull TextView cfPriceTv,
      @NonNull TextView cfTv, @NonNull TextView dTimeTv, @NonNull TextView delayTv,
      @NonNull TextView durationTv, @NonNull TextView firstAirCathayPlanDetail,
      @NonNull TextView firstAirCathayText, @NonNull ConstraintLayout flightInfoLayout,
      @NonNull LinearLayout flightLayout, @NonNull FlexboxLayout g5ServiceShow,
      @NonNull View headerBg, @NonNull EasyConstraintLayout infoCardLayout,
      @NonNull SignKeyWordTextView infoTv, @NonNull ImageView lineArrow,
      @NonNull EasyImageView logoIv, @NonNull CabinLowPriceLayoutBinding lowLayout,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView moreThanOne,
      @NonNull TextView noticeTv, @NonNull TextView nullTv, @NonNull TextView rightTv,
      @NonNull RecyclerView rv, @NonNull ConstraintLayout rvContainer,
      @NonNull SignKeyWordTextView shareTv, @NonNull TextView stopTv,
      @NonNull EasyLinearLayout tabLayout, @NonNull TextView titleTv, @NonNull TextView topTv,
      @NonNull TextView tv1, @NonNull TextView twoAirCathayPlanDetail,
      @NonNull TextView twoAirCathayText, @NonNull TextView viewDetail,
      @NonNull ConstraintLayout yLayout, @NonNull View yLine, @NonNull TextView yPriceTv,
      @NonNull TextView yTv) {
    // Plain assignments with no checks; each view argument was already checked for null in bind,
    // and lowLayout comes straight from the nested bind call.
    this.rootView = rootView;
    this.aTimeTv = aTimeTv;
    this.backIv = backIv;
    this.cathayAirLayout = cathayAirLayout;
    this.cfLayout = cfLayout;
    this.cfLine = cfLine;
    this.cfPriceTv = cfPriceTv;
    this.cfTv = cfTv;
    this.dTimeTv = dTimeTv;
    this.delayTv = delayTv;
    this.durationTv = durationTv;
    this.firstAirCathayPlanDetail = firstAirCathayPlanDetail;
    this.firstAirCathayText = firstAirCathayText;
    this.flightInfoLayout = flightInfoLayout;
    this.flightLayout = flightLayout;
    this.g5ServiceShow = g5ServiceShow;
    this.headerBg = headerBg;
    this.infoCardLayout = infoCardLayout;
    this.infoTv = infoTv;
    this.lineArrow = lineArrow;
    this.logoIv = logoIv;
    this.lowLayout = lowLayout;
    this.mainLayout = mainLayout;
    this.moreThanOne = moreThanOne;
    this.noticeTv = noticeTv;
    this.nullTv = nullTv;
    this.rightTv = rightTv;
    this.rv = rv;
    this.rvContainer = rvContainer;
    this.shareTv = shareTv;
    this.stopTv = stopTv;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.topTv = topTv;
    this.tv1 = tv1;
    this.twoAirCathayPlanDetail = twoAirCathayPlanDetail;
    this.twoAirCathayText = twoAirCathayText;
    this.viewDetail = viewDetail;
    this.yLayout = yLayout;
    this.yLine = yLine;
    this.yPriceTv = yPriceTv;
    this.yTv = yTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCabinListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, and with a null parent
    // LayoutInflater builds no layout params for it, so its layout_ attributes take effect only
    // once some caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the call returns this layout's own root rather than
    // parent, which bind needs; parent is still passed so that fitting layout params are created.
    View root = inflater.inflate(R.layout.activity_cabin_list, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCabinListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each search, id is set to the id being looked for, so breaking out of this block
    // leaves id naming the first missing view in the listed order. The order decides only which id
    // is reported, since the search stops at the first failure.
    missingId: {
      id = R.id.a_time_tv;
      // findChildViewById searches the descendants of rootView and returns null when none matches;
      // a match of an incompatible class makes the implicit cast from the generic result throw
      // ClassCastException at this assignment.
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cathay_air_layout;
      EasyConstraintLayout cathayAirLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayAirLayout == null) {
        break missingId;
      }

      id = R.id.cf_layout;
      ConstraintLayout cfLayout = ViewBindings.findChildViewById(rootView, id);
      if (cfLayout == null) {
        break missingId;
      }

      id = R.id.cf_line;
      View cfLine = ViewBindings.findChildViewById(rootView, id);
      if (cfLine == null) {
        break missingId;
      }

      id = R.id.cf_price_tv;
      TextView cfPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (cfPriceTv == null) {
        break missingId;
      }

      id = R.id.cf_tv;
      TextView cfTv = ViewBindings.findChildViewById(rootView, id);
      if (cfTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
        break missingId;
      }

      id = R.id.delay_tv;
      TextView delayTv = ViewBindings.findChildViewById(rootView, id);
      if (delayTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.first_air_cathay_plan_detail;
      TextView firstAirCathayPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (firstAirCathayPlanDetail == null) {
        break missingId;
      }

      id = R.id.first_air_cathay_text;
      TextView firstAirCathayText = ViewBindings.findChildViewById(rootView, id);
      if (firstAirCathayText == null) {
        break missingId;
      }

      id = R.id.flight_info_layout;
      ConstraintLayout flightInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoLayout == null) {
        break missingId;
      }

      id = R.id.flight_layout;
      LinearLayout flightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightLayout == null) {
        break missingId;
      }

      id = R.id.g5_service_show;
      FlexboxLayout g5ServiceShow = ViewBindings.findChildViewById(rootView, id);
      if (g5ServiceShow == null) {
        break missingId;
      }

      id = R.id.headerBg;
      View headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.info_card_layout;
      EasyConstraintLayout infoCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoCardLayout == null) {
        break missingId;
      }

      id = R.id.info_tv;
      SignKeyWordTextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.line_arrow;
      ImageView lineArrow = ViewBindings.findChildViewById(rootView, id);
      if (lineArrow == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      EasyImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.low_layout;
      // Found as a plain View because this step only needs the id to be present; the view is then
      // handed whole to the nested binding.
      View lowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowLayout == null) {
        break missingId;
      }
      // The nested bind runs immediately, before main_layout and the later ids are searched;
      // anything it throws passes out of this method unchanged, and no binding is created.
      CabinLowPriceLayoutBinding binding_lowLayout = CabinLowPriceLayoutBinding.bind(lowLayout);

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.more_than_one;
      TextView moreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (moreThanOne == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_container;
      ConstraintLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.share_tv;
      SignKeyWordTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      EasyLinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.two_air_cathay_plan_detail;
      TextView twoAirCathayPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (twoAirCathayPlanDetail == null) {
        break missingId;
      }

      id = R.id.two_air_cathay_text;
      TextView twoAirCathayText = ViewBindings.findChildViewById(rootView, id);
      if (twoAirCathayText == null) {
        break missingId;
      }

      id = R.id.view_detail;
      TextView viewDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewDetail == null) {
        break missingId;
      }

      id = R.id.y_layout;
      ConstraintLayout yLayout = ViewBindings.findChildViewById(rootView, id);
      if (yLayout == null) {
        break missingId;
      }

      id = R.id.y_line;
      View yLine = ViewBindings.findChildViewById(rootView, id);
      if (yLine == null) {
        break missingId;
      }

      id = R.id.y_price_tv;
      TextView yPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (yPriceTv == null) {
        break missingId;
      }

      id = R.id.y_tv;
      TextView yTv = ViewBindings.findChildViewById(rootView, id);
      if (yTv == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast requires rootView to be a
      // ConstraintLayout, or ClassCastException is thrown even though all children exist.
      return new ActivityCabinListBinding((ConstraintLayout) rootView, aTimeTv, backIv,
          cathayAirLayout, cfLayout, cfLine, cfPriceTv, cfTv, dTimeTv, delayTv, durationTv,
          firstAirCathayPlanDetail, firstAirCathayText, flightInfoLayout, flightLayout,
          g5ServiceShow, headerBg, infoCardLayout, infoTv, lineArrow, logoIv, binding_lowLayout,
          mainLayout, moreThanOne, noticeTv, nullTv, rightTv, rv, rvContainer, shareTv, stopTv,
          tabLayout, titleTv, topTv, tv1, twoAirCathayPlanDetail, twoAirCathayText, viewDetail,
          yLayout, yLine, yPriceTv, yTv);
    }
    // Example: if every view up to duration_tv is found but first_air_cathay_plan_detail is
    // absent, the break leaves id at R.id.first_air_cathay_plan_detail and the message ends with
    // its name in the package:id/first_air_cathay_plan_detail form; later views such as low_layout
    // are not searched, so the nested bind never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
