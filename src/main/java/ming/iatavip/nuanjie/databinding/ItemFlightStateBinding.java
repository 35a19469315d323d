/*
 * Gives typed, final references to the views of R.layout.item_flight_state. Both inflate overloads
 * funnel into bind. bind finds five children under the given root in a fixed order and passes them
 * to the private constructor; no other state is kept.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemFlightStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blueDotIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View greyDotV;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemFlightStateBinding(@NonNull LinearLayout rootView, @NonNull ImageView blueDotIv,
      @NonNull TextView contentTv, @NonNull View greyDotV, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.blueDotIv = blueDotIv;
    this.contentTv = contentTv;
    this.greyDotV = greyDotV;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root; attaching, when asked,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flight_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order and the first null ends the block. If only time_tv is absent,
    // blue_dot_iv, content_tv and grey_dot_v are found, id is left at R.id.time_tv, and title_tv
    // is never searched.
    missingId: {
      id = R.id.blue_dot_iv;
      ImageView blueDotIv = ViewBindings.findChildViewById(rootView, id);
      if (blueDotIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.grey_dot_v;
      // Typed as a plain View, so whatever view class carries grey_dot_v satisfies this lookup.
      View greyDotV = ViewBindings.findChildViewById(rootView, id);
      if (greyDotV == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemFlightStateBinding((LinearLayout) rootView, blueDotIv, contentTv, greyDotV,
          timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
