/*
 * Binds the sixteen text views of item_user_car_standard_layout under one ConstraintLayout root.
 * Callers reach them as public final fields instead of calling findViewById. Both inflate
 * overloads produce the view tree and pass it to bind. bind checks all sixteen ids in declaration
 * order, throws a NullPointerException naming the first absent one, and only on full success calls
 * the private constructor. Once built, an instance never changes which views it holds. getRoot
 * exposes the root for attaching or for use as an item view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemUserCarStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five *Status fields are address, model, order, price and time. Each is looked up and
   * required in the same way as the userCar* views.
   */
  @NonNull
  public final TextView addressStatus;

  @NonNull
  public final TextView modelStatus;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView priceStatus;

  @NonNull
  public final TextView timeStatus;

  /**
   * Each userCar* field here has a userCar*Tv twin: address, model, price, time and type. The one
   * exception is userCarScene, which stands alone.
   */
  @NonNull
  public final TextView userCarAddress;

  @NonNull
  public final TextView userCarAddressTv;

  @NonNull
  public final TextView userCarModel;

  @NonNull
  public final TextView userCarModelTv;

  @NonNull
  public final TextView userCarPrice;

  @NonNull
  public final TextView userCarPriceTv;

  @NonNull
  public final TextView userCarScene;

  @NonNull
  public final TextView userCarTime;

  @NonNull
  public final TextView userCarTimeTv;

  @NonNull
  public final TextView userCarType;

  @NonNull
  public final TextView userCarTypeTv;

  /**
   * Seventeen positional parameters, sixteen of them TextView. Any reordering that does not match
   * bind still compiles but attaches fields to the wrong views. Keep this list, the field list and
   * the call in bind in the same order.
   */
  private ItemUserCarStandardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressStatus, @NonNull TextView modelStatus, @NonNull TextView orderStatus,
      @NonNull TextView priceStatus, @NonNull TextView timeStatus, @NonNull TextView userCarAddress,
      @NonNull TextView userCarAddressTv, @NonNull TextView userCarModel,
      @NonNull TextView userCarModelTv, @NonNull TextView userCarPrice,
      @NonNull TextView userCarPriceTv, @NonNull TextView userCarScene,
      @NonNull TextView userCarTime, @NonNull TextView userCarTimeTv, @NonNull TextView userCarType,
      @NonNull TextView userCarTypeTv) {
    this.rootView = rootView;
    this.addressStatus = addressStatus;
    this.modelStatus = modelStatus;
    this.orderStatus = orderStatus;
    this.priceStatus = priceStatus;
    this.timeStatus = timeStatus;
    this.userCarAddress = userCarAddress;
    this.userCarAddressTv = userCarAddressTv;
    this.userCarModel = userCarModel;
    this.userCarModelTv = userCarModelTv;
    this.userCarPrice = userCarPrice;
    this.userCarPriceTv = userCarPriceTv;
    this.userCarScene = userCarScene;
    this.userCarTime = userCarTime;
    this.userCarTimeTv = userCarTimeTv;
    this.userCarType = userCarType;
    this.userCarTypeTv = userCarTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCarStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout_ attributes therefore give
    // it no layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false regardless of attachToParent, so the parent only shapes layout
    // params. The root is then added explicitly, and a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_user_car_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarStandardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all sixteen null checks a single exit. Because id is reassigned
    // before each lookup, after a break it still identifies the failed view, and the error code
    // after the block can name it.
    missingId: {
      id = R.id.address_status;
      TextView addressStatus = ViewBindings.findChildViewById(rootView, id);
      if (addressStatus == null) {
        break missingId;
      }

      id = R.id.model_status;
      TextView modelStatus = ViewBindings.findChildViewById(rootView, id);
      if (modelStatus == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.price_status;
      TextView priceStatus = ViewBindings.findChildViewById(rootView, id);
      if (priceStatus == null) {
        break missingId;
      }

      id = R.id.time_status;
      TextView timeStatus = ViewBindings.findChildViewById(rootView, id);
      if (timeStatus == null) {
        break missingId;
      }

      id = R.id.user_car_address;
      TextView userCarAddress = ViewBindings.findChildViewById(rootView, id);
      if (userCarAddress == null) {
        break missingId;
      }

      id = R.id.user_car_address_tv;
      TextView userCarAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarAddressTv == null) {
        break missingId;
      }

      id = R.id.user_car_model;
      TextView userCarModel = ViewBindings.findChildViewById(rootView, id);
      if (userCarModel == null) {
        break missingId;
      }

      id = R.id.user_car_model_tv;
      TextView userCarModelTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarModelTv == null) {
        break missingId;
      }

      id = R.id.user_car_price;
      TextView userCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (userCarPrice == null) {
        break missingId;
      }

      id = R.id.user_car_price_tv;
      TextView userCarPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarPriceTv == null) {
        break missingId;
      }

      // userCarScene has no Tv twin, but it is still required. A layout without it fails here,
      // after eleven earlier lookups have succeeded.
      id = R.id.user_car_scene;
      TextView userCarScene = ViewBindings.findChildViewById(rootView, id);
      if (userCarScene == null) {
        break missingId;
      }

      id = R.id.user_car_time;
      TextView userCarTime = ViewBindings.findChildViewById(rootView, id);
      if (userCarTime == null) {
        break missingId;
      }

      id = R.id.user_car_time_tv;
      TextView userCarTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarTimeTv == null) {
        break missingId;
      }

      id = R.id.user_car_type;
      TextView userCarType = ViewBindings.findChildViewById(rootView, id);
      if (userCarType == null) {
        break missingId;
      }

      // Last of the sixteen checks. If only this view is absent, every earlier lookup has already
      // run, and the error reports user_car_type_tv.
      id = R.id.user_car_type_tv;
      TextView userCarTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarTypeTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all sixteen arguments are non-null. The
      // root cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new ItemUserCarStandardLayoutBinding((ConstraintLayout) rootView, addressStatus,
          modelStatus, orderStatus, priceStatus, timeStatus, userCarAddress, userCarAddressTv,
          userCarModel, userCarModelTv, userCarPrice, userCarPriceTv, userCarScene, userCarTime,
          userCarTimeTv, userCarType, userCarTypeTv);
    }
    // Converts the failing id to its resource name so the exception text names the view. For
    // example, a missing order_status produces a name ending in id/order_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
