/*
 * Binds the item_insurance_order_common_out_layout tree, a ConstraintLayout root holding a
 * TextView and a RecyclerView, to typed fields. Callers either inflate it, which delegates to
 * bind, or pass an existing view to bind directly. The binding only keeps references and sets no
 * view state itself.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemInsuranceOrderCommonOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView recycleView;

  private ItemInsuranceOrderCommonOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTv, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceOrderCommonOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceOrderCommonOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout-parameter resolution. Attaching happens next when
    // attachToParent is true, and that path calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_insurance_order_common_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceOrderCommonOutLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // findChildViewById searches below rootView and skips rootView itself, so the root cannot
      // stand in for this child even if it carried the ID.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ItemInsuranceOrderCommonOutLayoutBinding((ConstraintLayout) rootView, nameTv,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
