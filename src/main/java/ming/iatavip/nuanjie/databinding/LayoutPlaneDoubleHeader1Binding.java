/*
 * Binds the first double header layout: a LinearLayout root with an ImageView, a RelativeLayout, a
 * My2RecyclerView and a TextView (startDayHeaderTv). Both inflate overloads end in bind, which
 * resolves the four children in declared order. It builds the binding only if all four exist, and
 * otherwise throws an error naming the first missing ID. LayoutPlaneDoubleHeader2Binding has the
 * same shape, with IDs ending in 2 and returnDayHeaderTv.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.My2RecyclerView;

public final class LayoutPlaneDoubleHeader1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarHeaderIv1;

  @NonNull
  public final RelativeLayout calendarHeaderLayout1;

  /**
   * Typed as the app's My2RecyclerView, so the view behind calendar_header_rv1 must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final My2RecyclerView calendarHeaderRv1;

  @NonNull
  public final TextView startDayHeaderTv;

  private LayoutPlaneDoubleHeader1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarHeaderIv1, @NonNull RelativeLayout calendarHeaderLayout1,
      @NonNull My2RecyclerView calendarHeaderRv1, @NonNull TextView startDayHeaderTv) {
    this.rootView = rootView;
    this.calendarHeaderIv1 = calendarHeaderIv1;
    this.calendarHeaderLayout1 = calendarHeaderLayout1;
    this.calendarHeaderRv1 = calendarHeaderRv1;
    this.startDayHeaderTv = startDayHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaneDoubleHeader1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaneDoubleHeader1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the separate addView keeps the return value as the
    // inflated root.
    View root = inflater.inflate(R.layout.layout_plane_double_header1, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaneDoubleHeader1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out keeps id at the failed lookup. For example, if calendar_header_rv1 is missing,
    // the ImageView and the RelativeLayout were found and start_day_header_tv is never looked up.
    missingId: {
      id = R.id.calendar_header_iv1;
      ImageView calendarHeaderIv1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderIv1 == null) {
        break missingId;
      }

      id = R.id.calendar_header_layout1;
      RelativeLayout calendarHeaderLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderLayout1 == null) {
        break missingId;
      }

      id = R.id.calendar_header_rv1;
      // The generic lookup result is cast to My2RecyclerView on assignment, so a plain
      // RecyclerView with this ID fails with ClassCastException and not with the missing-view
      // error.
      My2RecyclerView calendarHeaderRv1 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderRv1 == null) {
        break missingId;
      }

      id = R.id.start_day_header_tv;
      TextView startDayHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (startDayHeaderTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root class fails here even though all four
      // children were found.
      return new LayoutPlaneDoubleHeader1Binding((LinearLayout) rootView, calendarHeaderIv1,
          calendarHeaderLayout1, calendarHeaderRv1, startDayHeaderTv);
    }
    // Resolves the last attempted id to its full resource name, so the message ends in, for
    // example, id/calendar_header_rv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
