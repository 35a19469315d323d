/*
 * Gives typed access to an inflated item_login_company_layout tree: a ConstraintLayout root with
 * the companyName and department TextViews, a nested contextLayout and the select ImageView. Both
 * inflate overloads create the tree and end in bind, which can also take a root inflated
 * elsewhere. bind resolves the four children by ID and either returns a binding with all of them
 * set or throws a NullPointerException naming the first missing ID.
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

public final class ItemLoginCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView companyName;

  /**
   * A second ConstraintLayout, found by R.id.context_layout below the root; it is a separate view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView department;

  @NonNull
  public final ImageView select;

  private ItemLoginCompanyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyName, @NonNull ConstraintLayout contextLayout,
      @NonNull TextView department, @NonNull ImageView select) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.contextLayout = contextLayout;
    this.department = department;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginCompanyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order company_name, context_layout, department, select. If both
    // department and select are missing, the block is left at department, select is never searched
    // and only department's ID is reported.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.context_layout;
      // The lookup is generic and its result is assigned to the declared type. A view that has
      // this ID but is of another class therefore fails here with ClassCastException instead of
      // the missing-view error.
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new ItemLoginCompanyLayoutBinding((ConstraintLayout) rootView, companyName,
          contextLayout, department, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
