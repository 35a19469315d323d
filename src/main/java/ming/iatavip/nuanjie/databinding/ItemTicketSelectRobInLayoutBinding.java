/*
 * Binds the item_ticket_select_rob_in_layout row, a ConstraintLayout root with two TextViews and
 * an ImageView, to final fields. Both inflate overloads end in bind. bind looks up the three ids
 * in order and either returns a binding with all of them or throws a NullPointerException naming
 * the first missing id.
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

public final class ItemTicketSelectRobInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView maxSeatPrice;

  @NonNull
  public final TextView seatName;

  @NonNull
  public final ImageView selectImage;

  private ItemTicketSelectRobInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maxSeatPrice, @NonNull TextView seatName, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.maxSeatPrice = maxSeatPrice;
    this.seatName = seatName;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSelectRobInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSelectRobInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. The addView below performs
    // the attach only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_select_rob_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSelectRobInLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. If seat_name is absent, the break leaves id as seat_name, and the
    // message names it even when select_image is present.
    missingId: {
      id = R.id.max_seat_price;
      TextView maxSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (maxSeatPrice == null) {
        break missingId;
      }

      id = R.id.seat_name;
      TextView seatName = ViewBindings.findChildViewById(rootView, id);
      if (seatName == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemTicketSelectRobInLayoutBinding((ConstraintLayout) rootView, maxSeatPrice,
          seatName, selectImage);
    }
    // Converts the numeric id into its package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
