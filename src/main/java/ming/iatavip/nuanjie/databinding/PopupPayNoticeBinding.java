/*
 * Binds the popup_pay_notice layout to two Button fields, confirmDeparture and continuePay, under
 * a RelativeLayout root. inflate turns the layout into views and bind pulls the buttons out by id,
 * so callers set listeners on the fields instead of searching the tree themselves.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class PopupPayNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once bind returns; bind looks it up first, so it is the id reported when both buttons
   * are missing.
   */
  @NonNull
  public final Button confirmDeparture;

  @NonNull
  public final Button continuePay;

  private PopupPayNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button confirmDeparture, @NonNull Button continuePay) {
    this.rootView = rootView;
    this.confirmDeparture = confirmDeparture;
    this.continuePay = continuePay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_pay_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayNoticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.confirm_departure;
      Button confirmDeparture = ViewBindings.findChildViewById(rootView, id);
      if (confirmDeparture == null) {
        break missingId;
      }

      // Example: a layout holding confirm_departure but not continue_pay passes the first check,
      // leaves id at R.id.continue_pay here, and breaks out so the exception names continue_pay.
      id = R.id.continue_pay;
      Button continuePay = ViewBindings.findChildViewById(rootView, id);
      if (continuePay == null) {
        break missingId;
      }

      return new PopupPayNoticeBinding((RelativeLayout) rootView, confirmDeparture, continuePay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
