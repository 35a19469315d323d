/*
 * Gives typed, final references to the children of the activity_flight_plan_layout layout. Both
 * inflate methods create the view tree and pass its root to bind. bind resolves each required
 * child by id in a fixed order and hands the complete set to the private constructor. An instance
 * therefore exists only when every view was found, which matches the @NonNull fields. The first
 * absent id ends bind with a NullPointerException naming it.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.NoScrollViewPager;

public final class ActivityFlightPlanLayoutBinding implements ViewBinding {
  /**
   * Filled only by bind, which casts the inflated root to LinearLayout after all children are
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ConstraintLayout navBg;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final NoScrollViewPager viewPage;

  private ActivityFlightPlanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ConstraintLayout navBg,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull RadioButton rb4, @NonNull SmartRefreshLayout refreshLayout, @NonNull RadioGroup rg,
      @NonNull TextView titleTv, @NonNull NoScrollViewPager viewPage) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.navBg = navBg;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.refreshLayout = refreshLayout;
    this.rg = rg;
    this.titleTv = titleTv;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root is left unattached and its layout_
   * attributes are not resolved against any parent.
   */
  @NonNull
  public static ActivityFlightPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params. Attaching is a separate addView
   * call, which needs a non-null parent when attachToParent is true, and bind runs after it.
   */
  @NonNull
  public static ActivityFlightPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightPlanLayoutBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still names the view that was
    // missing.
    int id;
    // A null lookup breaks out of this labelled block to the error path. The label lives in a
    // separate namespace from the String of the same name below.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches the views under rootView, not rootView itself. The result is
      // cast to ImageView at this assignment, so a view with this id but another class throws
      // ClassCastException rather than breaking out.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // Lookups follow field order: if img1 and img3 are both absent, the message names img1,
      // since the first break wins.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.nav_bg;
      ConstraintLayout navBg = ViewBindings.findChildViewById(rootView, id);
      if (navBg == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewPage;
      NoScrollViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityFlightPlanLayoutBinding((LinearLayout) rootView, backIv, img1, img2, img3,
          img4, navBg, rb1, rb2, rb3, rb4, refreshLayout, rg, titleTv, viewPage);
    }
    // getResourceName turns the int id into a package-qualified name, such as one ending in
    // id/back_iv, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
