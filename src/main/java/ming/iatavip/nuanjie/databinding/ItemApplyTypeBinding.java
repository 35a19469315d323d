/*
 * Gives typed access to the item_apply_type layout. bind finds the check_mark image and the name
 * text under a ConstraintLayout root, and inflate builds that tree from the layout before calling
 * bind.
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

public final class ItemApplyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView. If the check_mark view is of an unrelated class, the typed assignment in
   * bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView name;

  private ItemApplyTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkMark,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.checkMark = checkMark;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_type, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyTypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // The label lets each failed lookup leave the block with id still set, skipping the
    // constructor. Only the path where both views exist returns.
    missingId: {
      id = R.id.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemApplyTypeBinding((ConstraintLayout) rootView, checkMark, name);
    }
    // getResourceName gives the full name in package:type/entry form. For example, the name ends
    // in id/check_mark when the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
