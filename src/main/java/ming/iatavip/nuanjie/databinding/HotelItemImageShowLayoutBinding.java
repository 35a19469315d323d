/*
 * Binds hotel_item_image_show_layout to fields for its image, its watermark image and its up_more
 * text, plus mainLayout, which is the root itself rather than a child. inflate builds the tree and
 * delegates to bind. bind finds the three children in order, and the binding keeps only final
 * references.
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

public final class HotelItemImageShowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageShow;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView upMore;

  @NonNull
  public final ImageView watermarkImage;

  private HotelItemImageShowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageShow, @NonNull ConstraintLayout mainLayout, @NonNull TextView upMore,
      @NonNull ImageView watermarkImage) {
    this.rootView = rootView;
    this.imageShow = imageShow;
    this.mainLayout = mainLayout;
    this.upMore = upMore;
    this.watermarkImage = watermarkImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemImageShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemImageShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at this call, so parent only supplies layout parameters. If attachToParent
    // is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.hotel_item_image_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemImageShowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.image_show;
      ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      // The root needs no lookup, and findChildViewById would not return it anyway, since it
      // searches only below the root. This means mainLayout can never be the missing view. A root
      // that is not a ConstraintLayout throws ClassCastException here, before up_more is checked.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.up_more;
      TextView upMore = ViewBindings.findChildViewById(rootView, id);
      if (upMore == null) {
        break missingId;
      }

      // watermark_image is checked last, so if both it and up_more are absent, the message names
      // up_more.
      id = R.id.watermark_image;
      ImageView watermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImage == null) {
        break missingId;
      }

      return new HotelItemImageShowLayoutBinding((ConstraintLayout) rootView, imageShow, mainLayout,
          upMore, watermarkImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
