/*
 * Binds an airport date-select layout to typed fields. Its ConstraintLayout root holds two nested
 * ConstraintLayouts, a close ImageView, a confirm TextView, two further TextViews and a WheelView
 * from the pickerview library. inflate() creates the tree detached, attaches it only if requested,
 * and passes the root to bind(). bind() finds the seven ids in a fixed order and builds the
 * binding only when all exist; the first missing one is named in a NullPointerException. The
 * nested layouts are exposed alongside the views inside them, so a caller can act on a whole
 * section or on a single view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiangquan.pickerview.lib.WheelView;

import ming.iatavip.nuanjie.R;

public final class FragmentAirportDateSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * The assignment in bind() casts the found view to the library's WheelView, so any other view
   * class under this id throws ClassCastException there.
   */
  @NonNull
  public final WheelView dateView;

  @NonNull
  public final TextView locationTime;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView time;

  private FragmentAirportDateSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull WheelView dateView, @NonNull TextView locationTime,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView time) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.confirm = confirm;
    this.dateView = dateView;
    this.locationTime = locationTime;
    this.mainLayout = mainLayout;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportDateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout_width and layout_height are not converted into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportDateSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root; the parent, if non-null, still
    // provides LayoutParams.
    View root = inflater.inflate(R.layout.fragment_airport_date_select_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportDateSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run from bottomLayout to time. For example, if both confirm and time are missing,
    // the third check breaks out and the error names confirm.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dateView;
      WheelView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.location_time;
      TextView locationTime = ViewBindings.findChildViewById(rootView, id);
      if (locationTime == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // seven lookups succeed.
      return new FragmentAirportDateSelectLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          close, confirm, dateView, locationTime, mainLayout, time);
    }
    // The message uses getResourceName's package:id/entry form, so the failing id reads as it does
    // in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
