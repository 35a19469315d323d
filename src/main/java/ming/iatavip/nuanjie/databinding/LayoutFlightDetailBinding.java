/*
 * Wraps layout_flight_detail, a ConstraintLayout root holding one RecyclerView, flightRv. inflate
 * builds the view tree and hands it to bind, which fails with a NullPointerException naming
 * flight_rv if the list is absent. The binding only holds the reference: it sets no adapter, so
 * callers must supply one before any rows appear.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class LayoutFlightDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter is set here. Until a caller sets one, the RecyclerView shows no rows.
   */
  @NonNull
  public final RecyclerView flightRv;

  private LayoutFlightDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView flightRv) {
    this.rootView = rootView;
    this.flightRv = flightRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point. When attachToParent is
    // true, the root is added explicitly below, which requires that parent to be non-null.
    View root = inflater.inflate(R.layout.layout_flight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlightDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      // Reached only after flight_rv was found. The cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutFlightDetailBinding((ConstraintLayout) rootView, flightRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
