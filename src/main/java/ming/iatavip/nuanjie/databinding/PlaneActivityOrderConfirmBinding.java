/*
 * Gives typed access to the views of the plane_activity_order_confirm layout: 41 child views as
 * public final fields, and the root ConstraintLayout through getRoot. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * after every lookup succeeds, so each instance holds all 41 views and none of its fields is null.
 * A tree lacking any of the ids makes bind throw instead of returning a partly filled object. bind
 * also accepts a tree inflated elsewhere, as long as its root is a ConstraintLayout.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyRecyclerView;
import com.github.easyview.EasyRelativeLayout;
import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

public final class PlaneActivityOrderConfirmBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout. getRoot returns it, and every public
   * field below was found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once, in the constructor. It is non-null because bind reaches
   * the constructor only after the lookup for that id succeeded. Each field's type must match the
   * class the layout uses for that id, because a mismatch fails inside bind, not later.
   */
  @NonNull
  public final EasyConstraintLayout addressLayout;

  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final SignKeyWordTextView agreementTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final EasyTextView btn;

  @NonNull
  public final EasyTextView btn1;

  @NonNull
  public final EasyRecyclerView contactLv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final EasyConstraintLayout electronicInvoiceLayout;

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
  public final TextView msgText;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final ConstraintLayout navBg;

  @NonNull
  public final RelativeLayout overStandardLayout;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final EasyRelativeLayout reimbursementLayout;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final TextView sendMailDescText;

  @NonNull
  public final RecyclerView sendMailRecycleView;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View view7;

  /**
   * Private, so bind is the only path that builds an instance and the non-null guarantee holds for
   * every field. The constructor stores its arguments as given and checks nothing itself.
   */
  private PlaneActivityOrderConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyConstraintLayout addressLayout, @NonNull CheckBox agreementCb,
      @NonNull SignKeyWordTextView agreementTv, @NonNull ImageView backIv,
      @NonNull ConstraintLayout bottomLayout, @NonNull EasyTextView btn,
      @NonNull EasyTextView btn1, @NonNull EasyRecyclerView contactLv, @NonNull TextView detailTv,
      @NonNull EasyConstraintLayout electronicInvoiceLayout, @NonNull TextView gov,
      @NonNull RelativeLayout govLayout, @NonNull TextView govTv,
      @NonNull TextView invoiceDescText, @NonNull TextView invoiceName,
      @NonNull TextView invoiceTax, @NonNull TextView mailAddress,
      @NonNull TextView mailAddressText, @NonNull TextView mailModeType, @NonNull TextView mailName,
      @NonNull TextView mailPhone, @NonNull MyListView memberLv,
      @NonNull RelativeLayout msgLayout, @NonNull TextView msgText, @NonNull TextView msgTv,
      @NonNull ConstraintLayout navBg, @NonNull RelativeLayout overStandardLayout,
      @NonNull TextView overStandardTv, @NonNull TextView priceTv,
      @NonNull RelativeLayout projectLayout, @NonNull TextView projectTv,
      @NonNull EasyRelativeLayout reimbursementLayout, @NonNull ImageView rmb,
      @NonNull TextView sendMailDescText, @NonNull RecyclerView sendMailRecycleView,
      @NonNull TextView titleTv, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view5, @NonNull View view7) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.agreementCb = agreementCb;
    this.agreementTv = agreementTv;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.btn1 = btn1;
    this.contactLv = contactLv;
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
    this.msgText = msgText;
    this.msgTv = msgTv;
    this.navBg = navBg;
    this.overStandardLayout = overStandardLayout;
    this.overStandardTv = overStandardTv;
    this.priceTv = priceTv;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.reimbursementLayout = reimbursementLayout;
    this.rmb = rmb;
    this.sendMailDescText = sendMailDescText;
    this.sendMailRecycleView = sendMailRecycleView;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view5 = view5;
    this.view7 = view7;
  }

  /**
   * Satisfies ViewBinding by returning the same root object on every call, the one passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes therefore have no parent LayoutParams
   * to resolve against, and the result stays unattached until a caller adds it.
   */
  @NonNull
  public static PlaneActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaneActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets LayoutParams of the parent's type, but always with
    // attach false. With true, inflate would return parent instead of the new root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.plane_activity_order_confirm, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added as the parent's last
    // child, keeping the LayoutParams produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a layout lacks an id, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves every id against rootView's descendants. rootView must be a ConstraintLayout;
   * otherwise the cast in the return statement throws ClassCastException, even after all lookups
   * pass.
   */
  @NonNull
  public static PlaneActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id, so only that id is reported.
      // For example, if both btn and btn1 were absent, the message would name btn, and btn1 would
      // never be checked.
      id = R.id.address_layout;
      // findChildViewById returns null when no descendant has the id. Its result is cast to the
      // variable's declared type, so a view that has this id but a different class throws
      // ClassCastException at this assignment rather than breaking out of the block.
      EasyConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.agreement_cb;
      CheckBox agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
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
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.contact_lv;
      EasyRecyclerView contactLv = ViewBindings.findChildViewById(rootView, id);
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
      // The view under member_lv must be the app's MyListView class or a subclass of it, or this
      // assignment throws.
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

      id = R.id.nav_bg;
      ConstraintLayout navBg = ViewBindings.findChildViewById(rootView, id);
      if (navBg == null) {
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
      EasyRelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // As plain View, this lookup and the following ones fail only when the id is absent, never
      // because of the class of the view found.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all 41 lookups found a view. The cast of rootView is the last check
      // before the instance is built.
      return new PlaneActivityOrderConfirmBinding((ConstraintLayout) rootView, addressLayout,
          agreementCb, agreementTv, backIv, bottomLayout, btn, btn1, contactLv, detailTv,
          electronicInvoiceLayout, gov, govLayout, govTv, invoiceDescText, invoiceName, invoiceTax,
          mailAddress, mailAddressText, mailModeType, mailName, mailPhone, memberLv, msgLayout,
          msgText, msgTv, navBg, overStandardLayout, overStandardTv, priceTv, projectLayout,
          projectTv, reimbursementLayout, rmb, sendMailDescText, sendMailRecycleView, titleTv,
          view1, view2, view3, view5, view7);
    }
    // Reached only through a break. getResourceName turns the failed id into package:type/entry
    // form; for example, an absent contact_lv yields ming.iatavip.nuanjie:id/contact_lv.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException such as "Missing required view with ID:
    // ming.iatavip.nuanjie:id/contact_lv", and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
