/*
 * Binds the bottom loading layout: a ConstraintLayout root with an ImageView (loadingView) and a
 * TextView (tvMsg). Both inflate overloads pass the new view to bind, which finds the two children
 * in order and builds the binding only when both exist.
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

import ming.iatavip.nuanjie.R;

public final class LayoutTrainBottomLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final TextView tvMsg;

  private LayoutTrainBottomLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainBottomLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainBottomLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the manual addView below keeps the returned
    // binding tied to the inflated root.
    View root = inflater.inflate(R.layout.layout_train_bottom_loading, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainBottomLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If loadingView is missing, id stays at R.id.loadingView and tv_Msg is never looked up; if
    // only tv_Msg is missing, the message names id/tv_Msg.
    missingId: {
      id = R.id.loadingView;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The ID keeps its mixed-case spelling tv_Msg, while the field is tvMsg.
      id = R.id.tv_Msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutTrainBottomLoadingBinding((ConstraintLayout) rootView, loadingView, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
