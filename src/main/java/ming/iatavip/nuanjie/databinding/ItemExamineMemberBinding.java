/*
 * Binds the examine member item layout, a ConstraintLayout root, to three text views and one image
 * view held as final fields. Either inflate overload builds the view and passes its root to bind.
 * bind looks up cost_center_tv, department_tv, name_tv and remove_iv in that order and throws
 * NullPointerException with the resource name of the first missing id.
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

public final class ItemExamineMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView costCenterTv;

  @NonNull
  public final TextView departmentTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Image view bound from R.id.remove_iv, the last id bind checks; this class sets no click
   * handling on it.
   */
  @NonNull
  public final ImageView removeIv;

  private ItemExamineMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costCenterTv, @NonNull TextView departmentTv, @NonNull TextView nameTv,
      @NonNull ImageView removeIv) {
    this.rootView = rootView;
    this.costCenterTv = costCenterTv;
    this.departmentTv = departmentTv;
    this.nameTv = nameTv;
    this.removeIv = removeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examine_member, parent, false);
    // Needs a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cost_center_tv;
      TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTv == null) {
        break missingId;
      }

      id = R.id.department_tv;
      TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      // All four children were found; the cast needs the layout root to be a ConstraintLayout.
      return new ItemExamineMemberBinding((ConstraintLayout) rootView, costCenterTv, departmentTv,
          nameTv, removeIv);
    }
    // With only department_tv missing, id was set to it just before the break, so the message
    // names department_tv rather than a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
