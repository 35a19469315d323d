/*
 * Binds common_progress_loading_layout, whose root is a LinearLayout holding an ImageView, this
 * app's NetSeepView and a TextView. inflate hands the inflated root to bind. bind looks up the
 * three ids in order and either builds the instance or throws, naming the first id that is absent.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.NetSeepView;

public final class CommonProgressLoadingLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout's root; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingView;

  /**
   * Widget from this app's widget package; bind only finds it by id and stores it.
   */
  @NonNull
  public final NetSeepView netSeepView;

  @NonNull
  public final TextView tvMsg;

  private CommonProgressLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingView, @NonNull NetSeepView netSeepView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.netSeepView = netSeepView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonProgressLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonProgressLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching to the parent, if
    // requested, is done by hand below.
    View root = inflater.inflate(R.layout.common_progress_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonProgressLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If loadingView is found but net_seep_view is not, the block breaks with id equal to
    // R.id.net_seep_view, and tv_Msg is never looked up.
    missingId: {
      id = R.id.loadingView;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.net_seep_view;
      NetSeepView netSeepView = ViewBindings.findChildViewById(rootView, id);
      if (netSeepView == null) {
        break missingId;
      }

      id = R.id.tv_Msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new CommonProgressLoadingLayoutBinding((LinearLayout) rootView, loadingView,
          netSeepView, tvMsg);
    }
    // Converts the first missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
