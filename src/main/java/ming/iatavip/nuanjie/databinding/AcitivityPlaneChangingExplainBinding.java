/*
 * Binds the children of the acitivity_plane_changing_explain layout, whose root must be a
 * RelativeLayout, to final fields. Both inflate overloads end in bind, which looks the ids up in
 * order and throws a NullPointerException naming the first one it cannot find, so callers get
 * either a complete binding or an exception.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

public final class AcitivityPlaneChangingExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final SignKeyWordTextView tv;

  /**
   * Private and called only from bind, after each reference has been checked for null.
   */
  private AcitivityPlaneChangingExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull View outside, @NonNull TextView titleTv,
      @NonNull SignKeyWordTextView tv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.outside = outside;
    this.titleTv = titleTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityPlaneChangingExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityPlaneChangingExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so bind receives this layout's root even when a parent
    // is given; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.acitivity_plane_changing_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityPlaneChangingExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Leaving the block early falls through to the error path; completing it returns the binding.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv;
      SignKeyWordTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new AcitivityPlaneChangingExplainBinding((RelativeLayout) rootView, closeIv, outside,
          titleTv, tv);
    }
    // Turns the last id tried into its resource name so the exception message names the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
