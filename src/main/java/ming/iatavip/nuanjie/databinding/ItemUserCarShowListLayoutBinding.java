/*
 * Binds the eight child views of item_user_car_show_list_layout. These are text views for the
 * name, order, price and unit, two ImageViews, a nested ConstraintLayout named rightSelect, and a
 * plain View named view1. The inflate overloads inflate the layout and then defer to bind. bind
 * looks up each id in order and builds the binding only if none is missing. Because every field is
 * final and non-null once built, callers can set text and images on the fields without null
 * checks. The top ConstraintLayout is reached through getRoot.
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

public final class ItemUserCarShowListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView price;

  /**
   * A second ConstraintLayout inside the root, distinct from rootView. Views placed inside it can
   * still be found by bind, because the id search covers descendants, not just direct children.
   */
  @NonNull
  public final ConstraintLayout rightSelect;

  @NonNull
  public final TextView unit;

  @NonNull
  public final View view1;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, so a
   * mix-up would compile and silently bind the wrong views.
   */
  private ItemUserCarShowListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carName, @NonNull ImageView img, @NonNull ImageView isSelect,
      @NonNull TextView order, @NonNull TextView price, @NonNull ConstraintLayout rightSelect,
      @NonNull TextView unit, @NonNull View view1) {
    this.rootView = rootView;
    this.carName = carName;
    this.img = img;
    this.isSelect = isSelect;
    this.order = order;
    this.price = price;
    this.rightSelect = rightSelect;
    this.unit = unit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCarShowListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied as layout params. The
    // caller must attach the root and may need to set its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarShowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this point. When attachToParent is true, the root is added
    // afterwards with addView, which needs a non-null parent. Otherwise the caller owns attaching
    // the returned root.
    View root = inflater.inflate(R.layout.item_user_car_show_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarShowListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then breaks out on null. The code after the block then
    // knows which view was missing without tracking any extra state.
    missingId: {
      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.is_select;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // findChildViewById is generic, so the result is typed as ConstraintLayout here without a
      // visible cast. If a view of another type carried this id, a ClassCastException would be
      // raised at this assignment.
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The root cast fails with a
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemUserCarShowListLayoutBinding((ConstraintLayout) rootView, carName, img,
          isSelect, order, price, rightSelect, unit, view1);
    }
    // Example: if the layout lacked the unit view, id would hold R.id.unit, and the message would
    // end with a resource name ending in id/unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
