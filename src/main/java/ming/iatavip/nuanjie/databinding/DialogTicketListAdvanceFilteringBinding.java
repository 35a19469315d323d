/*
 * Wraps an inflated dialog_ticket_list_advance_filtering layout and exposes ten of its child views
 * as final fields, so callers reach them without their own findViewById calls. Both inflate
 * overloads end in bind. bind looks up every required id under the root in a fixed order, then
 * either builds the binding through the private constructor or throws on the first id it cannot
 * find. The instance keeps no state beyond these references, which are set once at construction,
 * and getRoot hands back the same LinearLayout that bind received.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

public final class DialogTicketListAdvanceFilteringBinding implements ViewBinding {
  /**
   * Root view given to bind, kept private and returned by getRoot; bind casts it, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxRecyclerView dialogTicketListAdvanceFilteringArriveStationRecycle;

  @NonNull
  public final MaxRecyclerView dialogTicketListAdvanceFilteringDepartureStationRecycle;

  @NonNull
  public final MaxRecyclerView dialogTicketListAdvanceFilteringDepartureTimeRecycle;

  @NonNull
  public final TextView dialogTicketListAdvanceFilteringIndenty;

  @NonNull
  public final MaxRecyclerView dialogTicketListAdvanceFilteringSeatTypeRecycle;

  @NonNull
  public final TextView dialogTicketListAdvanceFilteringStandardOnly;

  @NonNull
  public final TextView dialogTicketListAdvanceFilteringTicketsOnly;

  @NonNull
  public final TextView dialogTicketListAdvanceFilteringTitleCancle;

  @NonNull
  public final TextView dialogTicketListAdvanceFilteringTitleDetermine;

  @NonNull
  public final MaxRecyclerView dialogTicketListAdvanceFilteringTrainTypeRecycle;

  private DialogTicketListAdvanceFilteringBinding(@NonNull LinearLayout rootView,
      @NonNull MaxRecyclerView dialogTicketListAdvanceFilteringArriveStationRecycle,
      @NonNull MaxRecyclerView dialogTicketListAdvanceFilteringDepartureStationRecycle,
      @NonNull MaxRecyclerView dialogTicketListAdvanceFilteringDepartureTimeRecycle,
      @NonNull TextView dialogTicketListAdvanceFilteringIndenty,
      @NonNull MaxRecyclerView dialogTicketListAdvanceFilteringSeatTypeRecycle,
      @NonNull TextView dialogTicketListAdvanceFilteringStandardOnly,
      @NonNull TextView dialogTicketListAdvanceFilteringTicketsOnly,
      @NonNull TextView dialogTicketListAdvanceFilteringTitleCancle,
      @NonNull TextView dialogTicketListAdvanceFilteringTitleDetermine,
      @NonNull MaxRecyclerView dialogTicketListAdvanceFilteringTrainTypeRecycle) {
    this.rootView = rootView;
    this.dialogTicketListAdvanceFilteringArriveStationRecycle = dialogTicketListAdvanceFilteringArriveStationRecycle;
    this.dialogTicketListAdvanceFilteringDepartureStationRecycle = dialogTicketListAdvanceFilteringDepartureStationRecycle;
    this.dialogTicketListAdvanceFilteringDepartureTimeRecycle = dialogTicketListAdvanceFilteringDepartureTimeRecycle;
    this.dialogTicketListAdvanceFilteringIndenty = dialogTicketListAdvanceFilteringIndenty;
    this.dialogTicketListAdvanceFilteringSeatTypeRecycle = dialogTicketListAdvanceFilteringSeatTypeRecycle;
    this.dialogTicketListAdvanceFilteringStandardOnly = dialogTicketListAdvanceFilteringStandardOnly;
    this.dialogTicketListAdvanceFilteringTicketsOnly = dialogTicketListAdvanceFilteringTicketsOnly;
    this.dialogTicketListAdvanceFilteringTitleCancle = dialogTicketListAdvanceFilteringTitleCancle;
    this.dialogTicketListAdvanceFilteringTitleDetermine = dialogTicketListAdvanceFilteringTitleDetermine;
    this.dialogTicketListAdvanceFilteringTrainTypeRecycle = dialogTicketListAdvanceFilteringTrainTypeRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTicketListAdvanceFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, so the root gets no LayoutParams from a parent and is not attached to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTicketListAdvanceFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent; a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_ticket_list_advance_filtering, parent, false);
    // Attaching here rather than through the inflater means a true attachToParent needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogTicketListAdvanceFilteringBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // id always holds the resource looked up last, so after a break it names the view that was not
    // found; lookups stop at the first miss and never report more than one id.
    missingId: {
      id = R.id.dialog_ticket_list_advance_filtering_arrive_station_recycle;
      // findChildViewById searches below rootView and returns null when nothing there has the id;
      // its generic result is cast to the variable's type, so a view of another class throws
      // ClassCastException instead of taking the missing-view path.
      MaxRecyclerView dialogTicketListAdvanceFilteringArriveStationRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketListAdvanceFilteringArriveStationRecycle == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_list_advance_filtering_departure_station_recycle;
      MaxRecyclerView dialogTicketListAdvanceFilteringDepartureStationRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketListAdvanceFilteringDepartureStationRecycle == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_list_advance_filtering_departure_time_recycle;
      MaxRecyclerView dialogTicketListAdvanceFilteringDepartureTimeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketListAdvanceFilteringDepartureTimeRecycle == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_list_advance_filtering_indenty;
      TextView dialogTicketListAdvanceFilteringIndenty = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketListAdvanceFilteringIndenty == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_list_advance_filtering_seat_type_recycle;
      MaxRecyclerView dialogTicketListAdvanceFilteringSeatTypeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketListAdvanceFilteringSeatTypeRecycle == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_list_advance_filtering_standard_only;
      TextView dialogTicketListAdvanceFilteringStandardOnly = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketListAdvanceFilteringStandardOnly == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_list_advance_filtering_tickets_only;
      TextView dialogTicketListAdvanceFilteringTicketsOnly = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketListAdvanceFilteringTicketsOnly == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_list_advance_filtering_title_cancle;
      TextView dialogTicketListAdvanceFilteringTitleCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketListAdvanceFilteringTitleCancle == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_list_advance_filtering_title_determine;
      TextView dialogTicketListAdvanceFilteringTitleDetermine = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketListAdvanceFilteringTitleDetermine == null) {
        break missingId;
      }

      id = R.id.dialog_ticket_list_advance_filtering_train_type_recycle;
      MaxRecyclerView dialogTicketListAdvanceFilteringTrainTypeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTicketListAdvanceFilteringTrainTypeRecycle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a layout whose root is not a LinearLayout would
      // throw ClassCastException at this cast.
      return new DialogTicketListAdvanceFilteringBinding((LinearLayout) rootView,
          dialogTicketListAdvanceFilteringArriveStationRecycle,
          dialogTicketListAdvanceFilteringDepartureStationRecycle,
          dialogTicketListAdvanceFilteringDepartureTimeRecycle, dialogTicketListAdvanceFilteringIndenty,
          dialogTicketListAdvanceFilteringSeatTypeRecycle, dialogTicketListAdvanceFilteringStandardOnly,
          dialogTicketListAdvanceFilteringTicketsOnly, dialogTicketListAdvanceFilteringTitleCancle,
          dialogTicketListAdvanceFilteringTitleDetermine, dialogTicketListAdvanceFilteringTrainTypeRecycle);
    }
    // Example: if the arrive-station recycler is found but the departure-station one is not, id
    // still holds dialog_ticket_list_advance_filtering_departure_station_recycle, and
    // getResourceName turns it into the package:id/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
