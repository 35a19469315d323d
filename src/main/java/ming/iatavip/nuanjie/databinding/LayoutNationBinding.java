/*
 * Wraps the nation layout and keeps only its LinearLayout root, because the class declares no
 * child fields. Both inflate overloads hand the new view to bind, which checks it and wraps it.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ming.iatavip.nuanjie.R;

public final class LayoutNationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nation, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNationBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only checks. A null root
    // gives a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or ClassCastException is thrown.
    return new LayoutNationBinding((LinearLayout) rootView);
  }
}
