/*
 * Binds the three TextViews of the hotel_item_pirce_detail layout to typed fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and callers that
 * already hold an inflated root can call bind directly. bind checks for each child in a fixed
 * order and throws on the first one absent, so a built instance never holds a null view.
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

public final class HotelItemPirceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelTimeText;

  @NonNull
  public final TextView peopleNum;

  @NonNull
  public final TextView priceSingle;

  private HotelItemPirceDetailBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With no parent, the inflater builds no LayoutParams from the root's layout attributes; the
   * root gets them only once some container adds it.
   */
  @NonNull
  public static HotelItemPirceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemPirceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, while parent
    // still supplies the LayoutParams; attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.hotel_item_pirce_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemPirceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run hotel_time_text, then people_num, then price_single, so when several are absent
    // only the first in that order is reported.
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

      return new HotelItemPirceDetailBinding((ConstraintLayout) rootView, hotelTimeText, peopleNum,
          priceSingle);
    }
    // Example: with only price_single absent, id still holds R.id.price_single here and the
    // message ends in id/price_single.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
