/*
 * Binds item_supplement_month_view, whose root view is a SupplementMonthView; bind performs no
 * child search, so rootView and itemMonthView both point at the one inflated view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.calendar.SupplementMonthView;

public final class ItemSupplementMonthViewBinding implements ViewBinding {
  @NonNull
  private final SupplementMonthView rootView;

  @NonNull
  public final SupplementMonthView itemMonthView;

  private ItemSupplementMonthViewBinding(@NonNull SupplementMonthView rootView,
      @NonNull SupplementMonthView itemMonthView) {
    this.rootView = rootView;
    this.itemMonthView = itemMonthView;
  }

  @Override
  @NonNull
  public SupplementMonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupplementMonthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupplementMonthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supplement_month_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupplementMonthViewBinding bind(@NonNull View rootView) {
    // The explicit null check gives the exception the message "rootView" instead of letting the
    // code fail later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    SupplementMonthView itemMonthView = (SupplementMonthView) rootView;

    return new ItemSupplementMonthViewBinding((SupplementMonthView) rootView, itemMonthView);
  }
}
