/*
 * Binds item_ticket_change_travelers, a LinearLayout row with three TextViews for the money, the
 * train message and the user name. inflate builds the row and, if asked, adds it to the parent
 * before passing it to bind. bind resolves the three children by id and returns the binding only
 * when all three exist; otherwise it throws with the resource name of the missing id.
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

public final class ItemTicketChangeTravelersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ticketChangeMoney;

  @NonNull
  public final TextView ticketChangeTrainMsg;

  @NonNull
  public final TextView ticketChangeUsername;

  private ItemTicketChangeTravelersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ticketChangeMoney, @NonNull TextView ticketChangeTrainMsg,
      @NonNull TextView ticketChangeUsername) {
    this.rootView = rootView;
    this.ticketChangeMoney = ticketChangeMoney;
    this.ticketChangeTrainMsg = ticketChangeTrainMsg;
    this.ticketChangeUsername = ticketChangeUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketChangeTravelersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the view stays detached and is built without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketChangeTravelersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at the addView call
    // below.
    View root = inflater.inflate(R.layout.item_ticket_change_travelers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketChangeTravelersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is money, then train message, then user name, and the first null ends the search.
    // So with money present and train message absent, the error names ticket_change_train_msg even
    // if user name is also absent.
    missingId: {
      id = R.id.ticket_change_money;
      TextView ticketChangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeMoney == null) {
        break missingId;
      }

      id = R.id.ticket_change_train_msg;
      TextView ticketChangeTrainMsg = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeTrainMsg == null) {
        break missingId;
      }

      id = R.id.ticket_change_username;
      TextView ticketChangeUsername = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangeUsername == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTicketChangeTravelersBinding((LinearLayout) rootView, ticketChangeMoney,
          ticketChangeTrainMsg, ticketChangeUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
