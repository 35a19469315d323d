/*
 * Holds typed references to the views of the item_flight_follow resource, whose root is a
 * LinearLayout. Either inflate overload creates that root and passes it to bind, which looks up
 * ten child IDs in order and builds the binding through the private constructor. If any ID is
 * absent, bind throws a NullPointerException naming that resource instead of returning a binding
 * with null fields.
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

/**
 * getRoot exposes the private LinearLayout; the children are public final fields fixed at
 * construction.
 */
public final class ItemFlightFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aDateTv;

  @NonNull
  public final TextView aPortTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final TextView airlineNameTv;

  @NonNull
  public final TextView dDateTv;

  @NonNull
  public final TextView dPortTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView flightNumTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView noFollowTv;

  private ItemFlightFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView aDateTv,
      @NonNull TextView aPortTv, @NonNull TextView aTimeTv, @NonNull TextView airlineNameTv,
      @NonNull TextView dDateTv, @NonNull TextView dPortTv, @NonNull TextView dTimeTv,
      @NonNull TextView flightNumTv, @NonNull ImageView logoIv, @NonNull TextView noFollowTv) {
    this.rootView = rootView;
    this.aDateTv = aDateTv;
    this.aPortTv = aPortTv;
    this.aTimeTv = aTimeTv;
    this.airlineNameTv = airlineNameTv;
    this.dDateTv = dDateTv;
    this.dPortTv = dPortTv;
    this.dTimeTv = dTimeTv;
    this.flightNumTv = flightNumTv;
    this.logoIv = logoIv;
    this.noFollowTv = noFollowTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemFlightFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed to the inflater, so it returns the inflated LinearLayout rather than
    // the parent, while parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_flight_follow, parent, false);
    if (attachToParent) {
      // Added before bind runs, so a bind failure still leaves the view inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightFollowBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it names the first missing view.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path
    // below.
    missingId: {
      id = R.id.aDateTv;
      TextView aDateTv = ViewBindings.findChildViewById(rootView, R.id.aDateTv);
      if (aDateTv == null) {
        break missingId;
      }

      id = R.id.aPortTv;
      TextView aPortTv = ViewBindings.findChildViewById(rootView, R.id.aPortTv);
      if (aPortTv == null) {
        break missingId;
      }

      id = R.id.aTimeTv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, R.id.aTimeTv);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.airlineNameTv;
      TextView airlineNameTv = ViewBindings.findChildViewById(rootView, R.id.airlineNameTv);
      if (airlineNameTv == null) {
        break missingId;
      }

      id = R.id.dDateTv;
      TextView dDateTv = ViewBindings.findChildViewById(rootView, R.id.dDateTv);
      if (dDateTv == null) {
        break missingId;
      }

      id = R.id.dPortTv;
      TextView dPortTv = ViewBindings.findChildViewById(rootView, R.id.dPortTv);
      if (dPortTv == null) {
        break missingId;
      }

      id = R.id.dTimeTv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, R.id.dTimeTv);
      if (dTimeTv == null) {
        break missingId;
      }

      id = R.id.flightNumTv;
      TextView flightNumTv = ViewBindings.findChildViewById(rootView, R.id.flightNumTv);
      if (flightNumTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, R.id.logoIv);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.noFollowTv;
      TextView noFollowTv = ViewBindings.findChildViewById(rootView, R.id.noFollowTv);
      if (noFollowTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemFlightFollowBinding((LinearLayout) rootView, aDateTv, aPortTv, aTimeTv,
          airlineNameTv, dDateTv, dPortTv, dTimeTv, flightNumTv, logoIv, noFollowTv);
    }
    // Resolves the ID to its full resource name. If noFollowTv is the first one absent, id was set
    // to R.id.noFollowTv just before the break, and the message ends in id/noFollowTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
