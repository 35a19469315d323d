/*
 * Binds a CalendarView and an included week layout under a ConstraintLayout root, exposing the
 * latter as a nested LayoutWeekViewBinding. inflate builds the view tree and calls bind, which
 * finds the calendar first and then the included layout's root. It wraps that root with
 * LayoutWeekViewBinding.bind before constructing this binding. When either id is missing, bind
 * throws naming the first one absent.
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

import com.jiangquan.calendar_view.widget.CalendarView;

import ming.iatavip.nuanjie.R;

public final class ActivityRangeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView cvRangeCalendarView;

  /**
   * Holds a nested binding rather than a View; the included layout's root and children are reached
   * through this object.
   */
  @NonNull
  public final LayoutWeekViewBinding weekLayout;

  private ActivityRangeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView cvRangeCalendarView, @NonNull LayoutWeekViewBinding weekLayout) {
    this.rootView = rootView;
    this.cvRangeCalendarView = cvRangeCalendarView;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRangeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRangeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; false defers attachment to the explicit
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_range_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRangeSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when both views are missing the message names cv_range_calendar_view.
      id = R.id.cv_range_calendar_view;
      CalendarView cvRangeCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (cvRangeCalendarView == null) {
        break missingId;
      }

      id = R.id.week_layout;
      // Fetched as a plain View because it is the root of the included layout and is wrapped by
      // its own binding next.
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Runs only after week_layout was found, and any lookups inside the included layout happen
      // in LayoutWeekViewBinding.bind, outside the missingId block and its message.
      LayoutWeekViewBinding binding_weekLayout = LayoutWeekViewBinding.bind(weekLayout);

      return new ActivityRangeSelectLayoutBinding((ConstraintLayout) rootView, cvRangeCalendarView,
          binding_weekLayout);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
