/*
 * Gives final references to six views of R.layout.item_handle_sub_all_layout under a
 * ConstraintLayout root. Either inflate overload ends in bind. bind searches the root for each id
 * in a fixed order and builds the holder only when all six are present; otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class ItemHandleSubAllLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, narrowing the interface's View return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView timeTv;

  private ItemHandleSubAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTv1, @NonNull TextView nameTv2, @NonNull ImageView statusIv,
      @NonNull TextView statusTv, @NonNull TextView subTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.subTv = subTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandleSubAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; without a parent, the root's layout params from the layout are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandleSubAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the item root. The optional attach
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_handle_sub_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandleSubAllLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each id is set before its lookup, so on break it names the failing view. If name_tv2 and
    // sub_tv are both absent, the block stops at name_tv2 and sub_tv is never checked, so only
    // name_tv2 is reported.
    missingId: {
      id = R.id.name_tv1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.name_tv2;
      TextView nameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv2 == null) {
        break missingId;
      }

      id = R.id.status_iv;
      // status_iv must resolve to an ImageView; every other lookup here expects a TextView.
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException.
      return new ItemHandleSubAllLayoutBinding((ConstraintLayout) rootView, nameTv1, nameTv2,
          statusIv, statusTv, subTv, timeTv);
    }
    // Reached only after a break; id then holds the last id tried, never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
