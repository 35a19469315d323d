/*
 * Wraps fragment_plan_navigation_dialog_layout in typed final fields. These include two
 * RecyclerViews with their heading texts, several TextViews, a close icon, a NestedScrollView, two
 * plain views and a bottom ConstraintLayout. inflate creates the tree and calls bind, which
 * resolves fifteen child views by ID in a fixed order and throws an exception naming the first one
 * missing. The root also serves as mainLayout, so mainLayout and getRoot return the same object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FragmentPlanNavigationDialogLayoutBinding implements ViewBinding {
  /**
   * Refers to the same view as mainLayout: the layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView afterRecycleView;

  @NonNull
  public final TextView afterTheAdjustmentText;

  @NonNull
  public final TextView applyChang;

  @NonNull
  public final TextView applyRefund;

  @NonNull
  public final RecyclerView beforeRecycleView;

  @NonNull
  public final TextView beforeTheAdjustmentText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cause;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView isChangePlane;

  @NonNull
  public final TextView journey;

  /**
   * Set by bind from rootView rather than found by ID, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is its only caller, and it passes the root twice, as rootView and as mainLayout.
   */
  private FragmentPlanNavigationDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView afterRecycleView, @NonNull TextView afterTheAdjustmentText,
      @NonNull TextView applyChang, @NonNull TextView applyRefund,
      @NonNull RecyclerView beforeRecycleView, @NonNull TextView beforeTheAdjustmentText,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cause,
      @NonNull ImageView closeIv, @NonNull TextView isChangePlane, @NonNull TextView journey,
      @NonNull ConstraintLayout mainLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleTv, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.afterRecycleView = afterRecycleView;
    this.afterTheAdjustmentText = afterTheAdjustmentText;
    this.applyChang = applyChang;
    this.applyRefund = applyRefund;
    this.beforeRecycleView = beforeRecycleView;
    this.beforeTheAdjustmentText = beforeTheAdjustmentText;
    this.bottomLayout = bottomLayout;
    this.cause = cause;
    this.closeIv = closeIv;
    this.isChangePlane = isChangePlane;
    this.journey = journey;
    this.mainLayout = mainLayout;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanNavigationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root; the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanNavigationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root, which bind requires. The parent,
    // when given, is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_plan_navigation_dialog_layout, parent, false);
    // Throws NullPointerException at addView if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanNavigationDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID first, then searches. A null result jumps past the return to the
    // throw, with id still naming the lookup that failed.
    missingId: {
      id = R.id.after_recycle_view;
      RecyclerView afterRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (afterRecycleView == null) {
        break missingId;
      }

      id = R.id.after_the_adjustment_text;
      TextView afterTheAdjustmentText = ViewBindings.findChildViewById(rootView, id);
      if (afterTheAdjustmentText == null) {
        break missingId;
      }

      id = R.id.apply_chang;
      TextView applyChang = ViewBindings.findChildViewById(rootView, id);
      if (applyChang == null) {
        break missingId;
      }

      id = R.id.apply_refund;
      TextView applyRefund = ViewBindings.findChildViewById(rootView, id);
      if (applyRefund == null) {
        break missingId;
      }

      id = R.id.before_recycle_view;
      RecyclerView beforeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (beforeRecycleView == null) {
        break missingId;
      }

      id = R.id.before_the_adjustment_text;
      TextView beforeTheAdjustmentText = ViewBindings.findChildViewById(rootView, id);
      if (beforeTheAdjustmentText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // The bottomLayout ID is read as a ConstraintLayout here. If the view with that ID were
      // another class, the implicit cast would throw ClassCastException instead of reaching the
      // missing-view path.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cause;
      TextView cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.is_change_plane;
      TextView isChangePlane = ViewBindings.findChildViewById(rootView, id);
      if (isChangePlane == null) {
        break missingId;
      }

      id = R.id.journey;
      TextView journey = ViewBindings.findChildViewById(rootView, id);
      if (journey == null) {
        break missingId;
      }

      // mainLayout is taken to be the root itself, so no search and no missing-ID check happen for
      // it. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All fifteen lookups succeeded by this point. rootView goes in as the root and mainLayout
      // holds the same object, so the two fields cannot diverge.
      return new FragmentPlanNavigationDialogLayoutBinding((ConstraintLayout) rootView,
          afterRecycleView, afterTheAdjustmentText, applyChang, applyRefund, beforeRecycleView,
          beforeTheAdjustmentText, bottomLayout, cause, closeIv, isChangePlane, journey, mainLayout,
          scrollView, titleTv, view1, view2);
    }
    // For example, if only view_2 is absent, every earlier lookup succeeds and the message ends
    // with the resource name of view_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
