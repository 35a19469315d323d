/*
 * Binds the views of the passenger phone dialog layout to typed fields: two text buttons, a phone
 * input, a title and a warning line. The inflate methods create the layout and hand its root to
 * bind, or a caller may call bind on a root it already has. bind finds each child in a fixed order
 * and throws as soon as one is missing, so a returned binding never holds a null view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class CarPassengerPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warning;

  /**
   * Reached only from bind, after each of the five lookups has succeeded.
   */
  private CarPassengerPhoneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull AppCompatEditText phone,
      @NonNull TextView title, @NonNull TextView warning) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.phone = phone;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarPassengerPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarPassengerPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is added by hand,
    // and parent must then be non-null. The parent still shapes the root's layout params when
    // given.
    View root = inflater.inflate(R.layout.car_passenger_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarPassengerPhoneDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all lookups have passed.
      return new CarPassengerPhoneDialogBinding((ConstraintLayout) rootView, cancel, confirm, phone,
          title, warning);
    }
    // Example: with confirm missing, cancel has already been found, phone, title and warning are
    // never searched, and the message names confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
