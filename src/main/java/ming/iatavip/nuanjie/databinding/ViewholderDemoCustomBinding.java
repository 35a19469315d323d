/*
 * Binds the viewholder_demo_custom layout, a LinearLayout root with two text views, to typed final
 * fields. The inflate overloads create the view tree and pass its root to bind. bind looks up both
 * text views in order and throws for the first one that is missing.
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

public final class ViewholderDemoCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewHolderDemoText;

  @NonNull
  public final TextView tvViewHolderDemoUrl;

  /**
   * Only bind constructs instances, so both text view fields are non-null once set.
   */
  private ViewholderDemoCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewHolderDemoText, @NonNull TextView tvViewHolderDemoUrl) {
    this.rootView = rootView;
    this.tvViewHolderDemoText = tvViewHolderDemoText;
    this.tvViewHolderDemoUrl = tvViewHolderDemoUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderDemoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderDemoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. The view is attached only if
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.viewholder_demo_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderDemoCustomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is assigned before the lookup, so if this view is missing, the message names this id
      // rather than the second one.
      id = R.id.tv_view_holder_demo_text;
      TextView tvViewHolderDemoText = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHolderDemoText == null) {
        break missingId;
      }

      id = R.id.tv_view_holder_demo_url;
      TextView tvViewHolderDemoUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHolderDemoUrl == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a tree
      // with another root type.
      return new ViewholderDemoCustomBinding((LinearLayout) rootView, tvViewHolderDemoText,
          tvViewHolderDemoUrl);
    }
    // Only a break leads here. id holds the first text view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
