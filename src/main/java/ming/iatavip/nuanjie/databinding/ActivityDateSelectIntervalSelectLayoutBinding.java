/*
 * Binds the activity_date_select_interval_select_layout layout, whose root is a ConstraintLayout,
 * to typed fields. These include a CalendarView, two text views, a container, a plain view, and
 * the included week_layout, which is wrapped in its own LayoutWeekViewBinding. The inflate
 * overloads inflate the layout detached and hand the root to bind. bind resolves the ids in order
 * and stops at the first missing one with a NullPointerException naming it. The nested binding is
 * built only after its view has been found.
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

import com.jiangquan.calendar_view.widget.CalendarView;

import ming.iatavip.nuanjie.R;

public final class ActivityDateSelectIntervalSelectLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final CalendarView cvMultipleView;

  @NonNull
  public final TextView selectNumber;

  @NonNull
  public final View view1;

  /**
   * A nested binding, not a raw view, created from the view at week_layout so callers can reach
   * the included layout's children through it.
   */
  @NonNull
  public final LayoutWeekViewBinding weekLayout;

  private ActivityDateSelectIntervalSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView confirm,
      @NonNull CalendarView cvMultipleView, @NonNull TextView selectNumber, @NonNull View view1,
      @NonNull LayoutWeekViewBinding weekLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.cvMultipleView = cvMultipleView;
    this.selectNumber = selectNumber;
    this.view1 = view1;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSelectIntervalSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params for the root, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSelectIntervalSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root and not parent.
    // Attaching by hand below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_date_select_interval_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSelectIntervalSelectLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.cv_multiple_view;
      CalendarView cvMultipleView = ViewBindings.findChildViewById(rootView, id);
      if (cvMultipleView == null) {
        break missingId;
      }

      id = R.id.select_number;
      TextView selectNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectNumber == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.week_layout;
      // Held as a plain View because this step only checks that the view is present. Its children
      // are left to LayoutWeekViewBinding.
      View weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Anything it throws
      // passes out of this bind unchanged.
      LayoutWeekViewBinding binding_weekLayout = LayoutWeekViewBinding.bind(weekLayout);

      // All six lookups succeeded. The root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityDateSelectIntervalSelectLayoutBinding((ConstraintLayout) rootView,
          bottomLayout, confirm, cvMultipleView, selectNumber, view1, binding_weekLayout);
    }
    // id names the lookup that failed. For example, a missing select_number leaves id at
    // R.id.select_number, and the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
