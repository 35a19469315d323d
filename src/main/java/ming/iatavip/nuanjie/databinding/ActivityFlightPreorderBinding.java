/*
 * Binds the activity_flight_preorder layout: inflate creates the tree and bind gathers its
 * required children. bind passes them to the private constructor only as a complete set, so every
 * public field is non-null. The first id it cannot find ends bind with a NullPointerException
 * naming it.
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

public final class ActivityFlightPreorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as plain View, so bind accepts any view class found under the id outside.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  private ActivityFlightPreorderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull View outside, @NonNull TextView text,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.outside = outside;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightPreorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; attachment happens through addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flight_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightPreorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // text1 is looked up under text_1, so the id in the layout keeps the underscore that the
      // field name drops.
      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once every child lookup has succeeded.
      return new ActivityFlightPreorderBinding((RelativeLayout) rootView, closeIv, outside, text,
          text1);
    }
    // id still holds the failed lookup's value at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
