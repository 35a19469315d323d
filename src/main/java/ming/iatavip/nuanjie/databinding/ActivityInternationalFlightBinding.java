/*
 * Maps the activity_international_flight layout to typed fields so callers can reach its views
 * without their own findViewById calls. Either inflate overload creates the view tree and passes
 * it to bind, or a caller passes a tree it already inflated straight to bind. bind looks up each
 * ID in a fixed order inside one labeled block and keeps the current ID in a local, so a failed
 * lookup can be named in the exception thrown after the block. Only when every required lookup
 * succeeds does it call the private constructor, which stores each reference in a final field that
 * is never reassigned.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import ming.iatavip.nuanjie.R;

/**
 * This holds one typed reference per view with an ID in activity_international_flight. All of them
 * are required except tabItem1 and tabItem2, which may be null. A view added to or removed from that layout needs a
 * matching field, constructor parameter, lookup in bind and argument in the final constructor
 * call.
 */
public final class ActivityInternationalFlightBinding implements ViewBinding {
  /**
   * Holds the same view object that bind received; bind casts it to ConstraintLayout, so a layout
   * whose root is another type fails with a ClassCastException there rather than later.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveCityTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RadioButton businessRb;

  /**
   * Typed as the library's EasyConstraintLayout rather than plain ConstraintLayout, so callers can
   * use that class's own methods on it without a cast.
   */
  @NonNull
  public final EasyConstraintLayout checkLayout;

  @NonNull
  public final TextView chooseMemberTv;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView exchangeIv;

  @NonNull
  public final ImageView exchangeIv2;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final ConstraintLayout exchangeLayout2;

  @NonNull
  public final View firstBlankView;

  @NonNull
  public final View firstBlankView2;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout firstSegmentLayout;

  @NonNull
  public final TextView firstSegmentNumTv;

  @NonNull
  public final EasyConstraintLayout flightInfoLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final EasyConstraintLayout luggageLayout;

  @NonNull
  public final TextView myGoingUtil;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final RadioButton personalRb;

  @NonNull
  public final TextView returnCityTv2;

  @NonNull
  public final TextView returnDateTv;

  @NonNull
  public final TextView returnDateTv2;

  @NonNull
  public final TextView returnWeekTv;

  @NonNull
  public final TextView returnWeekTv2;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout secondSegmentLayout;

  @NonNull
  public final TextView secondSegmentNumTv;

  @NonNull
  public final TextView startCityTv;

  @NonNull
  public final TextView startCityTv2;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView startDateTv2;

  @NonNull
  public final TextView startWeekTv;

  @NonNull
  public final TextView startWeekTv2;

  @Nullable
  public final TabItem tabItem1;

  @Nullable
  public final TabItem tabItem2;

  /**
   * Required, unlike the two TabItem fields above it; its lookup in bind aborts the bind when
   * absent.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabLayoutBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadioGroup tripTypeRg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityInternationalFlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arriveCityTv, @NonNull ImageView backIv,
      @NonNull RadioButton businessRb, @NonNull EasyConstraintLayout checkLayout,
      @NonNull TextView chooseMemberTv, @NonNull TextView classTv, @NonNull TextView desc,
      @NonNull TextView descText, @NonNull ImageView exchangeIv, @NonNull ImageView exchangeIv2,
      @NonNull ConstraintLayout exchangeLayout, @NonNull ConstraintLayout exchangeLayout2,
      @NonNull View firstBlankView, @NonNull View firstBlankView2,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout firstSegmentLayout,
      @NonNull TextView firstSegmentNumTv, @NonNull EasyConstraintLayout flightInfoLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull ConstraintLayout locationDescLayout,
      @NonNull EasyConstraintLayout luggageLayout, @NonNull TextView myGoingUtil,
      @NonNull TextView orderTv, @NonNull RadioButton personalRb, @NonNull TextView returnCityTv2,
      @NonNull TextView returnDateTv, @NonNull TextView returnDateTv2,
      @NonNull TextView returnWeekTv, @NonNull TextView returnWeekTv2, @NonNull Button searchBtn,
      @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout secondSegmentLayout,
      @NonNull TextView secondSegmentNumTv, @NonNull TextView startCityTv,
      @NonNull TextView startCityTv2, @NonNull TextView startDateTv,
      @NonNull TextView startDateTv2, @NonNull TextView startWeekTv,
      @NonNull TextView startWeekTv2, @Nullable TabItem tabItem1, @Nullable TabItem tabItem2,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tabLayoutBg,
      @NonNull TextView titleTv, @NonNull RadioGroup tripTypeRg, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.arriveCityTv = arriveCityTv;
    this.backIv = backIv;
    this.businessRb = businessRb;
    this.checkLayout = checkLayout;
    this.chooseMemberTv = chooseMemberTv;
    this.classTv = classTv;
    this.desc = desc;
    this.descText = descText;
    this.exchangeIv = exchangeIv;
    this.exchangeIv2 = exchangeIv2;
    this.exchangeLayout = exchangeLayout;
    this.exchangeLayout2 = exchangeLayout2;
    this.firstBlankView = firstBlankView;
    this.firstBlankView2 = firstBlankView2;
    this.firstLayout = firstLayout;
    this.firstSegmentLayout = firstSegmentLayout;
    this.firstSegmentNumTv = firstSegmentNumTv;
    this.flightInfoLayout = flightInfoLayout;
    this.infoLayout = infoLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.locationDescLayout = locationDescLayout;
    this.luggageLayout = luggageLayout;
    this.myGoingUtil = myGoingUtil;
    this.orderTv = orderTv;
    this.personalRb = personalRb;
    this.returnCityTv2 = returnCityTv2;
    this.returnDateTv = returnDateTv;
    this.returnDateTv2 = returnDateTv2;
    this.returnWeekTv = returnWeekTv;
    this.returnWeekTv2 = returnWeekTv2;
    this.searchBtn = searchBtn;
    this.secondLayout = secondLayout;
    this.secondSegmentLayout = secondSegmentLayout;
    this.secondSegmentNumTv = secondSegmentNumTv;
    this.startCityTv = startCityTv;
    this.startCityTv2 = startCityTv2;
    this.startDateTv = startDateTv;
    this.startDateTv2 = startDateTv2;
    this.startWeekTv = startWeekTv;
    this.startWeekTv2 = startWeekTv2;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabLayout = tabLayout;
    this.tabLayoutBg = tabLayoutBg;
    this.titleTv = titleTv;
    this.tripTypeRg = tripTypeRg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the root that bind cast and stored, the outermost view of this layout, as ViewBinding
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the layout_
   * attributes on the root element of the XML are not applied; use the three-argument overload
   * when a parent is known.
   */
  @NonNull
  public static ActivityInternationalFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent here controls only the addView call below; the inflater itself is never asked
   * to attach.
   */
  @NonNull
  public static ActivityInternationalFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated root itself; with true it would
    // return the parent, which bind could not use. The parent is still passed so the root gets
    // layout params suited to that parent type.
    View root = inflater.inflate(R.layout.activity_international_flight, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs its full set of lookups on the fresh tree, so a layout edited without
    // updating this class fails here on first inflation.
    return bind(root);
  }

  /**
   * This binds a view tree that already exists. findChildViewById searches below rootView, so
   * every required ID listed here must exist in that tree, and the first one that is absent aborts the
   * whole bind.
   */
  @NonNull
  public static ActivityInternationalFlightBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a break leaves the block, it still holds the ID
    // that was not found.
    int id;
    // Any break out of this block skips the return at its end and lands on the throw after it;
    // falling off the end of the block cannot happen because the block ends in a return.
    missingId: {
      // Lookups run in this order, so when several IDs are missing the first one checked is the
      // one reported; for example, with both back_iv and desc absent, the message names back_iv.
      id = R.id.arrive_city_tv;
      // findChildViewById is generic, so assigning its result to TextView inserts a cast; a view
      // with this ID but another class fails with a ClassCastException, not with the missing-ID
      // message.
      TextView arriveCityTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveCityTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.business_rb;
      RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
      if (businessRb == null) {
        break missingId;
      }

      id = R.id.check_layout;
      EasyConstraintLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.choose_member_tv;
      TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseMemberTv == null) {
        break missingId;
      }

      id = R.id.class_tv;
      TextView classTv = ViewBindings.findChildViewById(rootView, id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.exchange_iv;
      ImageView exchangeIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIv == null) {
        break missingId;
      }

      id = R.id.exchange_iv2;
      ImageView exchangeIv2 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIv2 == null) {
        break missingId;
      }

      id = R.id.exchange_layout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.exchange_layout2;
      ConstraintLayout exchangeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout2 == null) {
        break missingId;
      }

      id = R.id.first_blank_view;
      View firstBlankView = ViewBindings.findChildViewById(rootView, id);
      if (firstBlankView == null) {
        break missingId;
      }

      id = R.id.first_blank_view2;
      View firstBlankView2 = ViewBindings.findChildViewById(rootView, id);
      if (firstBlankView2 == null) {
        break missingId;
      }

      id = R.id.first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_segment_layout;
      ConstraintLayout firstSegmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSegmentLayout == null) {
        break missingId;
      }

      id = R.id.first_segment_num_tv;
      TextView firstSegmentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (firstSegmentNumTv == null) {
        break missingId;
      }

      // Like checkLayout and luggageLayout, this must be an EasyConstraintLayout in the tree, or
      // the cast on assignment throws.
      id = R.id.flight_info_layout;
      EasyConstraintLayout flightInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.luggage_layout;
      EasyConstraintLayout luggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (luggageLayout == null) {
        break missingId;
      }

      id = R.id.my_going_util;
      TextView myGoingUtil = ViewBindings.findChildViewById(rootView, id);
      if (myGoingUtil == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.personal_rb;
      RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
      if (personalRb == null) {
        break missingId;
      }

      id = R.id.return_city_tv2;
      TextView returnCityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (returnCityTv2 == null) {
        break missingId;
      }

      id = R.id.return_date_tv;
      TextView returnDateTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTv == null) {
        break missingId;
      }

      id = R.id.return_date_tv2;
      TextView returnDateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTv2 == null) {
        break missingId;
      }

      id = R.id.return_week_tv;
      TextView returnWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (returnWeekTv == null) {
        break missingId;
      }

      id = R.id.return_week_tv2;
      TextView returnWeekTv2 = ViewBindings.findChildViewById(rootView, id);
      if (returnWeekTv2 == null) {
        break missingId;
      }

      // Must be a Button or a subclass of it; a plain TextView with this ID would fail the cast.
      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_segment_layout;
      ConstraintLayout secondSegmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSegmentLayout == null) {
        break missingId;
      }

      id = R.id.second_segment_num_tv;
      TextView secondSegmentNumTv = ViewBindings.findChildViewById(rootView, id);
      if (secondSegmentNumTv == null) {
        break missingId;
      }

      id = R.id.start_city_tv;
      TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv == null) {
        break missingId;
      }

      id = R.id.start_city_tv2;
      TextView startCityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv2 == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.start_date_tv2;
      TextView startDateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv2 == null) {
        break missingId;
      }

      id = R.id.start_week_tv;
      TextView startWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (startWeekTv == null) {
        break missingId;
      }

      id = R.id.start_week_tv2;
      TextView startWeekTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startWeekTv2 == null) {
        break missingId;
      }

      // TabLayout turns its TabItem children into tabs and keeps no child views for them, so the
      // tabItem1 and tabItem2 lookups may return null and are not required.
      id = R.id.tabItem1;
      TabItem tabItem1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tabItem2;
      // id is reassigned even though neither tab item can break out, so if tab_layout is missing
      // next, the message names tab_layout and not a tab item.
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);

      // A null from this lookup stops the bind even after both tab items came back null, because
      // the tab layout holds the tabs those items describe.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_bg;
      ConstraintLayout tabLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Both radio buttons bound above are looked up on their own, so binding them does not depend
      // on being children of this group.
      id = R.id.trip_type_rg;
      RadioGroup tripTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeRg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last required lookup; past this check every local in the block is non-null except tabItem1
      // and tabItem2.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast is unchecked until run time: if the inflated root is not a ConstraintLayout this
      // line throws, after all lookups have already passed.
      return new ActivityInternationalFlightBinding((ConstraintLayout) rootView, arriveCityTv,
          backIv, businessRb, checkLayout, chooseMemberTv, classTv, desc, descText, exchangeIv,
          exchangeIv2, exchangeLayout, exchangeLayout2, firstBlankView, firstBlankView2,
          firstLayout, firstSegmentLayout, firstSegmentNumTv, flightInfoLayout, infoLayout, line1,
          line2, line3, locationDescLayout, luggageLayout, myGoingUtil, orderTv, personalRb,
          returnCityTv2, returnDateTv, returnDateTv2, returnWeekTv, returnWeekTv2, searchBtn,
          secondLayout, secondSegmentLayout, secondSegmentNumTv, startCityTv, startCityTv2,
          startDateTv, startDateTv2, startWeekTv, startWeekTv2, tabItem1, tabItem2, tabLayout,
          tabLayoutBg, titleTv, tripTypeRg, tv1, tv2, tv3, view1, view2);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, for example ming.iatavip.nuanjie:id/back_iv, which says more than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning null, so
    // callers never receive a binding with a required field missing and need no null check on the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
