/*
 * Holds typed references to the views of the item_flight_order_segment resource, rooted at a
 * ConstraintLayout. An inflate overload creates the root and passes it to bind, which looks up six
 * child IDs in order and builds the binding, or throws a NullPointerException naming the first ID
 * it cannot find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemFlightOrderSegmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cabin;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView info;

  /**
   * Declared as a plain View, not a TextView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View textView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView txt;

  private ItemFlightOrderSegmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cabin,
      @NonNull TextView city, @NonNull TextView info, @NonNull View textView,
      @NonNull TextView time, @NonNull TextView txt) {
    this.rootView = rootView;
    this.cabin = cabin;
    this.city = city;
    this.info = info;
    this.textView = textView;
    this.time = time;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightOrderSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemFlightOrderSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the ConstraintLayout itself, while parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.item_flight_order_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightOrderSegmentBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cabin;
      TextView cabin = ViewBindings.findChildViewById(rootView, R.id.cabin);
      if (cabin == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, R.id.city);
      if (city == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        break missingId;
      }

      id = R.id.textView;
      View textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, R.id.txt);
      if (txt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemFlightOrderSegmentBinding((ConstraintLayout) rootView, cabin, city, info,
          textView, time, txt);
    }
    // For example, if txt is the only child absent, id was set to R.id.txt just before the break,
    // and the message ends in id/txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
