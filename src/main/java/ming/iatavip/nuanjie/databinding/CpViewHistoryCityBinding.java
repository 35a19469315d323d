/*
 * Wraps the cp_view_history_city layout: a LinearLayout root that must contain a
 * WrapHeightGridView with ID gridview_hot_city. Both inflate overloads end in bind, which finds
 * the grid and builds the binding. Callers then reach the grid through the public field and the
 * root through getRoot.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.WrapHeightGridView;

public final class CpViewHistoryCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapHeightGridView gridviewHotCity;

  private CpViewHistoryCityBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView gridviewHotCity) {
    this.rootView = rootView;
    this.gridviewHotCity = gridviewHotCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpViewHistoryCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpViewHistoryCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false takes layout params from parent but still
    // returns the new view itself, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.cp_view_history_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpViewHistoryCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridview_hot_city;
      WrapHeightGridView gridviewHotCity = ViewBindings.findChildViewById(rootView, id);
      if (gridviewHotCity == null) {
        break missingId;
      }

      return new CpViewHistoryCityBinding((LinearLayout) rootView, gridviewHotCity);
    }
    // Reached only through a break, with id still holding the ID that was not found;
    // getResourceName turns it into text such as ming.iatavip.nuanjie:id/gridview_hot_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
