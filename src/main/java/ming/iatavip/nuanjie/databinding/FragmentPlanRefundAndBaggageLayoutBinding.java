/*
 * Wraps fragment_plan_refund_and_baggage_layout as typed fields: a close icon, a title, two text
 * views, a LinearLayout and two nested ConstraintLayouts. bind looks up all seven by ID beneath
 * the root and returns a binding only when every one exists. The inflate methods create the tree
 * and delegate to bind.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FragmentPlanRefundAndBaggageLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is a different object from mainLayout below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView luggage;

  @NonNull
  public final LinearLayout luggageLayout;

  /**
   * Unlike the root, this is a separate ConstraintLayout found by ID among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView retreat;

  @NonNull
  public final TextView title;

  private FragmentPlanRefundAndBaggageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView close, @NonNull TextView luggage,
      @NonNull LinearLayout luggageLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView retreat, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.luggage = luggage;
    this.luggageLayout = luggageLayout;
    this.mainLayout = mainLayout;
    this.retreat = retreat;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanRefundAndBaggageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no inflater-built layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanRefundAndBaggageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout's root comes back for bind; the parent, if any,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_plan_refund_and_baggage_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanRefundAndBaggageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup, and id is left holding the last ID
    // tried.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.luggage;
      TextView luggage = ViewBindings.findChildViewById(rootView, id);
      if (luggage == null) {
        break missingId;
      }

      id = R.id.luggage_layout;
      LinearLayout luggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (luggageLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // Looked up rather than taken from rootView, so this view must lie below the root. The
      // search covers only the root's children and their descendants, never the root itself.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.retreat;
      TextView retreat = ViewBindings.findChildViewById(rootView, id);
      if (retreat == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root only; bottomLayout and mainLayout were
      // already typed by their lookups.
      return new FragmentPlanRefundAndBaggageLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          close, luggage, luggageLayout, mainLayout, retreat, title);
    }
    // If close is the only view absent, the message ends with the resource name of R.id.close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
