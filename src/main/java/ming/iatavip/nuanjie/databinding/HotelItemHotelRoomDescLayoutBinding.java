/*
 * Binds hotel_item_hotel_room_desc_layout, a ConstraintLayout root with two TextViews, name and
 * valueText, to a single object. Callers get one through either inflate overload or by calling
 * bind on an existing root. The binding stores only final references, so setting text goes
 * straight to the live views.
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

public final class HotelItemHotelRoomDescLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView valueText;

  private HotelItemHotelRoomDescLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.name = name;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHotelRoomDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHotelRoomDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call. The view is added to parent afterwards only
    // when requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_item_hotel_room_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHotelRoomDescLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // If name is missing the block is left at once and value_text is never looked up, so only the
    // first absent id reaches the exception.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new HotelItemHotelRoomDescLayoutBinding((ConstraintLayout) rootView, name, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name; when only value_text is
    // absent, the name ends in id/value_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
