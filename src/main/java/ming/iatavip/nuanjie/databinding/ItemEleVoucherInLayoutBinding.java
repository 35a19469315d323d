/*
 * Binds the inner voucher item layout, a ConstraintLayout with an image view and a text view, and
 * exposes those two children as fields. Both inflate overloads end in bind, which checks cb_1
 * before no_tv and throws NullPointerException naming the first missing id.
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

public final class ItemEleVoucherInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cb1;

  /**
   * Bound from R.id.no_tv; like every field here it is non-null once construction succeeds, since
   * bind never builds a binding with a missing child.
   */
  @NonNull
  public final TextView noTv;

  private ItemEleVoucherInLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cb1,
      @NonNull TextView noTv) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.noTv = noTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEleVoucherInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEleVoucherInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach=false even when attachToParent is true, so the view is added
    // exactly once, by addView below.
    View root = inflater.inflate(R.layout.item_ele_voucher_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEleVoucherInLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_1;
      ImageView cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.no_tv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast assumes the layout root is a ConstraintLayout.
      return new ItemEleVoucherInLayoutBinding((ConstraintLayout) rootView, cb1, noTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
