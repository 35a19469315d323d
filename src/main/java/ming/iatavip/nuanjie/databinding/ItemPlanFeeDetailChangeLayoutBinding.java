/*
 * Gives typed access to the views of the item_plan_fee_detail_change_layout resource, which has a
 * ConstraintLayout root. That root holds top_ and bottom_ groups of title, price and person-number
 * TextViews, the ConstraintLayouts top_bg and bottom_bg, and several plain Views. inflate builds
 * the tree from the resource and passes it to bind, and callers can also call bind directly on a
 * tree that is already inflated. bind looks up every required child by id in a fixed order. It
 * then either returns a binding whose final fields all point into that one tree, or throws an
 * exception naming the first id it could not find.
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

public final class ItemPlanFeeDetailChangeLayoutBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to ConstraintLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. It points at the descendant of
   * rootView that bind found under the id of matching name, such as bottomBg from R.id.bottom_bg
   * or routerType from R.id.routerType.
   */
  @NonNull
  public final ConstraintLayout bottomBg;

  @NonNull
  public final TextView bottomBigTitle;

  @NonNull
  public final TextView bottomPersonNum1;

  @NonNull
  public final TextView bottomPersonNum2;

  @NonNull
  public final TextView bottomPersonNum3;

  @NonNull
  public final TextView bottomPriceTv1;

  @NonNull
  public final TextView bottomPriceTv2;

  @NonNull
  public final TextView bottomPriceTv3;

  @NonNull
  public final TextView bottomTitleTv1;

  @NonNull
  public final TextView bottomTitleTv2;

  @NonNull
  public final TextView bottomTitleTv3;

  @NonNull
  public final TextView routerType;

  @NonNull
  public final TextView ticketTypeTv;

  /**
   * The field is typed ConstraintLayout, so if the view with id top_bg is another class, the
   * assignment in bind throws ClassCastException instead of returning a binding.
   */
  @NonNull
  public final ConstraintLayout topBg;

  @NonNull
  public final TextView topPersonNum1;

  @NonNull
  public final TextView topPersonNum2;

  @NonNull
  public final TextView topPersonNum3;

  @NonNull
  public final TextView topPriceTv1;

  @NonNull
  public final TextView topPriceTv2;

  @NonNull
  public final TextView topPriceTv3;

  @NonNull
  public final TextView topTitleTv1;

  @NonNull
  public final TextView topTitleTv2;

  @NonNull
  public final TextView topTitleTv3;

  /**
   * The fields view2 to view6 are declared only as View, so any widget class under those ids
   * satisfies bind.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * each argument is non-null and comes from one tree; the constructor itself only stores them.
   */
  private ItemPlanFeeDetailChangeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBg, @NonNull TextView bottomBigTitle,
      @NonNull TextView bottomPersonNum1, @NonNull TextView bottomPersonNum2,
      @NonNull TextView bottomPersonNum3, @NonNull TextView bottomPriceTv1,
      @NonNull TextView bottomPriceTv2, @NonNull TextView bottomPriceTv3,
      @NonNull TextView bottomTitleTv1, @NonNull TextView bottomTitleTv2,
      @NonNull TextView bottomTitleTv3, @NonNull TextView routerType,
      @NonNull TextView ticketTypeTv, @NonNull ConstraintLayout topBg,
      @NonNull TextView topPersonNum1, @NonNull TextView topPersonNum2,
      @NonNull TextView topPersonNum3, @NonNull TextView topPriceTv1,
      @NonNull TextView topPriceTv2, @NonNull TextView topPriceTv3,
      @NonNull TextView topTitleTv1, @NonNull TextView topTitleTv2,
      @NonNull TextView topTitleTv3, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.bottomBigTitle = bottomBigTitle;
    this.bottomPersonNum1 = bottomPersonNum1;
    this.bottomPersonNum2 = bottomPersonNum2;
    this.bottomPersonNum3 = bottomPersonNum3;
    this.bottomPriceTv1 = bottomPriceTv1;
    this.bottomPriceTv2 = bottomPriceTv2;
    this.bottomPriceTv3 = bottomPriceTv3;
    this.bottomTitleTv1 = bottomTitleTv1;
    this.bottomTitleTv2 = bottomTitleTv2;
    this.bottomTitleTv3 = bottomTitleTv3;
    this.routerType = routerType;
    this.ticketTypeTv = ticketTypeTv;
    this.topBg = topBg;
    this.topPersonNum1 = topPersonNum1;
    this.topPersonNum2 = topPersonNum2;
    this.topPersonNum3 = topPersonNum3;
    this.topPriceTv1 = topPriceTv1;
    this.topPriceTv2 = topPriceTv2;
    this.topPriceTv3 = topPriceTv3;
    this.topTitleTv1 = topTitleTv1;
    this.topTitleTv2 = topTitleTv2;
    this.topTitleTv3 = topTitleTv3;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the root the binding was built from; after inflate with attachToParent false, the
   * caller still has to add it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanFeeDetailChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the root is
   * then passed to parent.addView.
   */
  @NonNull
  public static ItemPlanFeeDetailChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets LayoutInflater build LayoutParams for
    // the root from parent. The returned View is then the layout's own root, which bind needs,
    // rather than parent, and the attaching is done separately below.
    View root = inflater.inflate(R.layout.item_plan_fee_detail_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here with attachToParent true, the root has already been added to parent.
    return bind(root);
  }

  /**
   * bind checks an existing tree: rootView must be a ConstraintLayout with every required id
   * somewhere below it. Lookups stop at the first miss, so if several views are absent, only the
   * first one in this order appears in the error.
   */
  @NonNull
  public static ItemPlanFeeDetailChangeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break fires; that
    // is how a missing view reaches the throw with id still set.
    missingId: {
      // Each step assigns id before its lookup, so a break always leaves id at the view that was
      // just not found.
      id = R.id.bottom_bg;
      ConstraintLayout bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      // Example: if bottom_bg is found but bottom_big_title is not, id equals
      // R.id.bottom_big_title when the break fires, and the message names that resource.
      id = R.id.bottom_big_title;
      TextView bottomBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomBigTitle == null) {
        break missingId;
      }

      id = R.id.bottom_person_num1;
      TextView bottomPersonNum1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPersonNum1 == null) {
        break missingId;
      }

      id = R.id.bottom_person_num2;
      TextView bottomPersonNum2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPersonNum2 == null) {
        break missingId;
      }

      id = R.id.bottom_person_num3;
      TextView bottomPersonNum3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPersonNum3 == null) {
        break missingId;
      }

      id = R.id.bottom_price_tv1;
      TextView bottomPriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceTv1 == null) {
        break missingId;
      }

      id = R.id.bottom_price_tv2;
      TextView bottomPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceTv2 == null) {
        break missingId;
      }

      id = R.id.bottom_price_tv3;
      TextView bottomPriceTv3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPriceTv3 == null) {
        break missingId;
      }

      id = R.id.bottom_title_tv1;
      TextView bottomTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleTv1 == null) {
        break missingId;
      }

      id = R.id.bottom_title_tv2;
      TextView bottomTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleTv2 == null) {
        break missingId;
      }

      id = R.id.bottom_title_tv3;
      TextView bottomTitleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleTv3 == null) {
        break missingId;
      }

      id = R.id.routerType;
      TextView routerType = ViewBindings.findChildViewById(rootView, id);
      if (routerType == null) {
        break missingId;
      }

      id = R.id.ticketTypeTv;
      TextView ticketTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeTv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ConstraintLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_person_num1;
      TextView topPersonNum1 = ViewBindings.findChildViewById(rootView, id);
      if (topPersonNum1 == null) {
        break missingId;
      }

      id = R.id.top_person_num2;
      TextView topPersonNum2 = ViewBindings.findChildViewById(rootView, id);
      if (topPersonNum2 == null) {
        break missingId;
      }

      id = R.id.top_person_num3;
      TextView topPersonNum3 = ViewBindings.findChildViewById(rootView, id);
      if (topPersonNum3 == null) {
        break missingId;
      }

      id = R.id.top_price_tv1;
      TextView topPriceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (topPriceTv1 == null) {
        break missingId;
      }

      id = R.id.top_price_tv2;
      TextView topPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (topPriceTv2 == null) {
        break missingId;
      }

      id = R.id.top_price_tv3;
      TextView topPriceTv3 = ViewBindings.findChildViewById(rootView, id);
      if (topPriceTv3 == null) {
        break missingId;
      }

      id = R.id.top_title_tv1;
      TextView topTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv1 == null) {
        break missingId;
      }

      id = R.id.top_title_tv2;
      TextView topTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv2 == null) {
        break missingId;
      }

      id = R.id.top_title_tv3;
      TextView topTitleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTv3 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast is the last check: if rootView is not a ConstraintLayout, this throws
      // ClassCastException even though every lookup succeeded.
      return new ItemPlanFeeDetailChangeLayoutBinding((ConstraintLayout) rootView, bottomBg,
          bottomBigTitle, bottomPersonNum1, bottomPersonNum2, bottomPersonNum3, bottomPriceTv1,
          bottomPriceTv2, bottomPriceTv3, bottomTitleTv1, bottomTitleTv2, bottomTitleTv3,
          routerType, ticketTypeTv, topBg, topPersonNum1, topPersonNum2, topPersonNum3,
          topPriceTv1, topPriceTv2, topPriceTv3, topTitleTv1, topTitleTv2, topTitleTv3, view2,
          view3, view4, view5, view6);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException itself if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to catch it must
    // catch that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
