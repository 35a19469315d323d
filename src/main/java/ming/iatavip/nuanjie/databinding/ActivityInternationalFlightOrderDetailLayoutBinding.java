/*
 * Wraps the views of the international flight order detail layout in typed, final fields so
 * callers can reach each one without their own id lookups. Control runs one way: either inflate
 * overload inflates the layout resource and hands the resulting root to bind. bind looks up every
 * required child id in a fixed order and calls the private constructor only when all are found;
 * the constructor just stores the references. If any lookup returns null, bind stops at that id
 * and throws with its resource name, so no instance holds a partial set of views. getRoot returns
 * the same root that bind received.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyLinearLayout;
import com.github.easyview.EasyRelativeLayout;
import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;
import ming.iatavip.nuanjie.widget.MyListView;

/**
 * Holds one reference per required view plus the root; every field is final and set once in the
 * constructor, so the set of views is fixed for the life of the instance.
 */
public final class ActivityInternationalFlightOrderDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.actual_pay; actualPay1 is bound to R.id.actual_pay_, so the two ids differ only
   * by the trailing underscore.
   */
  @NonNull
  public final TextView actualPay;

  @NonNull
  public final TextView actualPay1;

  @NonNull
  public final ImageView backIv;

  /**
   * A ConstraintLayout Barrier is a non-drawing helper that takes its position from the views it
   * references; it still counts as required, so bind fails if the layout lacks it.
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
  public final View contactDivider;

  /**
   * RecyclerView fields are only located here; this class sets no adapter or layout manager, so
   * callers must attach them before any items appear.
   */
  @NonNull
  public final RecyclerView contactLv;

  @NonNull
  public final TextView currencySymbol;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView even though both have the
   * same type; getRoot returns rootView, not this one.
   */
  @NonNull
  public final ConstraintLayout detailDialog;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final MaxRecyclerView dialogInsurance;

  @NonNull
  public final View dialogLine1;

  @NonNull
  public final View dialogLine2;

  @NonNull
  public final View dialogLine3;

  @NonNull
  public final TextView dialogService;

  @NonNull
  public final TextView dialogTax;

  @NonNull
  public final TextView dialogTicket;

  @NonNull
  public final View flightDivider;

  @NonNull
  public final RecyclerView flightRv;

  @NonNull
  public final TextView human1;

  @NonNull
  public final TextView human2;

  @NonNull
  public final TextView human3;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView insurance;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
   * toggling this field shows or hides those views together.
   */
  @NonNull
  public final Group insuranceGroup;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView mailModeType;

  @NonNull
  public final MyListView memberLv;

  /**
   * A Space draws nothing, yet it is a required id like the rest; removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space orderIdSpace;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final LinearLayout orderStatusLayout;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView payChannel;

  @NonNull
  public final TextView payChannelText;

  @NonNull
  public final View payDivider;

  @NonNull
  public final Group payGroup;

  @NonNull
  public final RelativeLayout payLayout;

  @NonNull
  public final EasyLinearLayout payLinLayout;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Holds the view with id R.id.project_, while project1 holds R.id.project; mind the crossing
   * when matching fields to ids.
   */
  @NonNull
  public final TextView project;

  @NonNull
  public final TextView project1;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final Group projectGroup;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final EasyRelativeLayout reimbursementLayout;

  @NonNull
  public final TextView rejectReason;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the view with id R.id.trip_message_, while tripMessage1 holds R.id.trip_message, the
   * same crossing as the project pair.
   */
  @NonNull
  public final TextView tripMessage;

  @NonNull
  public final TextView tripMessage1;

  @NonNull
  public final Group tripMessageGroup;

  @NonNull
  public final RelativeLayout tripMessageLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods and must cast themselves if the
   * layout uses a subclass here.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameters are positional, so
   * adding or removing a view means changing the field, this parameter list, the assignment below
   * and the argument list in bind, all at the same position.
   */
  private ActivityInternationalFlightOrderDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualPay, @NonNull TextView actualPay1, @NonNull ImageView backIv,
      @NonNull Barrier barrierForBookInfo, @NonNull CardView bottomLayout,
      @NonNull EasyTextView btn, @NonNull EasyTextView btn1, @NonNull View contactDivider,
      @NonNull RecyclerView contactLv, @NonNull TextView currencySymbol,
      @NonNull ConstraintLayout detailDialog, @NonNull TextView detailTv,
      @NonNull ImageView dialogClose, @NonNull MaxRecyclerView dialogInsurance,
      @NonNull View dialogLine1, @NonNull View dialogLine2, @NonNull View dialogLine3,
      @NonNull TextView dialogService, @NonNull TextView dialogTax, @NonNull TextView dialogTicket,
      @NonNull View flightDivider, @NonNull RecyclerView flightRv, @NonNull TextView human1,
      @NonNull TextView human2, @NonNull TextView human3, @NonNull ConstraintLayout infoLayout,
      @NonNull TextView insurance, @NonNull Group insuranceGroup, @NonNull ConstraintLayout layout,
      @NonNull TextView mailModeType, @NonNull MyListView memberLv, @NonNull Space orderIdSpace,
      @NonNull TextView orderNo, @NonNull TextView orderPerson,
      @NonNull LinearLayout orderStatusLayout, @NonNull TextView orderStatusTv,
      @NonNull TextView orderTime, @NonNull View outside, @NonNull TextView payChannel,
      @NonNull TextView payChannelText, @NonNull View payDivider, @NonNull Group payGroup,
      @NonNull RelativeLayout payLayout, @NonNull EasyLinearLayout payLinLayout,
      @NonNull TextView pdfTv, @NonNull TextView priceTv, @NonNull TextView project,
      @NonNull TextView project1, @NonNull View projectDivider, @NonNull Group projectGroup,
      @NonNull RelativeLayout projectLayout, @NonNull TextView refresh,
      @NonNull EasyRelativeLayout reimbursementLayout, @NonNull TextView rejectReason,
      @NonNull ImageView rmb, @NonNull ImageView statusIv, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleTv, @NonNull TextView tripMessage, @NonNull TextView tripMessage1,
      @NonNull Group tripMessageGroup, @NonNull RelativeLayout tripMessageLayout,
      @NonNull View view1, @NonNull View view3) {
    // Each argument is stored as given; assigning a reference copies no view, so the fields point
    // at the live views in the inflated hierarchy.
    this.rootView = rootView;
    this.actualPay = actualPay;
    this.actualPay1 = actualPay1;
    this.backIv = backIv;
    this.barrierForBookInfo = barrierForBookInfo;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.btn1 = btn1;
    this.contactDivider = contactDivider;
    this.contactLv = contactLv;
    this.currencySymbol = currencySymbol;
    this.detailDialog = detailDialog;
    this.detailTv = detailTv;
    this.dialogClose = dialogClose;
    this.dialogInsurance = dialogInsurance;
    this.dialogLine1 = dialogLine1;
    this.dialogLine2 = dialogLine2;
    this.dialogLine3 = dialogLine3;
    this.dialogService = dialogService;
    this.dialogTax = dialogTax;
    this.dialogTicket = dialogTicket;
    this.flightDivider = flightDivider;
    this.flightRv = flightRv;
    this.human1 = human1;
    this.human2 = human2;
    this.human3 = human3;
    this.infoLayout = infoLayout;
    this.insurance = insurance;
    this.insuranceGroup = insuranceGroup;
    this.layout = layout;
    this.mailModeType = mailModeType;
    this.memberLv = memberLv;
    this.orderIdSpace = orderIdSpace;
    this.orderNo = orderNo;
    this.orderPerson = orderPerson;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTv = orderStatusTv;
    this.orderTime = orderTime;
    this.outside = outside;
    this.payChannel = payChannel;
    this.payChannelText = payChannelText;
    this.payDivider = payDivider;
    this.payGroup = payGroup;
    this.payLayout = payLayout;
    this.payLinLayout = payLinLayout;
    this.pdfTv = pdfTv;
    this.priceTv = priceTv;
    this.project = project;
    this.project1 = project1;
    this.projectDivider = projectDivider;
    this.projectGroup = projectGroup;
    this.projectLayout = projectLayout;
    this.refresh = refresh;
    this.reimbursementLayout = reimbursementLayout;
    this.rejectReason = rejectReason;
    this.rmb = rmb;
    this.statusIv = statusIv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.tripMessage = tripMessage;
    this.tripMessage1 = tripMessage1;
    this.tripMessageGroup = tripMessageGroup;
    this.tripMessageLayout = tripMessageLayout;
    this.view1 = view1;
    this.view3 = view3;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. The return type is narrowed to
   * ConstraintLayout, which holds because bind casts the root to that type before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With a null parent, the inflater has nothing
   * to build LayoutParams from, so the root's own layout_ attributes are not turned into
   * LayoutParams here.
   */
  @NonNull
  public static ActivityInternationalFlightOrderDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityInternationalFlightOrderDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false; parent is passed only so the inflater can build
    // LayoutParams from the root's layout attributes. Attaching is done separately below so the
    // returned root is the inflated view itself, not the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_international_flight_order_detail_layout, parent, false);
    if (attachToParent) {
      // Adds the root using the LayoutParams the inflater already set from parent; the same root
      // is then bound whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere as well as on one from inflate, as long as that view is a
   * ConstraintLayout with every required id among its descendants. Lookups follow field order, and
   * the first null ends the search, so only one missing id is reported even if several are absent.
   */
  @NonNull
  public static ActivityInternationalFlightOrderDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failing lookup is still in scope after
    // the break, where the error message is built from it.
    int id;
    // A labeled block used as a forward jump: each break leaves it with id set to the view that
    // was not found, skipping the remaining lookups and the constructor call.
    missingId: {
      // Example trace: if the layout lacks R.id.btn, the first five lookups succeed, id is set to
      // R.id.btn, the null check breaks, and the ids from btn1 onward are not looked up.
      id = R.id.actual_pay;
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // is why every lookup is followed by its own null check.
      TextView actualPay = ViewBindings.findChildViewById(rootView, id);
      if (actualPay == null) {
        break missingId;
      }

      id = R.id.actual_pay_;
      TextView actualPay1 = ViewBindings.findChildViewById(rootView, id);
      if (actualPay1 == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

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

      id = R.id.btn1;
      EasyTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.contact_divider;
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
        break missingId;
      }

      id = R.id.contact_lv;
      RecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.detail_dialog;
      ConstraintLayout detailDialog = ViewBindings.findChildViewById(rootView, id);
      if (detailDialog == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_insurance;
      // The lookup's result is assigned to the declared type, so a view of another class under
      // this id makes bind fail with a ClassCastException at this assignment instead of a
      // missing-id error.
      MaxRecyclerView dialogInsurance = ViewBindings.findChildViewById(rootView, id);
      if (dialogInsurance == null) {
        break missingId;
      }

      id = R.id.dialog_line1;
      View dialogLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine1 == null) {
        break missingId;
      }

      id = R.id.dialog_line2;
      View dialogLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine2 == null) {
        break missingId;
      }

      id = R.id.dialog_line3;
      View dialogLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine3 == null) {
        break missingId;
      }

      id = R.id.dialog_service;
      TextView dialogService = ViewBindings.findChildViewById(rootView, id);
      if (dialogService == null) {
        break missingId;
      }

      id = R.id.dialog_tax;
      TextView dialogTax = ViewBindings.findChildViewById(rootView, id);
      if (dialogTax == null) {
        break missingId;
      }

      id = R.id.dialog_ticket;
      TextView dialogTicket = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicket == null) {
        break missingId;
      }

      id = R.id.flight_divider;
      View flightDivider = ViewBindings.findChildViewById(rootView, id);
      if (flightDivider == null) {
        break missingId;
      }

      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      id = R.id.human1;
      TextView human1 = ViewBindings.findChildViewById(rootView, id);
      if (human1 == null) {
        break missingId;
      }

      id = R.id.human2;
      TextView human2 = ViewBindings.findChildViewById(rootView, id);
      if (human2 == null) {
        break missingId;
      }

      id = R.id.human3;
      TextView human3 = ViewBindings.findChildViewById(rootView, id);
      if (human3 == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insurance_group;
      Group insuranceGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGroup == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mail_mode_type;
      TextView mailModeType = ViewBindings.findChildViewById(rootView, id);
      if (mailModeType == null) {
        break missingId;
      }

      id = R.id.member_lv;
      MyListView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      // Even a non-drawing helper like this Space goes through the same null check, so its absence
      // reports its id name just as a missing text view would.
      id = R.id.orderIdSpace;
      Space orderIdSpace = ViewBindings.findChildViewById(rootView, id);
      if (orderIdSpace == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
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

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.pay_channel;
      TextView payChannel = ViewBindings.findChildViewById(rootView, id);
      if (payChannel == null) {
        break missingId;
      }

      id = R.id.pay_channel_text;
      TextView payChannelText = ViewBindings.findChildViewById(rootView, id);
      if (payChannelText == null) {
        break missingId;
      }

      id = R.id.pay_divider;
      View payDivider = ViewBindings.findChildViewById(rootView, id);
      if (payDivider == null) {
        break missingId;
      }

      id = R.id.pay_group;
      Group payGroup = ViewBindings.findChildViewById(rootView, id);
      if (payGroup == null) {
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

      id = R.id.pdf_tv;
      TextView pdfTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Note the crossing: the field project takes R.id.project_ here, and project1 takes
      // R.id.project in the next lookup.
      id = R.id.project_;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project1 = ViewBindings.findChildViewById(rootView, id);
      if (project1 == null) {
        break missingId;
      }

      id = R.id.project_divider;
      View projectDivider = ViewBindings.findChildViewById(rootView, id);
      if (projectDivider == null) {
        break missingId;
      }

      id = R.id.project_group;
      Group projectGroup = ViewBindings.findChildViewById(rootView, id);
      if (projectGroup == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      EasyRelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.reject_reason;
      TextView rejectReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectReason == null) {
        break missingId;
      }

      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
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

      // Same crossing as the project pair: tripMessage takes R.id.trip_message_ and tripMessage1
      // takes R.id.trip_message next.
      id = R.id.trip_message_;
      TextView tripMessage = ViewBindings.findChildViewById(rootView, id);
      if (tripMessage == null) {
        break missingId;
      }

      id = R.id.trip_message;
      TextView tripMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tripMessage1 == null) {
        break missingId;
      }

      id = R.id.trip_message_group;
      Group tripMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (tripMessageGroup == null) {
        break missingId;
      }

      id = R.id.trip_message_layout;
      RelativeLayout tripMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripMessageLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required id was found.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded. Arguments are positional and
      // must follow the constructor's parameter order.
      return new ActivityInternationalFlightOrderDetailLayoutBinding((ConstraintLayout) rootView,
          actualPay, actualPay1, backIv, barrierForBookInfo, bottomLayout, btn, btn1, contactDivider,
          contactLv, currencySymbol, detailDialog, detailTv, dialogClose, dialogInsurance,
          dialogLine1, dialogLine2, dialogLine3, dialogService, dialogTax, dialogTicket,
          flightDivider, flightRv, human1, human2, human3, infoLayout, insurance, insuranceGroup,
          layout, mailModeType, memberLv, orderIdSpace, orderNo, orderPerson, orderStatusLayout,
          orderStatusTv, orderTime, outside, payChannel, payChannelText, payDivider, payGroup,
          payLayout, payLinLayout, pdfTv, priceTv, project, project1, projectDivider, projectGroup,
          projectLayout, refresh, reimbursementLayout, rejectReason, rmb, statusIv, titleLayout,
          titleTv, tripMessage, tripMessage1, tripMessageGroup, tripMessageLayout, view1, view3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and throws Resources.NotFoundException instead if the resources do
    // not contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names only the first missing
    // view, not every absent one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
