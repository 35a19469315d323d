/*
 * Holds typed references to the views of the hotel_activity_group_brand_go layout, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each of the 46 child views by id in a fixed order and passes
 * them, with the root, to the private constructor. If any id has no match, bind stops at the first
 * one and throws a NullPointerException naming it, so a binding that gets built always has every
 * field set. getRoot returns the ConstraintLayout root that bind was given.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ming.iatavip.nuanjie.R;

/**
 * Instances come only from bind, because the constructor is private; the public fields are final,
 * so they keep the views found at construction for the binding's whole life.
 */
public final class HotelActivityGroupBrandGoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * back and back1 are separate views with their own ids, and bind requires both; the same holds
   * for every other pair of fields whose names differ only by a trailing 1.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ConstraintLayout ceilingLayout;

  @NonNull
  public final LinearLayout dateCenterLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView days1;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView hotelCity;

  @NonNull
  public final TextView hotelCity1;

  @NonNull
  public final ImageView hotelIcon;

  /**
   * One of two RecyclerView fields, alongside recycleView; the binding sets no adapter or layout
   * manager on either, so the caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView hotelLists;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelName1;

  @NonNull
  public final TextView hotelName2;

  @NonNull
  public final TextView hotelName3;

  @NonNull
  public final TextView hotelName4;

  /**
   * image1 to image4 are four independent lookups, and the binding keeps no array of them, so code
   * that fills them in turn has to name each field.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * inDate, outDate and their twins are plain TextViews whose text the binding never touches;
   * whatever they show comes from the caller after bind returns.
   */
  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView inDate1;

  @NonNull
  public final LinearLayout leaveLayout;

  @NonNull
  public final LinearLayout leaveLayout1;

  @NonNull
  public final TextView leaveWeek;

  @NonNull
  public final TextView leaveWeek1;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final TextView lookMore;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final TextView outDate1;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as the androidx NestedScrollView, so its nested-scrolling and scroll-change APIs are
   * available without a cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout selectCity;

  @NonNull
  public final RelativeLayout selectCity1;

  @NonNull
  public final LinearLayout showMoreHotel;

  /**
   * Comes from the third-party SmartRefreshLayout library; its resource id is written in
   * camelCase, unlike the snake_case ids of the other views, so the field name matches the id
   * exactly.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout stayLayout;

  @NonNull
  public final LinearLayout stayLayout1;

  @NonNull
  public final TextView stayWeek;

  @NonNull
  public final TextView stayWeek1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * A ConstraintLayout, while topLayout is a LinearLayout; they are distinct views with distinct
   * ids, both required by bind.
   */
  @NonNull
  public final ConstraintLayout topLayoutGo;

  /**
   * Receives views that bind has already checked for null and stores them as given; the parameter
   * order must stay in step with the argument list at the end of bind, because many neighbouring
   * parameters share a type and a swap would still compile while wiring the wrong view to a field.
   */
  private HotelActivityGroupBrandGoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView back1, @NonNull ConstraintLayout ceilingLayout,
      @NonNull LinearLayout dateCenterLayout, @NonNull LinearLayout dateLayout, @NonNull TextView days,
      @NonNull TextView days1, @NonNull TextView desc, @NonNull TextView descText,
      @NonNull TextView hotelCity, @NonNull TextView hotelCity1, @NonNull ImageView hotelIcon,
      @NonNull RecyclerView hotelLists, @NonNull TextView hotelName, @NonNull TextView hotelName1,
      @NonNull TextView hotelName2, @NonNull TextView hotelName3, @NonNull TextView hotelName4,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull TextView inDate, @NonNull TextView inDate1,
      @NonNull LinearLayout leaveLayout, @NonNull LinearLayout leaveLayout1,
      @NonNull TextView leaveWeek, @NonNull TextView leaveWeek1,
      @NonNull ConstraintLayout locationDescLayout, @NonNull TextView lookMore,
      @NonNull TextView more, @NonNull TextView outDate, @NonNull TextView outDate1,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout selectCity, @NonNull RelativeLayout selectCity1,
      @NonNull LinearLayout showMoreHotel, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout stayLayout, @NonNull LinearLayout stayLayout1,
      @NonNull TextView stayWeek, @NonNull TextView stayWeek1, @NonNull TextView titleText,
      @NonNull LinearLayout topLayout, @NonNull ConstraintLayout topLayoutGo) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.ceilingLayout = ceilingLayout;
    this.dateCenterLayout = dateCenterLayout;
    this.dateLayout = dateLayout;
    this.days = days;
    this.days1 = days1;
    this.desc = desc;
    this.descText = descText;
    this.hotelCity = hotelCity;
    this.hotelCity1 = hotelCity1;
    this.hotelIcon = hotelIcon;
    this.hotelLists = hotelLists;
    this.hotelName = hotelName;
    this.hotelName1 = hotelName1;
    this.hotelName2 = hotelName2;
    this.hotelName3 = hotelName3;
    this.hotelName4 = hotelName4;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.inDate = inDate;
    this.inDate1 = inDate1;
    this.leaveLayout = leaveLayout;
    this.leaveLayout1 = leaveLayout1;
    this.leaveWeek = leaveWeek;
    this.leaveWeek1 = leaveWeek1;
    this.locationDescLayout = locationDescLayout;
    this.lookMore = lookMore;
    this.more = more;
    this.outDate = outDate;
    this.outDate1 = outDate1;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.selectCity = selectCity;
    this.selectCity1 = selectCity1;
    this.showMoreHotel = showMoreHotel;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stayLayout = stayLayout;
    this.stayLayout1 = stayLayout1;
    this.stayWeek = stayWeek;
    this.stayWeek1 = stayWeek1;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.topLayoutGo = topLayoutGo;
  }

  /**
   * Returns the same object that was passed to bind, so adding, removing or reattaching it moves
   * every view this binding refers to along with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the root's layout_ attributes into LayoutParams;
   * they take effect only once the root is added to a container that supplies its own.
   */
  @NonNull
  public static HotelActivityGroupBrandGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams for the root from that parent's type,
   * even when attachToParent is false.
   */
  @NonNull
  public static HotelActivityGroupBrandGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching on it would return the
    // parent instead of the layout's root; attaching is done by addView below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.hotel_activity_group_brand_go, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only one made by inflate;
   * rootView itself must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static HotelActivityGroupBrandGoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still names the view that was
    // missing.
    int id;
    // The labeled block replaces nested ifs: any missing view breaks out to the throw after the
    // block, and only a full pass reaches the return inside it.
    missingId: {
      // Lookups run in field order and stop at the first miss; if both back and title_text were
      // absent, only back would be reported.
      id = R.id.back;
      // findChildViewById searches the views below rootView; its generic result is cast to the
      // variable's type, so a view with the right id but another class fails with
      // ClassCastException rather than returning null.
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, R.id.back1);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.ceiling_layout;
      ConstraintLayout ceilingLayout = ViewBindings.findChildViewById(rootView, R.id.ceiling_layout);
      if (ceilingLayout == null) {
        break missingId;
      }

      id = R.id.date_center_layout;
      LinearLayout dateCenterLayout = ViewBindings.findChildViewById(rootView, R.id.date_center_layout);
      if (dateCenterLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, R.id.date_layout);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, R.id.days);
      if (days == null) {
        break missingId;
      }

      id = R.id.days1;
      TextView days1 = ViewBindings.findChildViewById(rootView, R.id.days1);
      if (days1 == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, R.id.desc_text);
      if (descText == null) {
        break missingId;
      }

      id = R.id.hotel_city;
      TextView hotelCity = ViewBindings.findChildViewById(rootView, R.id.hotel_city);
      if (hotelCity == null) {
        break missingId;
      }

      id = R.id.hotel_city1;
      TextView hotelCity1 = ViewBindings.findChildViewById(rootView, R.id.hotel_city1);
      if (hotelCity1 == null) {
        break missingId;
      }

      id = R.id.hotel_icon;
      ImageView hotelIcon = ViewBindings.findChildViewById(rootView, R.id.hotel_icon);
      if (hotelIcon == null) {
        break missingId;
      }

      id = R.id.hotel_lists;
      RecyclerView hotelLists = ViewBindings.findChildViewById(rootView, R.id.hotel_lists);
      if (hotelLists == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, R.id.hotel_name);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_name1;
      TextView hotelName1 = ViewBindings.findChildViewById(rootView, R.id.hotel_name1);
      if (hotelName1 == null) {
        break missingId;
      }

      id = R.id.hotel_name2;
      TextView hotelName2 = ViewBindings.findChildViewById(rootView, R.id.hotel_name2);
      if (hotelName2 == null) {
        break missingId;
      }

      id = R.id.hotel_name3;
      TextView hotelName3 = ViewBindings.findChildViewById(rootView, R.id.hotel_name3);
      if (hotelName3 == null) {
        break missingId;
      }

      id = R.id.hotel_name4;
      TextView hotelName4 = ViewBindings.findChildViewById(rootView, R.id.hotel_name4);
      if (hotelName4 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, R.id.image1);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, R.id.image2);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, R.id.image3);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, R.id.image4);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.in_date;
      TextView inDate = ViewBindings.findChildViewById(rootView, R.id.in_date);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.in_date1;
      TextView inDate1 = ViewBindings.findChildViewById(rootView, R.id.in_date1);
      if (inDate1 == null) {
        break missingId;
      }

      id = R.id.leave_layout;
      LinearLayout leaveLayout = ViewBindings.findChildViewById(rootView, R.id.leave_layout);
      if (leaveLayout == null) {
        break missingId;
      }

      id = R.id.leave_layout1;
      LinearLayout leaveLayout1 = ViewBindings.findChildViewById(rootView, R.id.leave_layout1);
      if (leaveLayout1 == null) {
        break missingId;
      }

      id = R.id.leave_week;
      TextView leaveWeek = ViewBindings.findChildViewById(rootView, R.id.leave_week);
      if (leaveWeek == null) {
        break missingId;
      }

      id = R.id.leave_week1;
      TextView leaveWeek1 = ViewBindings.findChildViewById(rootView, R.id.leave_week1);
      if (leaveWeek1 == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, R.id.location_desc_layout);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.look_more;
      TextView lookMore = ViewBindings.findChildViewById(rootView, R.id.look_more);
      if (lookMore == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, R.id.more);
      if (more == null) {
        break missingId;
      }

      id = R.id.out_date;
      TextView outDate = ViewBindings.findChildViewById(rootView, R.id.out_date);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.out_date1;
      TextView outDate1 = ViewBindings.findChildViewById(rootView, R.id.out_date1);
      if (outDate1 == null) {
        break missingId;
      }

      // recycle_view and hotel_lists are looked up separately, and both must exist even if a
      // screen uses only one of them.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, R.id.recycle_view);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_city;
      RelativeLayout selectCity = ViewBindings.findChildViewById(rootView, R.id.select_city);
      if (selectCity == null) {
        break missingId;
      }

      id = R.id.select_city1;
      RelativeLayout selectCity1 = ViewBindings.findChildViewById(rootView, R.id.select_city1);
      if (selectCity1 == null) {
        break missingId;
      }

      id = R.id.show_more_hotel;
      LinearLayout showMoreHotel = ViewBindings.findChildViewById(rootView, R.id.show_more_hotel);
      if (showMoreHotel == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stay_layout;
      LinearLayout stayLayout = ViewBindings.findChildViewById(rootView, R.id.stay_layout);
      if (stayLayout == null) {
        break missingId;
      }

      id = R.id.stay_layout1;
      LinearLayout stayLayout1 = ViewBindings.findChildViewById(rootView, R.id.stay_layout1);
      if (stayLayout1 == null) {
        break missingId;
      }

      id = R.id.stay_week;
      TextView stayWeek = ViewBindings.findChildViewById(rootView, R.id.stay_week);
      if (stayWeek == null) {
        break missingId;
      }

      id = R.id.stay_week1;
      TextView stayWeek1 = ViewBindings.findChildViewById(rootView, R.id.stay_week1);
      if (stayWeek1 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 46 views were found.
      id = R.id.top_layout_go;
      ConstraintLayout topLayoutGo = ViewBindings.findChildViewById(rootView, R.id.top_layout_go);
      if (topLayoutGo == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; rootView is cast to
      // ConstraintLayout here, so a root of another type throws ClassCastException even after
      // every child was found.
      return new HotelActivityGroupBrandGoBinding((ConstraintLayout) rootView, back, back1,
          ceilingLayout, dateCenterLayout, dateLayout, days, days1, desc, descText, hotelCity,
          hotelCity1, hotelIcon, hotelLists, hotelName, hotelName1, hotelName2, hotelName3,
          hotelName4, image1, image2, image3, image4, inDate, inDate1, leaveLayout, leaveLayout1,
          leaveWeek, leaveWeek1, locationDescLayout, lookMore, more, outDate, outDate1, recycleView,
          scrollView, selectCity, selectCity1, showMoreHotel, smartRefreshLayout, stayLayout,
          stayLayout1, stayWeek, stayWeek1, titleText, topLayout, topLayoutGo);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing
    // top_layout_go is reported as <package>:id/top_layout_go rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding and
    // need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
