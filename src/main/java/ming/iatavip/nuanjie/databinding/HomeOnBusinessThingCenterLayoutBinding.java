/*
 * Provides typed references to the views of the home_on_business_thing_center_layout resource, one
 * of them an EasyTextView from the com.github.easyview library. The inflate methods build the tree
 * from that resource and pass its root to bind. bind finds nine child views by id under that root,
 * in a fixed order, and calls the private constructor only when all are present. The root must be
 * a ConstraintLayout. A missing child stops binding with a NullPointerException naming that
 * child's id, so no half-filled binding is ever returned.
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

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

public final class HomeOnBusinessThingCenterLayoutBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout, and the only value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as EasyTextView; findChildViewById's result is cast to this type on assignment in bind,
   * so a view of another class with this id throws ClassCastException there.
   */
  @NonNull
  public final EasyTextView thingCenterInspect;

  @NonNull
  public final TextView thingCenterMyApply;

  @NonNull
  public final TextView thingCenterMyApplyNumber;

  @NonNull
  public final ConstraintLayout thingCenterMyWaitLayout;

  @NonNull
  public final ConstraintLayout thingCenterTopLayout;

  @NonNull
  public final ConstraintLayout thingCenterTravelApplyLayout;

  /**
   * Kept as plain View, so widget-specific calls on it need a cast.
   */
  @NonNull
  public final View thingCenterView2;

  @NonNull
  public final TextView thingCenterWaitApplyNumber;

  @NonNull
  public final TextView thingCenterWaitApplyText;

  /**
   * Private, so bind is the only way to create an instance; the constructor only copies the nine
   * references and the root into final fields.
   */
  private HomeOnBusinessThingCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyTextView thingCenterInspect, @NonNull TextView thingCenterMyApply,
      @NonNull TextView thingCenterMyApplyNumber,
      @NonNull ConstraintLayout thingCenterMyWaitLayout,
      @NonNull ConstraintLayout thingCenterTopLayout,
      @NonNull ConstraintLayout thingCenterTravelApplyLayout, @NonNull View thingCenterView2,
      @NonNull TextView thingCenterWaitApplyNumber, @NonNull TextView thingCenterWaitApplyText) {
    this.rootView = rootView;
    this.thingCenterInspect = thingCenterInspect;
    this.thingCenterMyApply = thingCenterMyApply;
    this.thingCenterMyApplyNumber = thingCenterMyApplyNumber;
    this.thingCenterMyWaitLayout = thingCenterMyWaitLayout;
    this.thingCenterTopLayout = thingCenterTopLayout;
    this.thingCenterTravelApplyLayout = thingCenterTravelApplyLayout;
    this.thingCenterView2 = thingCenterView2;
    this.thingCenterWaitApplyNumber = thingCenterWaitApplyNumber;
    this.thingCenterWaitApplyText = thingCenterWaitApplyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOnBusinessThingCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOnBusinessThingCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed as attachToRoot, so the parent only contributes layout params, and
    // any attaching is left to the addView below.
    View root = inflater.inflate(R.layout.home_on_business_thing_center_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOnBusinessThingCenterLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps past the return to the throw, and id is left at the value
    // of the failed lookup.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being checked; if
      // thing_center_inspect and thing_center_my_apply resolve but thing_center_my_apply_number
      // does not, the third check breaks and that name appears in the message.
      id = R.id.thing_center_inspect;
      EasyTextView thingCenterInspect = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterInspect == null) {
        break missingId;
      }

      id = R.id.thing_center_my_apply;
      TextView thingCenterMyApply = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterMyApply == null) {
        break missingId;
      }

      id = R.id.thing_center_my_apply_number;
      TextView thingCenterMyApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterMyApplyNumber == null) {
        break missingId;
      }

      id = R.id.thing_center_my_wait_layout;
      ConstraintLayout thingCenterMyWaitLayout = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterMyWaitLayout == null) {
        break missingId;
      }

      id = R.id.thing_center_top_layout;
      ConstraintLayout thingCenterTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterTopLayout == null) {
        break missingId;
      }

      id = R.id.thing_center_travel_apply_layout;
      ConstraintLayout thingCenterTravelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterTravelApplyLayout == null) {
        break missingId;
      }

      id = R.id.thing_center_view2;
      View thingCenterView2 = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterView2 == null) {
        break missingId;
      }

      id = R.id.thing_center_wait_apply_number;
      TextView thingCenterWaitApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterWaitApplyNumber == null) {
        break missingId;
      }

      id = R.id.thing_center_wait_apply_text;
      TextView thingCenterWaitApplyText = ViewBindings.findChildViewById(rootView, id);
      if (thingCenterWaitApplyText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all nine
      // children were found.
      return new HomeOnBusinessThingCenterLayoutBinding((ConstraintLayout) rootView,
          thingCenterInspect, thingCenterMyApply, thingCenterMyApplyNumber,
          thingCenterMyWaitLayout, thingCenterTopLayout, thingCenterTravelApplyLayout,
          thingCenterView2, thingCenterWaitApplyNumber, thingCenterWaitApplyText);
    }
    // The full resource name replaces the raw int id, so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
