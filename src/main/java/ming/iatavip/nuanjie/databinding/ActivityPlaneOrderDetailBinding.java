/*
 * Gives typed, final references to the 71 child views of the activity_plane_order_detail layout,
 * plus its root ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind; both paths end in bind, which looks up every
 * id in a fixed order and only then calls the private constructor. If any one view is absent, no
 * instance is created: bind stops at the first missing id and throws a NullPointerException naming
 * it. Once built, the object holds no other state, and every field points into the single
 * hierarchy that was passed to bind.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyLinearLayout;
import com.github.easyview.EasyRecyclerView;
import com.github.easyview.EasyRelativeLayout;
import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

/**
 * Implementing ViewBinding means code written against that interface can reach this layout's root
 * through getRoot without knowing this class.
 */
public final class ActivityPlaneOrderDetailBinding implements ViewBinding {
  /**
   * Kept private so the root is only reached through getRoot, which returns it typed as
   * ConstraintLayout; bind casts the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyConstraintLayout addressLayout;

  @NonNull
  public final TextView applyInvoiceText;

  @NonNull
  public final ImageView backIv;

  /**
   * A Barrier is a ConstraintLayout helper that other views are constrained to; it is found by id
   * like any other view here, so it must also exist or bind fails.
   */
  @NonNull
  public final Barrier barrierForBookInfo;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final EasyTextView btn;

  @NonNull
  public final EasyTextView btn1;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final LinearLayout changingLayout;

  @NonNull
  public final TextView changingTv;

  @NonNull
  public final EasyTextView checkTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EasyRecyclerView contactLv;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView eleTv;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final EasyTextView examineNumTv;

  @NonNull
  public final TextView gov;

  @NonNull
  public final RelativeLayout govLayout;

  @NonNull
  public final TextView govTv;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailModeType;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  /**
   * Declared with the project's own list class, so the layout must use exactly that class (or a
   * subclass) under member_lv; a plain list view there would fail the assignment in bind.
   */
  @NonNull
  public final MyListView memberLv;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final EasyTextView noOpenInvoice;

  /**
   * A Space only takes up room in the layout and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Space orderIdSpace;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView orderPersonTv;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final RelativeLayout overStandardLayout;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final TextView payChannelTv;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final EasyLinearLayout payLinLayout;

  @NonNull
  public final TextView payTv;

  @NonNull
  public final TextView planeChange;

  @NonNull
  public final ConstraintLayout planeChangeLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RecyclerView recycleViewInvoiceRecord;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final RelativeLayout refundLayout;

  @NonNull
  public final TextView refundMoneyTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final EasyRelativeLayout reimbursementLayout;

  @NonNull
  public final TextView rejectReasonTv;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout verifyDialog;

  /**
   * These three are typed only as View, so callers get just the base View API from them, such as
   * visibility or click listeners.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null. Arguments
   * are positional and many share the type TextView, so swapping two of them, here or at the call
   * in bind, would still compile but wire a field to the wrong view; keep the parameter order, the
   * field order and the argument list in bind in step.
   */
  private ActivityPlaneOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyConstraintLayout addressLayout, @NonNull TextView applyInvoiceText,
      @NonNull ImageView backIv, @NonNull Barrier barrierForBookInfo,
      @NonNull CardView bottomLayout, @NonNull EasyTextView btn, @NonNull EasyTextView btn1,
      @NonNull TextView cancelTv, @NonNull TextView changeTv, @NonNull LinearLayout changingLayout,
      @NonNull TextView changingTv, @NonNull EasyTextView checkTv, @NonNull TextView confirmTv,
      @NonNull EasyRecyclerView contactLv, @NonNull TextView currencySymbol,
      @NonNull TextView detailTv, @NonNull TextView eleTv,
      @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull EasyTextView examineNumTv,
      @NonNull TextView gov, @NonNull RelativeLayout govLayout, @NonNull TextView govTv,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView invoiceDescText,
      @NonNull TextView invoiceName, @NonNull TextView invoiceTax, @NonNull TextView lookDetail,
      @NonNull TextView mailAddress, @NonNull TextView mailAddressText,
      @NonNull TextView mailModeType, @NonNull TextView mailName, @NonNull TextView mailPhone,
      @NonNull MyListView memberLv, @NonNull RelativeLayout msgLayout, @NonNull TextView msgText,
      @NonNull TextView msgTv, @NonNull EasyTextView noOpenInvoice, @NonNull Space orderIdSpace,
      @NonNull TextView orderNumTv, @NonNull TextView orderPersonTv,
      @NonNull LinearLayout orderStatusLayout, @NonNull TextView orderStatusTv,
      @NonNull TextView orderTimeTv, @NonNull RelativeLayout overStandardLayout,
      @NonNull TextView overStandardTv, @NonNull TextView payChannelTv,
      @NonNull RelativeLayout payLayout, @NonNull EasyLinearLayout payLinLayout,
      @NonNull TextView payTv, @NonNull TextView planeChange,
      @NonNull ConstraintLayout planeChangeLayout, @NonNull TextView priceTv,
      @NonNull RelativeLayout projectLayout, @NonNull TextView projectTv,
      @NonNull RecyclerView recycleViewInvoiceRecord, @NonNull TextView refresh,
      @NonNull RelativeLayout refundLayout, @NonNull TextView refundMoneyTv,
      @NonNull TextView refundTv, @NonNull EasyRelativeLayout reimbursementLayout,
      @NonNull TextView rejectReasonTv, @NonNull TextView sendMailDescText,
      @NonNull RecyclerView sendMailRecycleView, @NonNull ImageView statusIv,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv,
      @NonNull ConstraintLayout verifyDialog, @NonNull View view4, @NonNull View view5,
      @NonNull View view7) {
    // No view is copied or created here; each field refers to the same object that bind found in
    // the hierarchy.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.applyInvoiceText = applyInvoiceText;
    this.backIv = backIv;
    this.barrierForBookInfo = barrierForBookInfo;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.btn1 = btn1;
    this.cancelTv = cancelTv;
    this.changeTv = changeTv;
    this.changingLayout = changingLayout;
    this.changingTv = changingTv;
    this.checkTv = checkTv;
    this.confirmTv = confirmTv;
    this.contactLv = contactLv;
    this.currencySymbol = currencySymbol;
    this.detailTv = detailTv;
    this.eleTv = eleTv;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumTv = examineNumTv;
    this.gov = gov;
    this.govLayout = govLayout;
    this.govTv = govTv;
    this.infoLayout = infoLayout;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.lookDetail = lookDetail;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailModeType = mailModeType;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.memberLv = memberLv;
    this.msgLayout = msgLayout;
    this.msgText = msgText;
    this.msgTv = msgTv;
    this.noOpenInvoice = noOpenInvoice;
    this.orderIdSpace = orderIdSpace;
    this.orderNumTv = orderNumTv;
    this.orderPersonTv = orderPersonTv;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTv = orderStatusTv;
    this.orderTimeTv = orderTimeTv;
    this.overStandardLayout = overStandardLayout;
    this.overStandardTv = overStandardTv;
    this.payChannelTv = payChannelTv;
    this.payLayout = payLayout;
    this.payLinLayout = payLinLayout;
    this.payTv = payTv;
    this.planeChange = planeChange;
    this.planeChangeLayout = planeChangeLayout;
    this.priceTv = priceTv;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.recycleViewInvoiceRecord = recycleViewInvoiceRecord;
    this.refresh = refresh;
    this.refundLayout = refundLayout;
    this.refundMoneyTv = refundMoneyTv;
    this.refundTv = refundTv;
    this.reimbursementLayout = reimbursementLayout;
    this.rejectReasonTv = rejectReasonTv;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.statusIv = statusIv;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.verifyDialog = verifyDialog;
    this.view4 = view4;
    this.view5 = view5;
    this.view7 = view7;
  }

  /**
   * The return type narrows ViewBinding's View to ConstraintLayout. This is the view to put on
   * screen; all public fields are descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaneOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the layout_*
    // attributes on the XML root are not applied and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true, LayoutInflater.inflate
    // returns the parent instead of the new root, which would hand bind the wrong view; attaching
    // by hand below keeps root pointing at the inflated layout. Passing parent still lets the root
    // get layout params from it.
    View root = inflater.inflate(R.layout.activity_plane_order_detail, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise the addView
    // call throws a NullPointerException. With false, parent may be null and is used only for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point if requested, so a missing id still throws after
    // the layout has been added to parent.
    return bind(root);
  }

  /**
   * Works on any view hierarchy whose root is a ConstraintLayout and holds all 71 ids, whether it
   * came from inflate or from elsewhere. It does no inflation itself and returns a new binding
   * object on every call.
   */
  @NonNull
  public static ActivityPlaneOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break; at that point it
    // holds the id whose lookup just failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below. On success the return
    // inside the block leaves the method, so the code after the block runs only when a view is
    // missing. The label and the String declared later share the name missingId but live in
    // separate Java namespaces.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById is generic, so the view type comes from the variable on the left. If the
      // view with this id is of another class, the assignment throws ClassCastException instead of
      // the missing-view NullPointerException.
      EasyConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.apply_invoice_text;
      TextView applyInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoiceText == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Lookups run in the order of the fields (alphabetical, ignoring case), not in layout order,
      // so only the first absent id in this sequence is reported and later ids are never checked.
      id = R.id.barrierForBookInfo;
      Barrier barrierForBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierForBookInfo == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      EasyTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The resource id btn_1 binds to the field btn1; underscores in ids are dropped and the next
      // letter capitalized, so renaming an id in the layout renames the field here too.
      id = R.id.btn_1;
      EasyTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.change_tv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.changing_layout;
      LinearLayout changingLayout = ViewBindings.findChildViewById(rootView, id);
      if (changingLayout == null) {
        break missingId;
      }

      id = R.id.changing_tv;
      TextView changingTv = ViewBindings.findChildViewById(rootView, id);
      if (changingTv == null) {
        break missingId;
      }

      id = R.id.check_tv;
      EasyTextView checkTv = ViewBindings.findChildViewById(rootView, id);
      if (checkTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.contact_lv;
      EasyRecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      // This id is already camelCase in the layout, so the field keeps the same spelling as
      // R.id.currencySymbol.
      id = R.id.currencySymbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.ele_tv;
      TextView eleTv = ViewBindings.findChildViewById(rootView, id);
      if (eleTv == null) {
        break missingId;
      }

      id = R.id.electronic_invoice_layout;
      ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      EasyTextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.gov;
      TextView gov = ViewBindings.findChildViewById(rootView, id);
      if (gov == null) {
        break missingId;
      }

      id = R.id.gov_layout;
      RelativeLayout govLayout = ViewBindings.findChildViewById(rootView, id);
      if (govLayout == null) {
        break missingId;
      }

      id = R.id.gov_tv;
      TextView govTv = ViewBindings.findChildViewById(rootView, id);
      if (govTv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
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

      id = R.id.mail_mode_type;
      TextView mailModeType = ViewBindings.findChildViewById(rootView, id);
      if (mailModeType == null) {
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

      // Here the variable's type is the project's MyListView, so the view under member_lv must be
      // that class for the assignment to pass.
      id = R.id.member_lv;
      MyListView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.no_open_invoice;
      EasyTextView noOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (noOpenInvoice == null) {
        break missingId;
      }

      // Even a view that draws nothing is a hard requirement: removing orderIdSpace from the
      // layout makes every bind call fail.
      id = R.id.orderIdSpace;
      Space orderIdSpace = ViewBindings.findChildViewById(rootView, id);
      if (orderIdSpace == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_person_tv;
      TextView orderPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (orderPersonTv == null) {
        break missingId;
      }

      id = R.id.order_status_layout;
      LinearLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.over_standard_layout;
      RelativeLayout overStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (overStandardLayout == null) {
        break missingId;
      }

      id = R.id.over_standard_tv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
        break missingId;
      }

      id = R.id.pay_channel_tv;
      TextView payChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (payChannelTv == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_lin_layout;
      EasyLinearLayout payLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLinLayout == null) {
        break missingId;
      }

      id = R.id.pay_tv;
      TextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.plane_change;
      TextView planeChange = ViewBindings.findChildViewById(rootView, id);
      if (planeChange == null) {
        break missingId;
      }

      id = R.id.plane_change_layout;
      ConstraintLayout planeChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (planeChangeLayout == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      // Bound as a plain RecyclerView, unlike contact_lv above, which must be the library's
      // EasyRecyclerView.
      id = R.id.recycle_view_invoice_record;
      RecyclerView recycleViewInvoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.refund_layout;
      RelativeLayout refundLayout = ViewBindings.findChildViewById(rootView, id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refund_money_tv;
      TextView refundMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (refundMoneyTv == null) {
        break missingId;
      }

      id = R.id.refund_tv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      EasyRelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.reject_reason_tv;
      TextView rejectReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (rejectReasonTv == null) {
        break missingId;
      }

      id = R.id.send_mail_desc_text;
      TextView sendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDescText == null) {
        break missingId;
      }

      id = R.id.send_mail_recycle_view;
      RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.verify_dialog;
      ConstraintLayout verifyDialog = ViewBindings.findChildViewById(rootView, id);
      if (verifyDialog == null) {
        break missingId;
      }

      // Plain View lookups accept a view of any class under these ids, so they never throw
      // ClassCastException.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The resource id is view_7 while the field is view7; this is the last lookup, so reaching
      // the line after it means all 71 views were found.
      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; if the root passed in is not a
      // ConstraintLayout, bind throws ClassCastException here even though all child views were
      // found.
      return new ActivityPlaneOrderDetailBinding((ConstraintLayout) rootView, addressLayout,
          applyInvoiceText, backIv, barrierForBookInfo, bottomLayout, btn, btn1, cancelTv, changeTv,
          changingLayout, changingTv, checkTv, confirmTv, contactLv, currencySymbol, detailTv,
          eleTv, electronicInvoiceLayout, examineNumTv, gov, govLayout, govTv, infoLayout,
          invoiceDescText, invoiceName, invoiceTax, lookDetail, mailAddress, mailAddressText,
          mailModeType, mailName, mailPhone, memberLv, msgLayout, msgText, msgTv, noOpenInvoice,
          orderIdSpace, orderNumTv, orderPersonTv, orderStatusLayout, orderStatusTv, orderTimeTv,
          overStandardLayout, overStandardTv, payChannelTv, payLayout, payLinLayout, payTv,
          planeChange, planeChangeLayout, priceTv, projectLayout, projectTv, recycleViewInvoiceRecord,
          refresh, refundLayout, refundMoneyTv, refundTv, reimbursementLayout, rejectReasonTv,
          sendMailDescText, sendMailRecycleView, statusIv, title, titleLayout, titleTv, verifyDialog,
          view4, view5, view7);
    }
    // Turns the numeric id into its resource name in the form package:type/entry. For example, if
    // order_status_tv were absent, the loop would break with id holding R.id.order_status_tv, and
    // the text would end in id/order_status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers of bind and inflate never
    // receive a partially bound object; the message names only the first missing id in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
