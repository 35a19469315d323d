/*
 * Binds the fragment_flight_notices layout, a ConstraintLayout root holding a single ViewPager2,
 * to a typed object. inflate creates the tree and passes its root to bind, which finds the pager
 * by id or throws, naming that id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ming.iatavip.nuanjie.R;

public final class FragmentFlightNoticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPagerFlight;

  /**
   * Private, so bind is the only place instances are made.
   */
  private FragmentFlightNoticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPagerFlight) {
    this.rootView = rootView;
    this.viewPagerFlight = viewPagerFlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the ConstraintLayout itself, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_flight_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightNoticesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only one lookup runs, so a failure always names view_pager_flight.
    missingId: {
      id = R.id.view_pager_flight;
      ViewPager2 viewPagerFlight = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFlight == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentFlightNoticesBinding((ConstraintLayout) rootView, viewPagerFlight);
    }
    // getResourceName turns the stored id back into its name of the form
    // package:id/view_pager_flight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
