/*
 * Gives typed access to the checkbox and the insurance info text of the
 * item_plane_insurance_layout item, whose root is an EasyConstraintLayout. inflate builds the
 * layout and passes its root to bind, which looks up the two child views by id and throws, naming
 * the first one that is absent.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;

import ming.iatavip.nuanjie.R;

public final class ItemPlaneInsuranceLayoutBinding implements ViewBinding {
  @NonNull
  private final EasyConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * This is the same object as the root: bind assigns it from rootView itself, not from a lookup,
   * so it never differs from getRoot().
   */
  @NonNull
  public final EasyConstraintLayout contextLayout;

  @NonNull
  public final TextView insuranceInfoTv;

  private ItemPlaneInsuranceLayoutBinding(@NonNull EasyConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull EasyConstraintLayout contextLayout,
      @NonNull TextView insuranceInfoTv) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contextLayout = contextLayout;
    this.insuranceInfoTv = insuranceInfoTv;
  }

  @Override
  @NonNull
  public EasyConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneInsuranceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done separately below, so bind receives the item root, which
    // it then casts to EasyConstraintLayout.
    View root = inflater.inflate(R.layout.item_plane_insurance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneInsuranceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root is taken as is because findChildViewById does not match the root's own id. The
      // cast sits between the two lookups, so a root of another type fails with ClassCastException
      // only after checkbox has been found.
      EasyConstraintLayout contextLayout = (EasyConstraintLayout) rootView;

      id = R.id.insurance_info_tv;
      TextView insuranceInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoTv == null) {
        break missingId;
      }

      return new ItemPlaneInsuranceLayoutBinding((EasyConstraintLayout) rootView, checkbox,
          contextLayout, insuranceInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
