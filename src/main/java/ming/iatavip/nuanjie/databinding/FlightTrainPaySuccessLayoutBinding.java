/*
 * Binds a payment-success layout, a ConstraintLayout holding an order TextView and a RecyclerView.
 * inflate() creates the tree detached, attaches it to the parent when asked, and hands the root to
 * bind(). bind() returns a binding only when both children are found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FlightTrainPaySuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightOrder;

  @NonNull
  public final RecyclerView flightRv;

  private FlightTrainPaySuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightOrder, @NonNull RecyclerView flightRv) {
    this.rootView = rootView;
    this.flightOrder = flightOrder;
    this.flightRv = flightRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrainPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrainPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's own root, the view bind() expects, while a non-null
    // parent still lends its LayoutParams.
    View root = inflater.inflate(R.layout.flight_train_pay_success_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrainPaySuccessLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // flightOrder is looked up first, so when both ids are absent only flightOrder appears in the
    // error.
    missingId: {
      id = R.id.flightOrder;
      TextView flightOrder = ViewBindings.findChildViewById(rootView, id);
      if (flightOrder == null) {
        break missingId;
      }

      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FlightTrainPaySuccessLayoutBinding((ConstraintLayout) rootView, flightOrder,
          flightRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
