/*
 * Holds typed references to the views of the item_flight_order resource, rooted at a CardView,
 * including a nested RecyclerView. An inflate overload creates the root and passes it to bind,
 * which looks up eleven child IDs in order and hands them to the private constructor. The first ID
 * that is not found ends binding with a NullPointerException naming it, so a returned binding
 * never has a null field.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * Exposes the private CardView through getRoot; every child reference is final and set once in the
 * constructor.
 */
public final class ItemFlightOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView changing;

  @NonNull
  public final TextView examine;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView passenger;

  @NonNull
  public final TextView personal;

  @NonNull
  public final TextView price;

  /**
   * bind does no more than find this RecyclerView, so it has no adapter or layout manager from
   * this class; the caller must set both before it shows any rows.
   */
  @NonNull
  public final RecyclerView segmentRv;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  private ItemFlightOrderBinding(@NonNull CardView rootView, @NonNull TextView changing,
      @NonNull TextView examine, @NonNull View line1, @NonNull View line2,
      @NonNull TextView orderPerson, @NonNull TextView passenger, @NonNull TextView personal,
      @NonNull TextView price, @NonNull RecyclerView segmentRv, @NonNull TextView status,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.changing = changing;
    this.examine = examine;
    this.line1 = line1;
    this.line2 = line2;
    this.orderPerson = orderPerson;
    this.passenger = passenger;
    this.personal = personal;
    this.price = price;
    this.segmentRv = segmentRv;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ItemFlightOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CardView itself rather than the parent; parent is
    // still passed so the root's layout_ attributes yield the matching layout params.
    View root = inflater.inflate(R.layout.item_flight_order, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the inflated view, and it stays attached even if bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightOrderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so on a break it holds the ID that failed.
    int id;
    // A break anywhere in this block skips the return and reaches the error path after it.
    missingId: {
      id = R.id.changing;
      TextView changing = ViewBindings.findChildViewById(rootView, R.id.changing);
      if (changing == null) {
        break missingId;
      }

      id = R.id.examine;
      TextView examine = ViewBindings.findChildViewById(rootView, R.id.examine);
      if (examine == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.orderPerson;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, R.id.orderPerson);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.passenger;
      TextView passenger = ViewBindings.findChildViewById(rootView, R.id.passenger);
      if (passenger == null) {
        break missingId;
      }

      id = R.id.personal;
      TextView personal = ViewBindings.findChildViewById(rootView, R.id.personal);
      if (personal == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      id = R.id.segmentRv;
      RecyclerView segmentRv = ViewBindings.findChildViewById(rootView, R.id.segmentRv);
      if (segmentRv == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemFlightOrderBinding((CardView) rootView, changing, examine, line1, line2,
          orderPerson, passenger, personal, price, segmentRv, status, time);
    }
    // Reports the first missing ID in lookup order as its full resource name; for example, if only
    // time is absent, the message ends in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
