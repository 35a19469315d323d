/*
 * Wraps the hotel_item_history_city_layout view tree in an object with one typed field for each
 * required child, locateIv and tvHotCityName. Both inflate overloads end in bind, and bind can
 * also be called on a view inflated elsewhere, so the same lookup and the same failure rule apply
 * however the tree was created.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelItemHistoryCityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView locateIv;

  @NonNull
  public final TextView tvHotCityName;

  private HotelItemHistoryCityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView locateIv, @NonNull TextView tvHotCityName) {
    this.rootView = rootView;
    this.locateIv = locateIv;
    this.tvHotCityName = tvHotCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHistoryCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHistoryCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the inflater reads layout parameters from parent without adding
    // the view; the caller's flag is applied separately by addView.
    View root = inflater.inflate(R.layout.hotel_item_history_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHistoryCityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // The lookups run in this order, so when both children are absent only locate_iv is named in
    // the exception.
    missingId: {
      id = R.id.locate_iv;
      ImageView locateIv = ViewBindings.findChildViewById(rootView, id);
      if (locateIv == null) {
        break missingId;
      }

      id = R.id.tv_hot_city_name;
      TextView tvHotCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotCityName == null) {
        break missingId;
      }

      return new HotelItemHistoryCityLayoutBinding((RelativeLayout) rootView, locateIv,
          tvHotCityName);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
