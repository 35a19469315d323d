/*
 * Holds typed references to the views of the hotel_activity_reserve_layout layout, so callers
 * reach each widget through a final field instead of looking it up by id. The two inflate
 * overloads build the view tree from that layout and hand its root to bind. bind finds each
 * required child by id and checks that it is present and of the declared class, and only then
 * calls the private constructor, so every instance has all its fields set. A missing child stops
 * binding with a NullPointerException that gives the resource name of the absent id. getRoot
 * returns the tree's top view, which must be a ConstraintLayout.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyRelativeLayout;
import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

/**
 * Implements ViewBinding so that code written against that interface can obtain the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class HotelActivityReserveLayoutBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed through getRoot. It is not looked up
   * by id: bind receives it directly and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a view that bind
   * has already found, so it is never null while the binding exists. The declared class must
   * match, or be a superclass of, the class of the view carrying the matching id in the layout, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout addContactLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ImageView back;

  /**
   * Declared as plain View, like the line, view and splitBreakfast fields, so only View methods
   * are available on it without a cast. It also means bind accepts a view of any class for this
   * id.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * A CardView from androidx.cardview, so card properties such as corner radius and elevation can
   * be set through this reference.
   */
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView breakfast;

  /**
   * Typed with a view class from com.github.easyview rather than a platform widget, as are
   * electronicInvoiceLayout and reimbursementLayout. The layout must use that exact class, or a
   * subclass, for these ids.
   */
  @NonNull
  public final EasyTextView cancelExplain;

  @NonNull
  public final ImageView cancelIs;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView checkinInfoTv;

  @NonNull
  public final ConstraintLayout chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final ConstraintLayout commonLayout;

  /**
   * One of the RecyclerView fields, along with selectPeopleRecycleview and sendMailRecycleView.
   * Nothing here attaches an adapter or layout manager, so the owning screen must set them before
   * any items can appear.
   */
  @NonNull
  public final RecyclerView contactLv;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView currencySymbolTv;

  @NonNull
  public final EasyConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView examineNumber;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelCouponName;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelTime;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

  @NonNull
  public final TextView invoiceTextDesc;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout linkmanLayout;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  /**
   * The only EditText in this binding, so it is the one field here whose text the user can edit
   * directly.
   */
  @NonNull
  public final EditText matter;

  @NonNull
  public final ImageView matterMust;

  @NonNull
  public final TextView matterText;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noviceMailText;

  @NonNull
  public final TextView orderMailText;

  @NonNull
  public final TextView otherMailText;

  @NonNull
  public final TextView pay;

  @NonNull
  public final ConstraintLayout payTimeExplain;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView project;

  @NonNull
  public final ConstraintLayout projectLayout;

  @NonNull
  public final ImageView projectMust;

  @NonNull
  public final ConstraintLayout projectOutLayout;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final ConstraintLayout projectsLayout;

  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ImageView redactInvoice;

  @NonNull
  public final EasyRelativeLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  /**
   * Despite the Layout suffix this is bound as a TextView, as are selectNoAddressLayout and
   * selectNoInvoiceLayout. The type follows the class used in the layout, not the name.
   */
  @NonNull
  public final TextView reserveReadLayout;

  @NonNull
  public final TextView room;

  @NonNull
  public final ConstraintLayout roomLayout;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final ConstraintLayout roomNumberLayout;

  @NonNull
  public final TextView roomType;

  /**
   * Found by id among the root's descendants, so it is a separate view from the ConstraintLayout
   * returned by getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectCoupon;

  @NonNull
  public final TextView selectCouponText;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final ConstraintLayout selectInvoice;

  @NonNull
  public final ConstraintLayout selectInvoiceLayout;

  @NonNull
  public final TextView selectNoAddressLayout;

  @NonNull
  public final TextView selectNoInvoiceLayout;

  @NonNull
  public final RecyclerView selectPeopleRecycleview;

  @NonNull
  public final TextView sendMailDesc;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final ImageView showImage1;

  @NonNull
  public final View splitBreakfast;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeIn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view1;

  /**
   * Field names come from the ids by dropping underscores and capitalising the letter that
   * follows. So view10 maps to the id view10, while view4 maps to view_4. Renaming an id in the
   * layout renames the field and breaks callers that use the old name.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final TextView windowForRoom;

  /**
   * Receives every view already checked by bind, in the same order as the fields are declared. The
   * argument list is long and positional, so adding or removing a view means changing the
   * parameters, the assignments and the call in bind together. Swapping two arguments of the same
   * type would still compile.
   */
  private HotelActivityReserveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addContactLayout, @NonNull ConstraintLayout addressLayout,
      @NonNull ImageView back, @NonNull View bottomDivider, @NonNull CardView bottomLayout,
      @NonNull TextView breakfast, @NonNull EasyTextView cancelExplain, @NonNull ImageView cancelIs,
      @NonNull TextView cancelText, @NonNull TextView checkinInfoTv,
      @NonNull ConstraintLayout chooseExamineLayout, @NonNull TextView chooseExamineTv,
      @NonNull ConstraintLayout commonLayout, @NonNull RecyclerView contactLv,
      @NonNull ConstraintLayout couponLayout, @NonNull TextView currencySymbolTv,
      @NonNull EasyConstraintLayout electronicInvoiceLayout, @NonNull TextView examineNumber,
      @NonNull TextView hotelAddress, @NonNull TextView hotelCouponName, @NonNull TextView hotelName,
      @NonNull TextView hotelTime, @NonNull TextView invoiceDescText, @NonNull TextView invoiceName,
      @NonNull TextView invoiceTax, @NonNull TextView invoiceTextDesc, @NonNull View line1,
      @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull LinearLayout linkmanLayout, @NonNull TextView lookDetail,
      @NonNull TextView mailAddress, @NonNull TextView mailAddressText, @NonNull TextView mailName,
      @NonNull TextView mailPhone, @NonNull EditText matter, @NonNull ImageView matterMust,
      @NonNull TextView matterText, @NonNull TextView next, @NonNull TextView noviceMailText,
      @NonNull TextView orderMailText, @NonNull TextView otherMailText, @NonNull TextView pay,
      @NonNull ConstraintLayout payTimeExplain, @NonNull TextView payType, @NonNull TextView price,
      @NonNull TextView project, @NonNull ConstraintLayout projectLayout,
      @NonNull ImageView projectMust, @NonNull ConstraintLayout projectOutLayout,
      @NonNull TextView projectText, @NonNull ConstraintLayout projectsLayout,
      @NonNull ImageView redactAddress, @NonNull ImageView redactInvoice,
      @NonNull EasyRelativeLayout reimbursementLayout, @NonNull TextView reimbursementType,
      @NonNull TextView reserveReadLayout, @NonNull TextView room,
      @NonNull ConstraintLayout roomLayout, @NonNull TextView roomNumber,
      @NonNull ConstraintLayout roomNumberLayout, @NonNull TextView roomType,
      @NonNull NestedScrollView scrollView, @NonNull TextView selectCoupon,
      @NonNull TextView selectCouponText, @NonNull ImageView selectImage,
      @NonNull ConstraintLayout selectInvoice, @NonNull ConstraintLayout selectInvoiceLayout,
      @NonNull TextView selectNoAddressLayout, @NonNull TextView selectNoInvoiceLayout,
      @NonNull RecyclerView selectPeopleRecycleview, @NonNull TextView sendMailDesc,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull ImageView showImage1, @NonNull View splitBreakfast, @NonNull TextView time,
      @NonNull TextView timeIn, @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout,
      @NonNull View view1, @NonNull View view10, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8,
      @NonNull TextView windowForRoom) {
    this.rootView = rootView;
    this.addContactLayout = addContactLayout;
    this.addressLayout = addressLayout;
    this.back = back;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.breakfast = breakfast;
    this.cancelExplain = cancelExplain;
    this.cancelIs = cancelIs;
    this.cancelText = cancelText;
    this.checkinInfoTv = checkinInfoTv;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.commonLayout = commonLayout;
    this.contactLv = contactLv;
    this.couponLayout = couponLayout;
    this.currencySymbolTv = currencySymbolTv;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumber = examineNumber;
    this.hotelAddress = hotelAddress;
    this.hotelCouponName = hotelCouponName;
    this.hotelName = hotelName;
    this.hotelTime = hotelTime;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.invoiceTextDesc = invoiceTextDesc;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.linkmanLayout = linkmanLayout;
    this.lookDetail = lookDetail;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.matter = matter;
    this.matterMust = matterMust;
    this.matterText = matterText;
    this.next = next;
    this.noviceMailText = noviceMailText;
    this.orderMailText = orderMailText;
    this.otherMailText = otherMailText;
    this.pay = pay;
    this.payTimeExplain = payTimeExplain;
    this.payType = payType;
    this.price = price;
    this.project = project;
    this.projectLayout = projectLayout;
    this.projectMust = projectMust;
    this.projectOutLayout = projectOutLayout;
    this.projectText = projectText;
    this.projectsLayout = projectsLayout;
    this.redactAddress = redactAddress;
    this.redactInvoice = redactInvoice;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.reserveReadLayout = reserveReadLayout;
    this.room = room;
    this.roomLayout = roomLayout;
    this.roomNumber = roomNumber;
    this.roomNumberLayout = roomNumberLayout;
    this.roomType = roomType;
    this.scrollView = scrollView;
    this.selectCoupon = selectCoupon;
    this.selectCouponText = selectCouponText;
    this.selectImage = selectImage;
    this.selectInvoice = selectInvoice;
    this.selectInvoiceLayout = selectInvoiceLayout;
    this.selectNoAddressLayout = selectNoAddressLayout;
    this.selectNoInvoiceLayout = selectNoInvoiceLayout;
    this.selectPeopleRecycleview = selectPeopleRecycleview;
    this.sendMailDesc = sendMailDesc;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.showImage1 = showImage1;
    this.splitBreakfast = splitBreakfast;
    this.time = time;
    this.timeIn = timeIn;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view10 = view10;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.windowForRoom = windowForRoom;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the top view of the layout. This is the
   * view to place in a window or a parent container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is available. It inflates without a parent, so the returned tree
   * is not attached anywhere.
   */
  @NonNull
  public static HotelActivityReserveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from. The layout_width
    // and layout_height attributes on the layout's root are therefore not applied until the root
    // is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and binds it. parent may be null only when attachToParent
   * is false, because the attach step calls parent.addView.
   */
  @NonNull
  public static HotelActivityReserveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks to. Inflating with
    // attach set to true returns the parent rather than the layout's root, and bind needs the
    // root. Passing parent still lets the inflater create LayoutParams of the parent's type from
    // the root's layout attributes.
    View root = inflater.inflate(R.layout.hotel_activity_reserve_layout, parent, false);
    if (attachToParent) {
      // Adding the root here gives the same result as letting the inflater attach, while root
      // stays the layout's own top view. When attachToParent is true and parent is null, this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    // When attachToParent was true, the view is already added to parent before binding. If bind
    // then throws, the view stays attached.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, such as one inflated elsewhere. rootView must be a
   * ConstraintLayout that contains every listed id. Otherwise a NullPointerException (missing id)
   * or a ClassCastException (wrong class) is thrown and no binding is returned.
   */
  @NonNull
  public static HotelActivityReserveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A labeled block used as the single exit for failure. Each lookup that finds nothing breaks
    // out with id still holding the failed id, and the success path returns from inside the block,
    // so the code after it runs only on failure. The label shares its name with the later String
    // variable, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.add_contact_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result takes the type of the variable, so the assignment performs a cast that throws
      // ClassCastException if the view with this id is of another class.
      RelativeLayout addContactLayout = ViewBindings.findChildViewById(rootView, id);
      // Checks run in declaration order and stop at the first miss, so when several ids are absent
      // only the first in this sequence is reported. For example, with both back and pay absent,
      // the message names back, because back is looked up earlier.
      if (addContactLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.breakfast;
      TextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.cancel_explain;
      EasyTextView cancelExplain = ViewBindings.findChildViewById(rootView, id);
      if (cancelExplain == null) {
        break missingId;
      }

      id = R.id.cancel_is;
      ImageView cancelIs = ViewBindings.findChildViewById(rootView, id);
      if (cancelIs == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Ids are matched by their R.id constant, so mixed naming styles such as checkinInfoTv next
      // to cancel_text work as long as the layout uses the same spelling.
      id = R.id.checkinInfoTv;
      TextView checkinInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (checkinInfoTv == null) {
        break missingId;
      }

      id = R.id.choose_examine_layout;
      ConstraintLayout chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.common_layout;
      ConstraintLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }

      id = R.id.contactLv;
      RecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.currencySymbolTv;
      TextView currencySymbolTv = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbolTv == null) {
        break missingId;
      }

      id = R.id.electronic_invoice_layout;
      EasyConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.examine_number;
      TextView examineNumber = ViewBindings.findChildViewById(rootView, id);
      if (examineNumber == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_coupon_name;
      TextView hotelCouponName = ViewBindings.findChildViewById(rootView, id);
      if (hotelCouponName == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_time;
      TextView hotelTime = ViewBindings.findChildViewById(rootView, id);
      if (hotelTime == null) {
        break missingId;
      }

      id = R.id.invoice_desc_text;
      TextView invoiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescText == null) {
        break missingId;
      }

      id = R.id.invoice_name;
      TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
      if (invoiceName == null) {
        break missingId;
      }

      id = R.id.invoice_tax;
      TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTax == null) {
        break missingId;
      }

      id = R.id.invoice_text_desc;
      TextView invoiceTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTextDesc == null) {
        break missingId;
      }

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

      id = R.id.linkman_layout;
      LinearLayout linkmanLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkmanLayout == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.mail_address;
      TextView mailAddress = ViewBindings.findChildViewById(rootView, id);
      if (mailAddress == null) {
        break missingId;
      }

      id = R.id.mail_address_text;
      TextView mailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (mailAddressText == null) {
        break missingId;
      }

      id = R.id.mail_name;
      TextView mailName = ViewBindings.findChildViewById(rootView, id);
      if (mailName == null) {
        break missingId;
      }

      id = R.id.mail_phone;
      TextView mailPhone = ViewBindings.findChildViewById(rootView, id);
      if (mailPhone == null) {
        break missingId;
      }

      id = R.id.matter;
      EditText matter = ViewBindings.findChildViewById(rootView, id);
      if (matter == null) {
        break missingId;
      }

      id = R.id.matter_must;
      ImageView matterMust = ViewBindings.findChildViewById(rootView, id);
      if (matterMust == null) {
        break missingId;
      }

      id = R.id.matter_text;
      TextView matterText = ViewBindings.findChildViewById(rootView, id);
      if (matterText == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.novice_mail_text;
      TextView noviceMailText = ViewBindings.findChildViewById(rootView, id);
      if (noviceMailText == null) {
        break missingId;
      }

      id = R.id.order_mail_text;
      TextView orderMailText = ViewBindings.findChildViewById(rootView, id);
      if (orderMailText == null) {
        break missingId;
      }

      id = R.id.other_mail_text;
      TextView otherMailText = ViewBindings.findChildViewById(rootView, id);
      if (otherMailText == null) {
        break missingId;
      }

      id = R.id.pay;
      TextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_time_explain;
      ConstraintLayout payTimeExplain = ViewBindings.findChildViewById(rootView, id);
      if (payTimeExplain == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project_layout;
      ConstraintLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_must;
      ImageView projectMust = ViewBindings.findChildViewById(rootView, id);
      if (projectMust == null) {
        break missingId;
      }

      id = R.id.project_out_layout;
      ConstraintLayout projectOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectOutLayout == null) {
        break missingId;
      }

      id = R.id.project_text;
      TextView projectText = ViewBindings.findChildViewById(rootView, id);
      if (projectText == null) {
        break missingId;
      }

      id = R.id.projects_layout;
      ConstraintLayout projectsLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectsLayout == null) {
        break missingId;
      }

      id = R.id.redact_address;
      ImageView redactAddress = ViewBindings.findChildViewById(rootView, id);
      if (redactAddress == null) {
        break missingId;
      }

      id = R.id.redact_invoice;
      ImageView redactInvoice = ViewBindings.findChildViewById(rootView, id);
      if (redactInvoice == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      EasyRelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.reimbursement_type;
      TextView reimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementType == null) {
        break missingId;
      }

      id = R.id.reserve_read_layout;
      TextView reserveReadLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveReadLayout == null) {
        break missingId;
      }

      id = R.id.room;
      TextView room = ViewBindings.findChildViewById(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.room_layout;
      ConstraintLayout roomLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomLayout == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.room_number_layout;
      ConstraintLayout roomNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomNumberLayout == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_coupon;
      TextView selectCoupon = ViewBindings.findChildViewById(rootView, id);
      if (selectCoupon == null) {
        break missingId;
      }

      id = R.id.select_coupon_text;
      TextView selectCouponText = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponText == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.select_invoice;
      ConstraintLayout selectInvoice = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoice == null) {
        break missingId;
      }

      id = R.id.select_invoice_layout;
      ConstraintLayout selectInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.select_no_address_layout;
      TextView selectNoAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoAddressLayout == null) {
        break missingId;
      }

      id = R.id.select_no_invoice_layout;
      TextView selectNoInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.select_people_recycleview;
      RecyclerView selectPeopleRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (selectPeopleRecycleview == null) {
        break missingId;
      }

      id = R.id.send_mail_desc;
      TextView sendMailDesc = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDesc == null) {
        break missingId;
      }

      id = R.id.send_mail_desc_text;
      TextView sendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDescText == null) {
        break missingId;
      }

      // This id keeps a capital V (send_mail_recycleView). Resource ids are case-sensitive, so the
      // layout must spell it exactly the same way.
      id = R.id.send_mail_recycleView;
      RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.show_image1;
      ImageView showImage1 = ViewBindings.findChildViewById(rootView, id);
      if (showImage1 == null) {
        break missingId;
      }

      id = R.id.splitBreakfast;
      View splitBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (splitBreakfast == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_in;
      TextView timeIn = ViewBindings.findChildViewById(rootView, id);
      if (timeIn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every check passed, so none of the
      // constructor's @NonNull arguments is null.
      id = R.id.windowForRoom;
      TextView windowForRoom = ViewBindings.findChildViewById(rootView, id);
      if (windowForRoom == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found. A root of another
      // class therefore fails here with a ClassCastException even when all children exist.
      return new HotelActivityReserveLayoutBinding((ConstraintLayout) rootView, addContactLayout,
          addressLayout, back, bottomDivider, bottomLayout, breakfast, cancelExplain, cancelIs,
          cancelText, checkinInfoTv, chooseExamineLayout, chooseExamineTv, commonLayout, contactLv,
          couponLayout, currencySymbolTv, electronicInvoiceLayout, examineNumber, hotelAddress,
          hotelCouponName, hotelName, hotelTime, invoiceDescText, invoiceName, invoiceTax,
          invoiceTextDesc, line1, line3, line4, line5, linkmanLayout, lookDetail, mailAddress,
          mailAddressText, mailName, mailPhone, matter, matterMust, matterText, next,
          noviceMailText, orderMailText, otherMailText, pay, payTimeExplain, payType, price,
          project, projectLayout, projectMust, projectOutLayout, projectText, projectsLayout,
          redactAddress, redactInvoice, reimbursementLayout, reimbursementType, reserveReadLayout,
          room, roomLayout, roomNumber, roomNumberLayout, roomType, scrollView, selectCoupon,
          selectCouponText, selectImage, selectInvoice, selectInvoiceLayout, selectNoAddressLayout,
          selectNoInvoiceLayout, selectPeopleRecycleview, sendMailDesc, sendMailDescText,
          sendMailRecycleView, showImage1, splitBreakfast, time, timeIn, titleTv, topLayout, view1,
          view10, view4, view5, view6, view7, view8, windowForRoom);
    }
    // Reached only through a break, with id set to the first id that was not found.
    // getResourceName turns that id into its package:type/entry form, so the message ends in
    // id/back when the back view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so that the @NonNull return contract holds. Callers of bind
    // or inflate see the failure at binding time rather than later, when a field is accessed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
