/*
 * Binds the insurance description item layout to typed fields: the ConstraintLayout root, exposed
 * a second time as contextLayout, and the desc text view. inflate creates the layout unattached,
 * adds it to the parent when asked, and passes it to bind.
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

public final class ItemPlaneInsuranceDescLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView desc;

  private ItemPlaneInsuranceDescLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView desc) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.desc = desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneInsuranceDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneInsuranceDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view by hand keeps the inflated view as the root. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_plane_insurance_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneInsuranceDescLayoutBinding bind(@NonNull View rootView) {
    // contextLayout is the root itself, so this cast throws ClassCastException if the root is not
    // a ConstraintLayout.
    ConstraintLayout contextLayout = (ConstraintLayout) rootView;

    int id = R.id.desc;
    TextView desc = ViewBindings.findChildViewById(rootView, id);
    // If the desc view is missing, binding fails with a NullPointerException that names its
    // resource.
    if (desc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPlaneInsuranceDescLayoutBinding((ConstraintLayout) rootView, contextLayout, desc
    );
  }
}
