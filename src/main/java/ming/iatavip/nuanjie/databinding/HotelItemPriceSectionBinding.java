/*
 * Binds the hotel_item_price_section layout: its root, exposed again as contextLayout, plus the
 * name and type TextViews and the select_image ImageView. The inflate overloads inflate detached
 * and finish in bind, which casts the root first and then requires all three children in order.
 * Any absent child stops binding with an exception naming its id.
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

public final class HotelItemPriceSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind takes both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView type;

  private HotelItemPriceSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView name,
      @NonNull ImageView selectImage, @NonNull TextView type) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.name = name;
    this.selectImage = selectImage;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemPriceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no LayoutParams derived from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemPriceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; parent still
    // shapes the LayoutParams.
    View root = inflater.inflate(R.layout.hotel_item_price_section, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemPriceSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    ConstraintLayout contextLayout = (ConstraintLayout) rootView;

    // Because the cast above comes first, a root that is not a ConstraintLayout fails with
    // ClassCastException before any child is looked up.
    int id;
    // Lookups go name, select_image, type, so when more than one is absent the earliest in this
    // order is reported.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_image;
      // The lookup's result is typed by this local, so a view of another class under select_image
      // fails with ClassCastException here instead of reaching the message below.
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new HotelItemPriceSectionBinding((ConstraintLayout) rootView, contextLayout, name,
          selectImage, type);
    }
    // Example: with name present but select_image absent, id holds R.id.select_image and the
    // message ends in id/select_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
