/*
 * Gives typed access to the views of the item_plan_fee_detail_in_layout resource: eleven TextViews
 * and one plain View beneath a ConstraintLayout root. inflate builds the tree from that resource
 * and hands it to bind. bind finds each child by id in declaration order, then either constructs
 * the binding or throws an exception naming the first missing id. No field changes after
 * construction.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemPlanFeeDetailInLayoutBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public final references are set once by the constructor. Each comes from bind's lookup of
   * the id with the same name, except itemTotalPrice, which comes from R.id.item_total_price.
   */
  @NonNull
  public final TextView fuelOil;

  @NonNull
  public final TextView fuelOilPeople;

  @NonNull
  public final TextView fuelOilTax;

  @NonNull
  public final TextView itemTotalPrice;

  @NonNull
  public final TextView serviceMoneyTv;

  @NonNull
  public final TextView servicePeople;

  @NonNull
  public final TextView ticketChangingMoneyDesc;

  @NonNull
  public final TextView ticketPersonNum;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final TextView ticketTv;

  /**
   * Only View is required here, so bind accepts any widget class under R.id.ticketTypeSplit.
   */
  @NonNull
  public final View ticketTypeSplit;

  @NonNull
  public final TextView ticketTypeTv;

  /**
   * The constructor is reached only from bind, after every argument has been checked for null.
   */
  private ItemPlanFeeDetailInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fuelOil, @NonNull TextView fuelOilPeople, @NonNull TextView fuelOilTax,
      @NonNull TextView itemTotalPrice, @NonNull TextView serviceMoneyTv,
      @NonNull TextView servicePeople, @NonNull TextView ticketChangingMoneyDesc,
      @NonNull TextView ticketPersonNum, @NonNull TextView ticketPrice, @NonNull TextView ticketTv,
      @NonNull View ticketTypeSplit, @NonNull TextView ticketTypeTv) {
    this.rootView = rootView;
    this.fuelOil = fuelOil;
    this.fuelOilPeople = fuelOilPeople;
    this.fuelOilTax = fuelOilTax;
    this.itemTotalPrice = itemTotalPrice;
    this.serviceMoneyTv = serviceMoneyTv;
    this.servicePeople = servicePeople;
    this.ticketChangingMoneyDesc = ticketChangingMoneyDesc;
    this.ticketPersonNum = ticketPersonNum;
    this.ticketPrice = ticketPrice;
    this.ticketTv = ticketTv;
    this.ticketTypeSplit = ticketTypeSplit;
    this.ticketTypeTv = ticketTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ItemPlanFeeDetailInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanFeeDetailInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root for bind, while
    // a non-null parent still supplies LayoutParams; attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_plan_fee_detail_in_layout, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanFeeDetailInLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block; the only normal exit is the return at its end.
    missingId: {
      id = R.id.fuelOil;
      TextView fuelOil = ViewBindings.findChildViewById(rootView, id);
      if (fuelOil == null) {
        break missingId;
      }

      id = R.id.fuelOilPeople;
      TextView fuelOilPeople = ViewBindings.findChildViewById(rootView, id);
      if (fuelOilPeople == null) {
        break missingId;
      }

      id = R.id.fuelOilTax;
      TextView fuelOilTax = ViewBindings.findChildViewById(rootView, id);
      if (fuelOilTax == null) {
        break missingId;
      }

      // Example: if every earlier view is present but item_total_price is absent, the break leaves
      // id equal to R.id.item_total_price and the error names that entry.
      id = R.id.item_total_price;
      TextView itemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPrice == null) {
        break missingId;
      }

      id = R.id.serviceMoneyTv;
      TextView serviceMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceMoneyTv == null) {
        break missingId;
      }

      id = R.id.servicePeople;
      TextView servicePeople = ViewBindings.findChildViewById(rootView, id);
      if (servicePeople == null) {
        break missingId;
      }

      id = R.id.ticketChangingMoneyDesc;
      TextView ticketChangingMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (ticketChangingMoneyDesc == null) {
        break missingId;
      }

      id = R.id.ticketPersonNum;
      TextView ticketPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (ticketPersonNum == null) {
        break missingId;
      }

      id = R.id.ticketPrice;
      TextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticketTv;
      TextView ticketTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTv == null) {
        break missingId;
      }

      id = R.id.ticketTypeSplit;
      View ticketTypeSplit = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeSplit == null) {
        break missingId;
      }

      id = R.id.ticketTypeTv;
      TextView ticketTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemPlanFeeDetailInLayoutBinding((ConstraintLayout) rootView, fuelOil,
          fuelOilPeople, fuelOilTax, itemTotalPrice, serviceMoneyTv, servicePeople,
          ticketChangingMoneyDesc, ticketPersonNum, ticketPrice, ticketTv, ticketTypeSplit,
          ticketTypeTv);
    }
    // This point is reached only through a break, so id is always one that findChildViewById could
    // not find below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
