/*
 * Gives final references to the ConstraintLayout root of
 * R.layout.item_hotel_lab_flexbox_for_coupon_layout and its single text view. Either inflate
 * overload builds the tree and calls bind. bind finds label_name and builds the holder, or throws
 * a NullPointerException naming that id.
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

public final class ItemHotelLabFlexboxForCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelName;

  private ItemHotelLabFlexboxForCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelLabFlexboxForCouponLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelLabFlexboxForCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the item root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_lab_flexbox_for_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelLabFlexboxForCouponLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With one lookup, label_name is the only id this block can report as missing.
    missingId: {
      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHotelLabFlexboxForCouponLayoutBinding((ConstraintLayout) rootView, labelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
