/*
 * Holds typed references to the children of the activity_coupon_list_layout layout, so callers
 * avoid repeated id lookups. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * checks that each of the five required ids resolves and only then builds the holder through the
 * private constructor. A missing child aborts the whole bind with a NullPointerException that
 * names its resource.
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

public final class ActivityCouponListLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * as the ConstraintLayout that bind cast it to.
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

  private ActivityCouponListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TabLayout commonOrderListTablayout,
      @NonNull ViewPager2 commonOrderListViewpager, @NonNull TextView titleTv, @NonNull View view1) {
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
  public static ActivityCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root layout params from a container, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // the parent, and bind receives the right view. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_coupon_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponListLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.common_order_list_tablayout;
      TabLayout commonOrderListTablayout = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListTablayout == null) {
        break missingId;
      }

      id = R.id.common_order_list_viewpager;
      ViewPager2 commonOrderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListViewpager == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All five lookups succeeded by this point. The cast requires the layout's top element to be
      // a ConstraintLayout, otherwise it throws a ClassCastException.
      return new ActivityCouponListLayoutBinding((ConstraintLayout) rootView, backIv,
          commonOrderListTablayout, commonOrderListViewpager, titleTv, view1);
    }
    // id still holds the lookup that failed. For example, if back_iv resolves but
    // common_order_list_tablayout does not, the message ends with that id's name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
