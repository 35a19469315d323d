/*
 * Binds the activity_new_plane_price_look_detail layout to nineteen typed final fields, covering
 * coupon views, fee and insurance RecyclerViews, an insurance Group, buttons, a pdf text view and
 * title text. inflate builds the view tree without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up each child by id in a fixed order and either
 * returns a binding with every field set or throws a NullPointerException carrying the resource
 * name of the first id that was absent.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityNewPlanePriceLookDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts whatever root it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final ConstraintLayout centerLayout1;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout couponBg;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final RecyclerView feeDetailRecycleView;

  /**
   * A Space draws nothing; it is bound like the others, so the layout must still contain it or
   * bind throws.
   */
  @NonNull
  public final Space feeRvSpace;

  /**
   * Plain View type, so bind accepts any view class with this id and checks only that it exists.
   */
  @NonNull
  public final View insuranceBg;

  @NonNull
  public final RecyclerView insuranceDetailRecycleView;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so the same id lookup finds it, and a
   * missing one fails bind like any other view.
   */
  @NonNull
  public final Group insuranceGroup;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final TextView invoiceBtn;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView pdfTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalInsurancePriceTv;

  private ActivityNewPlanePriceLookDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView btn, @NonNull TextView btn1,
      @NonNull ConstraintLayout centerLayout1, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout couponBg, @NonNull TextView couponPrice,
      @NonNull TextView couponTitle, @NonNull RecyclerView feeDetailRecycleView,
      @NonNull Space feeRvSpace, @NonNull View insuranceBg,
      @NonNull RecyclerView insuranceDetailRecycleView, @NonNull Group insuranceGroup,
      @NonNull TextView insuranceText, @NonNull TextView invoiceBtn, @NonNull View outside,
      @NonNull TextView pdfTv, @NonNull TextView titleTv, @NonNull TextView totalInsurancePriceTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.btn1 = btn1;
    this.centerLayout1 = centerLayout1;
    this.closeIv = closeIv;
    this.couponBg = couponBg;
    this.couponPrice = couponPrice;
    this.couponTitle = couponTitle;
    this.feeDetailRecycleView = feeDetailRecycleView;
    this.feeRvSpace = feeRvSpace;
    this.insuranceBg = insuranceBg;
    this.insuranceDetailRecycleView = insuranceDetailRecycleView;
    this.insuranceGroup = insuranceGroup;
    this.insuranceText = insuranceText;
    this.invoiceBtn = invoiceBtn;
    this.outside = outside;
    this.pdfTv = pdfTv;
    this.titleTv = titleTv;
    this.totalInsurancePriceTv = totalInsurancePriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPlanePriceLookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPlanePriceLookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps a given parent only as the source of layout params; the addView below
    // does the attaching when requested.
    View root = inflater.inflate(R.layout.activity_new_plane_price_look_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPlanePriceLookDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the throw after the block can name the view that
    // failed.
    int id;
    // Each null result breaks out to the throw below, and only when all nineteen lookups succeed
    // does the block return. Lookups follow field order, so if couponBg and pdfTv were both
    // missing, couponBg would be the one reported.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.center_layout_1;
      ConstraintLayout centerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout1 == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.couponBg;
      ConstraintLayout couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.couponPrice;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.fee_detail_recycle_view;
      // Fee and insurance lists are both required here, so the layout must contain both
      // RecyclerViews even when one is not shown.
      RecyclerView feeDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.feeRvSpace;
      Space feeRvSpace = ViewBindings.findChildViewById(rootView, id);
      if (feeRvSpace == null) {
        break missingId;
      }

      id = R.id.insuranceBg;
      View insuranceBg = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBg == null) {
        break missingId;
      }

      id = R.id.insuranceDetailRecycleView;
      RecyclerView insuranceDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.insuranceGroup;
      Group insuranceGroup = ViewBindings.findChildViewById(rootView, id);
      if (insuranceGroup == null) {
        break missingId;
      }

      id = R.id.insurance_text;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.invoice_btn;
      TextView invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.pdfTv;
      TextView pdfTv = ViewBindings.findChildViewById(rootView, id);
      if (pdfTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalInsurancePriceTv;
      TextView totalInsurancePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalInsurancePriceTv == null) {
        break missingId;
      }

      // Casting rootView needs the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityNewPlanePriceLookDetailBinding((ConstraintLayout) rootView, bottomLayout,
          btn, btn1, centerLayout1, closeIv, couponBg, couponPrice, couponTitle, feeDetailRecycleView,
          feeRvSpace, insuranceBg, insuranceDetailRecycleView, insuranceGroup, insuranceText,
          invoiceBtn, outside, pdfTv, titleTv, totalInsurancePriceTv);
    }
    // Converts the numeric id into its package:type/entry resource name, for example one ending in
    // id/insuranceGroup, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
