/*
 * Wraps the home_on_business_thing_center_no_jurisdiction_layout resource with typed fields for
 * four child views and its ConstraintLayout root. inflate creates the tree and delegates to bind.
 * bind looks up the four ids in order and builds the binding through the private constructor only
 * if all of them are found. Otherwise it throws a NullPointerException that names the missing id.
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

public final class HomeOnBusinessThingCenterNoJurisdictionLayoutBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView thingCenterNoMyApply;

  @NonNull
  public final TextView thingCenterNoMyApplyNumber;

  @NonNull
  public final ConstraintLayout thingCenterNoTopLayout;

  @NonNull
  public final ConstraintLayout thingCenterNoTravelApplyLayout;

  /**
   * Only bind calls this, after all four lookups succeed; it stores the references without
   * checking them.
   */
  private HomeOnBusinessThingCenterNoJurisdictionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView thingCenterNoMyApply, @NonNull TextView thingCenterNoMyApplyNumber,
      @NonNull ConstraintLayout thingCenterNoTopLayout,
      @NonNull ConstraintLayout thingCenterNoTravelApplyLayout) {
    this.rootView = rootView;
    this.thingCenterNoMyApply = thingCenterNoMyApply;
    this.thingCenterNoMyApplyNumber = thingCenterNoMyApplyNumber;
    this.thingCenterNoTopLayout = thingCenterNoTopLayout;
    this.thingCenterNoTravelApplyLayout = thingCenterNoTravelApplyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOnBusinessThingCenterNoJurisdictionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOnBusinessThingCenterNoJurisdictionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if any, only provides layout params for the
    // root.
    View root = inflater.inflate(R.layout.home_on_business_thing_center_no_jurisdiction_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOnBusinessThingCenterNoJurisdictionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed check breaks to just after this block, where id still holds the id that was not
    // found.
    missingId: {
      // The four checks run in this order and stop at the first null, so only the first missing
      // view is named.
      id = R.id.thing_center_no_my_apply;
      TextView thingCenterNoMyApply = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterNoMyApply == null) {
        break missingId;
      }

      id = R.id.thing_center_no_my_apply_number;
      TextView thingCenterNoMyApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterNoMyApplyNumber == null) {
        break missingId;
      }

      id = R.id.thing_center_no_top_layout;
      ConstraintLayout thingCenterNoTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterNoTopLayout == null) {
        break missingId;
      }

      id = R.id.thing_center_no_travel_apply_layout;
      ConstraintLayout thingCenterNoTravelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterNoTravelApplyLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new HomeOnBusinessThingCenterNoJurisdictionLayoutBinding((ConstraintLayout) rootView,
          thingCenterNoMyApply, thingCenterNoMyApplyNumber, thingCenterNoTopLayout,
          thingCenterNoTravelApplyLayout);
    }
    // The id is converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
