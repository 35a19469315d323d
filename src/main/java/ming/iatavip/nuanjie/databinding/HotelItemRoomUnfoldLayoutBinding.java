/*
 * Binds the views of the hotel_item_room_unfold_layout layout, rooted at an AppBarLayout, to final
 * fields. Both inflate methods end in bind, which can also be called on a root inflated elsewhere.
 * bind looks up each child id in a fixed order and only then calls the private constructor. A
 * layout lacking any of the eight ids fails with an exception rather than giving a partly filled
 * binding.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyTextView;
import com.google.android.material.appbar.AppBarLayout;

import ming.iatavip.nuanjie.R;

/**
 * A view binding class for the layout file hotel_item_room_unfold_layout.xml
 */
public final class HotelItemRoomUnfoldLayoutBinding implements ViewBinding {

  private final AppBarLayout rootView;

  public final EasyTextView hotelBook;

  public final EasyTextView isSelect;

  public final TextView overproof;

  public final TextView roomExplain;

  public final TextView roomFreeCancel;

  public final TextView roomPrice;

  public final TextView roomPriceCurrencySymbol;

  public final EasyConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind, which has checked every argument non-null first.
   */
  private HotelItemRoomUnfoldLayoutBinding(AppBarLayout rootView, EasyTextView hotelBook,
      EasyTextView isSelect, TextView overproof, TextView roomExplain, TextView roomFreeCancel,
      TextView roomPrice, TextView roomPriceCurrencySymbol, EasyConstraintLayout topLayout) {
    this.rootView = rootView;
    this.hotelBook = hotelBook;
    this.isSelect = isSelect;
    this.overproof = overproof;
    this.roomExplain = roomExplain;
    this.roomFreeCancel = roomFreeCancel;
    this.roomPrice = roomPrice;
    this.roomPriceCurrencySymbol = roomPriceCurrencySymbol;
    this.topLayout = topLayout;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemRoomUnfoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemRoomUnfoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching is done by the
    // next step, so this returns the layout's own root.
    View root = inflater.inflate(R.layout.hotel_item_room_unfold_layout, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemRoomUnfoldLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves it holding the first absent view. If
    // both room_price and top_layout are missing, the message names room_price because it is
    // checked earlier.
    missingId: {
      id = R.id.hotelBook;
      EasyTextView hotelBook = ViewBindings.findChildViewById(rootView, id);
      if (hotelBook == null) {
        break missingId;
      }

      id = R.id.is_select;
      EasyTextView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.overproof;
      TextView overproof = ViewBindings.findChildViewById(rootView, id);
      if (overproof == null) {
        break missingId;
      }

      id = R.id.room_explain;
      TextView roomExplain = ViewBindings.findChildViewById(rootView, id);
      if (roomExplain == null) {
        break missingId;
      }

      id = R.id.room_free_cancel;
      TextView roomFreeCancel = ViewBindings.findChildViewById(rootView, id);
      if (roomFreeCancel == null) {
        break missingId;
      }

      id = R.id.room_price;
      TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomPrice == null) {
        break missingId;
      }

      id = R.id.room_price_currency_symbol;
      TextView roomPriceCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.top_layout;
      EasyConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not an AppBarLayout.
      return new HotelItemRoomUnfoldLayoutBinding((AppBarLayout) rootView, hotelBook, isSelect,
          overproof, roomExplain, roomFreeCancel, roomPrice, roomPriceCurrencySymbol, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
