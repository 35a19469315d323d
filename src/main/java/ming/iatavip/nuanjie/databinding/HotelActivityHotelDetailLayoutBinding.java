/*
 * Binds the hotel detail screen's layout to typed fields. The inflate overloads build the view
 * tree from R.layout.hotel_activity_hotel_detail_layout and pass its root to bind, which looks up
 * each required child by id and hands them to the private constructor. Three children are included
 * sub-layouts: bind finds each as a plain View and wraps it with that layout's own binding class,
 * so callers reach their children through meituanPolicyFacility, noRecordLayout and topLayout. If
 * any lookup returns null, bind stops at that view and throws with its resource name instead of
 * returning a partly filled object.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that was found under the root.
 */
public final class HotelActivityHotelDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references together rather than
   * holding them as children.
   */
  @NonNull
  public final Group ctripGroup;

  @NonNull
  public final RecyclerView facilityRecycleView;

  @NonNull
  public final TextView hotelPolicy1;

  @NonNull
  public final View hotelPolicyBg;

  @NonNull
  public final Group hotelPolicyGroup;

  /**
   * A binding for an included sub-layout, not a View. bind builds it from the view found under
   * meituan_policy_facility.
   */
  @NonNull
  public final HotelLayoutMeituanPolicyLayoutBinding meituanPolicyFacility;

  @NonNull
  public final ConstraintLayout moreRoomListLayout;

  @NonNull
  public final RecyclerView moreRoomListRecyclerview;

  @NonNull
  public final TextView moreRoomPrice;

  /**
   * Same pattern as meituanPolicyFacility, built from the view with id no_record_layout.
   */
  @NonNull
  public final HotelNoRecordLayoutBinding noRecordLayout;

  @NonNull
  public final RecyclerView policyRecycleView;

  @NonNull
  public final TextView rise;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final ConstraintLayout roomListLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView service1;

  @NonNull
  public final ConstraintLayout showMoreRoomPrice;

  @NonNull
  public final TextView showText;

  /**
   * A binding for the included view under top_layout, so its children are reached through it and
   * not through fields on this class.
   */
  @NonNull
  public final HotelLayoutTopDetailLayoutBinding topLayout;

  @NonNull
  public final ImageView unfolds;

  /**
   * Only stores the references. bind has already null-checked each lookup, so nothing is checked
   * here.
   */
  private HotelActivityHotelDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group ctripGroup, @NonNull RecyclerView facilityRecycleView,
      @NonNull TextView hotelPolicy1, @NonNull View hotelPolicyBg, @NonNull Group hotelPolicyGroup,
      @NonNull HotelLayoutMeituanPolicyLayoutBinding meituanPolicyFacility,
      @NonNull ConstraintLayout moreRoomListLayout,
      @NonNull RecyclerView moreRoomListRecyclerview, @NonNull TextView moreRoomPrice,
      @NonNull HotelNoRecordLayoutBinding noRecordLayout,
      @NonNull RecyclerView policyRecycleView, @NonNull TextView rise,
      @NonNull RecyclerView roomList, @NonNull ConstraintLayout roomListLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView service1,
      @NonNull ConstraintLayout showMoreRoomPrice, @NonNull TextView showText,
      @NonNull HotelLayoutTopDetailLayoutBinding topLayout, @NonNull ImageView unfolds) {
    this.rootView = rootView;
    this.ctripGroup = ctripGroup;
    this.facilityRecycleView = facilityRecycleView;
    this.hotelPolicy1 = hotelPolicy1;
    this.hotelPolicyBg = hotelPolicyBg;
    this.hotelPolicyGroup = hotelPolicyGroup;
    this.meituanPolicyFacility = meituanPolicyFacility;
    this.moreRoomListLayout = moreRoomListLayout;
    this.moreRoomListRecyclerview = moreRoomListRecyclerview;
    this.moreRoomPrice = moreRoomPrice;
    this.noRecordLayout = noRecordLayout;
    this.policyRecycleView = policyRecycleView;
    this.rise = rise;
    this.roomList = roomList;
    this.roomListLayout = roomListLayout;
    this.scrollView = scrollView;
    this.service1 = service1;
    this.showMoreRoomPrice = showMoreRoomPrice;
    this.showText = showText;
    this.topLayout = topLayout;
    this.unfolds = unfolds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attach. With no container, the inflater builds no layout
   * params for the root, so size attributes on the root element take effect only once something
   * adds it.
   */
  @NonNull
  public static HotelActivityHotelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater create layout params that suit that container, even when
   * the root is not attached.
   */
  @NonNull
  public static HotelActivityHotelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_activity_hotel_detail_layout, parent, false);
    // Attaching is done here with addView rather than by the inflater. LayoutInflater.inflate
    // returns parent itself when it attaches, and bind needs the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that has these ids under a ConstraintLayout root, not only one made by
   * inflate. Ids are checked in a fixed order, and only the first missing one is reported.
   */
  @NonNull
  public static HotelActivityHotelDetailLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so on a break it still holds the id that failed. For
    // example, if hotel_policy_1 is absent, the block exits after three lookups with id equal to
    // R.id.hotel_policy_1, and hotelPolicyBg onwards are never looked up.
    missingId: {
      id = R.id.ctrip_group;
      Group ctripGroup = ViewBindings.findChildViewById(rootView, id);
      if (ctripGroup == null) {
        break missingId;
      }

      id = R.id.facility_recycle_view;
      RecyclerView facilityRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (facilityRecycleView == null) {
        break missingId;
      }

      id = R.id.hotel_policy_1;
      TextView hotelPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelPolicy1 == null) {
        break missingId;
      }

      id = R.id.hotelPolicyBg;
      View hotelPolicyBg = ViewBindings.findChildViewById(rootView, id);
      if (hotelPolicyBg == null) {
        break missingId;
      }

      id = R.id.hotel_policy_group;
      Group hotelPolicyGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotelPolicyGroup == null) {
        break missingId;
      }

      id = R.id.meituan_policy_facility;
      View meituanPolicyFacility = ViewBindings.findChildViewById(rootView, id);
      if (meituanPolicyFacility == null) {
        break missingId;
      }
      // Wraps the included view right after its null check, so the nested bind runs before
      // more_room_list_layout onwards are looked up. The constructor receives this binding, not
      // the raw View.
      HotelLayoutMeituanPolicyLayoutBinding binding_meituanPolicyFacility = HotelLayoutMeituanPolicyLayoutBinding.bind(meituanPolicyFacility);

      id = R.id.more_room_list_layout;
      ConstraintLayout moreRoomListLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomListLayout == null) {
        break missingId;
      }

      id = R.id.more_room_list_recyclerview;
      RecyclerView moreRoomListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomListRecyclerview == null) {
        break missingId;
      }

      id = R.id.more_room_price;
      TextView moreRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (moreRoomPrice == null) {
        break missingId;
      }

      id = R.id.no_record_layout;
      View noRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }
      // Same wrapping for the view under no_record_layout, done before policy_recycle_view is
      // looked up.
      HotelNoRecordLayoutBinding binding_noRecordLayout = HotelNoRecordLayoutBinding.bind(noRecordLayout);

      id = R.id.policy_recycle_view;
      RecyclerView policyRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (policyRecycleView == null) {
        break missingId;
      }

      id = R.id.rise;
      TextView rise = ViewBindings.findChildViewById(rootView, id);
      if (rise == null) {
        break missingId;
      }

      id = R.id.room_list;
      RecyclerView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.room_list_layout;
      ConstraintLayout roomListLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomListLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_1;
      TextView service1 = ViewBindings.findChildViewById(rootView, id);
      if (service1 == null) {
        break missingId;
      }

      id = R.id.show_more_room_price;
      ConstraintLayout showMoreRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (showMoreRoomPrice == null) {
        break missingId;
      }

      id = R.id.show_text;
      TextView showText = ViewBindings.findChildViewById(rootView, id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }
      // topLayout is wrapped the same way; only unfolds is checked after it.
      HotelLayoutTopDetailLayoutBinding binding_topLayout = HotelLayoutTopDetailLayoutBinding.bind(topLayout);

      id = R.id.unfolds;
      ImageView unfolds = ViewBindings.findChildViewById(rootView, id);
      if (unfolds == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root element is not a ConstraintLayout.
      return new HotelActivityHotelDetailLayoutBinding((ConstraintLayout) rootView, ctripGroup,
          facilityRecycleView, hotelPolicy1, hotelPolicyBg, hotelPolicyGroup,
          binding_meituanPolicyFacility, moreRoomListLayout, moreRoomListRecyclerview, moreRoomPrice,
          binding_noRecordLayout, policyRecycleView, rise, roomList, roomListLayout, scrollView,
          service1, showMoreRoomPrice, showText, binding_topLayout, unfolds);
    }
    // Turns the numeric id into a name of the form package:id/entry so the message names the view,
    // for example ending in id/scroll_view when scroll_view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
