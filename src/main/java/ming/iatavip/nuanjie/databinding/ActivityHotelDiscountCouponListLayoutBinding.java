/*
 * Connects the views of the activity_hotel_discount_coupon_list_layout resource to typed fields,
 * so callers use them without looking each one up. Both inflate methods end in bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up each required child by
 * id and builds the object only when all five are found. The first id that cannot be found ends
 * the lookup with a NullPointerException that names it.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ming.iatavip.nuanjie.R;

public final class ActivityHotelDiscountCouponListLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the view it receives to ConstraintLayout, so the top
   * element of the layout must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TabLayout commonOrderListTablayout;

  @NonNull
  public final ViewPager2 commonOrderListViewpager;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  /**
   * Private, so an instance comes only from bind, after every lookup has returned a non-null view.
   */
  private ActivityHotelDiscountCouponListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TabLayout commonOrderListTablayout,
      @NonNull ViewPager2 commonOrderListViewpager, @NonNull TextView titleTv,
      @NonNull View view1) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commonOrderListTablayout = commonOrderListTablayout;
    this.commonOrderListViewpager = commonOrderListViewpager;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelDiscountCouponListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a parent and nothing attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelDiscountCouponListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of the parent, so bind
    // receives the layout's own top view. Attaching is then done by hand. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_hotel_discount_coupon_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelDiscountCouponListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out on null, so after the block id
    // holds the first id that was not found. For example, if backIv is found but the tab layout is
    // missing, the message names commonOrder_list_tablayout.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.commonOrder_list_tablayout;
      TabLayout commonOrderListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListTablayout == null) {
        break missingId;
      }

      id = R.id.commonOrder_list_viewpager;
      ViewPager2 commonOrderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListViewpager == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityHotelDiscountCouponListLayoutBinding((ConstraintLayout) rootView, backIv,
          commonOrderListTablayout, commonOrderListViewpager, titleTv, view1);
    }
    // getResourceName returns the "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
