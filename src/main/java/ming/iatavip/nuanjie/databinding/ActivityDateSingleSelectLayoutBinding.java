/*
 * Binds the activity_date_single_select_layout layout to two typed members: a CalendarView and a
 * nested LayoutWeekViewBinding built from the included week_layout view. inflate creates the
 * layout detached, adds it to a parent only on request, and then calls bind. bind checks both ids
 * in order before it constructs the holder.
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

public final class ActivityDateSingleSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView cvMultipleView;

  /**
   * A nested binding made from the view at week_layout, so the included layout's children are
   * reached through it rather than through this class.
   */
  @NonNull
  public final LayoutWeekViewBinding weekLayout;

  private ActivityDateSingleSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView cvMultipleView, @NonNull LayoutWeekViewBinding weekLayout) {
    this.rootView = rootView;
    this.cvMultipleView = cvMultipleView;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSingleSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns this layout's root. If attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_date_single_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSingleSelectLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.cv_multiple_view;
      CalendarView cvMultipleView = ViewBindings.findChildViewById(rootView, id);
      if (cvMultipleView == null) {
        break missingId;
      }

      id = R.id.week_layout;
      // Only presence is checked at this level. The view is then handed to the nested binding's
      // bind.
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Created only after week_layout has been found, so the nested bind always receives a view.
      // Its own failures pass out of this method unchanged.
      LayoutWeekViewBinding binding_weekLayout = LayoutWeekViewBinding.bind(weekLayout);

      return new ActivityDateSingleSelectLayoutBinding((ConstraintLayout) rootView, cvMultipleView,
          binding_weekLayout);
    }
    // If cv_multiple_view is absent, id is still R.id.cv_multiple_view and week_layout is never
    // looked up. The message names whichever id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
