/*
 * Binds the popup_plane_low_price_reason layout: a RelativeLayout root holding a Button, an
 * ImageView, a ListView and a TextView. inflate produces the view tree and bind resolves the four
 * children by id in declaration order. It returns a binding whose fields are all set, or throws
 * with the first missing id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class PopupPlaneLowPriceReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Required like the others; bind fails if the layout lacks an ImageView with id close.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView titleTv;

  private PopupPlaneLowPriceReasonBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView close, @NonNull ListView lv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.close = close;
    this.lv = lv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlaneLowPriceReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlaneLowPriceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here whatever the caller asks, because inflating with true would
    // return the parent, and bind must receive the layout's root.
    View root = inflater.inflate(R.layout.popup_plane_low_price_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlaneLowPriceReasonBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups found views, so the constructor never receives null.
      return new PopupPlaneLowPriceReasonBinding((RelativeLayout) rootView, btn, close, lv, titleTv);
    }
    // Turns the numeric id into its package:type/entry name so the message says which view is
    // absent, e.g. ending in title_tv when only that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
