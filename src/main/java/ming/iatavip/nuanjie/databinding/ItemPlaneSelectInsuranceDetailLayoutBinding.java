/*
 * Binds R.layout.item_plane_select_insurance_detail_layout, whose root is a ConstraintLayout, to
 * six descendant views: four text views, one image view and a nested ConstraintLayout. The inflate
 * overloads create the tree and delegate to bind. bind also accepts an existing root, such as a
 * view being reused. It resolves ids in the order clauseNotice, contextLayout, desc,
 * insuranceIllustrate, price, title and throws on the first that is absent, so a returned binding
 * always has every field set.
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

/**
 * A view binding class for the layout R.layout.item_plane_select_insurance_detail_layout.
 */
public final class ItemPlaneSelectInsuranceDetailLayoutBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView clauseNotice;

  /**
   * A separate view looked up by its own id in bind. getRoot returns the outer ConstraintLayout,
   * not this one.
   */
  @NonNull public final ConstraintLayout contextLayout;

  @NonNull public final TextView desc;

  @NonNull public final ImageView insuranceIllustrate;

  @NonNull public final TextView price;

  @NonNull public final TextView title;

  private ItemPlaneSelectInsuranceDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clauseNotice, @NonNull ConstraintLayout contextLayout,
      @NonNull TextView desc, @NonNull ImageView insuranceIllustrate, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clauseNotice = clauseNotice;
    this.contextLayout = contextLayout;
    this.desc = desc;
    this.insuranceIllustrate = insuranceIllustrate;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneSelectInsuranceDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneSelectInsuranceDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.item_plane_select_insurance_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneSelectInsuranceDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clauseNotice;
      TextView clauseNotice = ViewBindings.findChildViewById(rootView, id);
      if (clauseNotice == null) {
        break missingId;
      }

      id = R.id.contextLayout;
      // Typed lookup: if the view with this id is not a ConstraintLayout, the assignment throws
      // ClassCastException instead of taking the break that leads to the not-found exception.
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.insuranceIllustrate;
      ImageView insuranceIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (insuranceIllustrate == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the layout's top-level
      // element to be a ConstraintLayout.
      return new ItemPlaneSelectInsuranceDetailLayoutBinding((ConstraintLayout) rootView,
          clauseNotice, contextLayout, desc, insuranceIllustrate, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
