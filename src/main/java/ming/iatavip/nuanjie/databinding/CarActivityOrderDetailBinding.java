/*
 * Holds typed references to the views of the car order detail layout, so calling code reaches each
 * widget through a field instead of its own id lookups. Data flows one way: either inflate
 * overload turns the layout resource into a view tree, then bind walks that tree, looks up every
 * required child by id and hands them all to the private constructor. Only bind builds an
 * instance, so a caller that holds one knows every field points at a view found under the same
 * root. The class only stores these views and exposes the root through getRoot; reading or
 * changing them is left to the screen that uses the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

/**
 * Implements ViewBinding, whose one required method is getRoot. Every view field is public final
 * and assigned once, so the references never change after bind returns, though the views they
 * point at stay mutable.
 */
public final class CarActivityOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and typed as ConstraintLayout. bind casts its
   * argument to this type, so binding a tree whose root is another class fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyInvoiceText;

  @NonNull
  public final TextView arrAddressTv;

  @NonNull
  public final LinearLayout arrLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView bottomPriceTv;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView contactNameTv;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView dptAddressTv;

  @NonNull
  public final LinearLayout dptLayout;

  @NonNull
  public final LinearLayout driverLayout;

  @NonNull
  public final TextView driverPhoneTv;

  @NonNull
  public final TextView driverTv;

  @NonNull
  public final TextView examineNumTv;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views it
   * references, so changing this one shows or hides a whole set of views at once rather than a
   * single widget.
   */
  @NonNull
  public final Group kilometreGroup;

  @NonNull
  public final EasyTextView left;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linkmanLayout;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView noOpenInvoice;

  /**
   * Space takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space orderHeaderSpace;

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
  public final TextView orderTypeTv;

  @NonNull
  public final EasyTextView pay;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final TextView payStatusTv;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView realityPay;

  /**
   * The three RecyclerView fields start empty; they show rows only after the caller gives each a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewForPassenger;

  @NonNull
  public final RecyclerView recycleViewInvoiceRecord;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final TextView seeExamine;

  @NonNull
  public final TextView showRoute;

  @NonNull
  public final RelativeLayout standardLayout;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It does no checks
   * and just copies each argument into the matching field. Many parameters share the type
   * TextView, so two swapped arguments would compile and silently wire the wrong widgets.
   */
  private CarActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyInvoiceText, @NonNull TextView arrAddressTv,
      @NonNull LinearLayout arrLayout, @NonNull ImageView back, @NonNull CardView bottomLayout,
      @NonNull TextView bottomPriceTv, @NonNull TextView carTypeTv, @NonNull TextView cityTv,
      @NonNull TextView contactNameTv, @NonNull TextView contactPhoneTv,
      @NonNull TextView currencySymbol, @NonNull TextView descTv, @NonNull TextView dptAddressTv,
      @NonNull LinearLayout dptLayout, @NonNull LinearLayout driverLayout,
      @NonNull TextView driverPhoneTv, @NonNull TextView driverTv, @NonNull TextView examineNumTv,
      @NonNull Group kilometreGroup, @NonNull EasyTextView left, @NonNull View line,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayout linkmanLayout,
      @NonNull TextView lookDetail, @NonNull RelativeLayout msgLayout, @NonNull TextView msgTv,
      @NonNull TextView noOpenInvoice, @NonNull Space orderHeaderSpace,
      @NonNull TextView orderNumTv, @NonNull TextView orderPersonTv,
      @NonNull LinearLayout orderStatusLayout, @NonNull TextView orderStatusTv,
      @NonNull TextView orderTimeTv, @NonNull TextView orderTypeTv, @NonNull EasyTextView pay,
      @NonNull TextView payAmountTv, @NonNull TextView payStatusTv,
      @NonNull RelativeLayout projectLayout, @NonNull TextView projectTv,
      @NonNull TextView realityPay, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewForPassenger,
      @NonNull RecyclerView recycleViewInvoiceRecord, @NonNull TextView refreshTv,
      @NonNull TextView seeExamine, @NonNull TextView showRoute,
      @NonNull RelativeLayout standardLayout, @NonNull TextView standardTv,
      @NonNull ImageView statusIv, @NonNull TextView timeTv,
      @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.applyInvoiceText = applyInvoiceText;
    this.arrAddressTv = arrAddressTv;
    this.arrLayout = arrLayout;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.bottomPriceTv = bottomPriceTv;
    this.carTypeTv = carTypeTv;
    this.cityTv = cityTv;
    this.contactNameTv = contactNameTv;
    this.contactPhoneTv = contactPhoneTv;
    this.currencySymbol = currencySymbol;
    this.descTv = descTv;
    this.dptAddressTv = dptAddressTv;
    this.dptLayout = dptLayout;
    this.driverLayout = driverLayout;
    this.driverPhoneTv = driverPhoneTv;
    this.driverTv = driverTv;
    this.examineNumTv = examineNumTv;
    this.kilometreGroup = kilometreGroup;
    this.left = left;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.linkmanLayout = linkmanLayout;
    this.lookDetail = lookDetail;
    this.msgLayout = msgLayout;
    this.msgTv = msgTv;
    this.noOpenInvoice = noOpenInvoice;
    this.orderHeaderSpace = orderHeaderSpace;
    this.orderNumTv = orderNumTv;
    this.orderPersonTv = orderPersonTv;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTv = orderStatusTv;
    this.orderTimeTv = orderTimeTv;
    this.orderTypeTv = orderTypeTv;
    this.pay = pay;
    this.payAmountTv = payAmountTv;
    this.payStatusTv = payStatusTv;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.realityPay = realityPay;
    this.recycleView = recycleView;
    this.recycleViewForPassenger = recycleViewForPassenger;
    this.recycleViewInvoiceRecord = recycleViewInvoiceRecord;
    this.refreshTv = refreshTv;
    this.seeExamine = seeExamine;
    this.showRoute = showRoute;
    this.standardLayout = standardLayout;
    this.standardTv = standardTv;
    this.statusIv = statusIv;
    this.timeTv = timeTv;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_activity_order_detail, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true and a null parent, this line
    // throws NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw here, after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static CarActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the first missing view.
    int id;
    // The labeled block is the single exit for every failure. Breaking out skips the constructor
    // call and falls through to the error code below, so no partly filled binding is ever created.
    // Lookups run in field order, so only the first absent view is reported even when several are
    // missing.
    missingId: {
      id = R.id.apply_invoice_text;
      // findChildViewById searches only the children of rootView and their subtrees, not rootView
      // itself. If rootView is not a ViewGroup it returns null, so this first lookup already fails
      // and apply_invoice_text is reported as missing. When two descendants share an id, the first
      // match in child order wins.
      TextView applyInvoiceText = ViewBindings.findChildViewById(rootView, id);
      if (applyInvoiceText == null) {
        break missingId;
      }

      id = R.id.arr_address_tv;
      TextView arrAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (arrAddressTv == null) {
        break missingId;
      }

      id = R.id.arr_layout;
      LinearLayout arrLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_price_tv;
      TextView bottomPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceTv == null) {
        break missingId;
      }

      id = R.id.car_type_tv;
      TextView carTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.contact_name_tv;
      TextView contactNameTv = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTv == null) {
        break missingId;
      }

      id = R.id.contact_phone_tv;
      TextView contactPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.dpt_address_tv;
      TextView dptAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (dptAddressTv == null) {
        break missingId;
      }

      id = R.id.dpt_layout;
      LinearLayout dptLayout = ViewBindings.findChildViewById(rootView, id);
      if (dptLayout == null) {
        break missingId;
      }

      id = R.id.driver_layout;
      LinearLayout driverLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverLayout == null) {
        break missingId;
      }

      id = R.id.driver_phone_tv;
      TextView driverPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoneTv == null) {
        break missingId;
      }

      id = R.id.driver_tv;
      TextView driverTv = ViewBindings.findChildViewById(rootView, id);
      if (driverTv == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.kilometre_group;
      Group kilometreGroup = ViewBindings.findChildViewById(rootView, id);
      if (kilometreGroup == null) {
        break missingId;
      }

      // The id constant here is read from the com.jaychang.st library's R class, not the app's.
      // bind still requires it to resolve to an EasyTextView under this root.
      id = com.jaychang.st.R.id.left;
      EasyTextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This id constant is read from androidx.media's R class. Whatever view carries that id
      // under the root is stored as line1.
      id = androidx.media.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.no_open_invoice;
      TextView noOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (noOpenInvoice == null) {
        break missingId;
      }

      id = R.id.orderHeaderSpace;
      Space orderHeaderSpace = ViewBindings.findChildViewById(rootView, id);
      if (orderHeaderSpace == null) {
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

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.pay;
      EasyTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      TextView payAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_status_tv;
      TextView payStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (payStatusTv == null) {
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

      id = R.id.reality_pay;
      TextView realityPay = ViewBindings.findChildViewById(rootView, id);
      if (realityPay == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_for_passenger;
      RecyclerView recycleViewForPassenger = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewForPassenger == null) {
        break missingId;
      }

      id = R.id.recycle_view_invoice_record;
      RecyclerView recycleViewInvoiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewInvoiceRecord == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      id = R.id.see_examine;
      TextView seeExamine = ViewBindings.findChildViewById(rootView, id);
      if (seeExamine == null) {
        break missingId;
      }

      id = R.id.showRoute;
      TextView showRoute = ViewBindings.findChildViewById(rootView, id);
      if (showRoute == null) {
        break missingId;
      }

      id = R.id.standard_layout;
      RelativeLayout standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out. The cast relies on the layout's root
      // element being a ConstraintLayout, matching the rootView field.
      return new CarActivityOrderDetailBinding((ConstraintLayout) rootView, applyInvoiceText,
          arrAddressTv, arrLayout, back, bottomLayout, bottomPriceTv, carTypeTv, cityTv,
          contactNameTv, contactPhoneTv, currencySymbol, descTv, dptAddressTv, dptLayout,
          driverLayout, driverPhoneTv, driverTv, examineNumTv, kilometreGroup, left, line, line1,
          line2, linkmanLayout, lookDetail, msgLayout, msgTv, noOpenInvoice, orderHeaderSpace,
          orderNumTv, orderPersonTv, orderStatusLayout, orderStatusTv, orderTimeTv, orderTypeTv,
          pay, payAmountTv, payStatusTv, projectLayout, projectTv, realityPay, recycleView,
          recycleViewForPassenger, recycleViewInvoiceRecord, refreshTv, seeExamine, showRoute,
          standardLayout, standardTv, statusIv, timeTv, titleLayout, topLayout);
    }
    // id still holds the constant of the view that was not found, and getResourceName renders it
    // in package:type/entry form. For example, if arr_address_tv is absent, the break happens with
    // id equal to R.id.arr_address_tv and the name ends in id/arr_address_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names that resource. Failing at bind time keeps a null from sitting in a
    // non-null field and crashing later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
