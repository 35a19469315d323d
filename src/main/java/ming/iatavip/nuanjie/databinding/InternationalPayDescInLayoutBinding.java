/*
 * Binds the international_pay_desc_in_layout tree to a holder whose single required child is the
 * flight_info text view. The inflate overloads build the tree and pass its root to bind, which
 * throws if that child is absent.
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

public final class InternationalPayDescInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView flightInfo;

  /**
   * Private; bind calls it only after flightInfo was found beneath the root.
   */
  private InternationalPayDescInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView flightInfo) {
    this.rootView = rootView;
    this.flightInfo = flightInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalPayDescInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalPayDescInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies the root's layout params here; attaching is the separate
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.international_pay_desc_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalPayDescInLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flight_info;
      TextView flightInfo = ViewBindings.findChildViewById(rootView, id);
      if (flightInfo == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new InternationalPayDescInLayoutBinding((ConstraintLayout) rootView, flightInfo);
    }
    // With only one lookup, id here can only be R.id.flight_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
