/*
 * Creates or wraps the activity_internation_plan_list_layout view tree and keeps typed references
 * to its twenty-one named child views and its ConstraintLayout root. Both inflate overloads end in
 * bind. bind is the one place that looks each id up and either builds the object or throws, so
 * every public field is non-null once an instance exists. An instance holds nothing beyond these
 * final references, so it stays tied to the one tree it was built from.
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

import com.github.easyview.EasyConstraintLayout;

import ming.iatavip.nuanjie.R;

public final class ActivityInternationPlanListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backDate;

  @NonNull
  public final TextView beijingTime;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView calendarIv;

  @NonNull
  public final RecyclerView calendarRecycleView;

  @NonNull
  public final EasyConstraintLayout fieldExplainLayout;

  @NonNull
  public final TextView goDate;

  @NonNull
  public final TextView localTime;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final TextView numTvAa;

  @NonNull
  public final TextView priceCostTv;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView screenTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView sumTime;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topForDoubleLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   * The constructor only stores the references it receives.
   */
  private ActivityInternationPlanListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView backDate, @NonNull TextView beijingTime,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView calendarIv,
      @NonNull RecyclerView calendarRecycleView, @NonNull EasyConstraintLayout fieldExplainLayout,
      @NonNull TextView goDate, @NonNull TextView localTime, @NonNull TextView noticeTv,
      @NonNull TextView nullTv, @NonNull TextView numTvAa, @NonNull TextView priceCostTv,
      @NonNull RecyclerView recycleView, @NonNull TextView screenTv, @NonNull TextView startTimeTv,
      @NonNull TextView sumTime, @NonNull View titleBg, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topForDoubleLayout, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.back = back;
    this.backDate = backDate;
    this.beijingTime = beijingTime;
    this.bottomLayout = bottomLayout;
    this.calendarIv = calendarIv;
    this.calendarRecycleView = calendarRecycleView;
    this.fieldExplainLayout = fieldExplainLayout;
    this.goDate = goDate;
    this.localTime = localTime;
    this.noticeTv = noticeTv;
    this.nullTv = nullTv;
    this.numTvAa = numTvAa;
    this.priceCostTv = priceCostTv;
    this.recycleView = recycleView;
    this.screenTv = screenTv;
    this.startTimeTv = startTimeTv;
    this.sumTime = sumTime;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.topForDoubleLayout = topForDoubleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind or produced by inflate.
    return rootView;
  }

  @NonNull
  public static ActivityInternationPlanListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has nothing to build the root's layout params against
    // and they are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationPlanListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attachment
    // is left to the addView below. attachToParent true with a null parent therefore throws
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_internation_plan_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInternationPlanListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves this block with id holding the first
    // id, in this order, whose view was not found. For example, if back is found but back_date is
    // not, the break at back_date skips the return and the message names back_date.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the views below rootView. A null result here and
      // at every later lookup sends control straight to the error path, so later ids are not
      // checked.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_date;
      TextView backDate = ViewBindings.findChildViewById(rootView, id);
      if (backDate == null) {
        break missingId;
      }

      id = R.id.beijing_time;
      TextView beijingTime = ViewBindings.findChildViewById(rootView, id);
      if (beijingTime == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.calendarIv;
      ImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.calendarRecycleView;
      RecyclerView calendarRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecycleView == null) {
        break missingId;
      }

      id = R.id.fieldExplainLayout;
      EasyConstraintLayout fieldExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldExplainLayout == null) {
        break missingId;
      }

      id = R.id.go_date;
      TextView goDate = ViewBindings.findChildViewById(rootView, id);
      if (goDate == null) {
        break missingId;
      }

      id = R.id.local_time;
      TextView localTime = ViewBindings.findChildViewById(rootView, id);
      if (localTime == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.nullTv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.numTvAa;
      TextView numTvAa = ViewBindings.findChildViewById(rootView, id);
      if (numTvAa == null) {
        break missingId;
      }

      id = R.id.priceCostTv;
      TextView priceCostTv = ViewBindings.findChildViewById(rootView, id);
      if (priceCostTv == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.screen_tv;
      TextView screenTv = ViewBindings.findChildViewById(rootView, id);
      if (screenTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.sumTime;
      TextView sumTime = ViewBindings.findChildViewById(rootView, id);
      if (sumTime == null) {
        break missingId;
      }

      id = R.id.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_for_double_layout;
      ConstraintLayout topForDoubleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topForDoubleLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view. The cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityInternationPlanListLayoutBinding((ConstraintLayout) rootView, back,
          backDate, beijingTime, bottomLayout, calendarIv, calendarRecycleView, fieldExplainLayout,
          goDate, localTime, noticeTv, nullTv, numTvAa, priceCostTv, recycleView, screenTv,
          startTimeTv, sumTime, titleBg, titleTv, topForDoubleLayout, topLayout);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/name form so
    // the failing view can be read in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is thrown instead of returning null, so callers of inflate and bind
    // never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
