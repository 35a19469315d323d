/*
 * Holds the ten TextViews and two plain Views of the item_plan_fee_detail_two_in_layout resource,
 * beneath a ConstraintLayout root. Instances come from inflate, which builds the tree and calls
 * bind, or from bind on an existing tree. bind checks the ids in declaration order and throws a
 * NullPointerException naming the first one absent. All fields are final and set once.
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

public final class ItemPlanFeeDetailTwoInLayoutBinding implements ViewBinding {
  /**
   * This is the object bind was given, cast to ConstraintLayout; getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fuelOil;

  @NonNull
  public final TextView fuelOilPeople;

  @NonNull
  public final TextView fuelOilTax;

  /**
   * Bound from R.id.routeTypeTv, so renaming that id in the layout makes bind throw.
   */
  @NonNull
  public final TextView routeTypeTv;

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
   * view2 and view3 are typed only as View, so bind accepts any widget class at those ids.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The constructor is private and does no checks; bind has already guaranteed that each argument
   * is non-null.
   */
  private ItemPlanFeeDetailTwoInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fuelOil, @NonNull TextView fuelOilPeople, @NonNull TextView fuelOilTax,
      @NonNull TextView routeTypeTv, @NonNull TextView serviceMoneyTv,
      @NonNull TextView servicePeople, @NonNull TextView ticketChangingMoneyDesc,
      @NonNull TextView ticketPersonNum, @NonNull TextView ticketPrice, @NonNull TextView ticketTv,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.fuelOil = fuelOil;
    this.fuelOilPeople = fuelOilPeople;
    this.fuelOilTax = fuelOilTax;
    this.routeTypeTv = routeTypeTv;
    this.serviceMoneyTv = serviceMoneyTv;
    this.servicePeople = servicePeople;
    this.ticketChangingMoneyDesc = ticketChangingMoneyDesc;
    this.ticketPersonNum = ticketPersonNum;
    this.ticketPrice = ticketPrice;
    this.ticketTv = ticketTv;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root to a hierarchy.
   */
  @NonNull
  public static ItemPlanFeeDetailTwoInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanFeeDetailTwoInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives; parent still
    // supplies LayoutParams when non-null.
    View root = inflater.inflate(R.layout.item_plan_fee_detail_two_in_layout, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanFeeDetailTwoInLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup that fails breaks out of this block to the throw below; the only normal exit is
    // the return at its end.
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

      // Example: if the three fuel-oil views are found but routeTypeTv is not, id equals
      // R.id.routeTypeTv at the break, and the error names it.
      id = R.id.routeTypeTv;
      TextView routeTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (routeTypeTv == null) {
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemPlanFeeDetailTwoInLayoutBinding((ConstraintLayout) rootView, fuelOil,
          fuelOilPeople, fuelOilTax, routeTypeTv, serviceMoneyTv, servicePeople,
          ticketChangingMoneyDesc, ticketPersonNum, ticketPrice, ticketTv, view2, view3);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message, or
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
