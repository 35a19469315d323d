/*
 * Gives typed access to the item_calendar_plane_list layout. bind finds the day_tv and week_tv
 * text views, plus an EasyLinearLayout and an EasyView from the easyview library, under a
 * RelativeLayout root. inflate builds that tree before calling bind.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyLinearLayout;
import com.github.easyview.EasyView;

import ming.iatavip.nuanjie.R;

public final class ItemCalendarPlaneListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final EasyLinearLayout layout;

  @NonNull
  public final EasyView line;

  @NonNull
  public final TextView weekTv;

  private ItemCalendarPlaneListBinding(@NonNull RelativeLayout rootView, @NonNull TextView dayTv,
      @NonNull EasyLinearLayout layout, @NonNull EasyView line, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.dayTv = dayTv;
    this.layout = layout;
    this.line = line;
    this.weekTv = weekTv;
  }

  /**
   * Typed as RelativeLayout to match the cast in bind, so callers get that class without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarPlaneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarPlaneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar_plane_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarPlaneListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      // This id comes from the easyview library's R class rather than the app's. The lookup still
      // matches on the integer id alone.
      id = com.github.easyview.R.id.layout;
      EasyLinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as EasyView. A line view of an unrelated class would throw ClassCastException on
      // this assignment instead of reaching the missing-view error.
      EasyView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout. Any other root class throws
      // ClassCastException here, even after all four children were found.
      return new ItemCalendarPlaneListBinding((RelativeLayout) rootView, dayTv, layout, line,
          weekTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
