/*
 * Binds the home_on_business_no_examine_jurisdiction_layout resource to eight typed child views
 * plus its ConstraintLayout root. The inflate overloads create the tree and call bind. bind
 * resolves each id under the root in a fixed order, and only when all of them resolve does it call
 * the private constructor that fills the final fields. A missing id ends binding with a
 * NullPointerException that names that id. A root of another class fails the cast.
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

public final class HomeOnBusinessNoExamineJurisdictionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout noExamineMyApplyLayout;

  @NonNull
  public final TextView noExamineMyApplyNumber;

  @NonNull
  public final TextView noExamineMyApplyText;

  @NonNull
  public final ConstraintLayout noExamineTopLayout;

  @NonNull
  public final TextView noExamineTravelApply;

  @NonNull
  public final TextView noExamineTravelApplyDesc;

  @NonNull
  public final ConstraintLayout noExamineTravelApplyLayout;

  /**
   * Declared as plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View noExamineView2;

  /**
   * Reached only from bind, after every lookup has returned non-null; it performs no checks of its
   * own.
   */
  private HomeOnBusinessNoExamineJurisdictionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout noExamineMyApplyLayout, @NonNull TextView noExamineMyApplyNumber,
      @NonNull TextView noExamineMyApplyText, @NonNull ConstraintLayout noExamineTopLayout,
      @NonNull TextView noExamineTravelApply, @NonNull TextView noExamineTravelApplyDesc,
      @NonNull ConstraintLayout noExamineTravelApplyLayout, @NonNull View noExamineView2) {
    this.rootView = rootView;
    this.noExamineMyApplyLayout = noExamineMyApplyLayout;
    this.noExamineMyApplyNumber = noExamineMyApplyNumber;
    this.noExamineMyApplyText = noExamineMyApplyText;
    this.noExamineTopLayout = noExamineTopLayout;
    this.noExamineTravelApply = noExamineTravelApply;
    this.noExamineTravelApplyDesc = noExamineTravelApplyDesc;
    this.noExamineTravelApplyLayout = noExamineTravelApplyLayout;
    this.noExamineView2 = noExamineView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOnBusinessNoExamineJurisdictionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOnBusinessNoExamineJurisdictionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the root's layout params,
    // and attaching happens separately below.
    View root = inflater.inflate(R.layout.home_on_business_no_examine_jurisdiction_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOnBusinessNoExamineJurisdictionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check breaks to the statements after this block, where id still names the view
    // that was not found.
    missingId: {
      // The lookups run in this order, and the first null stops the rest; if only
      // no_examine_my_apply_text is missing, the two earlier views are found, the check for it
      // breaks, and its name is reported.
      id = R.id.no_examine_my_apply_layout;
      ConstraintLayout noExamineMyApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noExamineMyApplyLayout == null) {
        break missingId;
      }

      id = R.id.no_examine_my_apply_number;
      TextView noExamineMyApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (noExamineMyApplyNumber == null) {
        break missingId;
      }

      id = R.id.no_examine_my_apply_text;
      TextView noExamineMyApplyText = ViewBindings.findChildViewById(rootView, id);
      if (noExamineMyApplyText == null) {
        break missingId;
      }

      id = R.id.no_examine_top_layout;
      ConstraintLayout noExamineTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (noExamineTopLayout == null) {
        break missingId;
      }

      id = R.id.no_examine_travel_apply;
      TextView noExamineTravelApply = ViewBindings.findChildViewById(rootView, id);
      if (noExamineTravelApply == null) {
        break missingId;
      }

      id = R.id.no_examine_travel_apply_desc;
      TextView noExamineTravelApplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (noExamineTravelApplyDesc == null) {
        break missingId;
      }

      id = R.id.no_examine_travel_apply_layout;
      ConstraintLayout noExamineTravelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (noExamineTravelApplyLayout == null) {
        break missingId;
      }

      id = R.id.no_examine_view2;
      View noExamineView2 = ViewBindings.findChildViewById(rootView, id);
      if (noExamineView2 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the bound root is not a ConstraintLayout.
      return new HomeOnBusinessNoExamineJurisdictionLayoutBinding((ConstraintLayout) rootView,
          noExamineMyApplyLayout, noExamineMyApplyNumber, noExamineMyApplyText, noExamineTopLayout,
          noExamineTravelApply, noExamineTravelApplyDesc, noExamineTravelApplyLayout,
          noExamineView2);
    }
    // Turns the int id into its full resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
