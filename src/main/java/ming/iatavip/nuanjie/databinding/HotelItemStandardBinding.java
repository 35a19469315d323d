/*
 * Binds the hotel_item_standard layout, rooted at a ConstraintLayout, to thirteen child views:
 * twelve text views and one plain View. Both inflate methods inflate without attaching, add the
 * root to the parent only on request and then call bind, which can also wrap a root inflated
 * elsewhere. bind searches the root for each of the thirteen ids in a fixed order. It calls the
 * private constructor only when all are found; otherwise it throws a NullPointerException naming
 * the first missing id, so a partial binding is never returned.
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

/**
 * A view binding class for the layout file hotel_item_standard.xml
 */
public final class HotelItemStandardBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final TextView cityTv;

  public final TextView controlTypeTv;

  /**
   * Declared as a plain View, so any view type with the divider id satisfies bind.
   */
  public final View divider;

  public final TextView exceedLabel;

  public final TextView highSeasonLabel;

  public final TextView highSeasonMonthLabel;

  public final TextView highSeasonMonthTv;

  public final TextView highSeasonPriceTv;

  public final TextView lowSeasonLabel;

  public final TextView lowSeasonMonthLabel;

  public final TextView lowSeasonMonthTv;

  public final TextView lowSeasonPriceTv;

  public final TextView noDataTv;

  /**
   * Reached only from bind after each view has been found, so all thirteen public fields are
   * non-null on a built instance.
   */
  private HotelItemStandardBinding(ConstraintLayout rootView, TextView cityTv,
      TextView controlTypeTv, View divider, TextView exceedLabel, TextView highSeasonLabel,
      TextView highSeasonMonthLabel, TextView highSeasonMonthTv, TextView highSeasonPriceTv,
      TextView lowSeasonLabel, TextView lowSeasonMonthLabel, TextView lowSeasonMonthTv,
      TextView lowSeasonPriceTv, TextView noDataTv) {
    this.rootView = rootView;
    this.cityTv = cityTv;
    this.controlTypeTv = controlTypeTv;
    this.divider = divider;
    this.exceedLabel = exceedLabel;
    this.highSeasonLabel = highSeasonLabel;
    this.highSeasonMonthLabel = highSeasonMonthLabel;
    this.highSeasonMonthTv = highSeasonMonthTv;
    this.highSeasonPriceTv = highSeasonPriceTv;
    this.lowSeasonLabel = lowSeasonLabel;
    this.lowSeasonMonthLabel = lowSeasonMonthLabel;
    this.lowSeasonMonthTv = lowSeasonMonthTv;
    this.lowSeasonPriceTv = lowSeasonPriceTv;
    this.noDataTv = noDataTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, since it has no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params alone; the inflated root, not the parent, is returned
    // and bound.
    View root = inflater.inflate(R.layout.hotel_item_standard, parent, false);
    // When this is true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemStandardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup assigns id first, so a break carries the failing id out of the block. A layout
    // missing both lowSeasonLabel and noDataTv reports lowSeasonLabel, the one searched earlier,
    // and later ids are not searched at all.
    missingId: {
      id = R.id.cityTv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.controlTypeTv;
      TextView controlTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (controlTypeTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exceedLabel;
      TextView exceedLabel = ViewBindings.findChildViewById(rootView, id);
      if (exceedLabel == null) {
        break missingId;
      }

      id = R.id.highSeasonLabel;
      TextView highSeasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonLabel == null) {
        break missingId;
      }

      id = R.id.highSeasonMonthLabel;
      TextView highSeasonMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonMonthLabel == null) {
        break missingId;
      }

      id = R.id.highSeasonMonthTv;
      TextView highSeasonMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonMonthTv == null) {
        break missingId;
      }

      id = R.id.highSeasonPriceTv;
      TextView highSeasonPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (highSeasonPriceTv == null) {
        break missingId;
      }

      id = R.id.lowSeasonLabel;
      TextView lowSeasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonLabel == null) {
        break missingId;
      }

      id = R.id.lowSeasonMonthLabel;
      TextView lowSeasonMonthLabel = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonMonthLabel == null) {
        break missingId;
      }

      id = R.id.lowSeasonMonthTv;
      TextView lowSeasonMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonMonthTv == null) {
        break missingId;
      }

      id = R.id.lowSeasonPriceTv;
      TextView lowSeasonPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (lowSeasonPriceTv == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is another type.
      return new HotelItemStandardBinding((ConstraintLayout) rootView, cityTv, controlTypeTv,
          divider, exceedLabel, highSeasonLabel, highSeasonMonthLabel, highSeasonMonthTv,
          highSeasonPriceTv, lowSeasonLabel, lowSeasonMonthLabel, lowSeasonMonthTv,
          lowSeasonPriceTv, noDataTv);
    }
    // getResourceName converts the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
