/*
 * Gives typed, non-null access to the views of the activity_plane_reserve layout so callers need
 * no findViewById calls or casts. Control runs one way: either inflate overload builds the view
 * tree, optionally attaches it to a parent, and hands the root to bind. bind looks up each child
 * by id, stops at the first one that is absent and throws, and otherwise passes every view to the
 * private constructor. The resulting object only stores references set once in the constructor, so
 * it stays valid exactly as long as the inflated tree it was built from.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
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
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

/**
 * Immutable holder of view references; instances come only from bind, directly or through inflate,
 * because the constructor is private, and a successfully returned instance has every field filled.
 */
public final class ActivityPlaneReserveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts whatever view
   * it is given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field types mix platform widgets, AndroidX widgets, the com.github.easyview layouts and the
   * app's own SignKeyWordTextView; each field's type is exactly the type bind asks
   * findChildViewById for, so changing a view's class in the layout means changing the type here
   * and in bind together.
   */
  @NonNull
  public final EasyRelativeLayout addContactLayout;

  @NonNull
  public final EasyRelativeLayout addMemberLayout;

  @NonNull
  public final EasyConstraintLayout addressLayout;

  /**
   * agreementCb and cb are two separate CheckBox fields bound to the distinct ids agreement_cb and
   * cb, so code reading one does not see the state of the other.
   */
  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final View agreementLine;

  @NonNull
  public final SignKeyWordTextView agreementTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final EasyTextView btn;

  /**
   * cardRb and companyRb are AppCompatRadioButton fields while govRg is a RadioGroup; this class
   * stores them independently and sets up no checked-state link between them.
   */
  @NonNull
  public final AppCompatRadioButton cardRb;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EasyConstraintLayout chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final AppCompatRadioButton companyRb;

  /**
   * RecyclerView fields such as this one are only references; bind attaches no adapter or
   * listener, so anything shown in them is configured by the code that owns the binding.
   */
  @NonNull
  public final RecyclerView contactLv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final EasyConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView examineNumber;

  @NonNull
  public final TextView govInfo;

  @NonNull
  public final ConstraintLayout govLayout;

  @NonNull
  public final View govLine;

  @NonNull
  public final View govLine2;

  @NonNull
  public final RadioGroup govRg;

  @NonNull
  public final TextView govTxt;

  @NonNull
  public final TextView govType;

  @NonNull
  public final RecyclerView insuranceDetailRecycleView;

  @NonNull
  public final EasyConstraintLayout insuranceLayout;

  @NonNull
  public final RecyclerView insuranceLv;

  @NonNull
  public final TextView invoiceDesc;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mailAddress;

  @NonNull
  public final TextView mailAddressText;

  @NonNull
  public final TextView mailName;

  @NonNull
  public final TextView mailPhone;

  @NonNull
  public final RecyclerView memberLv;

  /**
   * messageEt is the one EditText in the binding; its text is read or written directly through
   * this reference, as bind adds no watcher.
   */
  @NonNull
  public final EditText messageEt;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView noviceMailText;

  @NonNull
  public final EasyTextView optionalInsuranceBtn;

  @NonNull
  public final TextView orderMailText;

  @NonNull
  public final TextView otherMailText;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectLeft;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ImageView redactInvoice;

  @NonNull
  public final EasyRelativeLayout reimbursementLayout;

  @NonNull
  public final TextView reimbursementType;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout selectInvoice;

  @NonNull
  public final ConstraintLayout selectInvoiceLayout;

  @NonNull
  public final TextView selectNoAddressLayout;

  @NonNull
  public final TextView selectNoInvoiceLayout;

  @NonNull
  public final TextView sendMailDesc;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final EasyRelativeLayout serviceLayout;

  @NonNull
  public final TextView servicePriceTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView trainSafe;

  @NonNull
  public final TextView trainSafeText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * view7 is bound to the id view_7, while view1, view5 and view6 use ids that match their field
   * names exactly, so searching the layout for view7 will not find it.
   */
  @NonNull
  public final View view7;

  /**
   * Receives views already checked for null by bind, which is why it does no checks of its own;
   * the parameter order must match the argument order at the single call in bind, because many
   * parameters share a type and a swap would compile silently.
   */
  private ActivityPlaneReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyRelativeLayout addContactLayout, @NonNull EasyRelativeLayout addMemberLayout,
      @NonNull EasyConstraintLayout addressLayout, @NonNull CheckBox agreementCb,
      @NonNull View agreementLine, @NonNull SignKeyWordTextView agreementTv,
      @NonNull ImageView backIv, @NonNull CardView bottomLayout, @NonNull EasyTextView btn,
      @NonNull AppCompatRadioButton cardRb, @NonNull CheckBox cb,
      @NonNull EasyConstraintLayout chooseExamineLayout, @NonNull TextView chooseExamineTv,
      @NonNull AppCompatRadioButton companyRb, @NonNull RecyclerView contactLv,
      @NonNull TextView detailTv, @NonNull EasyConstraintLayout electronicInvoiceLayout,
      @NonNull TextView examineNumber, @NonNull TextView govInfo,
      @NonNull ConstraintLayout govLayout, @NonNull View govLine, @NonNull View govLine2,
      @NonNull RadioGroup govRg, @NonNull TextView govTxt, @NonNull TextView govType,
      @NonNull RecyclerView insuranceDetailRecycleView,
      @NonNull EasyConstraintLayout insuranceLayout, @NonNull RecyclerView insuranceLv,
      @NonNull TextView invoiceDesc, @NonNull TextView invoiceDescText,
      @NonNull TextView invoiceName, @NonNull TextView invoiceTax, @NonNull View line,
      @NonNull TextView mailAddress, @NonNull TextView mailAddressText,
      @NonNull TextView mailName, @NonNull TextView mailPhone, @NonNull RecyclerView memberLv,
      @NonNull EditText messageEt, @NonNull RelativeLayout msgLayout,
      @NonNull TextView noviceMailText, @NonNull EasyTextView optionalInsuranceBtn,
      @NonNull TextView orderMailText, @NonNull TextView otherMailText, @NonNull TextView priceTv,
      @NonNull RelativeLayout projectLayout, @NonNull TextView projectLeft,
      @NonNull TextView projectTv, @NonNull ImageView redactAddress,
      @NonNull ImageView redactInvoice, @NonNull EasyRelativeLayout reimbursementLayout,
      @NonNull TextView reimbursementType, @NonNull ImageView rmb,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout selectInvoice,
      @NonNull ConstraintLayout selectInvoiceLayout, @NonNull TextView selectNoAddressLayout,
      @NonNull TextView selectNoInvoiceLayout, @NonNull TextView sendMailDesc,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull EasyRelativeLayout serviceLayout, @NonNull TextView servicePriceTv,
      @NonNull TextView text, @NonNull TextView titleTv, @NonNull TextView trainSafe,
      @NonNull TextView trainSafeText, @NonNull View view1, @NonNull View view5,
      @NonNull View view6, @NonNull View view7) {
    // Assignments only; no listeners, state or copies are created, so two bindings made from the
    // same tree share the same view objects.
    this.rootView = rootView;
    this.addContactLayout = addContactLayout;
    this.addMemberLayout = addMemberLayout;
    this.addressLayout = addressLayout;
    this.agreementCb = agreementCb;
    this.agreementLine = agreementLine;
    this.agreementTv = agreementTv;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.cardRb = cardRb;
    this.cb = cb;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.companyRb = companyRb;
    this.contactLv = contactLv;
    this.detailTv = detailTv;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.examineNumber = examineNumber;
    this.govInfo = govInfo;
    this.govLayout = govLayout;
    this.govLine = govLine;
    this.govLine2 = govLine2;
    this.govRg = govRg;
    this.govTxt = govTxt;
    this.govType = govType;
    this.insuranceDetailRecycleView = insuranceDetailRecycleView;
    this.insuranceLayout = insuranceLayout;
    this.insuranceLv = insuranceLv;
    this.invoiceDesc = invoiceDesc;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.line = line;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.memberLv = memberLv;
    this.messageEt = messageEt;
    this.msgLayout = msgLayout;
    this.noviceMailText = noviceMailText;
    this.optionalInsuranceBtn = optionalInsuranceBtn;
    this.orderMailText = orderMailText;
    this.otherMailText = otherMailText;
    this.priceTv = priceTv;
    this.projectLayout = projectLayout;
    this.projectLeft = projectLeft;
    this.projectTv = projectTv;
    this.redactAddress = redactAddress;
    this.redactInvoice = redactInvoice;
    this.reimbursementLayout = reimbursementLayout;
    this.reimbursementType = reimbursementType;
    this.rmb = rmb;
    this.scrollView = scrollView;
    this.selectInvoice = selectInvoice;
    this.selectInvoiceLayout = selectInvoiceLayout;
    this.selectNoAddressLayout = selectNoAddressLayout;
    this.selectNoInvoiceLayout = selectNoInvoiceLayout;
    this.sendMailDesc = sendMailDesc;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.serviceLayout = serviceLayout;
    this.servicePriceTv = servicePriceTv;
    this.text = text;
    this.titleTv = titleTv;
    this.trainSafe = trainSafe;
    this.trainSafeText = trainSafeText;
    this.view1 = view1;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout so callers such as
   * setContentView or a parent container can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the layout's root element
   * are not resolved against any container; the returned root is meant to be handed on, for
   * example to setContentView.
   */
  @NonNull
  public static ActivityPlaneReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since parent.addView is then called
   * directly; with attachToParent false, parent may be null and is only used for layout
   * parameters.
   */
  @NonNull
  public static ActivityPlaneReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's own root rather than the parent;
    // if true were passed, the parent would come back, bind would search and cast the parent
    // instead, and the constructor cast could fail.
    View root = inflater.inflate(R.layout.activity_plane_reserve, parent, false);
    // Attaching is done by hand after inflation so that parent receives the root while bind still
    // gets the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run on the root now attached or detached; attaching first does not change what bind
    // finds, since it searches below the given root only.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout, not only one made by inflate; it throws at
   * the first absent id and never returns a partial binding.
   */
  @NonNull
  public static ActivityPlaneReserveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // The labeled block ends in a return, so control reaches the code after it only through a
    // break, which means some lookup returned null and id still holds that lookup's id.
    missingId: {
      // findChildViewById searches the children of rootView and their descendants; its generic
      // return type is cast to the declared variable type, so a view that has the right id but the
      // wrong class throws ClassCastException here instead of taking the missing-view path.
      id = R.id.add_contact_layout;
      EasyRelativeLayout addContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (addContactLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed sequence and the first null wins; for example, if both
      // add_member_layout and btn are absent, the exception names add_member_layout, and btn is
      // never looked up.
      id = R.id.add_member_layout;
      EasyRelativeLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      EasyConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.agreement_cb;
      CheckBox agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreement_line;
      View agreementLine = ViewBindings.findChildViewById(rootView, id);
      if (agreementLine == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      SignKeyWordTextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Every lookup repeats the same three steps: store the id, look it up, break if null; a new
      // view added to the layout needs all three plus a field, a constructor parameter and an
      // argument in the final call.
      id = R.id.btn;
      EasyTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.card_rb;
      AppCompatRadioButton cardRb = ViewBindings.findChildViewById(rootView, id);
      if (cardRb == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase, such as chooseExamineLayout, with snake_case, such as
      // add_contact_layout; the R.id name must be written exactly as declared in the layout, while
      // the field name is chosen separately.
      id = R.id.chooseExamineLayout;
      EasyConstraintLayout chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.chooseExamineTv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.company_rb;
      AppCompatRadioButton companyRb = ViewBindings.findChildViewById(rootView, id);
      if (companyRb == null) {
        break missingId;
      }

      id = R.id.contact_lv;
      RecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
      if (contactLv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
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

      id = R.id.gov_info;
      TextView govInfo = ViewBindings.findChildViewById(rootView, id);
      if (govInfo == null) {
        break missingId;
      }

      id = R.id.gov_layout;
      ConstraintLayout govLayout = ViewBindings.findChildViewById(rootView, id);
      if (govLayout == null) {
        break missingId;
      }

      id = R.id.gov_line;
      View govLine = ViewBindings.findChildViewById(rootView, id);
      if (govLine == null) {
        break missingId;
      }

      id = R.id.gov_line2;
      View govLine2 = ViewBindings.findChildViewById(rootView, id);
      if (govLine2 == null) {
        break missingId;
      }

      id = R.id.gov_rg;
      RadioGroup govRg = ViewBindings.findChildViewById(rootView, id);
      if (govRg == null) {
        break missingId;
      }

      id = R.id.gov_txt;
      TextView govTxt = ViewBindings.findChildViewById(rootView, id);
      if (govTxt == null) {
        break missingId;
      }

      id = R.id.gov_type;
      TextView govType = ViewBindings.findChildViewById(rootView, id);
      if (govType == null) {
        break missingId;
      }

      id = R.id.insurance_detail_recycle_view;
      RecyclerView insuranceDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.insurance_layout;
      EasyConstraintLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.insurance_lv;
      RecyclerView insuranceLv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLv == null) {
        break missingId;
      }

      id = R.id.invoice_desc;
      TextView invoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDesc == null) {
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

      // line, text and rmb are bound by ids named the same as their fields; the plain View type of
      // line means only View methods are available without a cast.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.member_lv;
      RecyclerView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      // messageEt is looked up as EditText; if the layout declared a plain TextView under this id,
      // the cast described above would fail at this assignment.
      id = R.id.messageEt;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.novice_mail_text;
      TextView noviceMailText = ViewBindings.findChildViewById(rootView, id);
      if (noviceMailText == null) {
        break missingId;
      }

      id = R.id.optionalInsuranceBtn;
      EasyTextView optionalInsuranceBtn = ViewBindings.findChildViewById(rootView, id);
      if (optionalInsuranceBtn == null) {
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

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_left;
      TextView projectLeft = ViewBindings.findChildViewById(rootView, id);
      if (projectLeft == null) {
        break missingId;
      }

      id = R.id.projectTv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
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

      // Lookups after a failed one never run, so a layout missing several views reports them one
      // at a time across successive runs.
      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_invoice;
      ConstraintLayout selectInvoice = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoice == null) {
        break missingId;
      }

      id = R.id.selectInvoiceLayout;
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

      id = R.id.send_mail_recycle_view;
      RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      EasyRelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_price_tv;
      TextView servicePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceTv == null) {
        break missingId;
      }

      // text, titleTv and the following views are all required; none of the lookups in this method
      // is optional, so every id must exist in every configuration of the layout.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.train_safe;
      TextView trainSafe = ViewBindings.findChildViewById(rootView, id);
      if (trainSafe == null) {
        break missingId;
      }

      id = R.id.train_safe_text;
      TextView trainSafeText = ViewBindings.findChildViewById(rootView, id);
      if (trainSafeText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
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

      // The id name view_7 differs from the field name view7; the exception message would show
      // view_7 if this view were absent.
      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast of rootView to ConstraintLayout happens
      // here, so a root of another class raises ClassCastException only once all children have
      // been found.
      return new ActivityPlaneReserveBinding((ConstraintLayout) rootView, addContactLayout,
          addMemberLayout, addressLayout, agreementCb, agreementLine, agreementTv, backIv,
          bottomLayout, btn, cardRb, cb, chooseExamineLayout, chooseExamineTv, companyRb, contactLv,
          detailTv, electronicInvoiceLayout, examineNumber, govInfo, govLayout, govLine, govLine2,
          govRg, govTxt, govType, insuranceDetailRecycleView, insuranceLayout, insuranceLv,
          invoiceDesc, invoiceDescText, invoiceName, invoiceTax, line, mailAddress, mailAddressText,
          mailName, mailPhone, memberLv, messageEt, msgLayout, noviceMailText, optionalInsuranceBtn,
          orderMailText, otherMailText, priceTv, projectLayout, projectLeft, projectTv,
          redactAddress, redactInvoice, reimbursementLayout, reimbursementType, rmb, scrollView,
          selectInvoice, selectInvoiceLayout, selectNoAddressLayout, selectNoInvoiceLayout,
          sendMailDesc, sendMailDescText, sendMailRecycleView, serviceLayout, servicePriceTv, text,
          titleTv, trainSafe, trainSafeText, view1, view5, view6, view7);
    }
    // getResourceName turns the stored int id into its full resource name in the
    // package:type/entry form, for example ending in id/btn, so the message names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries that name; no binding object exists
    // when this is thrown, so code that catches it must not use any of the views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
