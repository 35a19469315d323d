/*
 * Binds the hotel_list_map_show_big_number_layout layout, a ConstraintLayout root with two
 * required TextViews, businessName and hotelNumber. inflate creates the layout and passes its root
 * to bind. bind checks both children in order, then either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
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
 * A ViewBinding for the {@code hotel_list_map_show_big_number_layout} layout.
 */
public final class HotelListMapShowBigNumberLayoutBinding implements ViewBinding {
  /**
   * The view that this ViewBinding is associated with.
   */
  @NonNull
  private final ConstraintLayout view;

  /**
   * Non-null in any binding from bind, as is hotelNumber, because the constructor runs only after
   * both lookups succeed.
   */
  @Nullable
  public final TextView businessName;

  @Nullable
  public final TextView hotelNumber;

  /**
   * Private, so bind is the only way to get an instance. The two TextView parameters share a type,
   * so swapping them would still compile.
   */
  private HotelListMapShowBigNumberLayoutBinding(@NonNull ConstraintLayout view,
      @Nullable TextView businessName, @Nullable TextView hotelNumber) {
    this.view = view;
    this.businessName = businessName;
    this.hotelNumber = hotelNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return view;
  }

  @NonNull
  public static HotelListMapShowBigNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListMapShowBigNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, then adds it to parent
    // only when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_list_map_show_big_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListMapShowBigNumberLayoutBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // business_name is checked first, so if both children are absent, the error names
      // business_name.
      id = R.id.business_name;
      TextView businessName = ViewBindings.findChildViewById(view, R.id.business_name);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.hotel_number;
      TextView hotelNumber = ViewBindings.findChildViewById(view, R.id.hotel_number);
      if (hotelNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups, so a root of the wrong
      // class fails with a ClassCastException at this point.
      return new HotelListMapShowBigNumberLayoutBinding((ConstraintLayout) view, businessName, hotelNumber);
    }
    // id still holds the ID of the lookup that broke out, so the message ends in id/business_name
    // or id/hotel_number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
