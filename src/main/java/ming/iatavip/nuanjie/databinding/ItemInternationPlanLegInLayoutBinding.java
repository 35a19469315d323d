/*
 * Binds the item_internation_plan_leg_in_layout tree, a ConstraintLayout root, to fifteen typed
 * child views: fourteen TextViews and one ImageView. Creation runs inflate, then bind, then the
 * private constructor. bind checks all fifteen IDs in a fixed order before constructing, so every
 * public field is non-null once an instance exists. Several IDs here, such as end_city,
 * flight_icon and start_time, also appear in the item_internation_plan_in_layout binding, but each
 * binding searches only the tree it is given.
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

public final class ItemInternationPlanLegInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airlineDesc;

  /**
   * dot1 and dot2 come from the IDs dot_1 and dot_2. The underscore is dropped in the field names,
   * so a search for the field name will not find the layout ID.
   */
  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView flightIcon;

  @NonNull
  public final TextView realityCabin;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView stopDot;

  @NonNull
  public final TextView stopStand;

  @NonNull
  public final TextView transferMessage;

  @NonNull
  public final TextView transition;

  /**
   * Every parameter but flightIcon is a TextView, so the argument order must match bind's call
   * exactly. A swap would compile and silently bind the wrong views.
   */
  private ItemInternationPlanLegInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airlineDesc, @NonNull TextView dot1, @NonNull TextView dot2,
      @NonNull TextView endCity, @NonNull TextView endDate, @NonNull TextView endTime,
      @NonNull ImageView flightIcon, @NonNull TextView realityCabin, @NonNull TextView startCity,
      @NonNull TextView startDate, @NonNull TextView startTime, @NonNull TextView stopDot,
      @NonNull TextView stopStand, @NonNull TextView transferMessage,
      @NonNull TextView transition) {
    this.rootView = rootView;
    this.airlineDesc = airlineDesc;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.endCity = endCity;
    this.endDate = endDate;
    this.endTime = endTime;
    this.flightIcon = flightIcon;
    this.realityCabin = realityCabin;
    this.startCity = startCity;
    this.startDate = startDate;
    this.startTime = startTime;
    this.stopDot = stopDot;
    this.stopStand = stopStand;
    this.transferMessage = transferMessage;
    this.transition = transition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationPlanLegInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not converted to LayoutParams,
    // and the caller's container applies its defaults when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationPlanLegInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root; with true it would return
    // parent instead. Attaching is handled separately below, so bind still receives the root.
    View root = inflater.inflate(R.layout.item_internation_plan_leg_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationPlanLegInLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // airlineDesc uses a camel-case ID, unlike the underscored ones that follow, and the lookup
      // needs this exact spelling.
      id = R.id.airlineDesc;
      // findChildViewById skips rootView itself and searches its descendants. It returns null when
      // none matches, which triggers the break below.
      TextView airlineDesc = ViewBindings.findChildViewById(rootView, id);
      if (airlineDesc == null) {
        break missingId;
      }

      id = R.id.dot_1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.end_city;
      TextView endCity = ViewBindings.findChildViewById(rootView, id);
      if (endCity == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.flight_icon;
      ImageView flightIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightIcon == null) {
        break missingId;
      }

      id = R.id.reality_cabin;
      TextView realityCabin = ViewBindings.findChildViewById(rootView, id);
      if (realityCabin == null) {
        break missingId;
      }

      id = R.id.start_city;
      TextView startCity = ViewBindings.findChildViewById(rootView, id);
      if (startCity == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.stop_dot;
      TextView stopDot = ViewBindings.findChildViewById(rootView, id);
      if (stopDot == null) {
        break missingId;
      }

      id = R.id.stop_stand;
      TextView stopStand = ViewBindings.findChildViewById(rootView, id);
      if (stopStand == null) {
        break missingId;
      }

      id = R.id.transfer_message;
      TextView transferMessage = ViewBindings.findChildViewById(rootView, id);
      if (transferMessage == null) {
        break missingId;
      }

      id = R.id.transition;
      TextView transition = ViewBindings.findChildViewById(rootView, id);
      if (transition == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a ConstraintLayout then
      // fails the cast with ClassCastException instead of the missing-view error.
      return new ItemInternationPlanLegInLayoutBinding((ConstraintLayout) rootView, airlineDesc,
          dot1, dot2, endCity, endDate, endTime, flightIcon, realityCabin, startCity, startDate,
          startTime, stopDot, stopStand, transferMessage, transition);
    }
    // Example: if only stop_stand is absent, the twelve earlier lookups pass, id is left at
    // R.id.stop_stand, and the message ends with package:id/stop_stand. transfer_message and
    // transition are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
