/*
 * Binds hotel_map_custom_info_window, a ConstraintLayout holding a Button and two TextViews.
 * Callers either inflate the layout here or pass an existing root to bind. Both paths end with the
 * three lookups in bind, which returns a binding only when all three views exist and otherwise
 * throws, naming the first absent one.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelMapCustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button goMap;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelName;

  private HotelMapCustomInfoWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button goMap, @NonNull TextView hotelAddress, @NonNull TextView hotelName) {
    this.rootView = rootView;
    this.goMap = goMap;
    this.hotelAddress = hotelAddress;
    this.hotelName = hotelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelMapCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is inflated against parent for
   * its layout parameters and then added explicitly.
   */
  @NonNull
  public static HotelMapCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_map_custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelMapCustomInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order go_map, hotel_address, hotel_name. The first missing view ends the
    // search, so later ids are never checked and the exception reports only that first id.
    missingId: {
      id = R.id.go_map;
      Button goMap = ViewBindings.findChildViewById(rootView, id);
      if (goMap == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; the same object becomes what getRoot
      // returns.
      return new HotelMapCustomInfoWindowBinding((ConstraintLayout) rootView, goMap, hotelAddress,
          hotelName);
    }
    // If hotel_name is the absent view, the message ends with its full resource name,
    // ming.iatavip.nuanjie:id/hotel_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
