/*
 * Gives direct access to the five child views of item_user_car_select_passenger: three text views,
 * an ImageView named isSelect, and a plain View named view1. inflate creates the tree and always
 * hands it to bind. bind resolves every id in a fixed order and builds the binding only when all
 * five are found. getRoot returns the top ConstraintLayout so that it can be placed in a list or
 * container.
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

public final class ItemUserCarSelectPassengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costCenter;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * Typed only as View, so callers get only the base View methods without a cast. The lookup below
   * does no type narrowing for it.
   */
  @NonNull
  public final View view1;

  /**
   * Arguments are positional and most share a type. Swapping name and phone would still compile
   * but would bind each field to the other's view.
   */
  private ItemUserCarSelectPassengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costCenter, @NonNull ImageView isSelect, @NonNull TextView name,
      @NonNull TextView phone, @NonNull View view1) {
    this.rootView = rootView;
    this.costCenter = costCenter;
    this.isSelect = isSelect;
    this.name = name;
    this.phone = phone;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCarSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to the
    // branch below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_car_select_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarSelectPassengerBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, control breaks out of this block with id still naming that view.
    // The code after the block reports it. Only the first absent view in this order is named, even
    // if several are missing.
    missingId: {
      id = R.id.cost_center;
      TextView costCenter = ViewBindings.findChildViewById(rootView, id);
      if (costCenter == null) {
        break missingId;
      }

      id = R.id.is_select;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.view1;
      // Checked like the others even though it is a bare View. A layout without view1 therefore
      // fails here, after the four earlier views have been found.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The cast throws a ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ItemUserCarSelectPassengerBinding((ConstraintLayout) rootView, costCenter,
          isSelect, name, phone, view1);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/is_select,
    // so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
