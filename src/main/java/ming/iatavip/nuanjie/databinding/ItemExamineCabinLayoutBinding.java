/*
 * Binds the examine-cabin item layout, a RelativeLayout root holding an image view and a name text
 * view, to typed fields. Either inflate overload leads into bind, which finds cb_1 and then
 * name_tv under the root and throws NullPointerException naming whichever is missing first.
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

public final class ItemExamineCabinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb1;

  @NonNull
  public final TextView nameTv;

  private ItemExamineCabinLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb1,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that inflate added to the parent when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ItemExamineCabinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineCabinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examine_cabin_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; the parent must then be non-null, because the
      // one-argument overload passes null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineCabinLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_1;
      ImageView cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemExamineCabinLayoutBinding((RelativeLayout) rootView, cb1, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides which id is reported: with both views absent, the message names
    // cb_1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
