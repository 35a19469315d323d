/*
 * Binds the popup_plane_stop layout, which must hold five TextViews below a RelativeLayout root.
 * inflate builds the tree and passes it to bind, which looks the TextViews up in alphabetical
 * field order and returns a binding whose fields all point into that tree.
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

import ming.iatavip.nuanjie.R;

public final class PopupPlaneStopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are set once in the constructor and the class has no setters, so each keeps pointing at
   * the view found by bind.
   */
  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView titleTv;

  private PopupPlaneStopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityTv,
      @NonNull TextView durationTv, @NonNull TextView endTv, @NonNull TextView startTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.durationTv = durationTv;
    this.endTv = endTv;
    this.startTv = startTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlaneStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: a null parent and no attach, giving a detached root with no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlaneStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_plane_stop, parent, false);
    // Attaching after inflation, rather than through inflate, keeps root as the layout's own view
    // for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlaneStopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      // A match anywhere under the root counts, not just among direct children, since each child's
      // findViewById searches its whole subtree.
      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PopupPlaneStopBinding((RelativeLayout) rootView, cityTv, durationTv, endTv,
          startTv, titleTv);
    }
    // Runs only after a break; id then holds the failed lookup, e.g. R.id.duration_tv when city_tv
    // exists but duration_tv does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
