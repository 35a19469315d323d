/*
 * Binds the popup_plane_verify_price layout to two Buttons, cancelBtn and confirmBtn, and two
 * TextViews, nPriceTv and oPriceTv, under a RelativeLayout root. inflate creates the tree and
 * hands it to bind, which resolves the four ids in turn. It either returns a full binding or
 * throws with the first id it could not find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class PopupPlaneVerifyPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView nPriceTv;

  @NonNull
  public final TextView oPriceTv;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only non-null views.
   */
  private PopupPlaneVerifyPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button confirmBtn, @NonNull TextView nPriceTv,
      @NonNull TextView oPriceTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.nPriceTv = nPriceTv;
    this.oPriceTv = oPriceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlaneVerifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlaneVerifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false so the call returns the
    // layout root that bind walks.
    View root = inflater.inflate(R.layout.popup_plane_verify_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlaneVerifyPriceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      // TextView lookups follow the buttons, so a missing button is reported even if a TextView is
      // also absent.
      id = R.id.n_price_tv;
      TextView nPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (nPriceTv == null) {
        break missingId;
      }

      id = R.id.o_price_tv;
      TextView oPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (oPriceTv == null) {
        break missingId;
      }

      return new PopupPlaneVerifyPriceBinding((RelativeLayout) rootView, cancelBtn, confirmBtn,
          nPriceTv, oPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is reported as NullPointerException carrying the resource name, e.g.
    // ending in o_price_tv when only that TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
