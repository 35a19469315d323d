/*
 * Binds cp_item_history_city_gridview, a RelativeLayout root holding a required ImageView and
 * TextView. inflate builds the tree and hands the root to bind. bind looks up locate_iv and then
 * tv_hot_city_name, throwing with the name of whichever is missing first.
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

public final class CpItemHistoryCityGridviewBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView locateIv;

  @NonNull
  public final TextView tvHotCityName;

  private CpItemHistoryCityGridviewBinding(@NonNull RelativeLayout rootView,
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
  public static CpItemHistoryCityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemHistoryCityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only sizes the root via its LayoutParams. Because attachToRoot is false,
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.cp_item_history_city_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpItemHistoryCityGridviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing locate_iv breaks out immediately, so the exception names locate_iv even if
    // tv_hot_city_name is also absent.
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

      // Reached only with both views present; the cast requires the root to be a RelativeLayout.
      return new CpItemHistoryCityGridviewBinding((RelativeLayout) rootView, locateIv,
          tvHotCityName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
