/*
 * Maps the children of the hotel_reserve_order_confirm_layout resource to typed final fields, so
 * callers can reach each view without searching the tree again. Both inflate methods end in bind.
 * Callers may also hand an already inflated root straight to bind. bind looks up forty-one
 * children by id in a fixed order, and it calls the private constructor only when every one is
 * found, so any instance that exists holds no null view. If a child is missing, bind stops with a
 * NullPointerException that names the first absent id.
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
 * The binding holds only view references. Every field is final and set once by the constructor, so
 * the binding has no mutable state of its own.
 */
public final class HotelReserveOrderConfirmLayoutBinding implements ViewBinding {
  /**
   * This field is reachable only through getRoot. Its type is ConstraintLayout because bind casts
   * the root it receives to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View billingSplitLine;

  @NonNull
  public final ConstraintLayout bottomLayout1;

  @NonNull
  public final TextView cancelRule;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView change;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmBtn;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility sets the visibility of
   * every view it references, so hiding it hides that whole set at once.
   */
  @NonNull
  public final Group couponGroup;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final RecyclerView couponPriceDetailRecycleView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final View hotelNameSplitLine;

  @NonNull
  public final TextView hotelText;

  @NonNull
  public final TextView hotelWindow;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView inPeopleMessage;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final View linePublic;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView orderPay;

  @NonNull
  public final TextView orderPayText;

  @NonNull
  public final TextView overproofDesc;

  @NonNull
  public final ConstraintLayout overproofLayout;

  @NonNull
  public final View peopleMsgSplitLine;

  @NonNull
  public final TextView personPay;

  @NonNull
  public final TextView personPayText;

  @NonNull
  public final TextView priceService;

  @NonNull
  public final TextView publicPay;

  @NonNull
  public final TextView publicPayText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewFree;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView roomPriceSunText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView servicePeople;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView showPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  private HotelReserveOrderConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View billingSplitLine, @NonNull ConstraintLayout bottomLayout1,
      @NonNull TextView cancelRule, @NonNull ConstraintLayout centerLayout,
      @NonNull TextView change, @NonNull ImageView close, @NonNull TextView confirmBtn,
      @NonNull Group couponGroup, @NonNull TextView couponPrice,
      @NonNull RecyclerView couponPriceDetailRecycleView, @NonNull TextView couponText,
      @NonNull TextView freeText, @NonNull TextView hotelName, @NonNull View hotelNameSplitLine,
      @NonNull TextView hotelText, @NonNull TextView hotelWindow, @NonNull TextView inDate,
      @NonNull TextView inPeopleMessage, @NonNull View lineOrder, @NonNull View linePublic,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView orderPay,
      @NonNull TextView orderPayText, @NonNull TextView overproofDesc,
      @NonNull ConstraintLayout overproofLayout, @NonNull View peopleMsgSplitLine,
      @NonNull TextView personPay, @NonNull TextView personPayText, @NonNull TextView priceService,
      @NonNull TextView publicPay, @NonNull TextView publicPayText,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewFree,
      @NonNull TextView roomNumber, @NonNull TextView roomPriceSunText,
      @NonNull NestedScrollView scrollView, @NonNull TextView servicePeople,
      @NonNull TextView serviceText, @NonNull TextView showPrice, @NonNull TextView title,
      @NonNull ConstraintLayout topLayout) {
    // These are plain assignments with no copying or checks; all validation happens in bind before
    // this runs.
    this.rootView = rootView;
    this.billingSplitLine = billingSplitLine;
    this.bottomLayout1 = bottomLayout1;
    this.cancelRule = cancelRule;
    this.centerLayout = centerLayout;
    this.change = change;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.couponGroup = couponGroup;
    this.couponPrice = couponPrice;
    this.couponPriceDetailRecycleView = couponPriceDetailRecycleView;
    this.couponText = couponText;
    this.freeText = freeText;
    this.hotelName = hotelName;
    this.hotelNameSplitLine = hotelNameSplitLine;
    this.hotelText = hotelText;
    this.hotelWindow = hotelWindow;
    this.inDate = inDate;
    this.inPeopleMessage = inPeopleMessage;
    this.lineOrder = lineOrder;
    this.linePublic = linePublic;
    this.mainLayoutBottom = mainLayoutBottom;
    this.orderPay = orderPay;
    this.orderPayText = orderPayText;
    this.overproofDesc = overproofDesc;
    this.overproofLayout = overproofLayout;
    this.peopleMsgSplitLine = peopleMsgSplitLine;
    this.personPay = personPay;
    this.personPayText = personPayText;
    this.priceService = priceService;
    this.publicPay = publicPay;
    this.publicPayText = publicPayText;
    this.recycleView = recycleView;
    this.recycleViewFree = recycleViewFree;
    this.roomNumber = roomNumber;
    this.roomPriceSunText = roomPriceSunText;
    this.scrollView = scrollView;
    this.servicePeople = servicePeople;
    this.serviceText = serviceText;
    this.showPrice = showPrice;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelReserveOrderConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelReserveOrderConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent. bind needs that root, because it casts it and searches beneath it.
    View root = inflater.inflate(R.layout.hotel_reserve_order_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a required child is missing, the root has already
    // been added to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static HotelReserveOrderConfirmLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out with its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it just
    // tried. The block can only be left normally through its return, so the code after it runs
    // only on failure.
    missingId: {
      // Lookups run in this fixed order, and only the first missing child is reported. For
      // example, if both cancel_rule and hotel_name are absent, the break happens at cancel_rule,
      // and the message names that id alone.
      id = R.id.billingSplitLine;
      // findChildViewById is generic, so the result is cast to the declared variable type here. A
      // view with the right id but the wrong class raises ClassCastException at this assignment,
      // not the NullPointerException at the end.
      View billingSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (billingSplitLine == null) {
        break missingId;
      }

      id = R.id.bottom_layout_1;
      ConstraintLayout bottomLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout1 == null) {
        break missingId;
      }

      id = R.id.cancel_rule;
      TextView cancelRule = ViewBindings.findChildViewById(rootView, id);
      if (cancelRule == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.coupon_group;
      // The Group is looked up by id like any other child, so it must carry this id in the layout
      // or bind fails here.
      Group couponGroup = ViewBindings.findChildViewById(rootView, id);
      if (couponGroup == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_price_detail_recycle_view;
      RecyclerView couponPriceDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.free_text;
      TextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotelNameSplitLine;
      View hotelNameSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameSplitLine == null) {
        break missingId;
      }

      id = R.id.hotel_text;
      TextView hotelText = ViewBindings.findChildViewById(rootView, id);
      if (hotelText == null) {
        break missingId;
      }

      id = R.id.hotel_window;
      TextView hotelWindow = ViewBindings.findChildViewById(rootView, id);
      if (hotelWindow == null) {
        break missingId;
      }

      id = R.id.in_date;
      TextView inDate = ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.in_people_message;
      TextView inPeopleMessage = ViewBindings.findChildViewById(rootView, id);
      if (inPeopleMessage == null) {
        break missingId;
      }

      id = R.id.line_order;
      View lineOrder = ViewBindings.findChildViewById(rootView, id);
      if (lineOrder == null) {
        break missingId;
      }

      id = R.id.line_public;
      View linePublic = ViewBindings.findChildViewById(rootView, id);
      if (linePublic == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.order_pay;
      TextView orderPay = ViewBindings.findChildViewById(rootView, id);
      if (orderPay == null) {
        break missingId;
      }

      id = R.id.order_pay_text;
      TextView orderPayText = ViewBindings.findChildViewById(rootView, id);
      if (orderPayText == null) {
        break missingId;
      }

      id = R.id.overproof_desc;
      TextView overproofDesc = ViewBindings.findChildViewById(rootView, id);
      if (overproofDesc == null) {
        break missingId;
      }

      id = R.id.overproof_layout;
      ConstraintLayout overproofLayout = ViewBindings.findChildViewById(rootView, id);
      if (overproofLayout == null) {
        break missingId;
      }

      id = R.id.peopleMsgSplitLine;
      View peopleMsgSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (peopleMsgSplitLine == null) {
        break missingId;
      }

      id = R.id.person_pay;
      TextView personPay = ViewBindings.findChildViewById(rootView, id);
      if (personPay == null) {
        break missingId;
      }

      id = R.id.person_pay_text;
      TextView personPayText = ViewBindings.findChildViewById(rootView, id);
      if (personPayText == null) {
        break missingId;
      }

      id = R.id.price_service;
      TextView priceService = ViewBindings.findChildViewById(rootView, id);
      if (priceService == null) {
        break missingId;
      }

      id = R.id.public_pay;
      TextView publicPay = ViewBindings.findChildViewById(rootView, id);
      if (publicPay == null) {
        break missingId;
      }

      id = R.id.public_pay_text;
      TextView publicPayText = ViewBindings.findChildViewById(rootView, id);
      if (publicPayText == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_free;
      RecyclerView recycleViewFree = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewFree == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.room_price_sun_text;
      TextView roomPriceSunText = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceSunText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_people;
      TextView servicePeople = ViewBindings.findChildViewById(rootView, id);
      if (servicePeople == null) {
        break missingId;
      }

      id = R.id.service_text;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.show_price;
      TextView showPrice = ViewBindings.findChildViewById(rootView, id);
      if (showPrice == null) {
        break missingId;
      }

      // This id constant comes from the androidx.media library's R class rather than the app's
      // own. The lookup succeeds only if a child in this layout carries that same id value.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found. Each local is passed in the
      // constructor's parameter order.
      return new HotelReserveOrderConfirmLayoutBinding((ConstraintLayout) rootView,
          billingSplitLine, bottomLayout1, cancelRule, centerLayout, change, close, confirmBtn,
          couponGroup, couponPrice, couponPriceDetailRecycleView, couponText, freeText, hotelName,
          hotelNameSplitLine, hotelText, hotelWindow, inDate, inPeopleMessage, lineOrder,
          linePublic, mainLayoutBottom, orderPay, orderPayText, overproofDesc, overproofLayout,
          peopleMsgSplitLine, personPay, personPayText, priceService, publicPay, publicPayText,
          recycleView, recycleViewFree, roomNumber, roomPriceSunText, scrollView, servicePeople,
          serviceText, showPrice, title, topLayout);
    }
    // getResourceName turns the int id into its full package:type/entry form, for example
    // "<package>:id/cancel_rule", so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time, rather than later when a field would
    // first be dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
