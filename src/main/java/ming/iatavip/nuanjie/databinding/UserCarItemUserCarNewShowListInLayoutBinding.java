/*
 * Maps the user_car_item_user_car_new_show_list_in_layout layout, a ConstraintLayout root with ten
 * child views, onto final typed fields. Callers use inflate, which creates the view tree and
 * passes it on, or call bind on an existing tree. bind checks the children one at a time in a
 * fixed order, and its outcome is all or nothing. Either every field is filled, or a
 * NullPointerException names the first id it could not find. Nothing is cached between calls, so
 * each bind builds a new instance from the given tree.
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

import ming.iatavip.nuanjie.R;

public final class UserCarItemUserCarNewShowListInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView estimate;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView overproof;

  @NonNull
  public final TextView price;

  /**
   * A ConstraintLayout nested inside the root and bound separately, so callers can act on that
   * region as a whole.
   */
  @NonNull
  public final ConstraintLayout rightSelect;

  @NonNull
  public final TextView unit;

  /**
   * Private and fed only by bind, so each argument has been checked for null before it is stored.
   */
  private UserCarItemUserCarNewShowListInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carName, @NonNull TextView carType, @NonNull TextView estimate,
      @NonNull ImageView img, @NonNull ImageView isSelect, @NonNull TextView order,
      @NonNull TextView overproof, @NonNull TextView price, @NonNull ConstraintLayout rightSelect,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.carName = carName;
    this.carType = carType;
    this.estimate = estimate;
    this.img = img;
    this.isSelect = isSelect;
    this.order = order;
    this.overproof = overproof;
    this.price = price;
    this.rightSelect = rightSelect;
    this.unit = unit;
  }

  /**
   * Returns the top of the bound tree as a ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the root stays
   * detached.
   */
  @NonNull
  public static UserCarItemUserCarNewShowListInLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarItemUserCarNewShowListInLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater size the layout params to the parent.
    // Adding the view is decided on the next line.
    View root = inflater.inflate(R.layout.user_car_item_user_car_new_show_list_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A tree missing any of the ten ids fails here rather than leaving null fields for later code.
   */
  @NonNull
  public static UserCarItemUserCarNewShowListInLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Writing id before each search means a failed search exits with its own id still in place.
      // If img is absent, the loop stops there, and the message names img even if later views are
      // also missing.
      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_type;
      TextView carType = ViewBindings.findChildViewById(rootView, id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.estimate;
      TextView estimate = ViewBindings.findChildViewById(rootView, id);
      if (estimate == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_select;
      // The view with is_select must be an ImageView or subclass, or this assignment throws
      // ClassCastException.
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.overproof;
      TextView overproof = ViewBindings.findChildViewById(rootView, id);
      if (overproof == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_select;
      ConstraintLayout rightSelect = ViewBindings.findChildViewById(rootView, id);
      if (rightSelect == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs last, so a wrong root type is reported only when
      // every child is present.
      return new UserCarItemUserCarNewShowListInLayoutBinding((ConstraintLayout) rootView, carName,
          carType, estimate, img, isSelect, order, overproof, price, rightSelect, unit);
    }
    // Reached only by a break. The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
