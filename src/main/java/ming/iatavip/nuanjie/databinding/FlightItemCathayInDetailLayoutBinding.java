/*
 * Holds typed references to twenty child views of an inflated item layout with a ConstraintLayout
 * root: seventeen TextViews, one plain View, one ImageView and one Space. Both inflate overloads
 * pass the new view to bind. bind looks the ids up in a fixed order, throws naming the first one
 * that is absent, and otherwise hands every view to the private constructor. The references are
 * final, so one binding stays tied to the view tree it was built from.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FlightItemCathayInDetailLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView airlineTv;

  @NonNull
  public final TextView arrPortTv;

  @NonNull
  public final TextView arrTimeTv;

  @NonNull
  public final TextView cabinNameTv;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final TextView dptPortTv;

  @NonNull
  public final TextView dptTimeTv;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView foodTv;

  /**
   * Declared as plain View, so the view with id line may be of any View class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoIv;

  /**
   * A Space draws nothing, but it still has to exist under its id or bind fails like any other
   * missing view.
   */
  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final TextView planeTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView productTxtTv;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView transferCity;

  @NonNull
  public final TextView virtualFlightNumber;

  /**
   * Only bind calls this, after all twenty lookups have succeeded, which keeps every field
   * non-null.
   */
  private FlightItemCathayInDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageTv, @NonNull TextView airlineTv, @NonNull TextView arrPortTv,
      @NonNull TextView arrTimeTv, @NonNull TextView cabinNameTv, @NonNull TextView cabinTv,
      @NonNull TextView discountTv, @NonNull TextView dptPortTv, @NonNull TextView dptTimeTv,
      @NonNull TextView endDate, @NonNull TextView foodTv, @NonNull View line,
      @NonNull ImageView logoIv, @NonNull Space marginSpacer, @NonNull TextView planeTv,
      @NonNull TextView productTv, @NonNull TextView productTxtTv, @NonNull TextView startDate,
      @NonNull TextView transferCity, @NonNull TextView virtualFlightNumber) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.airlineTv = airlineTv;
    this.arrPortTv = arrPortTv;
    this.arrTimeTv = arrTimeTv;
    this.cabinNameTv = cabinNameTv;
    this.cabinTv = cabinTv;
    this.discountTv = discountTv;
    this.dptPortTv = dptPortTv;
    this.dptTimeTv = dptTimeTv;
    this.endDate = endDate;
    this.foodTv = foodTv;
    this.line = line;
    this.logoIv = logoIv;
    this.marginSpacer = marginSpacer;
    this.planeTv = planeTv;
    this.productTv = productTv;
    this.productTxtTv = productTxtTv;
    this.startDate = startDate;
    this.transferCity = transferCity;
    this.virtualFlightNumber = virtualFlightNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightItemCathayInDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightItemCathayInDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's top view; parent, if any, only decides
    // its LayoutParams.
    View root = inflater.inflate(R.layout.flight_item_cathay_in_detail_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightItemCathayInDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Lookups follow field order, and id is reassigned before each one, so a break leaves id
    // naming the first view not found.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.airline_tv;
      TextView airlineTv = ViewBindings.findChildViewById(rootView, id);
      if (airlineTv == null) {
        break missingId;
      }

      id = R.id.arr_port_tv;
      TextView arrPortTv = ViewBindings.findChildViewById(rootView, id);
      if (arrPortTv == null) {
        break missingId;
      }

      id = R.id.arr_time_tv;
      TextView arrTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arrTimeTv == null) {
        break missingId;
      }

      id = R.id.cabin_name_tv;
      TextView cabinNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinNameTv == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.dpt_port_tv;
      TextView dptPortTv = ViewBindings.findChildViewById(rootView, id);
      if (dptPortTv == null) {
        break missingId;
      }

      id = R.id.dpt_time_tv;
      TextView dptTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dptTimeTv == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.food_tv;
      TextView foodTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Assigning to View accepts any class for this id, so here only absence, not type, can fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      // This id is the camelCase marginSpacer rather than snake_case, and the layout must declare
      // it with exactly that name.
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.plane_tv;
      TextView planeTv = ViewBindings.findChildViewById(rootView, id);
      if (planeTv == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.product_txt_tv;
      TextView productTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (productTxtTv == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.transfer_city;
      TextView transferCity = ViewBindings.findChildViewById(rootView, id);
      if (transferCity == null) {
        break missingId;
      }

      id = R.id.virtual_flight_number;
      TextView virtualFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (virtualFlightNumber == null) {
        break missingId;
      }

      // All twenty views were found; a root that is not a ConstraintLayout would throw
      // ClassCastException at this cast.
      return new FlightItemCathayInDetailLayoutBinding((ConstraintLayout) rootView, ageTv,
          airlineTv, arrPortTv, arrTimeTv, cabinNameTv, cabinTv, discountTv, dptPortTv, dptTimeTv,
          endDate, foodTv, line, logoIv, marginSpacer, planeTv, productTv, productTxtTv, startDate,
          transferCity, virtualFlightNumber);
    }
    // Example: if every view from age_tv through food_tv resolves but line is absent, id holds
    // R.id.line and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps a partly bound item from ever reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
