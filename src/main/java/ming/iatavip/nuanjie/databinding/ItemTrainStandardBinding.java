/*
 * Binds the children of the item_train_standard layout to typed final fields. inflate creates the
 * tree and delegates to bind, which looks up all five children in a fixed order. bind either
 * returns a holder rooted at the ConstraintLayout or throws a NullPointerException that names the
 * first missing view.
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

public final class ItemTrainStandardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView controlTypeTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView exceedLabelTv;

  @NonNull
  public final TextView trainPriceTv;

  @NonNull
  public final TextView trainTypeTv;

  private ItemTrainStandardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView controlTypeTv, @NonNull View divider, @NonNull TextView exceedLabelTv,
      @NonNull TextView trainPriceTv, @NonNull TextView trainTypeTv) {
    this.rootView = rootView;
    this.controlTypeTv = controlTypeTv;
    this.divider = divider;
    this.exceedLabelTv = exceedLabelTv;
    this.trainPriceTv = trainPriceTv;
    this.trainTypeTv = trainTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so a container must add it and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater derive layout params from parent; the
    // explicit addView then attaches the root only when asked.
    View root = inflater.inflate(R.layout.item_train_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainStandardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the lookup in progress, so breaking out carries the failing id to the error
    // path. For example, if exceed_label_tv is absent, controlTypeTv and divider are still found
    // and trainPriceTv is never searched.
    missingId: {
      id = R.id.controlTypeTv;
      TextView controlTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (controlTypeTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exceed_label_tv;
      TextView exceedLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (exceedLabelTv == null) {
        break missingId;
      }

      id = R.id.trainPriceTv;
      TextView trainPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (trainPriceTv == null) {
        break missingId;
      }

      id = R.id.trainTypeTv;
      TextView trainTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (trainTypeTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, matching the getRoot return
      // type.
      return new ItemTrainStandardBinding((ConstraintLayout) rootView, controlTypeTv, divider,
          exceedLabelTv, trainPriceTv, trainTypeTv);
    }
    // getResourceName gives the full name, such as package:id/trainTypeTv, which is more useful
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
