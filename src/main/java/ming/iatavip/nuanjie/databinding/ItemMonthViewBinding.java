/*
 * Wraps the item_month_view layout, whose root is itself a MonthView, so there are no children to
 * look up. bind only checks the view for null and casts it, and both rootView and itemMonthView
 * end up referring to the same MonthView.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.calendar.MonthView;

public final class ItemMonthViewBinding implements ViewBinding {
  @NonNull
  private final MonthView rootView;

  @NonNull
  public final MonthView itemMonthView;

  private ItemMonthViewBinding(@NonNull MonthView rootView, @NonNull MonthView itemMonthView) {
    this.rootView = rootView;
    this.itemMonthView = itemMonthView;
  }

  @Override
  @NonNull
  public MonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthViewBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no lookup runs before the cast; a null argument throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    MonthView itemMonthView = (MonthView) rootView;

    return new ItemMonthViewBinding((MonthView) rootView, itemMonthView);
  }
}
