/*
 * Binds hotel_no_record_layout, a ConstraintLayout root with an image and a text view. inflate
 * builds the root without attaching, optionally adds it to the parent, then calls bind to resolve
 * both ids. bind requires both views and returns a binding whose fields never change afterwards.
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

public final class HotelNoRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView noRecodeImage;

  @NonNull
  public final TextView noRecodeText;

  private HotelNoRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView noRecodeImage, @NonNull TextView noRecodeText) {
    this.rootView = rootView;
    this.noRecodeImage = noRecodeImage;
    this.noRecodeText = noRecodeText;
  }

  /**
   * Returns the ConstraintLayout that bind received. A caller that inflated without a parent adds
   * this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelNoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelNoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_no_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelNoRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Both views are required. If no_recode_image is absent, no_recode_text is never checked and
    // the exception names no_recode_image.
    missingId: {
      id = R.id.no_recode_image;
      ImageView noRecodeImage = ViewBindings.findChildViewById(rootView, id);
      if (noRecodeImage == null) {
        break missingId;
      }

      id = R.id.no_recode_text;
      TextView noRecodeText = ViewBindings.findChildViewById(rootView, id);
      if (noRecodeText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; the binding keeps this same object for getRoot.
      return new HotelNoRecordLayoutBinding((ConstraintLayout) rootView, noRecodeImage,
          noRecodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
