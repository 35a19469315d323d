/*
 * Binds the views of one item layout to typed fields, so adapter or screen code can set prices,
 * text and the nested list directly. inflate creates the view tree from the layout resource and
 * passes it to bind. bind looks up seven required child views by id, stops at the first one it
 * cannot find, and otherwise wraps them together with the root. Callers that already hold an
 * inflated root can call bind themselves.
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

public final class ItemInternationPlanOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView overStandardTv;

  /**
   * priceLayout is a separate ConstraintLayout nested inside the root; it is not the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView taxTv;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ItemInternationPlanOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView minPrice, @NonNull TextView order, @NonNull TextView overStandardTv,
      @NonNull ConstraintLayout priceLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView taxTv, @NonNull View view1) {
    this.rootView = rootView;
    this.minPrice = minPrice;
    this.order = order;
    this.overStandardTv = overStandardTv;
    this.priceLayout = priceLayout;
    this.recycleView = recycleView;
    this.taxTv = taxTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationPlanOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must add the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationPlanOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only supplies layout params,
    // and attaching is handled separately just below.
    View root = inflater.inflate(R.layout.item_internation_plan_out_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationPlanOutLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that, on failure, it still holds the id that was not
      // found.
      id = R.id.minPrice;
      TextView minPrice = ViewBindings.findChildViewById(rootView, id);
      if (minPrice == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.over_standard_tv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
        break missingId;
      }

      // The result of findChildViewById is cast to the declared local type, so a view with this id
      // that is not a ConstraintLayout throws ClassCastException rather than returning null.
      id = R.id.price_layout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Checks run in a fixed order: with both tax_tv and view1 absent, the block is left at
      // tax_tv and the exception reports tax_tv.
      id = R.id.tax_tv;
      TextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new ItemInternationPlanOutLayoutBinding((ConstraintLayout) rootView, minPrice, order,
          overStandardTv, priceLayout, recycleView, taxTv, view1);
    }
    // Converts the failing numeric id into its resource name, so the message names the missing
    // view rather than giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
