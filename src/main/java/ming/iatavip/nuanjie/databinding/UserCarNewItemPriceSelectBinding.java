/*
 * Binds the car price selection item layout to typed fields: its ConstraintLayout root, exposed
 * again as contextLayout, and the name, number_select and price text views. inflate builds the
 * layout unattached, adds it to the parent on request, and passes the root to bind, which requires
 * all three text views.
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

public final class UserCarNewItemPriceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberSelect;

  @NonNull
  public final TextView price;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private UserCarNewItemPriceSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView name,
      @NonNull TextView numberSelect, @NonNull TextView price) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.name = name;
    this.numberSelect = numberSelect;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCarNewItemPriceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCarNewItemPriceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.user_car_new_item_price_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCarNewItemPriceSelectBinding bind(@NonNull View rootView) {
    // contextLayout and rootView are the same object, so a root that is not a ConstraintLayout
    // throws ClassCastException here.
    ConstraintLayout contextLayout = (ConstraintLayout) rootView;

    // Lookups run in the order name, number_select, price. The first one missing throws a
    // NullPointerException carrying its resource name, and the views after it are never searched.
    int id = R.id.name;
    TextView name = ViewBindings.findChildViewById(rootView, id);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.number_select;
    TextView numberSelect = ViewBindings.findChildViewById(rootView, id);
    if (numberSelect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.price;
    TextView price = ViewBindings.findChildViewById(rootView, id);
    if (price == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when all three lookups have succeeded.
    return new UserCarNewItemPriceSelectBinding((ConstraintLayout) rootView, contextLayout, name,
        numberSelect, price);
  }
}
