/*
 * Wraps the dialog_back_ticket_layout layout: a RelativeLayout root with two LinearLayout
 * sections, price_layout and top_layout, and six TextViews, tv_cancle, tv_name, tv_price,
 * tv_right, tv_sunprice and tv_title. inflate builds the view tree and passes it to bind, which
 * resolves all eight children in declaration order and stops at the first one missing. The
 * resulting binding exposes those views as final public fields and the root through getRoot.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class DialogBackTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSunprice;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private DialogBackTicketLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout priceLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView tvCancle, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvRight, @NonNull TextView tvSunprice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.priceLayout = priceLayout;
    this.topLayout = topLayout;
    this.tvCancle = tvCancle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvSunprice = tvSunprice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so the returned root is
    // the dialog layout rather than parent; addView then attaches it.
    View root = inflater.inflate(R.layout.dialog_back_ticket_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackTicketLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share one label. Whichever returns null first breaks out with id set to
    // that view's ID, and no later lookups run.
    missingId: {
      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_sunprice is checked after tv_price and tv_right, so a layout missing several of these
      // reports only the earliest in this sequence.
      id = R.id.tv_sunprice;
      TextView tvSunprice = ViewBindings.findChildViewById(rootView, id);
      if (tvSunprice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBackTicketLayoutBinding((RelativeLayout) rootView, priceLayout, topLayout,
          tvCancle, tvName, tvPrice, tvRight, tvSunprice, tvTitle);
    }
    // For example, with top_layout absent, id is R.id.top_layout here and the exception text ends
    // with id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
