/*
 * Inflates or wraps the item_plan_fee_detail_two_out_layout view tree and keeps typed references
 * to its ConstraintLayout root and four child views. Both inflate overloads end in bind, which
 * looks up each child by id and stops at the first absent one. Only when all four are found does
 * bind call the private constructor, so every instance holds all four references. The fields are
 * final and set once, and getRoot returns the same root on every call.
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

public final class ItemPlanFeeDetailTwoOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView passengerType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final View view4;

  private ItemPlanFeeDetailTwoOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView passengerType, @NonNull RecyclerView recycleView,
      @NonNull TextView totalPriceTv, @NonNull View view4) {
    this.rootView = rootView;
    this.passengerType = passengerType;
    this.recycleView = recycleView;
    this.totalPriceTv = totalPriceTv;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanFeeDetailTwoOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanFeeDetailTwoOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_plan_fee_detail_two_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanFeeDetailTwoOutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the first missing view,
      // checked in this order: passenger_type, recycle_view, total_price_tv, view4.
      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ItemPlanFeeDetailTwoOutLayoutBinding((ConstraintLayout) rootView, passengerType,
          recycleView, totalPriceTv, view4);
    }
    // The int id is turned into its resource name so the exception message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
