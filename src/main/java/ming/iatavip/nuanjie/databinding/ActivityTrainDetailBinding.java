/*
 * Holds typed references to the views of the activity_train_detail layout, so callers reach each
 * view through a field instead of repeated id lookups. An instance comes from either inflate
 * overload, which inflates the layout and hands its root to bind, or from calling bind directly on
 * a root that is already inflated. bind looks up every required id in a fixed sequence and builds
 * the object only after each lookup has returned a view, so every public field is non-null once an
 * instance exists. The first id that cannot be found ends the sequence and is reported by resource
 * name in a NullPointerException. getRoot returns the RelativeLayout root, the view to place on
 * screen or into a parent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;
import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;
import ming.iatavip.nuanjie.widget.TimeRunTextView;

public final class ActivityTrainDetailBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is the very view passed to bind, cast to RelativeLayout, and
   * not a result of an id lookup; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.address_layout. Ids written with underscores become camelCase field names, so
   * renaming an id in the layout changes the field name every caller uses.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final TextView applyInvoiceText;

  /**
   * Bound from R.id.bedTip. An id already written in camelCase keeps its spelling as the field
   * name.
   */
  @NonNull
  public final TextView bedTip;

  /**
   * Each TextView field holds whatever text view the layout places under its id; bind reads no
   * text or state from it, so content is set only by callers.
   */
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmRobDateText;

  @NonNull
  public final TextView confirmRobNumberText;

  @NonNull
  public final TextView confirmRobScheme;

  @NonNull
  public final TextView confirmRobSeatText;

  @NonNull
  public final TextView confirmRobStopTimeText;

  /**
   * A ConstraintLayout container. Its children such as confirmRobDateText are also bound directly
   * as fields, so callers can reach them without going through this container.
   */
  @NonNull
  public final ConstraintLayout confirmRobTicketLayout;

  @NonNull
  public final TextView confirmSelectRobBackupDate;

  @NonNull
  public final TextView confirmSelectRobBackupNumber;

  @NonNull
  public final TextView confirmSelectRobBackupSeat;

  @NonNull
  public final TextView confirmStopTimeForRob;

  @NonNull
  public final TextView confirmTv;

  /**
   * Declared as plain View, so without a cast callers can use only View members such as visibility
   * or click listeners; any element class in the layout satisfies this field.
   */
  @NonNull
  public final View confirmView1;

  @NonNull
  public final View confirmView2;

  @NonNull
  public final View confirmView3;

  @NonNull
  public final View confirmView4;

  @NonNull
  public final ConstraintLayout couponBg;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponTitle;

  /**
   * Bound from R.id.detalie_gaiqianpricke; the field spelling follows the id letter for letter, so
   * a search for one spelling finds the other only after the camelCase conversion.
   */
  @NonNull
  public final TextView detalieGaiqianpricke;

  @NonNull
  public final TextView detalieServerpricke;

  @NonNull
  public final TextView detalieTicketpeople;

  @NonNull
  public final TextView detalieTicketpricke;

  @NonNull
  public final TextView detalieTuihuanpeople;

  @NonNull
  public final TextView detalieTuihuanpricke;

  @NonNull
  public final TextView detalieTuipricke;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView examineNumTv;

  /**
   * Plain View like confirmView1; only View methods are available without a cast.
   */
  @NonNull
  public final View idcardSplit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBodycard;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMoey;

  /**
   * A Space, which takes up room in its parent but draws nothing, so setting content on it has no
   * visible effect.
   */
  @NonNull
  public final Space infoBottom;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final ConstraintLayout invoiceLayout;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

  /**
   * Declared as ImageView even though its id is R.id.line_middle; the declared class, not the
   * name, decides what the layout element must be.
   */
  @NonNull
  public final ImageView lineMiddle;

  /**
   * A LinearLayout from R.id.llBackticket, whose camelCase id is kept as the field name.
   */
  @NonNull
  public final LinearLayout llBackticket;

  @NonNull
  public final LinearLayout llOne;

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
   * Bound from R.id.mail_view_4; the underscore before the digit is dropped, giving mailView4.
   */
  @NonNull
  public final View mailView4;

  @NonNull
  public final TextView msgText;

  @NonNull
  public final TextView noOpenInvoice;

  /**
   * Bound from R.id.orderBaseInfo, a camelCase id kept as written.
   */
  @NonNull
  public final ConstraintLayout orderBaseInfo;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final RelativeLayout projectLayout;

  /**
   * A ConstraintLayout inside this same view tree, not an Android Dialog object; it is shown or
   * hidden like any other view.
   */
  @NonNull
  public final ConstraintLayout reasonDialog;

  /**
   * A FlexboxLayout from the Google flexbox library; the layout element must be that class or the
   * assignment in bind fails.
   */
  @NonNull
  public final FlexboxLayout reasonFlex;

  /**
   * No adapter or layout manager is set here; a RecyclerView shows no items until a caller
   * attaches both.
   */
  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final RecyclerView recycleViewInvoiceRecord;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  /**
   * Typed as ConstraintLayout despite the rl prefix used elsewhere for RelativeLayout fields; code
   * that casts it must go by the declared type.
   */
  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottomButton;

  @NonNull
  public final RelativeLayout rlBottomDetail;

  @NonNull
  public final RelativeLayout rlGaiqian;

  @NonNull
  public final RelativeLayout rlOversrand;

  @NonNull
  public final RelativeLayout rlShiji;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTuihuan;

  @NonNull
  public final RelativeLayout rlTuipiao;

  @NonNull
  public final TextView robKnowDesc;

  /**
   * A plain RecyclerView, while rvContacts and rvTicketlist use the project's MaxRecyclerView
   * class; the two kinds cannot be swapped without changing the layout element too.
   */
  @NonNull
  public final RecyclerView rvBaoxian;

  /**
   * Typed as the project's MaxRecyclerView, so the layout element under R.id.rv_contacts must be
   * that class or a subclass of it.
   */
  @NonNull
  public final MaxRecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvPeople;

  /**
   * Also a MaxRecyclerView, under R.id.rv_ticketlist; the same class rule as rvContacts applies.
   */
  @NonNull
  public final MaxRecyclerView rvTicketlist;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView ticketChanging;

  @NonNull
  public final RelativeLayout ticketChangingLayout;

  /**
   * Bound from R.id.tickey_check, whose spelling differs from the field name; a search for
   * ticket_check in the layout will not find this view.
   */
  @NonNull
  public final TextView ticketCheck;

  @NonNull
  public final ConstraintLayout ticketInfo;

  /**
   * Typed as the project's TimeRunTextView, which the layout element under R.id.timeTv must match.
   */
  @NonNull
  public final TimeRunTextView timeTv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RelativeLayout travelLayouts;

  @NonNull
  public final TextView tvAffair;

  @NonNull
  public final TextView tvAlltime;

  @NonNull
  public final TextView tvBackticket;

  /**
   * An EasyTextView from the easyview library, bound from R.id.tv_cancle; the layout element must
   * be that class.
   */
  @NonNull
  public final EasyTextView tvCancle;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEndadress;

  @NonNull
  public final TextView tvEnddata;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvExceedMsg;

  @NonNull
  public final TextView tvFailresion;

  @NonNull
  public final TextView tvGaiqian;

  /**
   * Bound from R.id.tv_moneyDetail, an id mixing underscore and camelCase; only the underscore is
   * removed, giving tvMoneyDetail.
   */
  @NonNull
  public final TextView tvMoneyDetail;

  @NonNull
  public final TextView tvMoneyPrice;

  /**
   * Another EasyTextView, under R.id.tv_next, with the same class rule as tvCancle.
   */
  @NonNull
  public final EasyTextView tvNext;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOverstand;

  @NonNull
  public final TextView tvPaynow;

  @NonNull
  public final TextView tvPaytype;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvProname;

  @NonNull
  public final TextView tvResh;

  @NonNull
  public final TextView tvSeatgrade;

  @NonNull
  public final TextView tvStartadress;

  @NonNull
  public final TextView tvStartdata;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvStopafter;

  /**
   * Declared as AppCompatTextView rather than TextView, so its layout element must be that
   * AppCompat class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvTakenum;

  @NonNull
  public final TextView tvTrainnum;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvXuzhi;

  /**
   * Bound from R.id.view5 with no underscore, while view7 comes from R.id.view_7; both spellings
   * lead to the same field naming shape.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * The last field and the last constructor parameter. The argument list at the end of bind must
   * keep this same order.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate. It checks
   * nothing itself: the non-null guarantee comes from bind, which calls it only after every lookup
   * succeeded.
   */
  private ActivityTrainDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull TextView applyInvoiceText,
      @NonNull TextView bedTip, @NonNull TextView cancelTv, @NonNull TextView confirmRobDateText,
      @NonNull TextView confirmRobNumberText, @NonNull TextView confirmRobScheme,
      @NonNull TextView confirmRobSeatText, @NonNull TextView confirmRobStopTimeText,
      @NonNull ConstraintLayout confirmRobTicketLayout,
      @NonNull TextView confirmSelectRobBackupDate,
      @NonNull TextView confirmSelectRobBackupNumber, @NonNull TextView confirmSelectRobBackupSeat,
      @NonNull TextView confirmStopTimeForRob, @NonNull TextView confirmTv, @NonNull View confirmView1,
      @NonNull View confirmView2, @NonNull View confirmView3, @NonNull View confirmView4,
      @NonNull ConstraintLayout couponBg, @NonNull TextView couponPrice,
      @NonNull TextView couponTitle, @NonNull TextView detalieGaiqianpricke,
      @NonNull TextView detalieServerpricke, @NonNull TextView detalieTicketpeople,
      @NonNull TextView detalieTicketpricke, @NonNull TextView detalieTuihuanpeople,
      @NonNull TextView detalieTuihuanpricke, @NonNull TextView detalieTuipricke,
      @NonNull ConstraintLayout electronicInvoiceLayout, @NonNull TextView examineNumTv,
      @NonNull View idcardSplit, @NonNull ImageView imgBack, @NonNull ImageView imgBodycard,
      @NonNull ImageView imgClose, @NonNull ImageView imgMoey, @NonNull Space infoBottom,
      @NonNull TextView invoiceDescText, @NonNull ConstraintLayout invoiceLayout,
      @NonNull TextView invoiceName, @NonNull TextView invoiceTax, @NonNull ImageView lineMiddle,
      @NonNull LinearLayout llBackticket, @NonNull LinearLayout llOne, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailModeType,
      @NonNull TextView mailName, @NonNull TextView mailPhone, @NonNull View mailView4,
      @NonNull TextView msgText, @NonNull TextView noOpenInvoice,
      @NonNull ConstraintLayout orderBaseInfo, @NonNull LinearLayout orderStatusLayout,
      @NonNull TextView orderStatusTv, @NonNull TextView orderTitle,
      @NonNull RelativeLayout payLayout, @NonNull RelativeLayout projectLayout,
      @NonNull ConstraintLayout reasonDialog, @NonNull FlexboxLayout reasonFlex,
      @NonNull RecyclerView reasonRv, @NonNull RecyclerView recycleViewInvoiceRecord,
      @NonNull RelativeLayout reimbursementLayout, @NonNull ConstraintLayout rlBottom,
      @NonNull RelativeLayout rlBottomButton, @NonNull RelativeLayout rlBottomDetail,
      @NonNull RelativeLayout rlGaiqian, @NonNull RelativeLayout rlOversrand,
      @NonNull RelativeLayout rlShiji, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTuihuan, @NonNull RelativeLayout rlTuipiao,
      @NonNull TextView robKnowDesc, @NonNull RecyclerView rvBaoxian,
      @NonNull MaxRecyclerView rvContacts, @NonNull RecyclerView rvPeople,
      @NonNull MaxRecyclerView rvTicketlist, @NonNull TextView selectTitle,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull ImageView statusIv, @NonNull TextView ticketChanging,
      @NonNull RelativeLayout ticketChangingLayout, @NonNull TextView ticketCheck,
      @NonNull ConstraintLayout ticketInfo, @NonNull TimeRunTextView timeTv, @NonNull TextView tip,
      @NonNull RelativeLayout travelLayouts, @NonNull TextView tvAffair,
      @NonNull TextView tvAlltime, @NonNull TextView tvBackticket, @NonNull EasyTextView tvCancle,
      @NonNull TextView tvData, @NonNull TextView tvEndadress, @NonNull TextView tvEnddata,
      @NonNull TextView tvEndtime, @NonNull TextView tvExceedMsg, @NonNull TextView tvFailresion,
      @NonNull TextView tvGaiqian, @NonNull TextView tvMoneyDetail,
      @NonNull TextView tvMoneyPrice, @NonNull EasyTextView tvNext, @NonNull TextView tvOne,
      @NonNull TextView tvOrderId, @NonNull TextView tvOverstand, @NonNull TextView tvPaynow,
      @NonNull TextView tvPaytype, @NonNull TextView tvPeople, @NonNull TextView tvProname,
      @NonNull TextView tvResh, @NonNull TextView tvSeatgrade, @NonNull TextView tvStartadress,
      @NonNull TextView tvStartdata, @NonNull TextView tvStarttime, @NonNull TextView tvStopafter,
      @NonNull AppCompatTextView tvTakenum, @NonNull TextView tvTrainnum, @NonNull TextView tvTwo,
      @NonNull TextView tvXuzhi, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View viewTop) {
    // Each assignment copies one parameter into the field of the same name. Parameters are matched
    // by position, so two arguments of the same type swapped at the call in bind would still
    // compile but would bind the wrong views.
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.applyInvoiceText = applyInvoiceText;
    this.bedTip = bedTip;
    this.cancelTv = cancelTv;
    this.confirmRobDateText = confirmRobDateText;
    this.confirmRobNumberText = confirmRobNumberText;
    this.confirmRobScheme = confirmRobScheme;
    this.confirmRobSeatText = confirmRobSeatText;
    this.confirmRobStopTimeText = confirmRobStopTimeText;
    this.confirmRobTicketLayout = confirmRobTicketLayout;
    this.confirmSelectRobBackupDate = confirmSelectRobBackupDate;
    this.confirmSelectRobBackupNumber = confirmSelectRobBackupNumber;
    this.confirmSelectRobBackupSeat = confirmSelectRobBackupSeat;
    this.confirmStopTimeForRob = confirmStopTimeForRob;
    this.confirmTv = confirmTv;
    this.confirmView1 = confirmView1;
    this.confirmView2 = confirmView2;
    this.confirmView3 = confirmView3;
    this.confirmView4 = confirmView4;
    this.couponBg = couponBg;
    this.couponPrice = couponPrice;
    this.couponTitle = couponTitle;
    this.detalieGaiqianpricke = detalieGaiqianpricke;
    this.detalieServerpricke = detalieServerpricke;
    this.detalieTicketpeople = detalieTicketpeople;
    this.detalieTicketpricke = detalieTicketpricke;
    this.detalieTuihuanpeople = detalieTuihuanpeople;
    this.detalieTuihuanpricke = detalieTuihuanpricke;
    this.detalieTuipricke = detalieTuipricke;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumTv = examineNumTv;
    this.idcardSplit = idcardSplit;
    this.imgBack = imgBack;
    this.imgBodycard = imgBodycard;
    this.imgClose = imgClose;
    this.imgMoey = imgMoey;
    this.infoBottom = infoBottom;
    this.invoiceDescText = invoiceDescText;
    this.invoiceLayout = invoiceLayout;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.lineMiddle = lineMiddle;
    this.llBackticket = llBackticket;
    this.llOne = llOne;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailModeType = mailModeType;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.mailView4 = mailView4;
    this.msgText = msgText;
    this.noOpenInvoice = noOpenInvoice;
    this.orderBaseInfo = orderBaseInfo;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTv = orderStatusTv;
    this.orderTitle = orderTitle;
    this.payLayout = payLayout;
    this.projectLayout = projectLayout;
    this.reasonDialog = reasonDialog;
    this.reasonFlex = reasonFlex;
    this.reasonRv = reasonRv;
    this.recycleViewInvoiceRecord = recycleViewInvoiceRecord;
    this.reimbursementLayout = reimbursementLayout;
    this.rlBottom = rlBottom;
    this.rlBottomButton = rlBottomButton;
    this.rlBottomDetail = rlBottomDetail;
    this.rlGaiqian = rlGaiqian;
    this.rlOversrand = rlOversrand;
    this.rlShiji = rlShiji;
    this.rlTitle = rlTitle;
    this.rlTuihuan = rlTuihuan;
    this.rlTuipiao = rlTuipiao;
    this.robKnowDesc = robKnowDesc;
    this.rvBaoxian = rvBaoxian;
    this.rvContacts = rvContacts;
    this.rvPeople = rvPeople;
    this.rvTicketlist = rvTicketlist;
    this.selectTitle = selectTitle;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.statusIv = statusIv;
    this.ticketChanging = ticketChanging;
    this.ticketChangingLayout = ticketChangingLayout;
    this.ticketCheck = ticketCheck;
    this.ticketInfo = ticketInfo;
    this.timeTv = timeTv;
    this.tip = tip;
    this.travelLayouts = travelLayouts;
    this.tvAffair = tvAffair;
    this.tvAlltime = tvAlltime;
    this.tvBackticket = tvBackticket;
    this.tvCancle = tvCancle;
    this.tvData = tvData;
    this.tvEndadress = tvEndadress;
    this.tvEnddata = tvEnddata;
    this.tvEndtime = tvEndtime;
    this.tvExceedMsg = tvExceedMsg;
    this.tvFailresion = tvFailresion;
    this.tvGaiqian = tvGaiqian;
    this.tvMoneyDetail = tvMoneyDetail;
    this.tvMoneyPrice = tvMoneyPrice;
    this.tvNext = tvNext;
    this.tvOne = tvOne;
    this.tvOrderId = tvOrderId;
    this.tvOverstand = tvOverstand;
    this.tvPaynow = tvPaynow;
    this.tvPaytype = tvPaytype;
    this.tvPeople = tvPeople;
    this.tvProname = tvProname;
    this.tvResh = tvResh;
    this.tvSeatgrade = tvSeatgrade;
    this.tvStartadress = tvStartadress;
    this.tvStartdata = tvStartdata;
    this.tvStarttime = tvStarttime;
    this.tvStopafter = tvStopafter;
    this.tvTakenum = tvTakenum;
    this.tvTrainnum = tvTrainnum;
    this.tvTwo = tvTwo;
    this.tvXuzhi = tvXuzhi;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.viewTop = viewTop;
  }

  /**
   * Fulfils the ViewBinding contract by returning the stored root as its concrete RelativeLayout
   * type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent. The root therefore gets no layout params from
   * a parent; it suits cases such as an activity's content view.
   */
  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false means the branch that calls parent.addView is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used to add the root.
   */
  @NonNull
  public static ActivityTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the inflater can take layout params from
    // parent without attaching. Attaching is left to the explicit addView below, so in both cases
    // the inflated layout's own root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_train_detail, parent, false);
    // Adds the root only on request, after inflation; with false the caller decides where the root
    // goes, for example in a fragment's view creation.
    if (attachToParent) {
      parent.addView(root);
    }
    // All field lookups and the missing-view check happen in bind, so inflate fails in the same
    // way bind does when the layout lacks a required id.
    return bind(root);
  }

  /**
   * Binds an existing tree: rootView must be the root of this layout, or at least a RelativeLayout
   * holding every required id below it. Each lookup is tried in a fixed order, and the object is
   * built only when all of them return a view.
   */
  @NonNull
  public static ActivityTrainDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be reported below.
    int id;
    // A labeled block serves as a single exit for every failed lookup. Any break jumps past the
    // return to the error path, so the code after the block runs only when a view was missing.
    missingId: {
      // The id is stored before each lookup, not after, so that on a break it names the view that
      // was not found. Moving this assignment after the null check would make the message name the
      // previous id.
      id = R.id.address_layout;
      // findChildViewById returns a generic View subtype, so the assignment casts to the declared
      // type. A view of another class under this id gives a ClassCastException here, not the
      // missing-view error.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. Breaking at once skips all
      // later lookups, so only the first missing id is ever reported.
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.apply_invoice_text;
      TextView applyInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoiceText == null) {
        break missingId;
      }

      id = R.id.bedTip;
      TextView bedTip = ViewBindings.findChildViewById(rootView, id);
      if (bedTip == null) {
        break missingId;
      }

      // Lookups run in source order. If both cancel_tv and tip were absent, the break here would
      // come first, and the message would name cancel_tv even though tip is missing too.
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_rob_date_text;
      TextView confirmRobDateText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobDateText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_number_text;
      TextView confirmRobNumberText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobNumberText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_scheme;
      TextView confirmRobScheme = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobScheme == null) {
        break missingId;
      }

      id = R.id.confirm_rob_seat_text;
      TextView confirmRobSeatText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobSeatText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_stop_time_text;
      TextView confirmRobStopTimeText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobStopTimeText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_ticket_layout;
      ConstraintLayout confirmRobTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobTicketLayout == null) {
        break missingId;
      }

      id = R.id.confirm_select_rob_backup_date;
      TextView confirmSelectRobBackupDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectRobBackupDate == null) {
        break missingId;
      }

      id = R.id.confirm_select_rob_backup_number;
      TextView confirmSelectRobBackupNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectRobBackupNumber == null) {
        break missingId;
      }

      id = R.id.confirm_select_rob_backup_seat;
      TextView confirmSelectRobBackupSeat = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectRobBackupSeat == null) {
        break missingId;
      }

      id = R.id.confirm_stop_time_for_rob;
      TextView confirmStopTimeForRob = ViewBindings.findChildViewById(rootView, id);
      if (confirmStopTimeForRob == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.confirm_view1;
      // The result is assigned to a plain View, so any element class under R.id.confirm_view1
      // passes; only its presence is checked.
      View confirmView1 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView1 == null) {
        break missingId;
      }

      id = R.id.confirm_view2;
      View confirmView2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView2 == null) {
        break missingId;
      }

      id = R.id.confirm_view3;
      View confirmView3 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView3 == null) {
        break missingId;
      }

      id = R.id.confirm_view4;
      View confirmView4 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView4 == null) {
        break missingId;
      }

      id = R.id.coupon_bg;
      ConstraintLayout couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.detalie_gaiqianpricke;
      TextView detalieGaiqianpricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieGaiqianpricke == null) {
        break missingId;
      }

      id = R.id.detalie_serverpricke;
      TextView detalieServerpricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieServerpricke == null) {
        break missingId;
      }

      id = R.id.detalie_ticketpeople;
      TextView detalieTicketpeople = ViewBindings.findChildViewById(rootView, id);
      if (detalieTicketpeople == null) {
        break missingId;
      }

      id = R.id.detalie_ticketpricke;
      TextView detalieTicketpricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieTicketpricke == null) {
        break missingId;
      }

      id = R.id.detalie_tuihuanpeople;
      TextView detalieTuihuanpeople = ViewBindings.findChildViewById(rootView, id);
      if (detalieTuihuanpeople == null) {
        break missingId;
      }

      id = R.id.detalie_tuihuanpricke;
      TextView detalieTuihuanpricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieTuihuanpricke == null) {
        break missingId;
      }

      id = R.id.detalie_tuipricke;
      TextView detalieTuipricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieTuipricke == null) {
        break missingId;
      }

      id = R.id.electronic_invoice_layout;
      ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.idcardSplit;
      View idcardSplit = ViewBindings.findChildViewById(rootView, id);
      if (idcardSplit == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgBodycard;
      ImageView imgBodycard = ViewBindings.findChildViewById(rootView, id);
      if (imgBodycard == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_moey;
      ImageView imgMoey = ViewBindings.findChildViewById(rootView, id);
      if (imgMoey == null) {
        break missingId;
      }

      id = R.id.infoBottom;
      // Assigning to Space means the element under R.id.infoBottom must be a Space or a subclass,
      // or the cast fails before the null check.
      Space infoBottom = ViewBindings.findChildViewById(rootView, id);
      if (infoBottom == null) {
        break missingId;
      }

      id = R.id.invoice_desc_text;
      TextView invoiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDescText == null) {
        break missingId;
      }

      id = R.id.invoice_layout;
      ConstraintLayout invoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLayout == null) {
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

      id = R.id.line_middle;
      ImageView lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.llBackticket;
      LinearLayout llBackticket = ViewBindings.findChildViewById(rootView, id);
      if (llBackticket == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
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

      id = R.id.mail_view_4;
      View mailView4 = ViewBindings.findChildViewById(rootView, id);
      if (mailView4 == null) {
        break missingId;
      }

      id = R.id.msg_text;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      id = R.id.no_open_invoice;
      TextView noOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (noOpenInvoice == null) {
        break missingId;
      }

      id = R.id.orderBaseInfo;
      ConstraintLayout orderBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderBaseInfo == null) {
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

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      RelativeLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.reason_dialog;
      ConstraintLayout reasonDialog = ViewBindings.findChildViewById(rootView, id);
      if (reasonDialog == null) {
        break missingId;
      }

      id = R.id.reason_flex;
      // The FlexboxLayout cast applies here; a different container under R.id.reason_flex fails
      // with a ClassCastException, not the missing-view message.
      FlexboxLayout reasonFlex = ViewBindings.findChildViewById(rootView, id);
      if (reasonFlex == null) {
        break missingId;
      }

      id = R.id.reason_rv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.recycle_view_invoice_record;
      RecyclerView recycleViewInvoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom_button;
      RelativeLayout rlBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomButton == null) {
        break missingId;
      }

      id = R.id.rl_bottom_detail;
      RelativeLayout rlBottomDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomDetail == null) {
        break missingId;
      }

      id = R.id.rl_gaiqian;
      RelativeLayout rlGaiqian = ViewBindings.findChildViewById(rootView, id);
      if (rlGaiqian == null) {
        break missingId;
      }

      id = R.id.rl_oversrand;
      RelativeLayout rlOversrand = ViewBindings.findChildViewById(rootView, id);
      if (rlOversrand == null) {
        break missingId;
      }

      id = R.id.rl_shiji;
      RelativeLayout rlShiji = ViewBindings.findChildViewById(rootView, id);
      if (rlShiji == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_tuihuan;
      RelativeLayout rlTuihuan = ViewBindings.findChildViewById(rootView, id);
      if (rlTuihuan == null) {
        break missingId;
      }

      id = R.id.rl_tuipiao;
      RelativeLayout rlTuipiao = ViewBindings.findChildViewById(rootView, id);
      if (rlTuipiao == null) {
        break missingId;
      }

      id = R.id.rob_know_desc;
      TextView robKnowDesc = ViewBindings.findChildViewById(rootView, id);
      if (robKnowDesc == null) {
        break missingId;
      }

      id = R.id.rv_baoxian;
      RecyclerView rvBaoxian = ViewBindings.findChildViewById(rootView, id);
      if (rvBaoxian == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      // Assigning to the project's MaxRecyclerView requires that exact class or a subclass; a
      // plain RecyclerView under R.id.rv_contacts fails the cast.
      MaxRecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.rv_ticketlist;
      MaxRecyclerView rvTicketlist = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketlist == null) {
        break missingId;
      }

      id = R.id.select_title;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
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

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.ticket_changing;
      TextView ticketChanging = ViewBindings.findChildViewById(rootView, id);
      if (ticketChanging == null) {
        break missingId;
      }

      id = R.id.ticket_changing_layout;
      RelativeLayout ticketChangingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangingLayout == null) {
        break missingId;
      }

      // The id read here is R.id.tickey_check, while the local and field are named ticketCheck;
      // keep both spellings in step when editing either side.
      id = R.id.tickey_check;
      TextView ticketCheck = ViewBindings.findChildViewById(rootView, id);
      if (ticketCheck == null) {
        break missingId;
      }

      id = R.id.ticketInfo;
      ConstraintLayout ticketInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfo == null) {
        break missingId;
      }

      id = R.id.timeTv;
      // Requires a TimeRunTextView under R.id.timeTv; a plain TextView there fails the cast at
      // this assignment.
      TimeRunTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.travel_layouts;
      RelativeLayout travelLayouts = ViewBindings.findChildViewById(rootView, id);
      if (travelLayouts == null) {
        break missingId;
      }

      id = R.id.tv_affair;
      TextView tvAffair = ViewBindings.findChildViewById(rootView, id);
      if (tvAffair == null) {
        break missingId;
      }

      id = R.id.tv_alltime;
      TextView tvAlltime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlltime == null) {
        break missingId;
      }

      id = R.id.tv_backticket;
      TextView tvBackticket = ViewBindings.findChildViewById(rootView, id);
      if (tvBackticket == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      // Requires an EasyTextView under R.id.tv_cancle, with the same cast rule as the other typed
      // lookups.
      EasyTextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_endadress;
      TextView tvEndadress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndadress == null) {
        break missingId;
      }

      id = R.id.tv_enddata;
      TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddata == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_exceed_msg;
      TextView tvExceedMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExceedMsg == null) {
        break missingId;
      }

      id = R.id.tv_failresion;
      TextView tvFailresion = ViewBindings.findChildViewById(rootView, id);
      if (tvFailresion == null) {
        break missingId;
      }

      id = R.id.tv_gaiqian;
      TextView tvGaiqian = ViewBindings.findChildViewById(rootView, id);
      if (tvGaiqian == null) {
        break missingId;
      }

      id = R.id.tv_moneyDetail;
      TextView tvMoneyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDetail == null) {
        break missingId;
      }

      id = R.id.tv_moneyPrice;
      TextView tvMoneyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyPrice == null) {
        break missingId;
      }

      id = R.id.tv_next;
      EasyTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_overstand;
      TextView tvOverstand = ViewBindings.findChildViewById(rootView, id);
      if (tvOverstand == null) {
        break missingId;
      }

      id = R.id.tv_paynow;
      TextView tvPaynow = ViewBindings.findChildViewById(rootView, id);
      if (tvPaynow == null) {
        break missingId;
      }

      id = R.id.tv_paytype;
      TextView tvPaytype = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytype == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_proname;
      TextView tvProname = ViewBindings.findChildViewById(rootView, id);
      if (tvProname == null) {
        break missingId;
      }

      id = R.id.tv_resh;
      TextView tvResh = ViewBindings.findChildViewById(rootView, id);
      if (tvResh == null) {
        break missingId;
      }

      id = R.id.tv_seatgrade;
      TextView tvSeatgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatgrade == null) {
        break missingId;
      }

      id = R.id.tv_startadress;
      TextView tvStartadress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartadress == null) {
        break missingId;
      }

      id = R.id.tv_startdata;
      TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdata == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_stopafter;
      TextView tvStopafter = ViewBindings.findChildViewById(rootView, id);
      if (tvStopafter == null) {
        break missingId;
      }

      id = R.id.tv_takenum;
      // Requires an AppCompatTextView; a plain TextView there fails the cast because it is not
      // that subclass.
      AppCompatTextView tvTakenum = ViewBindings.findChildViewById(rootView, id);
      if (tvTakenum == null) {
        break missingId;
      }

      id = R.id.tv_trainnum;
      TextView tvTrainnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainnum == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_xuzhi;
      TextView tvXuzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvXuzhi == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every one of the lookups before it found
      // a view, so no constructor argument can be null.
      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every lookup has succeeded, so a root that
      // is not a RelativeLayout fails with a ClassCastException, not the missing-view error.
      // Arguments follow the constructor's parameter order exactly.
      return new ActivityTrainDetailBinding((RelativeLayout) rootView, addressLayout,
          applyInvoiceText, bedTip, cancelTv, confirmRobDateText, confirmRobNumberText,
          confirmRobScheme, confirmRobSeatText, confirmRobStopTimeText, confirmRobTicketLayout,
          confirmSelectRobBackupDate, confirmSelectRobBackupNumber, confirmSelectRobBackupSeat,
          confirmStopTimeForRob, confirmTv, confirmView1, confirmView2, confirmView3, confirmView4,
          couponBg, couponPrice, couponTitle, detalieGaiqianpricke, detalieServerpricke,
          detalieTicketpeople, detalieTicketpricke, detalieTuihuanpeople, detalieTuihuanpricke,
          detalieTuipricke, electronicInvoiceLayout, examineNumTv, idcardSplit, imgBack,
          imgBodycard, imgClose, imgMoey, infoBottom, invoiceDescText, invoiceLayout, invoiceName,
          invoiceTax, lineMiddle, llBackticket, llOne, mailAddress, mailAddressText, mailModeType,
          mailName, mailPhone, mailView4, msgText, noOpenInvoice, orderBaseInfo, orderStatusLayout,
          orderStatusTv, orderTitle, payLayout, projectLayout, reasonDialog, reasonFlex, reasonRv,
          recycleViewInvoiceRecord, reimbursementLayout, rlBottom, rlBottomButton, rlBottomDetail,
          rlGaiqian, rlOversrand, rlShiji, rlTitle, rlTuihuan, rlTuipiao, robKnowDesc, rvBaoxian,
          rvContacts, rvPeople, rvTicketlist, selectTitle, sendMailDescText, sendMailRecycleView,
          statusIv, ticketChanging, ticketChangingLayout, ticketCheck, ticketInfo, timeTv, tip,
          travelLayouts, tvAffair, tvAlltime, tvBackticket, tvCancle, tvData, tvEndadress, tvEnddata,
          tvEndtime, tvExceedMsg, tvFailresion, tvGaiqian, tvMoneyDetail, tvMoneyPrice, tvNext,
          tvOne, tvOrderId, tvOverstand, tvPaynow, tvPaytype, tvPeople, tvProname, tvResh,
          tvSeatgrade, tvStartadress, tvStartdata, tvStarttime, tvStopafter, tvTakenum, tvTrainnum,
          tvTwo, tvXuzhi, view5, view6, view7, viewTop);
    }
    // Reached only through a break. The id still holds the failing lookup's value, and
    // getResourceName turns it into a readable name of the form package:type/entry, so the message
    // names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name. If R.id.tip were the first missing id, the message would
    // end with id/tip, which points straight at the layout element that has to be restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
