/*
 * Gives typed access to the views of the activity_plane_single_list layout, whose root is a
 * ConstraintLayout. It holds 33 public final view references plus the private root. inflate builds
 * the tree and hands its root to bind, which resolves every child by id in a fixed order and
 * passes them all to the private constructor. All 33 ids are required: the first one not found
 * stops bind with an exception naming it, so no partly filled binding is ever returned. Because
 * the fields are final, a replaced tree needs a new binding.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot without knowing its
 * concrete class.
 */
public final class ActivityPlaneSingleListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; bind casts the supplied root to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final ImageView close;

  /**
   * A separate ConstraintLayout found beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  /**
   * This RecyclerView and recycleView are distinct views with their own ids, so an adapter set on
   * one does not affect the other.
   */
  @NonNull
  public final RecyclerView newRecycleView;

  /**
   * Both newScrollView and oldScrollView are required. findViewById also finds views that are
   * GONE, so the layout must contain both ids whichever one is visible.
   */
  @NonNull
  public final NestedScrollView newScrollView;

  @NonNull
  public final TextView newTxt;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final NestedScrollView oldScrollView;

  /**
   * Declared as plain View, so any view class with this id satisfies bind, and callers see only
   * View methods.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final TextView priceCostTv;

  @NonNull
  public final RelativeLayout priceCostTvLayout;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Nested ConstraintLayout under the root; it is a different object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout screenLayout;

  @NonNull
  public final TextView screenTv;

  /**
   * Space draws nothing. It is bound like any other view, so its size or visibility can still be
   * changed from code.
   */
  @NonNull
  public final Space splitView;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final RelativeLayout startTimeTvLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout tranDialog;

  @NonNull
  public final ConstraintLayout tranLayout;

  /**
   * tranRv and tranRv1 are separate RecyclerViews, so adapters and layout managers are set on each
   * independently.
   */
  @NonNull
  public final RecyclerView tranRv;

  @NonNull
  public final RecyclerView tranRv1;

  @NonNull
  public final TextView txt;

  /**
   * Plain View type, like outside and whiteView, so its own class is not checked.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View whiteView;

  /**
   * Private so every instance comes from bind after all 33 lookups succeeded. Parameters follow
   * the same order in which bind resolves them.
   */
  private ActivityPlaneSingleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView calendarIv, @NonNull RecyclerView calendarRv, @NonNull ImageView close,
      @NonNull ConstraintLayout dialog, @NonNull TextView dialogContent,
      @NonNull TextView dialogTitle, @NonNull RecyclerView newRecycleView,
      @NonNull NestedScrollView newScrollView, @NonNull TextView newTxt,
      @NonNull TextView noticeTv, @NonNull TextView nullTv, @NonNull TextView numTv,
      @NonNull NestedScrollView oldScrollView, @NonNull View outside,
      @NonNull TextView priceCostTv, @NonNull RelativeLayout priceCostTvLayout,
      @NonNull RecyclerView recycleView, @NonNull ConstraintLayout screenLayout,
      @NonNull TextView screenTv, @NonNull Space splitView, @NonNull TextView standardTv,
      @NonNull TextView startTimeTv, @NonNull RelativeLayout startTimeTvLayout,
      @NonNull TextView titleTv, @NonNull ConstraintLayout tranDialog,
      @NonNull ConstraintLayout tranLayout, @NonNull RecyclerView tranRv,
      @NonNull RecyclerView tranRv1, @NonNull TextView txt, @NonNull View view1,
      @NonNull View whiteView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.calendarIv = calendarIv;
    this.calendarRv = calendarRv;
    this.close = close;
    this.dialog = dialog;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.newRecycleView = newRecycleView;
    this.newScrollView = newScrollView;
    this.newTxt = newTxt;
    this.noticeTv = noticeTv;
    this.nullTv = nullTv;
    this.numTv = numTv;
    this.oldScrollView = oldScrollView;
    this.outside = outside;
    this.priceCostTv = priceCostTv;
    this.priceCostTvLayout = priceCostTvLayout;
    this.recycleView = recycleView;
    this.screenLayout = screenLayout;
    this.screenTv = screenTv;
    this.splitView = splitView;
    this.standardTv = standardTv;
    this.startTimeTv = startTimeTv;
    this.startTimeTvLayout = startTimeTvLayout;
    this.titleTv = titleTv;
    this.tranDialog = tranDialog;
    this.tranLayout = tranLayout;
    this.tranRv = tranRv;
    this.tranRv1 = tranRv1;
    this.txt = txt;
    this.view1 = view1;
    this.whiteView = whiteView;
  }

  /**
   * Returns the ConstraintLayout passed to bind, not any of the nested ConstraintLayouts such as
   * screenLayout, dialog, tranDialog or tranLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so XML layout params on the root are not resolved against any
   * container, and nothing is attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static ActivityPlaneSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityPlaneSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's ConstraintLayout root, not
    // parent, which is what bind must cast and search. A non-null parent still supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.activity_plane_single_list, parent, false);
    // Attaching happens after inflation and before bind, so the returned binding already sits
    // inside parent when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root ConstraintLayout: each lookup searches beneath it, and the
   * cast on return throws ClassCastException for any other class. A child whose class differs from
   * its field type, for example a non-Space under splitView, throws the same way at its
   * assignment.
   */
  @NonNull
  public static ActivityPlaneSingleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves this block at once, skipping the return and reaching the throw. For
    // example, if tran_rv is found but tran_rv1 is not, the block exits with id equal to
    // R.id.tran_rv1. txt, view1 and white_view are then never looked up, so only the first missing
    // id in this order is reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calendar_iv;
      ImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.calendar_rv;
      RecyclerView calendarRv = ViewBindings.findChildViewById(rootView, id);
      if (calendarRv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog;
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.new_recycle_view;
      RecyclerView newRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (newRecycleView == null) {
        break missingId;
      }

      id = R.id.new_scroll_view;
      NestedScrollView newScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newScrollView == null) {
        break missingId;
      }

      id = R.id.new_txt;
      TextView newTxt = ViewBindings.findChildViewById(rootView, id);
      if (newTxt == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.old_scroll_view;
      NestedScrollView oldScrollView = ViewBindings.findChildViewById(rootView, id);
      if (oldScrollView == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.price_cost_tv;
      TextView priceCostTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCostTv == null) {
        break missingId;
      }

      id = R.id.price_cost_tv_layout;
      RelativeLayout priceCostTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceCostTvLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.screen_layout;
      ConstraintLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      TextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.splitView;
      Space splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv_layout;
      RelativeLayout startTimeTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTvLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tran_dialog;
      ConstraintLayout tranDialog = ViewBindings.findChildViewById(rootView, id);
      if (tranDialog == null) {
        break missingId;
      }

      id = R.id.tran_layout;
      ConstraintLayout tranLayout = ViewBindings.findChildViewById(rootView, id);
      if (tranLayout == null) {
        break missingId;
      }

      id = R.id.tran_rv;
      RecyclerView tranRv = ViewBindings.findChildViewById(rootView, id);
      if (tranRv == null) {
        break missingId;
      }

      id = R.id.tran_rv1;
      RecyclerView tranRv1 = ViewBindings.findChildViewById(rootView, id);
      if (tranRv1 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.white_view;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The arguments follow the constructor's
      // parameter order, and swapping two of the same type would compile but bind the wrong views.
      return new ActivityPlaneSingleListBinding((ConstraintLayout) rootView, backIv, bottomLayout,
          calendarIv, calendarRv, close, dialog, dialogContent, dialogTitle, newRecycleView,
          newScrollView, newTxt, noticeTv, nullTv, numTv, oldScrollView, outside, priceCostTv,
          priceCostTvLayout, recycleView, screenLayout, screenTv, splitView, standardTv,
          startTimeTv, startTimeTvLayout, titleTv, tranDialog, tranLayout, tranRv, tranRv1,
          txt, view1, whiteView);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor inflate declares it; a layout that lacks a required id fails
    // here at binding time, not at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
