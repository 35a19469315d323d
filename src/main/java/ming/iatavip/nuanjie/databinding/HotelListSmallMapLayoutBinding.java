/*
 * Wraps the view tree of hotel_list_small_map_layout so callers reach its single ImageView through
 * a final field instead of looking it up each time. Both inflate overloads end in bind, which
 * finds show_small_image under the root and builds the binding. bind can also be called directly
 * on a root that was inflated elsewhere.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelListSmallMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView showSmallImage;

  private HotelListSmallMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView showSmallImage) {
    this.rootView = rootView;
    this.showSmallImage = showSmallImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelListSmallMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelListSmallMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching is held back
    // until the next step so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.hotel_list_small_map_layout, parent, false);
    if (attachToParent) {
      // attachToParent may only be true when parent is non-null; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelListSmallMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.show_small_image;
      ImageView showSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (showSmallImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new HotelListSmallMapLayoutBinding((ConstraintLayout) rootView, showSmallImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the absent view by resource name, for example "Missing required view with
    // ID: ming.iatavip.nuanjie:id/show_small_image".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
