/*
 * Wraps the item_subsidy_month_view layout, whose root is itself a SubsidyMonthView, so no child
 * lookups are needed: inflate builds the view and hands it to bind, which casts the root and
 * stores it twice.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.calendar.SubsidyMonthView;

public final class ItemSubsidyMonthViewBinding implements ViewBinding {
  @NonNull
  private final SubsidyMonthView rootView;

  @NonNull
  public final SubsidyMonthView itemMonthView;

  private ItemSubsidyMonthViewBinding(@NonNull SubsidyMonthView rootView,
      @NonNull SubsidyMonthView itemMonthView) {
    this.rootView = rootView;
    this.itemMonthView = itemMonthView;
  }

  @Override
  @NonNull
  public SubsidyMonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subsidy_month_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyMonthViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a SubsidyMonthView.
    SubsidyMonthView itemMonthView = (SubsidyMonthView) rootView;

    return new ItemSubsidyMonthViewBinding((SubsidyMonthView) rootView, itemMonthView);
  }
}
