/*
 * Binds the hotel_item_select_city_layout layout, rooted at a ConstraintLayout, to its single
 * RecyclerView child. Both inflate methods inflate without attaching, optionally add the root to
 * the parent, and hand it to bind. bind throws if the child with id recycle_view is not found
 * under the root.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding class for the layout file hotel_item_select_city_layout.xml
 */
public final class HotelItemSelectCityLayoutBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final RecyclerView recycleView;

  private HotelItemSelectCityLayoutBinding(ConstraintLayout rootView, RecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes get no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_item_select_city_layout, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemSelectCityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new HotelItemSelectCityLayoutBinding((ConstraintLayout) rootView, recycleView);
    }
    // Only reached when recycle_view was missing, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
