/*
 * Binds the use_car_item_my_order_layout layout, whose root is a ConstraintLayout, to nineteen
 * typed fields covering its text views, two LinearLayouts, a nested ConstraintLayout and plain
 * View dividers. The inflate overloads chain into bind. bind resolves each child by id in a fixed
 * order and either returns a fully populated instance or throws for the first id it cannot
 * resolve. The references are final, so one instance always points at the same view tree.
 * Rebinding a different tree needs a new bind call.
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

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

public final class UseCarItemMyOrderLayoutBinding implements ViewBinding {
  /**
   * The layout's top view. It is distinct from topLayout, which is a ConstraintLayout nested
   * inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutCar;

  @NonNull
  public final TextView arrAddressTv;

  @NonNull
  public final LinearLayout arrLayout;

  @NonNull
  public final TextView belongStatus;

  @NonNull
  public final TextView carTypeTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView dptAddressTv;

  @NonNull
  public final LinearLayout dptLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  /**
   * Typed as EasyTextView, so the view carrying order_type_tv in the layout has to be of that
   * class or a subclass.
   */
  @NonNull
  public final EasyTextView orderTypeTv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceCurrencySymbol;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to get an instance. By the time these assignments run, every
   * argument has already passed a null check.
   */
  private UseCarItemMyOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutCar, @NonNull TextView arrAddressTv, @NonNull LinearLayout arrLayout,
      @NonNull TextView belongStatus, @NonNull TextView carTypeTv, @NonNull TextView cityTv,
      @NonNull TextView descTv, @NonNull TextView dptAddressTv, @NonNull LinearLayout dptLayout,
      @NonNull View line1, @NonNull TextView orderStatus, @NonNull TextView orderTime,
      @NonNull TextView orderType, @NonNull EasyTextView orderTypeTv, @NonNull TextView price,
      @NonNull TextView priceCurrencySymbol, @NonNull TextView timeTv,
      @NonNull ConstraintLayout topLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.aboutCar = aboutCar;
    this.arrAddressTv = arrAddressTv;
    this.arrLayout = arrLayout;
    this.belongStatus = belongStatus;
    this.carTypeTv = carTypeTv;
    this.cityTv = cityTv;
    this.descTv = descTv;
    this.dptAddressTv = dptAddressTv;
    this.dptLayout = dptLayout;
    this.line1 = line1;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.orderTypeTv = orderTypeTv;
    this.price = price;
    this.priceCurrencySymbol = priceCurrencySymbol;
    this.timeTv = timeTv;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The returned root has no container-derived
   * layout params.
   */
  @NonNull
  public static UseCarItemMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseCarItemMyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params fit the parent. Whether the view
    // is actually added is decided by attachToParent below.
    View root = inflater.inflate(R.layout.use_car_item_my_order_layout, parent, false);
    if (attachToParent) {
      // Adding manually after inflation, rather than letting the inflater attach, still lets bind
      // run on the inflated root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: nothing is partly bound, since the constructor runs only when all nineteen lookups
   * return non-null.
   */
  @NonNull
  public static UseCarItemMyOrderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Setting id before the lookup is what lets the code after the labeled block report the
      // right view. Whichever lookup breaks out leaves its own id behind.
      id = R.id.about_car;
      // The result is generic and assigned to the declared type, so a view with this id but of
      // another class throws ClassCastException here rather than a missing-view error.
      TextView aboutCar = ViewBindings.findChildViewById(rootView, id);
      if (aboutCar == null) {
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

      id = R.id.belong_status;
      TextView belongStatus = ViewBindings.findChildViewById(rootView, id);
      if (belongStatus == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      // Needs an EasyTextView. A plain TextView with this id would fail at this assignment.
      EasyTextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceCurrencySymbol;
      TextView priceCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // Looks for the nested ConstraintLayout by id beneath rootView.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout. It is checked only after every
      // child lookup succeeded.
      return new UseCarItemMyOrderLayoutBinding((ConstraintLayout) rootView, aboutCar, arrAddressTv,
          arrLayout, belongStatus, carTypeTv, cityTv, descTv, dptAddressTv, dptLayout, line1,
          orderStatus, orderTime, orderType, orderTypeTv, price, priceCurrencySymbol, timeTv,
          topLayout, view1);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null. A missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
