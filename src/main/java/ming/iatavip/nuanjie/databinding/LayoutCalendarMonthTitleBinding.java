/*
 * Wraps layout_calendar_month_title, a LinearLayout root with one text view, tvMonthTitle. inflate
 * creates the view and passes it to bind. bind requires tv_month_title to be present and otherwise
 * throws a NullPointerException naming that id. Callers then set the title through the field.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class LayoutCalendarMonthTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthTitle;

  /**
   * Only bind calls this, after confirming tvMonthTitle is non-null.
   */
  private LayoutCalendarMonthTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarMonthTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarMonthTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only supplies layout params. A true attachToParent then
    // adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar_month_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarMonthTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_month_title;
      TextView tvMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTitle == null) {
        break missingId;
      }

      // Unlike its neighbours, this layout's root must be a LinearLayout. Any other root type
      // causes a ClassCastException here.
      return new LayoutCalendarMonthTitleBinding((LinearLayout) rootView, tvMonthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
