/*
 * Binds the hotel_list_map_show_small_number_layout layout, a ConstraintLayout root with one
 * required TextView, hotelNumber. inflate creates the layout and passes its root to bind, which
 * returns the binding or throws a NullPointerException naming the missing ID. It uses the same
 * R.id.hotel_number constant as HotelListMapShowBigNumberLayoutBinding.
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
 * A ViewBinding for the {@code hotel_list_map_show_small_number_layout} layout.
 */
public final class HotelListMapShowSmallNumberLayoutBinding implements ViewBinding {
  /**
   * The view that this ViewBinding is associated with.
   */
  @NonNull
  private final ConstraintLayout view;

  /**
   * Non-null in any binding from bind, which builds one only after finding hotel_number.
   */
  @Nullable
  public final TextView hotelNumber;

  private HotelListMapShowSmallNumberLayoutBinding(@NonNull ConstraintLayout view,
      @Nullable TextView hotelNumber) {
    this.view = view;
    this.hotelNumber = hotelNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return view;
  }

  @NonNull
  public static HotelListMapShowSmallNumberLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListMapShowSmallNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent. The root is
    // added to parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_list_map_show_small_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListMapShowSmallNumberLayoutBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The only lookup, so a failure always reports hotel_number.
      id = R.id.hotel_number;
      TextView hotelNumber = ViewBindings.findChildViewById(view, R.id.hotel_number);
      if (hotelNumber == null) {
        break missingId;
      }

      // Casts the root here, so a root that is not a ConstraintLayout throws a ClassCastException
      // even after hotel_number was found.
      return new HotelListMapShowSmallNumberLayoutBinding((ConstraintLayout) view, hotelNumber);
    }
    // getResourceName gives a name of the form package:id/hotel_number. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
