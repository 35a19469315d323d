/*
 * Binds the edit-member list item layout, whose root is a RelativeLayout, to one image view and
 * three text views exposed as final fields. A caller inflates through either inflate overload,
 * which hands the new root to bind. bind resolves the children by id in the order delete_iv,
 * name_tv, red_tv, type_tv and builds the binding only when all four are present.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemEditMemberListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView redTv;

  @NonNull
  public final TextView typeTv;

  private ItemEditMemberListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIv,
      @NonNull TextView nameTv, @NonNull TextView redTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.nameTv = nameTv;
    this.redTv = redTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_member_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw NullPointerException, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditMemberListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.red_tv;
      TextView redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemEditMemberListBinding((RelativeLayout) rootView, deleteIv, nameTv, redTv,
          typeTv);
    }
    // Turns the int id left by the break into a readable name; if delete_iv and name_tv were found
    // but red_tv was not, red_tv is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
