/*
 * Wraps the item_tree_member layout, whose root is a LinearLayout, in a holder with typed final
 * fields. These include the nested LinearLayouts mainLayout, topCloseLayout and topLayout
 * alongside text and image views. inflate delegates to bind. bind resolves the eight children in
 * order and either returns the holder or throws a NullPointerException naming the first one it
 * could not find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemTreeMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView departTv;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noTv;

  @NonNull
  public final TextView redTv;

  @NonNull
  public final LinearLayout topCloseLayout;

  @NonNull
  public final LinearLayout topLayout;

  private ItemTreeMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView cb,
      @NonNull TextView departTv, @NonNull LinearLayout mainLayout, @NonNull TextView nameTv,
      @NonNull TextView noTv, @NonNull TextView redTv, @NonNull LinearLayout topCloseLayout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.cb = cb;
    this.departTv = departTv;
    this.mainLayout = mainLayout;
    this.nameTv = nameTv;
    this.noTv = noTv;
    this.redTv = redTv;
    this.topCloseLayout = topCloseLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached and gets no parent layout params; a container must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params of parent's type, and
    // addView below attaches only on request. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tree_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup, and id carries which one
    // failed. If red_tv were absent, the five earlier lookups would succeed and the block would
    // exit before top_close_layout.
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.departTv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      // The nested layouts are fetched by id like any other child, so each must carry its id in
      // the layout or binding fails.
      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      id = R.id.red_tv;
      TextView redTv = ViewBindings.findChildViewById(rootView, id);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.top_close_layout;
      LinearLayout topCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCloseLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ItemTreeMemberBinding((LinearLayout) rootView, cb, departTv, mainLayout, nameTv,
          noTv, redTv, topCloseLayout, topLayout);
    }
    // The resource name, for example package:id/top_layout, makes the exception say which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
