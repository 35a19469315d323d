/*
 * Gives typed access to the activity_home_first_auto_navi_layout layout: its ConstraintLayout root
 * and thirteen children, among them two nested ConstraintLayouts, a Button, three ImageViews and
 * six TextViews. inflate inflates the layout and passes the root to bind. bind finds each child by
 * id, throwing a NullPointerException that names the first one missing, and builds the holder only
 * when all are present. Twelve of the ids come from this app's R, while the title id comes from
 * androidx.media.R.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityHomeFirstAutoNaviLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backGround;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView chooseMemberTv;

  @NonNull
  public final TextView examineNumTv;

  /**
   * goCar is typed as Button, so a view under the go_car id that is not a Button fails its
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final Button goCar;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final View line7;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind once all thirteen lookups have succeeded; it stores each view as given.
   */
  private ActivityHomeFirstAutoNaviLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView backGround, @NonNull ConstraintLayout centerLayout,
      @NonNull ConstraintLayout chooseExamineLayout, @NonNull TextView chooseExamineTv,
      @NonNull TextView chooseMemberTv, @NonNull TextView examineNumTv, @NonNull Button goCar,
      @NonNull ImageView image1, @NonNull View line7, @NonNull TextView orderTv,
      @NonNull TextView standardTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backGround = backGround;
    this.centerLayout = centerLayout;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.chooseMemberTv = chooseMemberTv;
    this.examineNumTv = examineNumTv;
    this.goCar = goCar;
    this.image1 = image1;
    this.line7 = line7;
    this.orderTv = orderTv;
    this.standardTv = standardTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeFirstAutoNaviLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeFirstAutoNaviLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater give the root that parent's layout params without
    // attaching it; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_first_auto_navi_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeFirstAutoNaviLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break jumps past the return with id still set, so no later
    // check runs; lookups go from back to title.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_ground;
      ImageView backGround = ViewBindings.findChildViewById(rootView, id);
      if (backGround == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_layout;
      ConstraintLayout chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.choose_member_tv;
      TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseMemberTv == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.go_car;
      Button goCar = ViewBindings.findChildViewById(rootView, id);
      if (goCar == null) {
        break missingId;
      }

      // Ids with a numeric suffix, such as image_1 and line_7, map to the fields image1 and line7.
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      // This id is read from androidx.media.R, not the app's R, so the lookup matches only a child
      // carrying that id value; a title view under any other id is reported as missing here.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another class throws ClassCastException at this point.
      return new ActivityHomeFirstAutoNaviLayoutBinding((ConstraintLayout) rootView, back,
          backGround, centerLayout, chooseExamineLayout, chooseExamineTv, chooseMemberTv,
          examineNumTv, goCar, image1, line7, orderTv, standardTv, title);
    }
    // Resolves the id left by the failed lookup into its resource name; when title was the one
    // missing, the name comes from the androidx.media id used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
