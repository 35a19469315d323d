/*
 * Binds the item_province_layout layout: a ConstraintLayout root that must contain an ImageView
 * image_sure and a TextView name. Both inflate forms end in bind. bind checks image_sure and then
 * name, building the object only when both exist and otherwise throwing a NullPointerException
 * naming the first missing id.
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

import ming.iatavip.nuanjie.R;

public final class ItemProvinceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSure;

  @NonNull
  public final TextView name;

  private ItemProvinceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSure, @NonNull TextView name) {
    this.rootView = rootView;
    this.imageSure = imageSure;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind receives the layout root. When
    // attachToParent is true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.item_province_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinceLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The order is fixed: if both views are missing, only image_sure is reported, because name is
    // never looked up.
    missingId: {
      id = R.id.image_sure;
      ImageView imageSure = ViewBindings.findChildViewById(rootView, id);
      if (imageSure == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of another class fails with ClassCastException
      // after both lookups pass.
      return new ItemProvinceLayoutBinding((ConstraintLayout) rootView, imageSure, name);
    }
    // The numeric id becomes its full resource name here, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
