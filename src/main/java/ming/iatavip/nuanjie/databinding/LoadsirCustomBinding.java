/*
 * Wraps the loadsir_custom layout and keeps only its ConstraintLayout root, since no child views
 * are bound. Both inflate overloads pass the new view to bind, which checks it and wraps it.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ming.iatavip.nuanjie.R;

public final class LoadsirCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LoadsirCustomBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadsirCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadsirCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below so the binding wraps the
    // inflated root.
    View root = inflater.inflate(R.layout.loadsir_custom, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadsirCustomBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast are all the validation bind does; a null
    // root gives a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new LoadsirCustomBinding((ConstraintLayout) rootView);
  }
}
