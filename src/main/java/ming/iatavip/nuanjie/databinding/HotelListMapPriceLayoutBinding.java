/*
 * Binds the hotel_list_map_price_layout layout, whose ConstraintLayout root holds one required
 * TextView, hotelPrice. inflate creates the layout and passes its root to bind, which either
 * returns the binding or throws a NullPointerException naming the missing ID.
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
 * A ViewBinding for the {@code hotel_list_map_price_layout} layout.
 */
public final class HotelListMapPriceLayoutBinding implements ViewBinding {
  /**
   * The view that this ViewBinding is associated with.
   */
  @NonNull
  private final ConstraintLayout view;

  @Nullable
  public final TextView hotelPrice;

  private HotelListMapPriceLayoutBinding(@NonNull ConstraintLayout view,
      @Nullable TextView hotelPrice) {
    this.view = view;
    this.hotelPrice = hotelPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return view;
  }

  @NonNull
  public static HotelListMapPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListMapPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than parent. The root is
    // attached afterwards only when asked, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.hotel_list_map_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListMapPriceLayoutBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.hotel_price;
      TextView hotelPrice = ViewBindings.findChildViewById(view, R.id.hotel_price);
      if (hotelPrice == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws a
      // ClassCastException even though hotel_price was found.
      return new HotelListMapPriceLayoutBinding((ConstraintLayout) view, hotelPrice);
    }
    // Reached only through the break, with id still R.id.hotel_price, the only lookup.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
