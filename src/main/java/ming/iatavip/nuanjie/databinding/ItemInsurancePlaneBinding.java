/*
 * Binds the item_insurance_plane tree, a RelativeLayout root holding five TextViews, to typed
 * fields. bind looks the views up in a fixed order (count_num_tv, name_tv, person_num_tv,
 * price_tv, tv) and stops at the first absent one, so the error names only that ID even when later
 * ones are missing too. inflate creates the view, optionally attaches it, and always returns
 * through bind.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemInsurancePlaneBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, this root is typed as RelativeLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countNumTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView personNumTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView tv;

  private ItemInsurancePlaneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countNumTv, @NonNull TextView nameTv, @NonNull TextView personNumTv,
      @NonNull TextView priceTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.countNumTv = countNumTv;
    this.nameTv = nameTv;
    this.personNumTv = personNumTv;
    this.priceTv = priceTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsurancePlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsurancePlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_insurance_plane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsurancePlaneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.count_num_tv;
      TextView countNumTv = ViewBindings.findChildViewById(rootView, id);
      if (countNumTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.person_num_tv;
      TextView personNumTv = ViewBindings.findChildViewById(rootView, id);
      if (personNumTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The RelativeLayout cast fails with
      // ClassCastException if bind was given a view of another type.
      return new ItemInsurancePlaneBinding((RelativeLayout) rootView, countNumTv, nameTv,
          personNumTv, priceTv, tv);
    }
    // Example: if count_num_tv and name_tv exist but person_num_tv does not, id was last set to
    // R.id.person_num_tv, so the thrown message ends with package:id/person_num_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
