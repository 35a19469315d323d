/*
 * Inflates item_order_detail_approval and binds its ConstraintLayout root plus three child views:
 * cb, name and status. The inflate overloads pass the root to bind, which looks up each id in turn
 * and throws, naming the first one absent, instead of returning a partial binding.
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

/**
 * A view binding that enables referencing XML views directly in code rather than using findViewById.
 */
public final class ItemOrderDetailApprovalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView; the lookup in bind throws ClassCastException if the layout declares a view
   * under this id that is not an ImageView.
   */
  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  private ItemOrderDetailApprovalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cb,
      @NonNull TextView name, @NonNull TextView status) {
    this.rootView = rootView;
    this.cb = cb;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailApprovalBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported after the block.
    int id;
    // After a break, id still holds the failing lookup's id; cb is checked first, so it is the one
    // named when all three views are absent.
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemOrderDetailApprovalBinding((ConstraintLayout) rootView, cb, name, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
