/*
 * Binds the three required children of the item_plan_fee_detail_out_layout resource: a
 * RecyclerView, a TextView and a plain View under a ConstraintLayout root. inflate builds the tree
 * and passes it to bind, which looks up each id in turn and either returns the binding or throws
 * an exception naming the first one missing.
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

public final class ItemPlanFeeDetailOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed RecyclerView, so if the view under R.id.recycleView is another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView routerType;

  @NonNull
  public final View view4;

  private ItemPlanFeeDetailOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView routerType, @NonNull View view4) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.routerType = routerType;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanFeeDetailOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanFeeDetailOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the inflated root that bind expects, not
    // parent; a non-null parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_fee_detail_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanFeeDetailOutLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // With only three lookups, the id reported is R.id.recycleView, R.id.routerType or R.id.view4,
    // whichever is missing first in that order.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.routerType;
      TextView routerType = ViewBindings.findChildViewById(rootView, id);
      if (routerType == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a ConstraintLayout.
      return new ItemPlanFeeDetailOutLayoutBinding((ConstraintLayout) rootView, recycleView,
          routerType, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
