/*
 * Holds typed references to the four text views of the item_user_car_passenger_layout layout, so
 * callers can fill them without looking each one up again. Both inflate overloads build the view
 * tree and pass its root to bind. bind finds each child by id, stops with an exception at the
 * first one that is absent, and only then calls the private constructor. A caller can either
 * inflate a fresh tree or pass an already inflated root straight to bind. Either way, getRoot
 * returns the ConstraintLayout that contains the four fields.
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

public final class ItemUserCarPassengerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView passengerCostTv;

  @NonNull
  public final TextView passengerDepartTv;

  @NonNull
  public final TextView passengerNameTv;

  @NonNull
  public final TextView passengerPhoneTv;

  private ItemUserCarPassengerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView passengerCostTv, @NonNull TextView passengerDepartTv,
      @NonNull TextView passengerNameTv, @NonNull TextView passengerPhoneTv) {
    this.rootView = rootView;
    this.passengerCostTv = passengerCostTv;
    this.passengerDepartTv = passengerDepartTv;
    this.passengerNameTv = passengerNameTv;
    this.passengerPhoneTv = passengerPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCarPassengerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params. Use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarPassengerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent here only supplies layout params.
    // The view is added by hand below, so bind receives the same root in both cases. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_car_passenger_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarPassengerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight to the error path after this block. id is set before each
    // lookup, so after a break it holds the id that was missing. The order is fixed: if both the
    // cost and phone views are absent, only passenger_cost_tv is reported.
    missingId: {
      id = R.id.passenger_cost_tv;
      TextView passengerCostTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerCostTv == null) {
        break missingId;
      }

      id = R.id.passenger_depart_tv;
      TextView passengerDepartTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerDepartTv == null) {
        break missingId;
      }

      id = R.id.passenger_name_tv;
      TextView passengerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameTv == null) {
        break missingId;
      }

      id = R.id.passenger_phone_tv;
      TextView passengerPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerPhoneTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of another type ends in a
      // ClassCastException, not in the missing-id error.
      return new ItemUserCarPassengerLayoutBinding((ConstraintLayout) rootView, passengerCostTv,
          passengerDepartTv, passengerNameTv, passengerPhoneTv);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // passenger_depart_tv gives a name ending in id/passenger_depart_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
