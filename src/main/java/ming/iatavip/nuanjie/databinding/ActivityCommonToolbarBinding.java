/*
 * Binds the toolbar layout, whose root is a LinearLayout holding a MyToolBar and a FrameLayout.
 * inflate builds the tree and calls bind, which finds both children by id and throws, naming the
 * id, if either is absent.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyToolBar;

public final class ActivityCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MyToolBar, so the lookup result is returned as that class.
   */
  @NonNull
  public final MyToolBar commonToolbar;

  @NonNull
  public final FrameLayout publicLayout;

  private ActivityCommonToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull MyToolBar commonToolbar, @NonNull FrameLayout publicLayout) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.publicLayout = publicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated here has no parent, so its layout_ attributes are not applied and it stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root; if attaching is
    // asked for, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The resource id is common_toolbar in snake_case, while the field is commonToolbar.
      id = R.id.common_toolbar;
      MyToolBar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.publicLayout;
      FrameLayout publicLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicLayout == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityCommonToolbarBinding((LinearLayout) rootView, commonToolbar, publicLayout);
    }
    // Example: if common_toolbar is found but publicLayout is not, the message ends with the
    // package:id/publicLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
