/*
 * Collects typed references to seven child views of the activity_flight_list layout, whose root is
 * a LinearLayout. The inflate overloads build the view tree and pass it to bind. Bind looks up
 * each id in a fixed order and hands the results to the private constructor, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityFlightListBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout in bind; each public field below is set once by the
   * constructor and is never null after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tomorrowTv;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView yesterdayTv;

  private ActivityFlightListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarLayout, @NonNull TextView dateTv,
      @NonNull LinearLayout nullLayout, @NonNull RecyclerView rv, @NonNull TextView tomorrowTv,
      @NonNull TextView weekTv, @NonNull TextView yesterdayTv) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.dateTv = dateTv;
    this.nullLayout = nullLayout;
    this.rv = rv;
    this.tomorrowTv = tomorrowTv;
    this.weekTv = weekTv;
    this.yesterdayTv = yesterdayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root element have no container to
    // build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent while the
    // returned view stays the layout root. When attachToParent is true, parent must then be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any attaching has already happened, so a missing child makes bind throw with the root left
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFlightListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits through break on the first failed lookup, with id still set to that
    // lookup's id. For example, a missing null_layout leaves id equal to R.id.null_layout and
    // skips rv and the three lookups after it.
    missingId: {
      id = R.id.calendar_layout;
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.null_layout;
      LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tomorrow_tv;
      TextView tomorrowTv = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.yesterday_tv;
      TextView yesterdayTv = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ActivityFlightListBinding((LinearLayout) rootView, calendarLayout, dateTv,
          nullLayout, rv, tomorrowTv, weekTv, yesterdayTv);
    }
    // Converts the numeric id into its package:type/entry resource name, so the thrown message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
