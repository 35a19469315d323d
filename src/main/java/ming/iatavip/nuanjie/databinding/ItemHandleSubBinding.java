/*
 * Gives final references to the LinearLayout root of R.layout.item_handle_sub and its two text
 * views. The inflate overloads produce the tree and bind fills the holder, failing on the first id
 * it cannot find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemHandleSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  private ItemHandleSubBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv1,
      @NonNull TextView nameTv2) {
    this.rootView = rootView;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandleSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandleSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item root; attaching later with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_handle_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandleSubBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // name_tv1 is checked before name_tv2. If both are absent, only name_tv1 is reported.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemHandleSubBinding((LinearLayout) rootView, nameTv1, nameTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
