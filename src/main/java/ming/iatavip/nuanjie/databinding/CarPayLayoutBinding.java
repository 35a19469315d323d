/*
 * Binds the car payment layout, a route and order summary with a price and pay button area, to
 * typed fields. Callers reach bind either directly with an existing root or through inflate, which
 * creates the layout first. bind checks twelve child ids in a fixed order and throws, naming the
 * first id it cannot find, so each field of a returned binding is non-null. The payDetail field is
 * not a child at all but the root view itself, so it and getRoot() return the same object.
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

public final class CarPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrAddressTv;

  @NonNull
  public final LinearLayout arrLayout;

  @NonNull
  public final ConstraintLayout carMessageLayout;

  @NonNull
  public final TextView carOrder;

  @NonNull
  public final TextView carPayPrice;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView dptAddressTv;

  @NonNull
  public final LinearLayout dptLayout;

  @NonNull
  public final TextView orderTypeTv;

  /**
   * Same view as rootView: bind takes it from the root instead of searching the children.
   */
  @NonNull
  public final ConstraintLayout payDetail;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this, after each lookup has returned a view, so no field can be null.
   */
  private CarPayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrAddressTv,
      @NonNull LinearLayout arrLayout, @NonNull ConstraintLayout carMessageLayout,
      @NonNull TextView carOrder, @NonNull TextView carPayPrice, @NonNull TextView carTypeTv,
      @NonNull TextView cityTv, @NonNull TextView dptAddressTv, @NonNull LinearLayout dptLayout,
      @NonNull TextView orderTypeTv, @NonNull ConstraintLayout payDetail,
      @NonNull TextView payText, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.arrAddressTv = arrAddressTv;
    this.arrLayout = arrLayout;
    this.carMessageLayout = carMessageLayout;
    this.carOrder = carOrder;
    this.carPayPrice = carPayPrice;
    this.carTypeTv = carTypeTv;
    this.cityTv = cityTv;
    this.dptAddressTv = dptAddressTv;
    this.dptLayout = dptLayout;
    this.orderTypeTv = orderTypeTv;
    this.payDetail = payDetail;
    this.payText = payText;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true causes a manual addView below and needs a
    // non-null parent. The parent, when given, still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.car_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPayLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.car_message_layout;
      ConstraintLayout carMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (carMessageLayout == null) {
        break missingId;
      }

      id = R.id.car_order;
      TextView carOrder = ViewBindings.findChildViewById(rootView, id);
      if (carOrder == null) {
        break missingId;
      }

      id = R.id.car_pay_price;
      TextView carPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPayPrice == null) {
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

      // No lookup happens here: the root itself is used. id still holds R.id.order_type_tv, and a
      // root that is not a ConstraintLayout throws ClassCastException at this point, before
      // pay_text and time_tv are checked.
      ConstraintLayout payDetail = (ConstraintLayout) rootView;

      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, id);
      if (payText == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root and payDetail are passed as the same
      // view.
      return new CarPayLayoutBinding((ConstraintLayout) rootView, arrAddressTv, arrLayout,
          carMessageLayout, carOrder, carPayPrice, carTypeTv, cityTv, dptAddressTv, dptLayout,
          orderTypeTv, payDetail, payText, timeTv);
    }
    // Example: if dpt_layout is absent, order_type_tv, pay_text and time_tv are never searched,
    // and the message names dpt_layout in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
