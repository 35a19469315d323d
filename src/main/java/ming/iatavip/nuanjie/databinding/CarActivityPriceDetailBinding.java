/*
 * Binds the views of the car price detail layout, whose root is a RelativeLayout. inflate builds
 * the view tree, then bind finds seven required children by id and the private constructor stores
 * them. Callers get the root from getRoot and the children through the public fields.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class CarActivityPriceDetailBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a tree whose root has another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout contextLayout;

  @NonNull
  public final LinearLayout nullLayout;

  @NonNull
  public final View outside;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  private CarActivityPriceDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull ImageView closeIv, @NonNull LinearLayout contextLayout,
      @NonNull LinearLayout nullLayout, @NonNull View outside, @NonNull RecyclerView rv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.closeIv = closeIv;
    this.contextLayout = contextLayout;
    this.nullLayout = nullLayout;
    this.outside = outside;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarActivityPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root bind expects. The next line
    // does the attaching and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.car_activity_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarActivityPriceDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break leaves the id of the first missing view.
    int id;
    // When no view is missing, control leaves through the return inside this block; any break goes
    // on to the name lookup below.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.context_layout;
      LinearLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.null_layout;
      LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CarActivityPriceDetailBinding((RelativeLayout) rootView, btn, closeIv,
          contextLayout, nullLayout, outside, rv, titleTv);
    }
    // For example, if null_layout is absent, the break happens with id set to R.id.null_layout and
    // the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
