/*
 * Binds common_no_record_layout, whose single required child is null_tv, to its ConstraintLayout
 * root. inflate builds the tree and then calls bind.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class CommonNoRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nullTv;

  private CommonNoRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nullTv) {
    this.rootView = rootView;
    this.nullTv = nullTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_no_record_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoRecordLayoutBinding bind(@NonNull View rootView) {
    // With one required view there is no labelled block. The id constant is used directly for the
    // lookup and, on failure, for the exception message.
    TextView nullTv = ViewBindings.findChildViewById(rootView, R.id.null_tv);
    if (nullTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.null_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
    // throws ClassCastException.
    return new CommonNoRecordLayoutBinding((ConstraintLayout) rootView, nullTv);
  }
}
