/*
 * Binds the views of the car payment-success layout to typed fields: the route addresses and their
 * rows, car and order details, time, a view-order button and one untyped view. Callers either
 * inflate the layout through an inflate method or bind a root they already hold. Both paths go
 * through bind, which searches the root's children for ten ids in order and throws on the first
 * missing one. A returned binding therefore holds only non-null views.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class CarPaySucceedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrAddressTv;

  @NonNull
  public final LinearLayout arrLayout;

  @NonNull
  public final TextView carLookOrder;

  @NonNull
  public final TextView carTypeTv;

  /**
   * Typed as plain View, so bind accepts any view class with this id, and callers get only the
   * base View API through it.
   */
  @NonNull
  public final View carView1;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView dptAddressTv;

  @NonNull
  public final LinearLayout dptLayout;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind builds instances, and only once every lookup has found its view.
   */
  private CarPaySucceedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrAddressTv, @NonNull LinearLayout arrLayout,
      @NonNull TextView carLookOrder, @NonNull TextView carTypeTv, @NonNull View carView1,
      @NonNull TextView cityTv, @NonNull TextView dptAddressTv, @NonNull LinearLayout dptLayout,
      @NonNull TextView orderTypeTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.arrAddressTv = arrAddressTv;
    this.arrLayout = arrLayout;
    this.carLookOrder = carLookOrder;
    this.carTypeTv = carTypeTv;
    this.carView1 = carView1;
    this.cityTv = cityTv;
    this.dptAddressTv = dptAddressTv;
    this.dptLayout = dptLayout;
    this.orderTypeTv = orderTypeTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPaySucceedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPaySucceedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent true adds the root manually below
    // and then requires a non-null parent. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.car_pay_succeed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPaySucceedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.car_look_order;
      TextView carLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (carLookOrder == null) {
        break missingId;
      }

      id = R.id.car_type_tv;
      TextView carTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeTv == null) {
        break missingId;
      }

      id = R.id.car_view_1;
      View carView1 = ViewBindings.findChildViewById(rootView, id);
      if (carView1 == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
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

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last and throws ClassCastException if the inflated root is
      // of another type.
      return new CarPaySucceedLayoutBinding((ConstraintLayout) rootView, arrAddressTv, arrLayout,
          carLookOrder, carTypeTv, carView1, cityTv, dptAddressTv, dptLayout, orderTypeTv, timeTv);
    }
    // Example: with car_view_1 missing, car_type_tv and the ids before it have been found, city_tv
    // and later ids are never searched, and the message names car_view_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
