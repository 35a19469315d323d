/*
 * Gives typed access to the views of the fragment_user_car_scene_layout layout: a ConstraintLayout
 * root with one WheelView, an ImageView, two TextViews and two inner ConstraintLayouts. The
 * inflate overloads build the view tree and call bind. bind finds each id in order and either
 * returns a fully populated binding or throws naming the first id it could not find.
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

import com.jiangquan.pickerview.lib.WheelView;

import ming.iatavip.nuanjie.R;

public final class FragmentUserCarSceneLayoutBinding implements ViewBinding {
  /**
   * Set from the cast in bind; the layout's root must be a ConstraintLayout or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final WheelView scene;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, after all six lookups succeed.
   */
  private FragmentUserCarSceneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView close,
      @NonNull TextView confirm, @NonNull ConstraintLayout mainLayout, @NonNull WheelView scene,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.confirm = confirm;
    this.mainLayout = mainLayout;
    this.scene = scene;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCarSceneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCarSceneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a non-null parent only provides layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_user_car_scene_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCarSceneLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A missing view breaks out of this block with its id kept in id, skipping the return.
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

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Looked up by the id main_layout, so a failure here reports main_layout rather than
      // mainLayout.
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.scene;
      WheelView scene = ViewBindings.findChildViewById(rootView, id);
      if (scene == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new FragmentUserCarSceneLayoutBinding((ConstraintLayout) rootView, bottomLayout, close,
          confirm, mainLayout, scene, time);
    }
    // getResourceName turns the numeric id into package:id/name form; a missing scene view gives a
    // message ending ":id/scene".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
