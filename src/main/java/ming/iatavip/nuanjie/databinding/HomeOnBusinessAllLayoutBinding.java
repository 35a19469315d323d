/*
 * Gives typed access to the views of the home_on_business_all_layout resource. Either inflate
 * overload builds the view tree and hands it to bind, which looks up ten child views by id under
 * the root and passes them, with the root, to the private constructor. Every field is final and
 * set once there, so a binding only ever refers to the tree it was bound to. bind needs every
 * listed id to be present and the root to be a ConstraintLayout; otherwise it throws and returns
 * no partial binding.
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

public final class HomeOnBusinessAllLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allMyApplyDesc;

  @NonNull
  public final ConstraintLayout allMyApplyLayout;

  @NonNull
  public final TextView allMyApplyNumber;

  @NonNull
  public final ConstraintLayout allTopLayout;

  @NonNull
  public final TextView allTravelApply;

  @NonNull
  public final ConstraintLayout allTravelApplyLayout;

  /**
   * Typed only as View, so callers need a cast for anything beyond plain View methods.
   */
  @NonNull
  public final View allView2;

  @NonNull
  public final TextView allWaitApplyDesc;

  @NonNull
  public final ConstraintLayout allWaitApplyLayout;

  @NonNull
  public final TextView allWaitNumber;

  /**
   * Private, so an instance exists only after bind has found all ten views; the constructor just
   * stores the references and checks nothing itself.
   */
  private HomeOnBusinessAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allMyApplyDesc, @NonNull ConstraintLayout allMyApplyLayout,
      @NonNull TextView allMyApplyNumber, @NonNull ConstraintLayout allTopLayout,
      @NonNull TextView allTravelApply, @NonNull ConstraintLayout allTravelApplyLayout,
      @NonNull View allView2, @NonNull TextView allWaitApplyDesc,
      @NonNull ConstraintLayout allWaitApplyLayout, @NonNull TextView allWaitNumber) {
    this.rootView = rootView;
    this.allMyApplyDesc = allMyApplyDesc;
    this.allMyApplyLayout = allMyApplyLayout;
    this.allMyApplyNumber = allMyApplyNumber;
    this.allTopLayout = allTopLayout;
    this.allTravelApply = allTravelApply;
    this.allTravelApplyLayout = allTravelApplyLayout;
    this.allView2 = allView2;
    this.allWaitApplyDesc = allWaitApplyDesc;
    this.allWaitApplyLayout = allWaitApplyLayout;
    this.allWaitNumber = allWaitNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOnBusinessAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOnBusinessAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so parent only supplies
    // the root's layout params and the addView below does the attaching.
    View root = inflater.inflate(R.layout.home_on_business_all_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOnBusinessAllLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the lookup that failed.
    missingId: {
      // id is reassigned before each lookup so the error names the first missing view; if
      // all_my_apply_desc is found but all_my_apply_layout is not, the checks stop there and the
      // message ends with the name of all_my_apply_layout.
      id = R.id.all_my_apply_desc;
      TextView allMyApplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (allMyApplyDesc == null) {
        break missingId;
      }

      id = R.id.all_my_apply_layout;
      ConstraintLayout allMyApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (allMyApplyLayout == null) {
        break missingId;
      }

      id = R.id.all_my_apply_number;
      TextView allMyApplyNumber = ViewBindings.findChildViewById(rootView, id);
      if (allMyApplyNumber == null) {
        break missingId;
      }

      id = R.id.all_top_layout;
      ConstraintLayout allTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTopLayout == null) {
        break missingId;
      }

      id = R.id.all_travel_apply;
      TextView allTravelApply = ViewBindings.findChildViewById(rootView, id);
      if (allTravelApply == null) {
        break missingId;
      }

      id = R.id.all_travel_apply_layout;
      ConstraintLayout allTravelApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTravelApplyLayout == null) {
        break missingId;
      }

      id = R.id.all_view2;
      View allView2 = ViewBindings.findChildViewById(rootView, id);
      if (allView2 == null) {
        break missingId;
      }

      id = R.id.all_wait_apply_desc;
      TextView allWaitApplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (allWaitApplyDesc == null) {
        break missingId;
      }

      id = R.id.all_wait_apply_layout;
      ConstraintLayout allWaitApplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (allWaitApplyLayout == null) {
        break missingId;
      }

      id = R.id.all_wait_number;
      TextView allWaitNumber = ViewBindings.findChildViewById(rootView, id);
      if (allWaitNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new HomeOnBusinessAllLayoutBinding((ConstraintLayout) rootView, allMyApplyDesc,
          allMyApplyLayout, allMyApplyNumber, allTopLayout, allTravelApply, allTravelApplyLayout,
          allView2, allWaitApplyDesc, allWaitApplyLayout, allWaitNumber);
    }
    // getResourceName returns the full package:type/entry name for the failed id, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
