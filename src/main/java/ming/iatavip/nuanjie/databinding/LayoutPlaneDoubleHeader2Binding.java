/*
 * Binds the second double header layout: a LinearLayout root with an ImageView, a RelativeLayout,
 * a My2RecyclerView and a TextView (returnDayHeaderTv). inflate always defers to bind, which finds
 * the four children in declared order and builds the object only if each one exists. It has the
 * same shape as LayoutPlaneDoubleHeader1Binding, with IDs ending in 2 and return_day_header_tv in
 * place of start_day_header_tv.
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

public final class LayoutPlaneDoubleHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendarHeaderIv2;

  @NonNull
  public final RelativeLayout calendarHeaderLayout2;

  /**
   * The lookup assigns into My2RecyclerView, so the calendar_header_rv2 view must be that class or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final My2RecyclerView calendarHeaderRv2;

  @NonNull
  public final TextView returnDayHeaderTv;

  private LayoutPlaneDoubleHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendarHeaderIv2, @NonNull RelativeLayout calendarHeaderLayout2,
      @NonNull My2RecyclerView calendarHeaderRv2, @NonNull TextView returnDayHeaderTv) {
    this.rootView = rootView;
    this.calendarHeaderIv2 = calendarHeaderIv2;
    this.calendarHeaderLayout2 = calendarHeaderLayout2;
    this.calendarHeaderRv2 = calendarHeaderRv2;
    this.returnDayHeaderTv = returnDayHeaderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaneDoubleHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaneDoubleHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so the binding wraps the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_plane_double_header2, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaneDoubleHeader2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a miss, id still holds that lookup. For example, if return_day_header_tv is absent, the
    // first three children were found and the error names id/return_day_header_tv.
    missingId: {
      id = R.id.calendar_header_iv2;
      ImageView calendarHeaderIv2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderIv2 == null) {
        break missingId;
      }

      id = R.id.calendar_header_layout2;
      RelativeLayout calendarHeaderLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderLayout2 == null) {
        break missingId;
      }

      id = R.id.calendar_header_rv2;
      // A view with this ID whose class is not My2RecyclerView throws ClassCastException on
      // assignment and does not reach the break.
      My2RecyclerView calendarHeaderRv2 = ViewBindings.findChildViewById(rootView, id);
      if (calendarHeaderRv2 == null) {
        break missingId;
      }

      id = R.id.return_day_header_tv;
      TextView returnDayHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (returnDayHeaderTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException here,
      // after every child lookup has passed.
      return new LayoutPlaneDoubleHeader2Binding((LinearLayout) rootView, calendarHeaderIv2,
          calendarHeaderLayout2, calendarHeaderRv2, returnDayHeaderTv);
    }
    // getResourceName turns the failed id into a full name ending in id/ plus the entry name,
    // which then goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
