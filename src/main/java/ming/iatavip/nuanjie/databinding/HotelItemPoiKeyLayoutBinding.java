/*
 * Binds the hotel_item_poi_key_layout layout, exposing its root twice, as the root and as
 * contentLayout, along with one TextView. The inflate overloads inflate the layout detached and
 * hand it to bind, which requires the one child and throws if it is absent.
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

public final class HotelItemPoiKeyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView name;

  private HotelItemPoiKeyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView name) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemPoiKeyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root receives no LayoutParams built from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemPoiKeyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.hotel_item_poi_key_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemPoiKeyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new HotelItemPoiKeyLayoutBinding((ConstraintLayout) rootView, contentLayout, name);
    }
    // Only the name lookup can break out, so the message here always ends in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
