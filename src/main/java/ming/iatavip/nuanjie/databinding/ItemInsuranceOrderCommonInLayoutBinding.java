/*
 * Binds the item_insurance_order_common_in_layout tree, a ConstraintLayout root holding a TextView
 * and an ImageView, to typed fields. inflate creates the view, optionally attaches it, and hands
 * it to bind. bind resolves no_tv1 first and select_image second, and builds the binding through
 * the private constructor only when both exist.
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

public final class ItemInsuranceOrderCommonInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noTv1;

  @NonNull
  public final ImageView selectImage;

  private ItemInsuranceOrderCommonInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noTv1, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.noTv1 = noTv1;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceOrderCommonInLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes are not turned into LayoutParams, so
    // whoever later adds the view gets that container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceOrderCommonInLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurance_order_common_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceOrderCommonInLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.no_tv1;
      TextView noTv1 = ViewBindings.findChildViewById(rootView, id);
      if (noTv1 == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new ItemInsuranceOrderCommonInLayoutBinding((ConstraintLayout) rootView, noTv1,
          selectImage);
    }
    // id still holds the ID whose lookup failed: if no_tv1 is found but select_image is not, the
    // message ends with select_image's resource name in package:id/select_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
