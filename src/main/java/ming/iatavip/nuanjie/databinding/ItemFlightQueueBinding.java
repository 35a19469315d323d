/*
 * Gives typed, final references to the views of the R.layout.item_flight_queue layout, so callers
 * read fields instead of searching the tree. Either inflate overload builds the tree and passes
 * its root to bind. bind looks up six children by id and hands them, with the root, to the private
 * constructor. bind can also be called alone on a view inflated elsewhere.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemFlightQueueBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose LinearLayout return type narrows the ViewBinding
   * contract so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView acNameTv;

  @NonNull
  public final TextView edTimeTv;

  @NonNull
  public final TextView flightNumTv;

  @NonNull
  public final TextView flightStatusTv;

  @NonNull
  public final ImageView myFlightIv;

  @NonNull
  public final TextView seqNoTv;

  private ItemFlightQueueBinding(@NonNull LinearLayout rootView, @NonNull TextView acNameTv,
      @NonNull TextView edTimeTv, @NonNull TextView flightNumTv, @NonNull TextView flightStatusTv,
      @NonNull ImageView myFlightIv, @NonNull TextView seqNoTv) {
    this.rootView = rootView;
    this.acNameTv = acNameTv;
    this.edTimeTv = edTimeTv;
    this.flightNumTv = flightNumTv;
    this.flightStatusTv = flightStatusTv;
    this.myFlightIv = myFlightIv;
    this.seqNoTv = seqNoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent and bind gets the right view; the parent only supplies layout params. Passing
    // attachToParent as true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_flight_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightQueueBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that failed. If only
    // my_flight_iv is absent, the first four lookups pass and the message ends with that id's
    // resource name.
    missingId: {
      id = R.id.ac_name_tv;
      TextView acNameTv = ViewBindings.findChildViewById(rootView, id);
      if (acNameTv == null) {
        break missingId;
      }

      id = R.id.ed_time_tv;
      TextView edTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (edTimeTv == null) {
        break missingId;
      }

      id = R.id.flight_num_tv;
      TextView flightNumTv = ViewBindings.findChildViewById(rootView, id);
      if (flightNumTv == null) {
        break missingId;
      }

      id = R.id.flight_status_tv;
      TextView flightStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusTv == null) {
        break missingId;
      }

      id = R.id.my_flight_iv;
      ImageView myFlightIv = ViewBindings.findChildViewById(rootView, id);
      if (myFlightIv == null) {
        break missingId;
      }

      id = R.id.seq_no_tv;
      TextView seqNoTv = ViewBindings.findChildViewById(rootView, id);
      if (seqNoTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ItemFlightQueueBinding((LinearLayout) rootView, acNameTv, edTimeTv, flightNumTv,
          flightStatusTv, myFlightIv, seqNoTv);
    }
    // getResourceName gives the id's package:type/entry form, which is more readable in the
    // message than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
