/*
 * Wraps the week view layout, whose root is a WeekView from the com.jiangquan.calendar_view
 * library; no child fields are declared. inflate creates the view and bind checks it and wraps it.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jiangquan.calendar_view.widget.WeekView;

import ming.iatavip.nuanjie.R;

public final class LayoutWeekViewBinding implements ViewBinding {
  @NonNull
  private final WeekView rootView;

  private LayoutWeekViewBinding(@NonNull WeekView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WeekView getRoot() {
    // Returns WeekView rather than View, so callers can use WeekView methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static LayoutWeekViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_week_view, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekViewBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a WeekView or a subclass, or this cast throws ClassCastException.
    return new LayoutWeekViewBinding((WeekView) rootView);
  }
}
