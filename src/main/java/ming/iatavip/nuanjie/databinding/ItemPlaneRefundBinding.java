/*
 * Binds R.layout.item_plane_refund, whose root is a RelativeLayout, to its two text views, nameTv
 * and numTv. inflate builds the tree and passes it to bind. bind looks up both views in order and
 * returns a binding only when both exist; otherwise it throws, naming the first id that is absent.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding class for the layout R.layout.item_plane_refund.
 */
public final class ItemPlaneRefundBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView nameTv;

  @NonNull public final TextView numTv;

  private ItemPlaneRefundBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView numTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params. Attaching is a separate addView call, so the
    // returned root is the item view and not parent.
    View root = inflater.inflate(R.layout.item_plane_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneRefundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, id still holds nameTv's id when the break runs, so only nameTv
      // is named in the exception.
      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemPlaneRefundBinding((RelativeLayout) rootView, nameTv, numTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
