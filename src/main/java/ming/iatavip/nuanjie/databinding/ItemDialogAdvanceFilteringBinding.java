/*
 * Binds the item_dialog_advance_filtering layout, a LinearLayout root that must contain one
 * TextView under item_dialog_ticket_list_advance_filtering_seat_type. inflate creates the view and
 * passes it to bind, which looks up that child and either builds the binding or throws a
 * NullPointerException naming the missing id.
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

public final class ItemDialogAdvanceFilteringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDialogTicketListAdvanceFilteringSeatType;

  private ItemDialogAdvanceFilteringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDialogTicketListAdvanceFilteringSeatType) {
    this.rootView = rootView;
    this.itemDialogTicketListAdvanceFilteringSeatType = itemDialogTicketListAdvanceFilteringSeatType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAdvanceFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogAdvanceFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned, then adds it to parent only on
    // request. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_advance_filtering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAdvanceFilteringBinding bind(@NonNull View rootView) {
    // A null result means the id is absent beneath rootView; that is the only failure this bind
    // checks before the cast.
    TextView itemDialogTicketListAdvanceFilteringSeatType = ViewBindings.findChildViewById(rootView, R.id.item_dialog_ticket_list_advance_filtering_seat_type);
    if (itemDialogTicketListAdvanceFilteringSeatType == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.item_dialog_ticket_list_advance_filtering_seat_type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The LinearLayout cast runs after the lookup, so a root of another class fails here with
    // ClassCastException.
    return new ItemDialogAdvanceFilteringBinding((LinearLayout) rootView,
        itemDialogTicketListAdvanceFilteringSeatType);
  }
}
