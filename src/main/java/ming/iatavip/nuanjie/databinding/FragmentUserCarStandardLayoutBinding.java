/*
 * Gives typed access to the views of the fragment_user_car_standard_layout layout: a
 * ConstraintLayout root with a RecyclerView, an ImageView, three TextViews and three inner
 * ConstraintLayouts. The inflate overloads create the tree and hand the root to bind, which finds
 * each child by id and passes all of them to the private constructor. A missing id stops binding
 * with an exception naming that id, so any binding returned has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FragmentUserCarStandardLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout to fill this field, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView noPermission;

  @NonNull
  public final ConstraintLayout noSetLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userCarScene;

  /**
   * Private; bind is its only caller, and it reaches this only when all eight views were found.
   */
  private FragmentUserCarStandardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView noPermission,
      @NonNull ConstraintLayout noSetLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView titleTv, @NonNull TextView userCarScene) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.closeIv = closeIv;
    this.mainLayout = mainLayout;
    this.noPermission = noPermission;
    this.noSetLayout = noSetLayout;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
    this.userCarScene = userCarScene;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCarStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCarStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent still sets the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_user_car_standard_layout, parent, false);
    // A null parent with attachToParent true fails here, since addView is called directly on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserCarStandardLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup exits this labeled block with id still holding the id that failed; the
    // return is reached only when all lookups succeed.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noPermission;
      TextView noPermission = ViewBindings.findChildViewById(rootView, id);
      if (noPermission == null) {
        break missingId;
      }

      id = R.id.noSetLayout;
      ConstraintLayout noSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSetLayout == null) {
        break missingId;
      }

      // The RecyclerView is found like the other views; adapter and layout manager are not set
      // here.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The id user_car_scene maps to the field userCarScene; a failure here is reported as
      // user_car_scene.
      id = R.id.user_car_scene;
      TextView userCarScene = ViewBindings.findChildViewById(rootView, id);
      if (userCarScene == null) {
        break missingId;
      }

      return new FragmentUserCarStandardLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          closeIv, mainLayout, noPermission, noSetLayout, recycleView, titleTv, userCarScene);
    }
    // Converts the failed id to package:id/name form; a missing closeIv gives a message ending
    // ":id/closeIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
