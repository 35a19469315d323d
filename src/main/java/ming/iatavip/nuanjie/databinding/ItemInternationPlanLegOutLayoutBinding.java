/*
 * Keeps direct references to the views of one inflated item layout, so callers can fill them
 * without repeated id lookups. Both inflate overloads build the view tree from the layout resource
 * and pass it to bind. bind can also take a view that was inflated elsewhere; it resolves seven
 * required child views by id and stores them with the root. Each field is set once in the private
 * constructor and never changes.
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

public final class ItemInternationPlanLegOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airType;

  @NonNull
  public final TextView changeRefund;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView sum;

  /**
   * view1 and view2 are typed as plain View, so only View methods can be used on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView weekDesc;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemInternationPlanLegOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airType, @NonNull TextView changeRefund,
      @NonNull RecyclerView recycleView, @NonNull TextView sum, @NonNull View view1,
      @NonNull View view2, @NonNull TextView weekDesc) {
    this.rootView = rootView;
    this.airType = airType;
    this.changeRefund = changeRefund;
    this.recycleView = recycleView;
    this.sum = sum;
    this.view1 = view1;
    this.view2 = view2;
    this.weekDesc = weekDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationPlanLegOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationPlanLegOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view to it; the addView below does the attaching, and only when it
    // is asked for.
    View root = inflater.inflate(R.layout.item_internation_plan_leg_out_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationPlanLegOutLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.air_type;
      // Each step sets id before searching rootView's children, so id always names the view that
      // was being looked for when the block is left.
      TextView airType = ViewBindings.findChildViewById(rootView, id);
      if (airType == null) {
        break missingId;
      }

      id = R.id.change_refund;
      TextView changeRefund = ViewBindings.findChildViewById(rootView, id);
      if (changeRefund == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both sum and week_desc are missing, the
      // search stops at sum and the message names sum.
      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.week_desc;
      TextView weekDesc = ViewBindings.findChildViewById(rootView, id);
      if (weekDesc == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemInternationPlanLegOutLayoutBinding((ConstraintLayout) rootView, airType,
          changeRefund, recycleView, sum, view1, view2, weekDesc);
    }
    // getResourceName turns the numeric id of the failed lookup into its readable resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
