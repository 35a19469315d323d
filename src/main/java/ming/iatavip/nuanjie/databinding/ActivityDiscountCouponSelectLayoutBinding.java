/*
 * Binds the views of the activity_discount_coupon_select_layout resource to typed final fields.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up eight
 * required child views by ID and only then calls the private constructor, so every field of a
 * returned binding is non-null. Callers show getRoot as the screen content and reach the children
 * through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ming.iatavip.nuanjie.R;

public final class ActivityDiscountCouponSelectLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the given root to ConstraintLayout, so the layout's
   * root element must have that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TabLayout commonOrderListTablayout;

  @NonNull
  public final ViewPager2 commonOrderListViewpager;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private ActivityDiscountCouponSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout bottomLayout,
      @NonNull TabLayout commonOrderListTablayout, @NonNull ViewPager2 commonOrderListViewpager,
      @NonNull TextView confirm, @NonNull RecyclerView recycleView, @NonNull TextView titleTv,
      @NonNull View view1) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.commonOrderListTablayout = commonOrderListTablayout;
    this.commonOrderListViewpager = commonOrderListViewpager;
    this.confirm = confirm;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCouponSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached. The
    // caller must add it to the view hierarchy, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCouponSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params.
    // Attaching is done by addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_discount_coupon_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCouponSelectLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found.
    missingId: {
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

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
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

      // Reached only when every lookup above found a view.
      return new ActivityDiscountCouponSelectLayoutBinding((ConstraintLayout) rootView, backIv,
          bottomLayout, commonOrderListTablayout, commonOrderListViewpager, confirm, recycleView,
          titleTv, view1);
    }
    // For example, if confirm is absent, the first four lookups succeed and the break leaves id as
    // R.id.confirm. getResourceName then turns it into a name of the form package:id/confirm for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
