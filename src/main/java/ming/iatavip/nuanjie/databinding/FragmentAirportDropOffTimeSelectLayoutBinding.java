/*
 * Holds typed references to the views of the airport drop-off time picker: three WheelView wheels
 * for date, hour and minute, the location_time and time texts, a close icon and a confirm label,
 * all under a ConstraintLayout root. An instance comes from inflate, which builds the view tree
 * and passes it to bind, or from bind on a tree the caller already has. bind resolves each view by
 * id beneath the root and throws a NullPointerException naming the first id it cannot find. The
 * private constructor runs only after every lookup succeeds, so every field of a built instance is
 * non-null.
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

import com.jiangquan.pickerview.lib.WheelView;

import ming.iatavip.nuanjie.R;

public final class FragmentAirportDropOffTimeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView dateView;

  @NonNull
  public final WheelView hourView;

  @NonNull
  public final TextView locationTime;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final WheelView minuteView;

  @NonNull
  public final TextView time;

  private FragmentAirportDropOffTimeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView close,
      @NonNull TextView confirm, @NonNull WheelView dateView, @NonNull WheelView hourView,
      @NonNull TextView locationTime, @NonNull ConstraintLayout mainLayout,
      @NonNull WheelView minuteView, @NonNull TextView time) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.confirm = confirm;
    this.dateView = dateView;
    this.hourView = hourView;
    this.locationTime = locationTime;
    this.mainLayout = mainLayout;
    this.minuteView = minuteView;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportDropOffTimeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportDropOffTimeSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so a true attachToParent with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_airport_drop_off_time_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportDropOffTimeSelectLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup assigns id before it searches, so leaving this block keeps id at the view that
    // was missing. For example, if bottom_layout and close are found but confirm is not, the
    // exception names the confirm id, in the form package:id/confirm.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.date_view;
      WheelView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.hour_view;
      WheelView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.location_time;
      TextView locationTime = ViewBindings.findChildViewById(rootView, id);
      if (locationTime == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minute_view;
      WheelView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentAirportDropOffTimeSelectLayoutBinding((ConstraintLayout) rootView,
          bottomLayout, close, confirm, dateView, hourView, locationTime, mainLayout, minuteView,
          time);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
