/*
 * Binds item_ticket_list_date, a LinearLayout whose bound children are two TextViews, for the date
 * name and the date time, and an EasyLinearLayout from com.github.easyview. inflate builds the
 * layout and may attach it to a parent before calling bind. bind resolves the three children by id
 * and either returns the binding or throws with the resource name of the first missing one.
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

import com.github.easyview.EasyLinearLayout;

import ming.iatavip.nuanjie.R;

public final class ItemTicketListDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateName;

  @NonNull
  public final TextView dateTime;

  /**
   * Must be an EasyLinearLayout or a subclass; a different view type with this id makes the lookup
   * in bind throw ClassCastException.
   */
  @NonNull
  public final EasyLinearLayout itemTicketDate;

  private ItemTicketListDateBinding(@NonNull LinearLayout rootView, @NonNull TextView dateName,
      @NonNull TextView dateTime, @NonNull EasyLinearLayout itemTicketDate) {
    this.rootView = rootView;
    this.dateName = dateName;
    this.dateTime = dateTime;
    this.itemTicketDate = itemTicketDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketListDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketListDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since addView is called on the
    // parent otherwise.
    View root = inflater.inflate(R.layout.item_ticket_list_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketListDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If date_name is found but date_time is missing, id is R.id.date_time when the block is left,
    // so the message names date_time and item_ticket_date is never searched.
    missingId: {
      id = R.id.date_name;
      TextView dateName = ViewBindings.findChildViewById(rootView, id);
      if (dateName == null) {
        break missingId;
      }

      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.item_ticket_date;
      EasyLinearLayout itemTicketDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTicketListDateBinding((LinearLayout) rootView, dateName, dateTime,
          itemTicketDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
