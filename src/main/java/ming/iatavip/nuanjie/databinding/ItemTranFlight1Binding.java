/*
 * Exposes the views of the item_tran_flight1 layout as typed final fields: three text views plus
 * iv1 and iv2. inflate builds the tree and always ends in bind. bind resolves the six children in
 * declaration order and aborts with a NullPointerException on the first missing one, so a holder
 * exists only when every field is non-null.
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

public final class ItemTranFlight1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrCityTv;

  @NonNull
  public final TextView dptCityTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView midCityTv;

  @NonNull
  public final TextView numTv;

  private ItemTranFlight1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrCityTv, @NonNull TextView dptCityTv, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull TextView midCityTv, @NonNull TextView numTv) {
    this.rootView = rootView;
    this.arrCityTv = arrCityTv;
    this.dptCityTv = dptCityTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.midCityTv = midCityTv;
    this.numTv = numTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTranFlight1Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params; the caller is responsible
    // for adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranFlight1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; addView below does so only when attachToParent is
    // true, and a null parent there throws.
    View root = inflater.inflate(R.layout.item_tran_flight1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTranFlight1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor and jumps to the error path with id
    // set to the child that was not found.
    missingId: {
      id = R.id.arrCityTv;
      TextView arrCityTv = ViewBindings.findChildViewById(rootView, id);
      if (arrCityTv == null) {
        break missingId;
      }

      id = R.id.dptCityTv;
      TextView dptCityTv = ViewBindings.findChildViewById(rootView, id);
      if (dptCityTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.midCityTv;
      TextView midCityTv = ViewBindings.findChildViewById(rootView, id);
      if (midCityTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, because several share a type and
      // a swap would still compile.
      return new ItemTranFlight1Binding((ConstraintLayout) rootView, arrCityTv, dptCityTv, iv1, iv2,
          midCityTv, numTv);
    }
    // The id is turned into its resource name, for example package:id/midCityTv, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
