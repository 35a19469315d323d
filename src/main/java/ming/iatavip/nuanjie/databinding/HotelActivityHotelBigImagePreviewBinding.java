/*
 * Gives typed access to the four child views of the hotel_activity_hotel_big_image_preview layout:
 * a close image, two text views and a ViewPager2. inflate creates the tree unattached, adds it to
 * the parent only when asked, and hands it to bind. bind finds each view by id and throws a
 * NullPointerException naming the first missing one, instead of returning a partial binding.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ming.iatavip.nuanjie.R;

public final class HotelActivityHotelBigImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  /**
   * A ViewPager2 from androidx; the binding sets no adapter, so pages appear only after the caller
   * supplies one.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private HotelActivityHotelBigImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView name, @NonNull TextView number,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.close = close;
    this.name = name;
    this.number = number;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityHotelBigImagePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityHotelBigImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root, not the parent, comes back for
    // bind; attaching happens via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_activity_hotel_big_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityHotelBigImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        break missingId;
      }

      // The id is written viewPager2 in camelCase, so the field name equals the id; this is the
      // last check before the binding is built.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, R.id.viewPager2);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even after all four lookups succeed.
      return new HotelActivityHotelBigImagePreviewBinding((ConstraintLayout) rootView, close, name,
          number, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
