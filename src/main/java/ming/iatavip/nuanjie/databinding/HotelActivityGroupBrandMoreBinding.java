/*
 * Holds typed references to the seven child views of the hotel_activity_group_brand_more layout,
 * which sits under a RelativeLayout root. inflate builds the view tree without attaching it, then
 * calls bind. bind looks up each view by id in order and throws a NullPointerException naming the
 * first one it cannot find, so only a complete set of views reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelActivityGroupBrandMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView hotelDetail;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoName;

  /**
   * Here topLayout is a RelativeLayout, while the Go layout's binding types the same id as a
   * LinearLayout; each binding takes its types from its own layout.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private HotelActivityGroupBrandMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView bigImage, @NonNull LinearLayout centerLayout,
      @NonNull TextView hotelDetail, @NonNull ImageView logo, @NonNull TextView logoName,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.back = back;
    this.bigImage = bigImage;
    this.centerLayout = centerLayout;
    this.hotelDetail = hotelDetail;
    this.logo = logo;
    this.logoName = logoName;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityGroupBrandMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityGroupBrandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater returns the layout's own root, which bind
    // needs; a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.hotel_activity_group_brand_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityGroupBrandMoreBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so after a break it names the missing one; if both
    // big_image and logo were absent, only big_image would be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.big_image;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, R.id.big_image);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, R.id.center_layout);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.hotel_detail;
      TextView hotelDetail = ViewBindings.findChildViewById(rootView, R.id.hotel_detail);
      if (hotelDetail == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_name;
      TextView logoName = ViewBindings.findChildViewById(rootView, R.id.logo_name);
      if (logoName == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another type throws
      // ClassCastException even when every child was found.
      return new HotelActivityGroupBrandMoreBinding((RelativeLayout) rootView, back, bigImage,
          centerLayout, hotelDetail, logo, logoName, topLayout);
    }
    // Reports the full resource name, for example <package>:id/logo_name, rather than the raw int
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
