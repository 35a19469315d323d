/*
 * Gives typed access to the views of the activity_add_or_redact_invoice_rise_layout layout, so
 * callers use fields instead of repeated id lookups. Control enters through an inflate overload,
 * which builds the view tree and hands it to bind, or straight through bind when a tree already
 * exists. bind resolves each id under the root in a fixed order and throws at the first id that
 * finds nothing. If every lookup succeeds, bind passes the views to the private constructor. The
 * resulting object only stores those references, and getRoot returns the top ConstraintLayout.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

/**
 * Instances exist only through bind, because the constructor is private; every field is final and
 * set once, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityAddOrRedactInvoiceRiseLayoutBinding implements ViewBinding {
  /**
   * The top of the tree; bind casts the view it receives to ConstraintLayout, so a layout whose
   * root is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addedValueTax;

  @NonNull
  public final TextView agreementFile;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView companyAddressText;

  @NonNull
  public final TextView companyBankAccountText;

  @NonNull
  public final TextView companyBankText;

  @NonNull
  public final TextView companyPhoneText;

  @NonNull
  public final EasyTextView deleteTv;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to each view it
   * references, so all of those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group extraLayoutGroup;

  @NonNull
  public final TextView identifyNumber;

  @NonNull
  public final EditText inputCompanyAddress;

  @NonNull
  public final EditText inputCompanyBank;

  @NonNull
  public final EditText inputCompanyBankAccount;

  @NonNull
  public final EditText inputCompanyPhone;

  @NonNull
  public final EditText inputIdentifyNumber;

  @NonNull
  public final EditText inputInvoiceRise;

  @NonNull
  public final TextView invoiceRiseText;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView moreSelect;

  @NonNull
  public final TextView packUpSelect;

  @NonNull
  public final TextView person;

  @NonNull
  public final ConstraintLayout redactLayout;

  @NonNull
  public final EasyTextView redactSave;

  @NonNull
  public final TextView redactTicketTypeShow;

  @NonNull
  public final TextView riseType;

  @NonNull
  public final EasyTextView save;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView vatSpecialInvoice;

  /**
   * Typed as Space rather than View, so it takes room in the layout without drawing anything.
   */
  @NonNull
  public final Space view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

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
  public final View view9;

  /**
   * Only stores references; bind has already checked each one for null before calling this, which
   * is what makes the NonNull annotations hold.
   */
  private ActivityAddOrRedactInvoiceRiseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addedValueTax, @NonNull TextView agreementFile, @NonNull ImageView backIv,
      @NonNull View bottomBg, @NonNull TextView company, @NonNull TextView companyAddressText,
      @NonNull TextView companyBankAccountText, @NonNull TextView companyBankText,
      @NonNull TextView companyPhoneText, @NonNull EasyTextView deleteTv,
      @NonNull Group extraLayoutGroup, @NonNull TextView identifyNumber,
      @NonNull EditText inputCompanyAddress, @NonNull EditText inputCompanyBank,
      @NonNull EditText inputCompanyBankAccount, @NonNull EditText inputCompanyPhone,
      @NonNull EditText inputIdentifyNumber, @NonNull EditText inputInvoiceRise,
      @NonNull TextView invoiceRiseText, @NonNull TextView invoiceType,
      @NonNull TextView moreSelect, @NonNull TextView packUpSelect, @NonNull TextView person,
      @NonNull ConstraintLayout redactLayout, @NonNull EasyTextView redactSave,
      @NonNull TextView redactTicketTypeShow, @NonNull TextView riseType,
      @NonNull EasyTextView save, @NonNull ScrollView scrollView, @NonNull TextView titleTv,
      @NonNull TextView vatSpecialInvoice, @NonNull Space view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.addedValueTax = addedValueTax;
    this.agreementFile = agreementFile;
    this.backIv = backIv;
    this.bottomBg = bottomBg;
    this.company = company;
    this.companyAddressText = companyAddressText;
    this.companyBankAccountText = companyBankAccountText;
    this.companyBankText = companyBankText;
    this.companyPhoneText = companyPhoneText;
    this.deleteTv = deleteTv;
    this.extraLayoutGroup = extraLayoutGroup;
    this.identifyNumber = identifyNumber;
    this.inputCompanyAddress = inputCompanyAddress;
    this.inputCompanyBank = inputCompanyBank;
    this.inputCompanyBankAccount = inputCompanyBankAccount;
    this.inputCompanyPhone = inputCompanyPhone;
    this.inputIdentifyNumber = inputIdentifyNumber;
    this.inputInvoiceRise = inputInvoiceRise;
    this.invoiceRiseText = invoiceRiseText;
    this.invoiceType = invoiceType;
    this.moreSelect = moreSelect;
    this.packUpSelect = packUpSelect;
    this.person = person;
    this.redactLayout = redactLayout;
    this.redactSave = redactSave;
    this.redactTicketTypeShow = redactTicketTypeShow;
    this.riseType = riseType;
    this.save = save;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.vatSpecialInvoice = vatSpecialInvoice;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get constraint-specific
   * access to the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the root receives no LayoutParams from a parent, so
   * its layout_width and layout_height are not applied until it is added somewhere with its own
   * params.
   */
  @NonNull
  public static ActivityAddOrRedactInvoiceRiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because parent.addView is called on
   * it directly; with false, a non-null parent is used only to build the root's LayoutParams.
   */
  @NonNull
  public static ActivityAddOrRedactInvoiceRiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent; the parent, when present, still supplies LayoutParams for that root, and
    // the attach is done by addView below.
    View root = inflater.inflate(R.layout.activity_add_or_redact_invoice_rise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout holding these ids. Lookups run in
   * a fixed order, and once one returns null the later ids are not looked up at all, so the
   * exception reports only the first absent view in this order.
   */
  @NonNull
  public static ActivityAddOrRedactInvoiceRiseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried;
    // only the path where all lookups succeed reaches the return inside it, so falling out of the
    // block always means a view is missing.
    missingId: {
      id = R.id.addedValueTax;
      // findChildViewById searches below rootView, and its result is assigned to the declared
      // type, so a view that has this id but a different class throws ClassCastException here
      // instead of yielding null.
      TextView addedValueTax = ViewBindings.findChildViewById(rootView, id);
      if (addedValueTax == null) {
        break missingId;
      }

      id = R.id.agreementFile;
      TextView agreementFile = ViewBindings.findChildViewById(rootView, id);
      if (agreementFile == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      // Ids written in snake_case map to camelCase fields, so company_address_text becomes
      // companyAddressText, while ids already in camelCase such as backIv keep their spelling.
      id = R.id.company_address_text;
      TextView companyAddressText = ViewBindings.findChildViewById(rootView, id);
      if (companyAddressText == null) {
        break missingId;
      }

      id = R.id.company_bank_account_text;
      TextView companyBankAccountText = ViewBindings.findChildViewById(rootView, id);
      if (companyBankAccountText == null) {
        break missingId;
      }

      id = R.id.company_bank_text;
      TextView companyBankText = ViewBindings.findChildViewById(rootView, id);
      if (companyBankText == null) {
        break missingId;
      }

      id = R.id.company_phone_text;
      TextView companyPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (companyPhoneText == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      EasyTextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.extraLayoutGroup;
      // The Group is looked up like any other view; its referenced views are not resolved or
      // checked here.
      Group extraLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (extraLayoutGroup == null) {
        break missingId;
      }

      id = R.id.identifyNumber;
      TextView identifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (identifyNumber == null) {
        break missingId;
      }

      // The input_ prefix of these ids is kept in the field names, for example
      // input_company_bank_account becomes inputCompanyBankAccount.
      id = R.id.input_company_address;
      EditText inputCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyAddress == null) {
        break missingId;
      }

      id = R.id.input_company_bank;
      EditText inputCompanyBank = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyBank == null) {
        break missingId;
      }

      id = R.id.input_company_bank_account;
      EditText inputCompanyBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyBankAccount == null) {
        break missingId;
      }

      id = R.id.input_company_phone;
      EditText inputCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputCompanyPhone == null) {
        break missingId;
      }

      id = R.id.input_identify_number;
      EditText inputIdentifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputIdentifyNumber == null) {
        break missingId;
      }

      id = R.id.input_invoice_rise;
      EditText inputInvoiceRise = ViewBindings.findChildViewById(rootView, id);
      if (inputInvoiceRise == null) {
        break missingId;
      }

      id = R.id.invoiceRiseText;
      TextView invoiceRiseText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRiseText == null) {
        break missingId;
      }

      id = R.id.invoiceType;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.moreSelect;
      TextView moreSelect = ViewBindings.findChildViewById(rootView, id);
      if (moreSelect == null) {
        break missingId;
      }

      id = R.id.packUpSelect;
      TextView packUpSelect = ViewBindings.findChildViewById(rootView, id);
      if (packUpSelect == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      id = R.id.redactLayout;
      ConstraintLayout redactLayout = ViewBindings.findChildViewById(rootView, id);
      if (redactLayout == null) {
        break missingId;
      }

      id = R.id.redactSave;
      EasyTextView redactSave = ViewBindings.findChildViewById(rootView, id);
      if (redactSave == null) {
        break missingId;
      }

      id = R.id.redactTicketTypeShow;
      TextView redactTicketTypeShow = ViewBindings.findChildViewById(rootView, id);
      if (redactTicketTypeShow == null) {
        break missingId;
      }

      id = R.id.riseType;
      TextView riseType = ViewBindings.findChildViewById(rootView, id);
      if (riseType == null) {
        break missingId;
      }

      id = R.id.save;
      EasyTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vatSpecialInvoice;
      TextView vatSpecialInvoice = ViewBindings.findChildViewById(rootView, id);
      if (vatSpecialInvoice == null) {
        break missingId;
      }

      // view1 is the one lookup typed as Space; a layout element with this id that is not a Space
      // fails the assignment.
      id = R.id.view1;
      Space view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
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

      // From here the fields view7 to view9 map to ids spelled view_7, view_8 and view_9, so
      // searching the layout for view7 finds nothing.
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

      id = R.id.view_9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The cast runs only after all lookups have succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error below.
      return new ActivityAddOrRedactInvoiceRiseLayoutBinding((ConstraintLayout) rootView,
          addedValueTax, agreementFile, backIv, bottomBg, company, companyAddressText,
          companyBankAccountText, companyBankText, companyPhoneText, deleteTv, extraLayoutGroup,
          identifyNumber, inputCompanyAddress, inputCompanyBank, inputCompanyBankAccount,
          inputCompanyPhone, inputIdentifyNumber, inputInvoiceRise, invoiceRiseText, invoiceType,
          moreSelect, packUpSelect, person, redactLayout, redactSave, redactTicketTypeShow,
          riseType, save, scrollView, titleTv, vatSpecialInvoice, view1, view2, view3, view4, view5,
          view6, view7, view8, view9);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full name of
    // the form package:id/entry; for example, if company_bank_text is the first absent view, the
    // name ends in id/company_bank_text, so the message points at the exact view to add.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null lets callers rely on every field of a returned
    // binding being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
