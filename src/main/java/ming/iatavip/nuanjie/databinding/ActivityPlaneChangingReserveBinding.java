/*
 * Gives typed, named access to the 32 required child views of
 * R.layout.activity_plane_changing_reserve, replacing id lookups with final fields. inflate builds
 * the tree, optionally adds it to a parent, and then calls bind; callers holding an existing tree
 * can call bind directly. bind checks the ids one by one in a fixed order and either returns a
 * fully populated object or throws with the resource name of the first id it could not find. Every
 * field refers into the single tree whose top getRoot returns, and nothing is changed after
 * construction.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

/**
 * The root of the layout must be a RelativeLayout, both for getRoot's return type and for the cast
 * in bind.
 */
public final class ActivityPlaneChangingReserveBinding implements ViewBinding {
  /**
   * Private and final; read only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields below are final and set once in the constructor. Each one holds the view
   * found under its matching id, and none can be null, since bind throws before construction if
   * any lookup fails.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ConstraintLayout electronicInvoiceLayout;

  @NonNull
  public final TextView gov;

  @NonNull
  public final RelativeLayout govLayout;

  @NonNull
  public final TextView govTv;

  @NonNull
  public final TextView invoiceDescText;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTax;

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

  @NonNull
  public final MyListView memberLv;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView phoneTv1;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RelativeLayout reimbursementLayout;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  /**
   * Fields typed as plain View give callers only View methods, and their lookups accept a view of
   * any class under those ids, so they cannot fail with ClassCastException.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Filled from R.id.view_7, whose id contains an underscore, unlike view5 and view6.
   */
  @NonNull
  public final View view7;

  /**
   * Private, so every instance comes from bind. The 33 parameters must follow the exact order used
   * in bind, because runs of same-typed TextView and View parameters would still compile if
   * swapped.
   */
  private ActivityPlaneChangingReserveBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addressLayout, @NonNull CardView bottomLayout, @NonNull TextView btn,
      @NonNull TextView detailTv, @NonNull ConstraintLayout electronicInvoiceLayout,
      @NonNull TextView gov, @NonNull RelativeLayout govLayout, @NonNull TextView govTv,
      @NonNull TextView invoiceDescText, @NonNull TextView invoiceName,
      @NonNull TextView invoiceTax, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailModeType,
      @NonNull TextView mailName, @NonNull TextView mailPhone, @NonNull MyListView memberLv,
      @NonNull RelativeLayout msgLayout, @NonNull TextView msgTv, @NonNull TextView nameTv1,
      @NonNull TextView phoneTv1, @NonNull TextView priceTv, @NonNull RelativeLayout projectLayout,
      @NonNull TextView projectTv, @NonNull RelativeLayout reimbursementLayout,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull View view, @NonNull View view1, @NonNull View view5, @NonNull View view6,
      @NonNull View view7) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.detailTv = detailTv;
    this.electronicInvoiceLayout = electronicInvoiceLayout;
    this.gov = gov;
    this.govLayout = govLayout;
    this.govTv = govTv;
    this.invoiceDescText = invoiceDescText;
    this.invoiceName = invoiceName;
    this.invoiceTax = invoiceTax;
    this.mailAddress = mailAddress;
    this.mailAddressText = mailAddressText;
    this.mailModeType = mailModeType;
    this.mailName = mailName;
    this.mailPhone = mailPhone;
    this.memberLv = memberLv;
    this.msgLayout = msgLayout;
    this.msgTv = msgTv;
    this.nameTv1 = nameTv1;
    this.phoneTv1 = phoneTv1;
    this.priceTv = priceTv;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.reimbursementLayout = reimbursementLayout;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.view = view;
    this.view1 = view1;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the same object that was passed to bind, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root's layout_ attributes are then not
   * turned into LayoutParams, because LayoutInflater has no parent to build them from.
   */
  @NonNull
  public static ActivityPlaneChangingReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneChangingReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than the
    // parent; the parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.activity_plane_changing_reserve, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is added. If a lookup fails, the exception leaves the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaneChangingReserveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break jumps past the constructor call to the lines after the block, where id still holds
    // the value of the lookup that failed. Since id is assigned before each search, the reported
    // name always matches the check that broke.
    missingId: {
      id = R.id.address_layout;
      // findChildViewById returns null when no view with this id lies under rootView. Its generic
      // result is cast to ConstraintLayout at assignment, so a view of another class here would
      // throw ClassCastException instead.
      ConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      // The shared R.id.btn is typed as TextView here. A lookup scoped to this root accepts a
      // Button as well, since Button extends TextView.
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.electronic_invoice_layout;
      ConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (electronicInvoiceLayout == null) {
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

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.name_tv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.phone_tv1;
      TextView phoneTv1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv1 == null) {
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

      id = R.id.reimbursement_layout;
      RelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.send_mail_desc_text;
      TextView sendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (sendMailDescText == null) {
        break missingId;
      }

      id = R.id.send_mail_recycleView;
      // The id's entry name mixes case as send_mail_recycleView; the field drops the underscores
      // but keeps the same spelling.
      RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (sendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      id = R.id.view_7;
      // Last of the 32 checks. If several views are absent, only the earliest in this sequence is
      // reported; for example, with both view and view_7 absent, the message names view.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityPlaneChangingReserveBinding((RelativeLayout) rootView, addressLayout,
          bottomLayout, btn, detailTv, electronicInvoiceLayout, gov, govLayout, govTv,
          invoiceDescText, invoiceName, invoiceTax, mailAddress, mailAddressText, mailModeType,
          mailName, mailPhone, memberLv, msgLayout, msgTv, nameTv1, phoneTv1, priceTv,
          projectLayout, projectTv, reimbursementLayout, sendMailDescText, sendMailRecycleView,
          view, view1, view5, view6, view7);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/view_7, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The only failure exit from bind, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
