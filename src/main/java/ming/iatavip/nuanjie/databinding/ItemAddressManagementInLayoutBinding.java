/*
 * Binds item_address_management_in_layout to a holder with five required children under a
 * ConstraintLayout root. Three are TextViews, address, name and phone, and two are ImageViews,
 * redact_address and select_address. The inflate overloads build the tree and give its root to
 * bind. bind looks up the children in that order and throws on the first id it cannot find, so a
 * holder always carries all five.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemAddressManagementInLayoutBinding implements ViewBinding {
  /**
   * Held as a ConstraintLayout so getRoot returns that type without a cast; bind performs the cast
   * once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView redactAddress;

  @NonNull
  public final ImageView selectAddress;

  /**
   * Private; bind passes the five children in declaration order, and since several share a type, a
   * swapped argument would still compile.
   */
  private ItemAddressManagementInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView name, @NonNull TextView phone,
      @NonNull ImageView redactAddress, @NonNull ImageView selectAddress) {
    this.rootView = rootView;
    this.address = address;
    this.name = name;
    this.phone = phone;
    this.redactAddress = redactAddress;
    this.selectAddress = selectAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManagementInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManagementInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the item root, not the parent. A given parent only shapes its layout
    // params, and attaching through addView needs it non-null.
    View root = inflater.inflate(R.layout.item_address_management_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManagementInLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // If a view under this id exists but is not an ImageView, the typed assignment throws
      // ClassCastException rather than the missing-view exception.
      id = R.id.redact_address;
      ImageView redactAddress = ViewBindings.findChildViewById(rootView, id);
      if (redactAddress == null) {
        break missingId;
      }

      id = R.id.select_address;
      ImageView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout for the
      // cast to pass.
      return new ItemAddressManagementInLayoutBinding((ConstraintLayout) rootView, address, name,
          phone, redactAddress, selectAddress);
    }
    // Example: if address and name were found but phone was not, id holds R.id.phone. The message
    // names phone, and redact_address and select_address are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
