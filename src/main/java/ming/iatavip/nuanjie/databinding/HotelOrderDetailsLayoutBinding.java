/*
 * Gives typed access to the views of the hotel_order_details_layout resource. inflate turns that
 * layout into a view tree, optionally adds it to a parent, and passes the root to bind. bind looks
 * up each required child by its R.id in a fixed order and stops at the first one that is absent.
 * When all are found, it hands them to the private constructor, which stores them in public final
 * fields. getRoot returns the ConstraintLayout the tree was bound from, and bind can also be
 * called directly on a tree inflated elsewhere if its root is a ConstraintLayout holding every
 * listed id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

/**
 * Implements ViewBinding so callers can use it through getRoot like any other binding. The
 * constructor is private, so instances come only from bind, and bind returns only after every
 * lookup found a view. That is why every field below is non-null once an instance exists. The
 * fields are final and nothing here changes them after construction.
 */
public final class HotelOrderDetailsLayoutBinding implements ViewBinding {
  /**
   * The top of the bound tree, cast from the view given to bind. It is private and reached only
   * through getRoot, which exposes it under the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.addressLayout. Like every public field here, it is found among the children of
   * rootView rather than being rootView itself, because bind searches through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView applyInvoiceText;

  /**
   * Bound from R.id.approve_id. The field name is the camel-case form of the snake-case id, so
   * searching the layout file for approveId finds nothing; search for approve_id instead.
   */
  @NonNull
  public final TextView approveId;

  @NonNull
  public final ImageView back;

  /**
   * Declared as a plain View, so bind accepts a view of any class under R.id.bgCard. Callers get
   * no subtype methods on it without a cast.
   */
  @NonNull
  public final View bgCard;

  @NonNull
  public final TextView book;

  @NonNull
  public final TextView bookTime;

  /**
   * A CardView under R.id.bottomLayout. If the layout puts a view of another class at that id, the
   * assignment in bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CardView bottomLayout;

  /**
   * An EasyTextView from the com.github.easyview library, bound from R.id.cancel. contactHotel,
   * contactService, map and next below are the other fields of this type.
   */
  @NonNull
  public final EasyTextView cancel;

  @NonNull
  public final TextView clThing;

  @NonNull
  public final TextView clThingText;

  @NonNull
  public final TextView companyPay;

  /**
   * Bound from R.id.company_pay_text, while companyPay above comes from R.id.companyPay. The two
   * ids follow different naming styles, and each field's lookup in bind names its exact id.
   */
  @NonNull
  public final TextView companyPayText;

  @NonNull
  public final EasyTextView contactHotel;

  @NonNull
  public final EasyTextView contactService;

  @NonNull
  public final ConstraintLayout couponBg;

  @NonNull
  public final TextView couponPrice;

  /**
   * A RecyclerView that bind only locates. Nothing in this class sets an adapter or layout manager
   * on it, so it shows no items until other code attaches them. The same holds for peopleList,
   * recycleViewInvoiceRecord, sendMailRecycleView and timePriceNumberRecycleView.
   */
  @NonNull
  public final RecyclerView couponPriceDetailRecycleView;

  @NonNull
  public final TextView couponPriceNew;

  @NonNull
  public final TextView couponText;

  /**
   * Bound from R.id.coupon_title, snake case like approveId.
   */
  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView fail;

  @NonNull
  public final TextView freeCancel;

  /**
   * Bound from R.id.hotel_message, typed as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout hotelMessage;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final TextView inTime;

  /**
   * Bound from R.id.invoice_desc_text.
   */
  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

  /**
   * line1, line3, line4, line5 and line6 map to R.id.line_1, R.id.line_3, R.id.line_4, R.id.line_5
   * and R.id.line_6. Each is a plain View.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView linkman;

  /**
   * Bound from R.id.linkman_layout. linkmanText below comes from R.id.linkman_text, while linkman
   * keeps its id unchanged.
   */
  @NonNull
  public final ConstraintLayout linkmanLayout;

  @NonNull
  public final TextView linkmanText;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView mailAddress;

  /**
   * Bound from R.id.mail_address_text. mailAddress above uses the camel-case id R.id.mailAddress.
   */
  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailModeType;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Bound from R.id.main_layout_bottom, while mainLayout comes from R.id.mainLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final EasyTextView map;

  @NonNull
  public final EasyTextView next;

  @NonNull
  public final TextView noOpenInvoice;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPrice;

  /**
   * Bound from R.id.order_price_text.
   */
  @NonNull
  public final TextView orderPriceText;

  /**
   * A ConstraintLayout Barrier, a helper view that positions itself from the views it references.
   * It is held like any other view, and bind requires it to be present under
   * R.id.orderStatusBarrier.
   */
  @NonNull
  public final Barrier orderStatusBarrier;

  /**
   * Bound from R.id.order_status_layout.
   */
  @NonNull
  public final ConstraintLayout orderStatusLayout;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView overproof;

  @NonNull
  public final TextView overproofDesc;

  @NonNull
  public final ConstraintLayout overproofLayout;

  @NonNull
  public final TextView overproofText;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ConstraintLayout payLayout;

  /**
   * Bound from R.id.pay_text. personPayText and phoneText below come from R.id.person_pay_text and
   * R.id.phone_text in the same way.
   */
  @NonNull
  public final TextView payText;

  @NonNull
  public final RecyclerView peopleList;

  @NonNull
  public final TextView personPay;

  @NonNull
  public final TextView personPayText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceService;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView project;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView reality;

  @NonNull
  public final TextView realityText;

  @NonNull
  public final RecyclerView recycleViewInvoiceRecord;

  @NonNull
  public final TextView refresh;

  /**
   * The only RelativeLayout among the fields, bound from R.id.reimbursementLayout.
   */
  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final TextView roomDays;

  @NonNull
  public final TextView roomExplain;

  /**
   * A ConstraintLayout Flow helper bound from R.id.room_info_flow. Flow arranges the views it
   * references, and this class does not change those references.
   */
  @NonNull
  public final Flow roomInfoFlow;

  /**
   * Bound from R.id.room_people.
   */
  @NonNull
  public final ConstraintLayout roomPeople;

  @NonNull
  public final TextView roomType;

  @NonNull
  public final TextView seeExamine;

  /**
   * Bound from R.id.send_mail_desc_text, while the RecyclerView below keeps its camel-case id
   * R.id.sendMailRecycleView.
   */
  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView servicePeople;

  /**
   * showClose, showDetail, showLine1, showLine2, showPrice and showTitle come from
   * R.id.show_close, R.id.show_detail, R.id.show_line_1, R.id.show_line_2, R.id.show_price and
   * R.id.show_title.
   */
  @NonNull
  public final ImageView showClose;

  @NonNull
  public final ConstraintLayout showDetail;

  @NonNull
  public final View showLine1;

  @NonNull
  public final View showLine2;

  @NonNull
  public final TextView showPrice;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final RecyclerView timePriceNumberRecycleView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Bound from R.id.unsubscribe_detail_layout.
   */
  @NonNull
  public final ConstraintLayout unsubscribeDetailLayout;

  /**
   * view1, view2, view3 and view4 keep their ids unchanged. view10, view55 and view7 come from
   * R.id.view_10, R.id.view_55 and R.id.view_7.
   */
  @NonNull
  public final View view1;

  /**
   * Placed between view1 and view2 because members are ordered by comparing names as text, where
   * "10" sorts before "2". The constructor and bind follow the same order.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view55;

  @NonNull
  public final View view7;

  /**
   * Takes one argument per field and stores each unchanged. Many parameters share the type
   * TextView or View, so swapping two positions here or at the call in bind still compiles but
   * binds the wrong views. Adding a view needs a field, a parameter, an assignment and a lookup,
   * all at matching positions.
   */
  private HotelOrderDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView applyInvoiceText,
      @NonNull TextView approveId, @NonNull ImageView back, @NonNull View bgCard,
      @NonNull TextView book, @NonNull TextView bookTime, @NonNull CardView bottomLayout,
      @NonNull EasyTextView cancel, @NonNull TextView clThing, @NonNull TextView clThingText,
      @NonNull TextView companyPay, @NonNull TextView companyPayText,
      @NonNull EasyTextView contactHotel, @NonNull EasyTextView contactService,
      @NonNull ConstraintLayout couponBg, @NonNull TextView couponPrice,
      @NonNull RecyclerView couponPriceDetailRecycleView, @NonNull TextView couponPriceNew,
      @NonNull TextView couponText, @NonNull TextView couponTitle, @NonNull TextView currencySymbol,
      @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull TextView fail,
      @NonNull TextView freeCancel, @NonNull ConstraintLayout hotelMessage,
      @NonNull TextView hotelName, @NonNull ImageView imageStatus, @NonNull TextView inTime,
      @NonNull TextView invoiceDescText, @NonNull ConstraintLayout invoiceLayout,
      @NonNull TextView invoiceName, @NonNull TextView invoiceTax, @NonNull View line1,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull View line6,
      @NonNull TextView linkman, @NonNull ConstraintLayout linkmanLayout,
      @NonNull TextView linkmanText, @NonNull TextView lookDetail, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailModeType,
      @NonNull TextView mailName, @NonNull TextView mailPhone,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull EasyTextView map, @NonNull EasyTextView next, @NonNull TextView noOpenInvoice,
      @NonNull TextView orderId, @NonNull TextView orderPrice, @NonNull TextView orderPriceText,
      @NonNull Barrier orderStatusBarrier, @NonNull ConstraintLayout orderStatusLayout,
      @NonNull TextView orderStatusTv, @NonNull TextView orderTitle, @NonNull TextView overproof,
      @NonNull TextView overproofDesc, @NonNull ConstraintLayout overproofLayout,
      @NonNull TextView overproofText, @NonNull TextView pay,
      @NonNull ConstraintLayout payLayout, @NonNull TextView payText,
      @NonNull RecyclerView peopleList, @NonNull TextView personPay,
      @NonNull TextView personPayText, @NonNull TextView phone, @NonNull TextView phoneText,
      @NonNull TextView price, @NonNull TextView priceService, @NonNull TextView priceText,
      @NonNull TextView project, @NonNull TextView projectText, @NonNull TextView reality,
      @NonNull TextView realityText, @NonNull RecyclerView recycleViewInvoiceRecord,
      @NonNull TextView refresh, @NonNull RelativeLayout reimbursementLayout,
      @NonNull TextView roomDays, @NonNull TextView roomExplain, @NonNull Flow roomInfoFlow,
      @NonNull ConstraintLayout roomPeople, @NonNull TextView roomType,
      @NonNull TextView seeExamine, @NonNull TextView sendMailDescText,
      @NonNull RecyclerView sendMailRecycleView, @NonNull TextView service,
      @NonNull TextView servicePeople, @NonNull ImageView showClose,
      @NonNull ConstraintLayout showDetail, @NonNull View showLine1, @NonNull View showLine2,
      @NonNull TextView showPrice, @NonNull TextView showTitle,
      @NonNull RecyclerView timePriceNumberRecycleView, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout unsubscribeDetailLayout, @NonNull View view1, @NonNull View view10,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view55,
      @NonNull View view7) {
    // These assignments copy references only, and the views stay in the tree under rootView.
    // Holding this object therefore keeps every referenced view, and the hierarchy around them,
    // reachable.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.applyInvoiceText = applyInvoiceText;
    this.approveId = approveId;
    this.back = back;
    this.bgCard = bgCard;
    this.book = book;
    this.bookTime = bookTime;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.clThing = clThing;
    this.clThingText = clThingText;
    this.companyPay = companyPay;
    this.companyPayText = companyPayText;
    this.contactHotel = contactHotel;
    this.contactService = contactService;
    this.couponBg = couponBg;
    this.couponPrice = couponPrice;
    this.couponPriceDetailRecycleView = couponPriceDetailRecycleView;
    this.couponPriceNew = couponPriceNew;
    this.couponText = couponText;
    this.couponTitle = couponTitle;
    this.currencySymbol = currencySymbol;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.fail = fail;
    this.freeCancel = freeCancel;
    this.hotelMessage = hotelMessage;
    this.hotelName = hotelName;
    this.imageStatus = imageStatus;
    this.inTime = inTime;
    this.invoiceDescText = invoiceDescText;
    this.invoiceLayout = invoiceLayout;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.linkman = linkman;
    this.linkmanLayout = linkmanLayout;
    this.linkmanText = linkmanText;
    this.lookDetail = lookDetail;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailModeType = mailModeType;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.map = map;
    this.next = next;
    this.noOpenInvoice = noOpenInvoice;
    this.orderId = orderId;
    this.orderPrice = orderPrice;
    this.orderPriceText = orderPriceText;
    this.orderStatusBarrier = orderStatusBarrier;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTv = orderStatusTv;
    this.orderTitle = orderTitle;
    this.overproof = overproof;
    this.overproofDesc = overproofDesc;
    this.overproofLayout = overproofLayout;
    this.overproofText = overproofText;
    this.pay = pay;
    this.payLayout = payLayout;
    this.payText = payText;
    this.peopleList = peopleList;
    this.personPay = personPay;
    this.personPayText = personPayText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.price = price;
    this.priceService = priceService;
    this.priceText = priceText;
    this.project = project;
    this.projectText = projectText;
    this.reality = reality;
    this.realityText = realityText;
    this.recycleViewInvoiceRecord = recycleViewInvoiceRecord;
    this.refresh = refresh;
    this.reimbursementLayout = reimbursementLayout;
    this.roomDays = roomDays;
    this.roomExplain = roomExplain;
    this.roomInfoFlow = roomInfoFlow;
    this.roomPeople = roomPeople;
    this.roomType = roomType;
    this.seeExamine = seeExamine;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.service = service;
    this.servicePeople = servicePeople;
    this.showClose = showClose;
    this.showDetail = showDetail;
    this.showLine1 = showLine1;
    this.showLine2 = showLine2;
    this.showPrice = showPrice;
    this.showTitle = showTitle;
    this.timePriceNumberRecycleView = timePriceNumberRecycleView;
    this.topLayout = topLayout;
    this.unsubscribeDetailLayout = unsubscribeDetailLayout;
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view55 = view55;
    this.view7 = view7;
  }

  /**
   * Returns the ConstraintLayout passed to bind. It narrows the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater has nothing to
   * build layout params from, so the root's layout attributes take effect only once it is added to
   * a parent.
   */
  @NonNull
  public static HotelOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.hotel_order_details_layout and binds the result. When attachToParent is
   * true, parent must be non-null, because the code calls parent.addView on it directly.
   */
  @NonNull
  public static HotelOrderDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. A non-null parent is still used to build
    // the root's layout params, and the call returns the inflated root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.hotel_order_details_layout, parent, false);
    // Attaching by hand after inflation gives the same end state as letting the inflater attach,
    // while root stays the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root. A layout lacking any listed id fails here with the
    // missing-view exception, and if attachToParent was true the root has already been added to
    // parent by then.
    return bind(root);
  }

  /**
   * Builds the binding only when every required view is found. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after all lookups succeed.
   * Each lookup is generic and casts to its local's type, so a found view of the wrong class also
   * throws ClassCastException.
   */
  @NonNull
  public static HotelOrderDetailsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, which the error path turns into a name.
    int id;
    // A labeled block used as a single exit for failures: any null lookup breaks out, skips the
    // return and falls through to the throw. For example, if R.id.book were absent, the lookups
    // from addressLayout through bgCard would succeed, then id would be set to R.id.book and the
    // check would break. The message would name that id, and nothing after book would be searched.
    missingId: {
      // id is set before each search, not after, so it is correct at the moment of a break.
      id = R.id.addressLayout;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // none carries the id. That null is the only failure signal used here.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      // No view in this class is optional, so every check breaks on null.
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.applyInvoiceText;
      TextView applyInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoiceText == null) {
        break missingId;
      }

      // The searched id is approve_id while the local and field are approveId. Renaming the id in
      // the layout stops compilation here until this R.id reference matches.
      id = R.id.approve_id;
      TextView approveId = ViewBindings.findChildViewById(rootView, id);
      if (approveId == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgCard;
      View bgCard = ViewBindings.findChildViewById(rootView, id);
      if (bgCard == null) {
        break missingId;
      }

      id = R.id.book;
      TextView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.bookTime;
      TextView bookTime = ViewBindings.findChildViewById(rootView, id);
      if (bookTime == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // Typed as CardView. The generic call casts the found view to this declared type on
      // assignment.
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      EasyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clThing;
      TextView clThing = ViewBindings.findChildViewById(rootView, id);
      if (clThing == null) {
        break missingId;
      }

      id = R.id.clThingText;
      TextView clThingText = ViewBindings.findChildViewById(rootView, id);
      if (clThingText == null) {
        break missingId;
      }

      id = R.id.companyPay;
      TextView companyPay = ViewBindings.findChildViewById(rootView, id);
      if (companyPay == null) {
        break missingId;
      }

      // Snake-case id; the local and field still use the camel-case name companyPayText.
      id = R.id.company_pay_text;
      TextView companyPayText = ViewBindings.findChildViewById(rootView, id);
      if (companyPayText == null) {
        break missingId;
      }

      id = R.id.contactHotel;
      EasyTextView contactHotel = ViewBindings.findChildViewById(rootView, id);
      if (contactHotel == null) {
        break missingId;
      }

      id = R.id.contactService;
      EasyTextView contactService = ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.couponBg;
      ConstraintLayout couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.couponPriceDetailRecycleView;
      // Found like any other child; no adapter or layout manager is set on it here.
      RecyclerView couponPriceDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.couponPriceNew;
      TextView couponPriceNew = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceNew == null) {
        break missingId;
      }

      id = R.id.couponText;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.electronicInvoiceLayout;
      ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.fail;
      TextView fail = ViewBindings.findChildViewById(rootView, id);
      if (fail == null) {
        break missingId;
      }

      id = R.id.freeCancel;
      TextView freeCancel = ViewBindings.findChildViewById(rootView, id);
      if (freeCancel == null) {
        break missingId;
      }

      // The id is hotel_message and the local is hotelMessage; the naming split works the same way
      // as for approve_id.
      id = R.id.hotel_message;
      ConstraintLayout hotelMessage = ViewBindings.findChildViewById(rootView, id);
      if (hotelMessage == null) {
        break missingId;
      }

      id = R.id.hotelName;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.inTime;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = R.id.invoice_desc_text;
      TextView invoiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescText == null) {
        break missingId;
      }

      id = R.id.invoiceLayout;
      ConstraintLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
        break missingId;
      }

      id = R.id.invoiceName;
      TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoiceTax;
      TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax == null) {
        break missingId;
      }

      // line_1 through line_6 are searched one after another, and line_2 is not among the required
      // ids.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.linkman;
      TextView linkman = ViewBindings.findChildViewById(rootView, id);
      if (linkman == null) {
        break missingId;
      }

      id = R.id.linkman_layout;
      ConstraintLayout linkmanLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkmanLayout == null) {
        break missingId;
      }

      id = R.id.linkman_text;
      TextView linkmanText = ViewBindings.findChildViewById(rootView, id);
      if (linkmanText == null) {
        break missingId;
      }

      id = R.id.lookDetail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.mailAddress;
      TextView mailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailAddress == null) {
        break missingId;
      }

      id = R.id.mail_address_text;
      TextView mailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressText == null) {
        break missingId;
      }

      id = R.id.mailModeType;
      TextView mailModeType = ViewBindings.findChildViewById(rootView, id);
      if (mailModeType == null) {
        break missingId;
      }

      id = R.id.mailName;
      TextView mailName = ViewBindings.findChildViewById(rootView, id);
      if (mailName == null) {
        break missingId;
      }

      id = R.id.mailPhone;
      TextView mailPhone = ViewBindings.findChildViewById(rootView, id);
      if (mailPhone == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // A snake-case id bound to a camel-case local, as with the other mixed ids.
      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.map;
      EasyTextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.next;
      EasyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.noOpenInvoice;
      TextView noOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (noOpenInvoice == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_price_text;
      TextView orderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceText == null) {
        break missingId;
      }

      id = R.id.orderStatusBarrier;
      // Barrier and the Flow further down are ConstraintLayout helper views, so they are found by
      // id like ordinary children.
      Barrier orderStatusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusBarrier == null) {
        break missingId;
      }

      id = R.id.order_status_layout;
      ConstraintLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.orderStatusTv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.overproof;
      TextView overproof = ViewBindings.findChildViewById(rootView, id);
      if (overproof == null) {
        break missingId;
      }

      id = R.id.overproofDesc;
      TextView overproofDesc = ViewBindings.findChildViewById(rootView, id);
      if (overproofDesc == null) {
        break missingId;
      }

      id = R.id.overproofLayout;
      ConstraintLayout overproofLayout = ViewBindings.findChildViewById(rootView, id);
      if (overproofLayout == null) {
        break missingId;
      }

      id = R.id.overproofText;
      TextView overproofText = ViewBindings.findChildViewById(rootView, id);
      if (overproofText == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payLayout;
      ConstraintLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.peopleList;
      RecyclerView peopleList = ViewBindings.findChildViewById(rootView, id);
      if (peopleList == null) {
        break missingId;
      }

      id = R.id.personPay;
      TextView personPay = ViewBindings.findChildViewById(rootView, id);
      if (personPay == null) {
        break missingId;
      }

      id = R.id.person_pay_text;
      TextView personPayText = ViewBindings.findChildViewById(rootView, id);
      if (personPayText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceService;
      TextView priceService = ViewBindings.findChildViewById(rootView, id);
      if (priceService == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.projectText;
      TextView projectText = ViewBindings.findChildViewById(rootView, id);
      if (projectText == null) {
        break missingId;
      }

      id = R.id.reality;
      TextView reality = ViewBindings.findChildViewById(rootView, id);
      if (reality == null) {
        break missingId;
      }

      id = R.id.realityText;
      TextView realityText = ViewBindings.findChildViewById(rootView, id);
      if (realityText == null) {
        break missingId;
      }

      id = R.id.recycleViewInvoiceRecord;
      RecyclerView recycleViewInvoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reimbursementLayout;
      // A RelativeLayout; any other class at this id fails the assignment with ClassCastException.
      RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.roomDays;
      TextView roomDays = ViewBindings.findChildViewById(rootView, id);
      if (roomDays == null) {
        break missingId;
      }

      id = R.id.roomExplain;
      TextView roomExplain = ViewBindings.findChildViewById(rootView, id);
      if (roomExplain == null) {
        break missingId;
      }

      id = R.id.room_info_flow;
      // The id is room_info_flow; the Flow helper is required like every other view.
      Flow roomInfoFlow = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoFlow == null) {
        break missingId;
      }

      id = R.id.room_people;
      ConstraintLayout roomPeople = ViewBindings.findChildViewById(rootView, id);
      if (roomPeople == null) {
        break missingId;
      }

      id = R.id.roomType;
      TextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.seeExamine;
      TextView seeExamine = ViewBindings.findChildViewById(rootView, id);
      if (seeExamine == null) {
        break missingId;
      }

      id = R.id.send_mail_desc_text;
      TextView sendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDescText == null) {
        break missingId;
      }

      id = R.id.sendMailRecycleView;
      RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.servicePeople;
      TextView servicePeople = ViewBindings.findChildViewById(rootView, id);
      if (servicePeople == null) {
        break missingId;
      }

      id = R.id.show_close;
      ImageView showClose = ViewBindings.findChildViewById(rootView, id);
      if (showClose == null) {
        break missingId;
      }

      // The show_ group, from show_close through show_title, is searched in a row because its
      // field names sort together.
      id = R.id.show_detail;
      ConstraintLayout showDetail = ViewBindings.findChildViewById(rootView, id);
      if (showDetail == null) {
        break missingId;
      }

      id = R.id.show_line_1;
      View showLine1 = ViewBindings.findChildViewById(rootView, id);
      if (showLine1 == null) {
        break missingId;
      }

      id = R.id.show_line_2;
      View showLine2 = ViewBindings.findChildViewById(rootView, id);
      if (showLine2 == null) {
        break missingId;
      }

      id = R.id.show_price;
      TextView showPrice = ViewBindings.findChildViewById(rootView, id);
      if (showPrice == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.timePriceNumberRecycleView;
      RecyclerView timePriceNumberRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (timePriceNumberRecycleView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unsubscribe_detail_layout;
      ConstraintLayout unsubscribeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeDetailLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // view_10 is searched right after view1, matching the text ordering of the field names.
      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_55;
      View view55 = ViewBindings.findChildViewById(rootView, id);
      if (view55 == null) {
        break missingId;
      }

      // The last lookup; getting past its check means every required view was found.
      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups. A root of another class
      // therefore fails with ClassCastException rather than the missing-view exception. Arguments
      // must follow the constructor's parameter order exactly.
      return new HotelOrderDetailsLayoutBinding((ConstraintLayout) rootView, addressLayout,
          applyInvoiceText, approveId, back, bgCard, book, bookTime, bottomLayout, cancel, clThing,
          clThingText, companyPay, companyPayText, contactHotel, contactService, couponBg,
          couponPrice, couponPriceDetailRecycleView, couponPriceNew, couponText, couponTitle,
          currencySymbol, electronicInvoiceLayout, fail, freeCancel, hotelMessage, hotelName,
          imageStatus, inTime, invoiceDescText, invoiceLayout, invoiceName, invoiceTax, line1,
          line3, line4, line5, line6, linkman, linkmanLayout, linkmanText, lookDetail, mailAddress,
          mailAddressText, mailModeType, mailName, mailPhone, mainLayout, mainLayoutBottom, map,
          next, noOpenInvoice, orderId, orderPrice, orderPriceText, orderStatusBarrier,
          orderStatusLayout, orderStatusTv, orderTitle, overproof, overproofDesc, overproofLayout,
          overproofText, pay, payLayout, payText, peopleList, personPay, personPayText, phone,
          phoneText, price, priceService, priceText, project, projectText, reality, realityText,
          recycleViewInvoiceRecord, refresh, reimbursementLayout, roomDays, roomExplain,
          roomInfoFlow, roomPeople, roomType, seeExamine, sendMailDescText, sendMailRecycleView,
          service, servicePeople, showClose, showDetail, showLine1, showLine2, showPrice, showTitle,
          timePriceNumberRecycleView, topLayout, unsubscribeDetailLayout, view1, view10, view2,
          view3, view4, view55, view7);
    }
    // Reached only through a break. getResourceName returns the full resource name in the form
    // package:type/entry, so the message identifies the missing id. It throws
    // Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with concat appending the resource
    // name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
