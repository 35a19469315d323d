/*
 * Binds the hotel_item_price_reserve_night layout, whose hotel_time_text, people_num and
 * price_single TextViews become final fields. Callers inflate through one of the two inflate
 * overloads or pass an existing root to bind. bind checks the children in a fixed order and throws
 * on the first one absent, so an instance always holds all three views.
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

public final class HotelItemPriceReserveNightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelTimeText;

  @NonNull
  public final TextView peopleNum;

  /**
   * Holds the same ids and types as the detail binding's fields, but this class reads them from a
   * different layout file.
   */
  @NonNull
  public final TextView priceSingle;

  private HotelItemPriceReserveNightBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelTimeText, @NonNull TextView peopleNum,
      @NonNull TextView priceSingle) {
    this.rootView = rootView;
    this.hotelTimeText = hotelTimeText;
    this.peopleNum = peopleNum;
    this.priceSingle = priceSingle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemPriceReserveNightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemPriceReserveNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself; attaching is then done by hand so the
    // same root goes to bind either way.
    View root = inflater.inflate(R.layout.hotel_item_price_reserve_night, parent, false);
    // A true flag with a null parent fails with NullPointerException, as addView is called without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemPriceReserveNightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // hotel_time_text is checked first, then people_num, then price_single; only the first missing
    // one reaches the message.
    missingId: {
      id = R.id.hotel_time_text;
      TextView hotelTimeText = ViewBindings.findChildViewById(rootView, id);
      if (hotelTimeText == null) {
        break missingId;
      }

      id = R.id.people_num;
      TextView peopleNum = ViewBindings.findChildViewById(rootView, id);
      if (peopleNum == null) {
        break missingId;
      }

      id = R.id.price_single;
      TextView priceSingle = ViewBindings.findChildViewById(rootView, id);
      if (priceSingle == null) {
        break missingId;
      }

      return new HotelItemPriceReserveNightBinding((ConstraintLayout) rootView, hotelTimeText,
          peopleNum, priceSingle);
    }
    // Example: if people_num is absent, id holds R.id.people_num when the block is left, so the
    // message ends in id/people_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
