/*
 * Binds the item_internation_plan_in_layout tree, a ConstraintLayout root, to fifteen typed child
 * views: eleven TextViews, an ImageView, a nested ConstraintLayout, a RecyclerView and a plain
 * View. inflate creates the tree and passes it to bind. bind resolves the fifteen IDs one after
 * another and only then constructs the binding, so an instance never exists with a missing child.
 * The fields are final and set once in the private constructor, and the class changes no view
 * state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemInternationPlanInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endCity;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView flightIcon;

  @NonNull
  public final TextView flightInfo;

  @NonNull
  public final TextView goBackType;

  @NonNull
  public final TextView moreTicket;

  @NonNull
  public final TextView realityCabin;

  @NonNull
  public final TextView startCity;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView sumTime;

  @NonNull
  public final ConstraintLayout transferGreaterThan2Layout;

  @NonNull
  public final TextView transferNumber;

  @NonNull
  public final RecyclerView transferRecyclerView;

  /**
   * Named view1 but bound from R.id.divider, so renaming the field does not change which view it
   * receives.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to get an instance. Arguments must come in exactly the order
   * bind supplies them: many share the TextView type, and a swapped pair would still compile.
   */
  private ItemInternationPlanInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endCity, @NonNull TextView endDate, @NonNull TextView endTime,
      @NonNull ImageView flightIcon, @NonNull TextView flightInfo, @NonNull TextView goBackType,
      @NonNull TextView moreTicket, @NonNull TextView realityCabin, @NonNull TextView startCity,
      @NonNull TextView startTime, @NonNull TextView sumTime,
      @NonNull ConstraintLayout transferGreaterThan2Layout, @NonNull TextView transferNumber,
      @NonNull RecyclerView transferRecyclerView, @NonNull View view1) {
    this.rootView = rootView;
    this.endCity = endCity;
    this.endDate = endDate;
    this.endTime = endTime;
    this.flightIcon = flightIcon;
    this.flightInfo = flightInfo;
    this.goBackType = goBackType;
    this.moreTicket = moreTicket;
    this.realityCabin = realityCabin;
    this.startCity = startCity;
    this.startTime = startTime;
    this.sumTime = sumTime;
    this.transferGreaterThan2Layout = transferGreaterThan2Layout;
    this.transferNumber = transferNumber;
    this.transferRecyclerView = transferRecyclerView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationPlanInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationPlanInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout attributes be resolved
    // against parent's LayoutParams type without adding the view yet.
    View root = inflater.inflate(R.layout.item_internation_plan_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationPlanInLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // end_city is checked first. Reordering these blocks changes which ID is reported when
      // several are absent, but not whether bind fails.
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

      id = R.id.flight_info;
      TextView flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      id = R.id.go_back_type;
      TextView goBackType = ViewBindings.findChildViewById(rootView, id);
      if (goBackType == null) {
        break missingId;
      }

      id = R.id.more_ticket;
      TextView moreTicket = ViewBindings.findChildViewById(rootView, id);
      if (moreTicket == null) {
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

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sum_time;
      TextView sumTime = ViewBindings.findChildViewById(rootView, id);
      if (sumTime == null) {
        break missingId;
      }

      id = R.id.transferGreaterThan2Layout;
      // findChildViewById returns its generic type unchecked, so a view with this ID that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      ConstraintLayout transferGreaterThan2Layout = ViewBindings.findChildViewById(rootView, id);
      if (transferGreaterThan2Layout == null) {
        break missingId;
      }

      id = R.id.transfer_number;
      TextView transferNumber = ViewBindings.findChildViewById(rootView, id);
      if (transferNumber == null) {
        break missingId;
      }

      id = R.id.transfer_recycler_view;
      RecyclerView transferRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferRecyclerView == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying the divider ID satisfies this lookup.
      id = R.id.divider;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups pass. The root cast then requires the bound view
      // itself to be a ConstraintLayout.
      return new ItemInternationPlanInLayoutBinding((ConstraintLayout) rootView, endCity, endDate,
          endTime, flightIcon, flightInfo, goBackType, moreTicket, realityCabin, startCity,
          startTime, sumTime, transferGreaterThan2Layout, transferNumber, transferRecyclerView,
          view1);
    }
    // Example: with every child present except sum_time, the eleventh lookup breaks out with id
    // equal to R.id.sum_time, and the message ends with package:id/sum_time. The later transfer
    // and divider lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
