/*
 * Gives typed access to the item_car_flight layout. bind finds the arr_port, arr_time, dpt_port,
 * dpt_time and flight text views and a logo image under a ConstraintLayout root. inflate builds
 * that tree before calling bind.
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

public final class ItemCarFlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrPort;

  @NonNull
  public final TextView arrTime;

  @NonNull
  public final TextView dptPort;

  @NonNull
  public final TextView dptTime;

  @NonNull
  public final TextView flight;

  /**
   * The only non-text child, so bind looks it up as an ImageView.
   */
  @NonNull
  public final ImageView logo;

  /**
   * Private and reached only from bind after all six lookups succeed, so no field is ever null.
   */
  private ItemCarFlightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrPort,
      @NonNull TextView arrTime, @NonNull TextView dptPort, @NonNull TextView dptTime,
      @NonNull TextView flight, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.arrPort = arrPort;
    this.arrTime = arrTime;
    this.dptPort = dptPort;
    this.dptTime = dptTime;
    this.flight = flight;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the result is the layout root. Adding to the parent
    // happens below, only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_car_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarFlightBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Six lookups in a fixed order. The first miss leaves the block with id naming it, so if both
    // dpt_time and logo are absent, only dpt_time is reported.
    missingId: {
      id = R.id.arr_port;
      TextView arrPort = ViewBindings.findChildViewById(rootView, id);
      if (arrPort == null) {
        break missingId;
      }

      id = R.id.arr_time;
      TextView arrTime = ViewBindings.findChildViewById(rootView, id);
      if (arrTime == null) {
        break missingId;
      }

      id = R.id.dpt_port;
      TextView dptPort = ViewBindings.findChildViewById(rootView, id);
      if (dptPort == null) {
        break missingId;
      }

      id = R.id.dpt_time;
      TextView dptTime = ViewBindings.findChildViewById(rootView, id);
      if (dptTime == null) {
        break missingId;
      }

      id = R.id.flight;
      TextView flight = ViewBindings.findChildViewById(rootView, id);
      if (flight == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ItemCarFlightBinding((ConstraintLayout) rootView, arrPort, arrTime, dptPort,
          dptTime, flight, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
