/*
 * Holds typed references to the views of the international flight reserve layout, so callers can
 * reach each widget without repeated lookups. Instances come either from one of the two inflate
 * methods or from bind applied to an already inflated root, and both inflate paths end in bind.
 * bind looks up each required child by ID in a fixed order, stops at the first one that is absent,
 * and throws with that ID's resource name. Otherwise it hands every view to the private
 * constructor, and the resulting object stores final references and returns the root through
 * getRoot.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyTextView;
import com.github.easyview.EasyView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view. The constructor is
 * private, so the only way to get an instance is through bind, which checks every view before
 * construction; as a result no public field can hold null.
 */
public final class ActivityInternationalFlightReserveLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root it receives to that
   * class; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and are set once in the constructor, so a binding always points at
   * the same view objects for its whole life and never follows a re-inflated layout.
   */
  @NonNull
  public final EasyView addContact;

  @NonNull
  public final EasyTextView addContactText;

  @NonNull
  public final EasyView addPassenger;

  @NonNull
  public final TextView addPassengerText;

  /**
   * Typed as the library's EasyConstraintLayout rather than a plain ConstraintLayout, so callers
   * can use that subclass's API without casting.
   */
  @NonNull
  public final EasyConstraintLayout addressLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final RecyclerView contactLv;

  @NonNull
  public final ConstraintLayout detailDialog;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Declared with the app's own MaxRecyclerView class; bind asks the lookup for that exact type,
   * so a plain RecyclerView under this ID would fail the cast in bind.
   */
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
  public final RecyclerView flightRv;

  @NonNull
  public final TextView human1;

  @NonNull
  public final TextView human2;

  @NonNull
  public final TextView human3;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final View insuranceDivider;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so the
   * views behind it can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group insuranceGroup;

  @NonNull
  public final View insuranceLine;

  @NonNull
  public final RecyclerView insuranceRv;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  /**
   * The only EditText in this binding; the text the user types is read from here.
   */
  @NonNull
  public final EditText messageEt;

  /**
   * Another constraint Group; hiding it hides the views it references without touching each of
   * them one by one.
   */
  @NonNull
  public final Group messageGroup;

  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final EasyTextView next;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final View outside;

  @NonNull
  public final View passengerBg;

  @NonNull
  public final View passengerDivider;

  @NonNull
  public final View passengerLine;

  @NonNull
  public final RecyclerView passengerRv;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView priceDetail;

  @NonNull
  public final TextView project;

  @NonNull
  public final View projectDivider;

  @NonNull
  public final Group projectGroup;

  @NonNull
  public final View projectLine;

  @NonNull
  public final TextView projectTxt;

  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ConstraintLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  @NonNull
  public final ImageView rmb;

  /**
   * Wraps the scrolling part of the screen; callers that need to scroll to a section do so through
   * this NestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView selectNoAddressLayout;

  @NonNull
  public final ImageView serviceCb;

  @NonNull
  public final View serviceDivider;

  /**
   * Like the other Group fields, toggling visibility here applies to all the views it references
   * at once.
   */
  @NonNull
  public final Group serviceGroup;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView serviceTxt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tripPeople;

  @NonNull
  public final TextView tripSecurity;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  @NonNull
  public final View view2;

  /**
   * Receives the root plus one argument per field, in the same order as the field declarations;
   * bind supplies them only after each has been checked for null.
   */
  private ActivityInternationalFlightReserveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyView addContact, @NonNull EasyTextView addContactText,
      @NonNull EasyView addPassenger, @NonNull TextView addPassengerText,
      @NonNull EasyConstraintLayout addressLayout, @NonNull ImageView backIv,
      @NonNull CardView bottomLayout, @NonNull RecyclerView contactLv,
      @NonNull ConstraintLayout detailDialog, @NonNull ImageView dialogClose,
      @NonNull MaxRecyclerView dialogInsurance, @NonNull View dialogLine1, @NonNull View dialogLine2,
      @NonNull View dialogLine3, @NonNull TextView dialogService, @NonNull TextView dialogTax,
      @NonNull TextView dialogTicket, @NonNull RecyclerView flightRv, @NonNull TextView human1,
      @NonNull TextView human2, @NonNull TextView human3, @NonNull TextView insurance,
      @NonNull View insuranceDivider, @NonNull Group insuranceGroup, @NonNull View insuranceLine,
      @NonNull RecyclerView insuranceRv, @NonNull ConstraintLayout layout,
      @NonNull TextView mailAddress, @NonNull TextView mailAddressText, @NonNull TextView mailName,
      @NonNull TextView mailPhone, @NonNull EditText messageEt, @NonNull Group messageGroup,
      @NonNull TextView messageTxt, @NonNull EasyTextView next, @NonNull TextView orderPrice,
      @NonNull View outside, @NonNull View passengerBg, @NonNull View passengerDivider,
      @NonNull View passengerLine, @NonNull RecyclerView passengerRv, @NonNull TextView pdfTv,
      @NonNull TextView priceDetail, @NonNull TextView project, @NonNull View projectDivider,
      @NonNull Group projectGroup, @NonNull View projectLine, @NonNull TextView projectTxt,
      @NonNull ImageView redactAddress, @NonNull ConstraintLayout reimbursementLayout,
      @NonNull TextView reimbursementType, @NonNull ImageView rmb, @NonNull NestedScrollView scrollView,
      @NonNull TextView selectNoAddressLayout, @NonNull ImageView serviceCb,
      @NonNull View serviceDivider, @NonNull Group serviceGroup, @NonNull TextView servicePrice,
      @NonNull TextView serviceTxt, @NonNull TextView titleTv, @NonNull TextView tripPeople,
      @NonNull TextView tripSecurity, @NonNull View view1, @NonNull View view11, @NonNull View view2) {
    // Plain field assignments with no checks or copies; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.addContact = addContact;
    this.addContactText = addContactText;
    this.addPassenger = addPassenger;
    this.addPassengerText = addPassengerText;
    this.addressLayout = addressLayout;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.contactLv = contactLv;
    this.detailDialog = detailDialog;
    this.dialogClose = dialogClose;
    this.dialogInsurance = dialogInsurance;
    this.dialogLine1 = dialogLine1;
    this.dialogLine2 = dialogLine2;
    this.dialogLine3 = dialogLine3;
    this.dialogService = dialogService;
    this.dialogTax = dialogTax;
    this.dialogTicket = dialogTicket;
    this.flightRv = flightRv;
    this.human1 = human1;
    this.human2 = human2;
    this.human3 = human3;
    this.insurance = insurance;
    this.insuranceDivider = insuranceDivider;
    this.insuranceGroup = insuranceGroup;
    this.insuranceLine = insuranceLine;
    this.insuranceRv = insuranceRv;
    this.layout = layout;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.messageEt = messageEt;
    this.messageGroup = messageGroup;
    this.messageTxt = messageTxt;
    this.next = next;
    this.orderPrice = orderPrice;
    this.outside = outside;
    this.passengerBg = passengerBg;
    this.passengerDivider = passengerDivider;
    this.passengerLine = passengerLine;
    this.passengerRv = passengerRv;
    this.pdfTv = pdfTv;
    this.priceDetail = priceDetail;
    this.project = project;
    this.projectDivider = projectDivider;
    this.projectGroup = projectGroup;
    this.projectLine = projectLine;
    this.projectTxt = projectTxt;
    this.redactAddress = redactAddress;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.rmb = rmb;
    this.scrollView = scrollView;
    this.selectNoAddressLayout = selectNoAddressLayout;
    this.serviceCb = serviceCb;
    this.serviceDivider = serviceDivider;
    this.serviceGroup = serviceGroup;
    this.servicePrice = servicePrice;
    this.serviceTxt = serviceTxt;
    this.titleTv = titleTv;
    this.tripPeople = tripPeople;
    this.tripSecurity = tripSecurity;
    this.view1 = view1;
    this.view11 = view11;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, so attaching it to an activity or
    // dialog shows exactly the views this binding refers to.
    return rootView;
  }

  @NonNull
  public static ActivityInternationalFlightReserveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a parent; callers must attach it themselves, for example by passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalFlightReserveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested, because with true
    // LayoutInflater returns the parent instead of the layout's own root and bind would then
    // search the wrong view; the parent, when given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_international_flight_reserve_layout, parent, false);
    // Attaching is done by hand instead, which keeps root pointing at the inflated layout. A
    // caller that passes true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout is checked for missing views the same
    // way a root passed to bind directly is.
    return bind(root);
  }

  /**
   * Works on a root that has already been inflated, for example one built by an adapter or a
   * fragment. The root must be a ConstraintLayout, because the final step casts it to that class.
   */
  @NonNull
  public static ActivityInternationalFlightReserveLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the failing ID as soon as a required view is missing.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error path with a
    // single break. id is declared outside the block so that it still holds the failing ID after
    // the jump.
    missingId: {
      // id is overwritten before each lookup, so when the block is left it always names the lookup
      // that just failed; for example, if add_contact is missing, id still holds R.id.add_contact
      // when the error is built.
      id = R.id.add_contact;
      // findChildViewById returns null when no child has this ID. The declared type is not checked
      // inside the lookup; a view of another class under this ID fails with a ClassCastException
      // at this assignment instead of reaching the null check.
      EasyView addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.add_contact_text;
      EasyTextView addContactText = ViewBindings.findChildViewById(rootView, id);
      if (addContactText == null) {
        break missingId;
      }

      id = R.id.add_passenger;
      EasyView addPassenger = ViewBindings.findChildViewById(rootView, id);
      if (addPassenger == null) {
        break missingId;
      }

      id = R.id.add_passenger_text;
      TextView addPassengerText = ViewBindings.findChildViewById(rootView, id);
      if (addPassengerText == null) {
        break missingId;
      }

      id = R.id.address_layout;
      EasyConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contact_lv;
      RecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      id = R.id.detail_dialog;
      ConstraintLayout detailDialog = ViewBindings.findChildViewById(rootView, id);
      if (detailDialog == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_insurance;
      // The result is typed as the app's MaxRecyclerView, so the layout must declare that class
      // for this ID and not a plain RecyclerView.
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

      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      id = R.id.human_1;
      TextView human1 = ViewBindings.findChildViewById(rootView, id);
      if (human1 == null) {
        break missingId;
      }

      id = R.id.human_2;
      TextView human2 = ViewBindings.findChildViewById(rootView, id);
      if (human2 == null) {
        break missingId;
      }

      id = R.id.human_3;
      TextView human3 = ViewBindings.findChildViewById(rootView, id);
      if (human3 == null) {
        break missingId;
      }

      id = R.id.insurance;
      TextView insurance = ViewBindings.findChildViewById(rootView, id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.insurance_divider;
      View insuranceDivider = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDivider == null) {
        break missingId;
      }

      id = R.id.insurance_group;
      // Group views are looked up like any other child and are just as required; a layout without
      // this Group fails bind.
      Group insuranceGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGroup == null) {
        break missingId;
      }

      id = R.id.insurance_line;
      View insuranceLine = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLine == null) {
        break missingId;
      }

      id = R.id.insurance_rv;
      RecyclerView insuranceRv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceRv == null) {
        break missingId;
      }

      id = R.id.layout;
      // The ID named layout refers to a child ConstraintLayout, which is separate from the root
      // held in rootView.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.message_et;
      // Requires an EditText or a subclass of it under this ID; a plain TextView here would fail
      // the cast rather than the null check.
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.message_group;
      Group messageGroup = ViewBindings.findChildViewById(rootView, id);
      if (messageGroup == null) {
        break missingId;
      }

      id = R.id.message_txt;
      TextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.next;
      EasyTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.passengerBg;
      View passengerBg = ViewBindings.findChildViewById(rootView, id);
      if (passengerBg == null) {
        break missingId;
      }

      id = R.id.passenger_divider;
      View passengerDivider = ViewBindings.findChildViewById(rootView, id);
      if (passengerDivider == null) {
        break missingId;
      }

      id = R.id.passenger_line;
      View passengerLine = ViewBindings.findChildViewById(rootView, id);
      if (passengerLine == null) {
        break missingId;
      }

      id = R.id.passenger_rv;
      RecyclerView passengerRv = ViewBindings.findChildViewById(rootView, id);
      if (passengerRv == null) {
        break missingId;
      }

      id = R.id.pdf_tv;
      TextView pdfTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfTv == null) {
        break missingId;
      }

      id = R.id.price_detail;
      TextView priceDetail = ViewBindings.findChildViewById(rootView, id);
      if (priceDetail == null) {
        break missingId;
      }

      id = R.id.project;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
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

      id = R.id.project_line;
      View projectLine = ViewBindings.findChildViewById(rootView, id);
      if (projectLine == null) {
        break missingId;
      }

      id = R.id.project_txt;
      TextView projectTxt = ViewBindings.findChildViewById(rootView, id);
      if (projectTxt == null) {
        break missingId;
      }

      id = R.id.redact_address;
      ImageView redactAddress = ViewBindings.findChildViewById(rootView, id);
      if (redactAddress == null) {
        break missingId;
      }

      id = R.id.reimbursement_layout;
      ConstraintLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.reimbursement_type;
      TextView reimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementType == null) {
        break missingId;
      }

      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Some IDs in this layout use camelCase, such as scrollView and bottomLayout, while others
      // use underscores. The lookup goes by the ID exactly as declared in the layout, so renaming
      // either side breaks the match.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_no_address_layout;
      TextView selectNoAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectNoAddressLayout == null) {
        break missingId;
      }

      id = R.id.service_cb;
      ImageView serviceCb = ViewBindings.findChildViewById(rootView, id);
      if (serviceCb == null) {
        break missingId;
      }

      id = R.id.service_divider;
      View serviceDivider = ViewBindings.findChildViewById(rootView, id);
      if (serviceDivider == null) {
        break missingId;
      }

      id = R.id.service_group;
      Group serviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroup == null) {
        break missingId;
      }

      id = R.id.service_price;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.service_txt;
      TextView serviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceTxt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trip_people;
      TextView tripPeople = ViewBindings.findChildViewById(rootView, id);
      if (tripPeople == null) {
        break missingId;
      }

      id = R.id.trip_security;
      TextView tripSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tripSecurity == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The last required lookup; only when it also succeeds does control reach the constructor
      // call below.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded, so every argument here is non-null. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityInternationalFlightReserveLayoutBinding((ConstraintLayout) rootView,
          addContact, addContactText, addPassenger, addPassengerText, addressLayout, backIv,
          bottomLayout, contactLv, detailDialog, dialogClose, dialogInsurance, dialogLine1,
          dialogLine2, dialogLine3, dialogService, dialogTax, dialogTicket, flightRv, human1, human2,
          human3, insurance, insuranceDivider, insuranceGroup, insuranceLine, insuranceRv, layout,
          mailAddress, mailAddressText, mailName, mailPhone, messageEt, messageGroup, messageTxt,
          next, orderPrice, outside, passengerBg, passengerDivider, passengerLine, passengerRv,
          pdfTv, priceDetail, project, projectDivider, projectGroup, projectLine, projectTxt,
          redactAddress, reimbursementLayout, reimbursementType, rmb, scrollView,
          selectNoAddressLayout, serviceCb, serviceDivider, serviceGroup, servicePrice, serviceTxt,
          titleTv, tripPeople, tripSecurity, view1, view11, view2);
    }
    // Only reached through a break, with id still holding the ID that failed. getResourceName
    // turns it into the package:id/name form, which is easier to trace than the raw integer; an ID
    // unknown to these resources would raise a NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails right away with the missing view's name rather than returning a partial binding, so no
    // field is ever left null for a caller to hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
