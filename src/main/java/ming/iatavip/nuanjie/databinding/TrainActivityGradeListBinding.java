/*
 * Gives typed access to the views of the train_activity_grade_list layout. inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id in a fixed order.
 * bind creates the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id that was not found. All fields are final and set once
 * by the private constructor, so each instance refers to exactly one inflated tree.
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

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * same root.
 */
public final class TrainActivityGradeListBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. getRoot returns it unchanged, so
   * callers attach this view, not a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrDateTv;

  @NonNull
  public final TextView arrStationTv;

  @NonNull
  public final TextView arrTimeTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Several fields, this one included, are declared as plain View, so callers must cast before
   * using any subclass methods.
   */
  @NonNull
  public final View dateBottomSpace;

  @NonNull
  public final View dateCard;

  @NonNull
  public final EasyTextView dateChooseTv;

  @NonNull
  public final TextView dayAfterTv;

  @NonNull
  public final TextView dayBeforeTv;

  @NonNull
  public final TextView dptDateTv;

  @NonNull
  public final TextView dptStationTv;

  @NonNull
  public final TextView dptTimeTv;

  @NonNull
  public final TextView driveTimeTv;

  @NonNull
  public final View durationCard;

  @NonNull
  public final ImageView durationLine;

  /**
   * The grade list uses the project's MaxRecyclerView type, so the layout must declare that exact
   * class under the gradeRv id or the lookup result will not match.
   */
  @NonNull
  public final MaxRecyclerView gradeRv;

  @NonNull
  public final TextView knowTv;

  @NonNull
  public final TextView passingByTv;

  @NonNull
  public final TextView robKnowDesc;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final View stopTv;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View titleBottomSpace;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView trainCodeTv;

  /**
   * Private so that only bind can call it, after it has checked each argument for null. The
   * argument order must match the order used in the call inside bind.
   */
  private TrainActivityGradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrDateTv, @NonNull TextView arrStationTv, @NonNull TextView arrTimeTv,
      @NonNull ImageView backIv, @NonNull ConstraintLayout bottomLayout,
      @NonNull View dateBottomSpace, @NonNull View dateCard, @NonNull EasyTextView dateChooseTv,
      @NonNull TextView dayAfterTv, @NonNull TextView dayBeforeTv, @NonNull TextView dptDateTv,
      @NonNull TextView dptStationTv, @NonNull TextView dptTimeTv, @NonNull TextView driveTimeTv,
      @NonNull View durationCard, @NonNull ImageView durationLine, @NonNull MaxRecyclerView gradeRv,
      @NonNull TextView knowTv, @NonNull TextView passingByTv, @NonNull TextView robKnowDesc,
      @NonNull TextView standardTv, @NonNull View stopTv, @NonNull TextView textView7,
      @NonNull View titleBottomSpace, @NonNull ConstraintLayout topLayout,
      @NonNull TextView trainCodeTv) {
    this.rootView = rootView;
    this.arrDateTv = arrDateTv;
    this.arrStationTv = arrStationTv;
    this.arrTimeTv = arrTimeTv;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.dateBottomSpace = dateBottomSpace;
    this.dateCard = dateCard;
    this.dateChooseTv = dateChooseTv;
    this.dayAfterTv = dayAfterTv;
    this.dayBeforeTv = dayBeforeTv;
    this.dptDateTv = dptDateTv;
    this.dptStationTv = dptStationTv;
    this.dptTimeTv = dptTimeTv;
    this.driveTimeTv = driveTimeTv;
    this.durationCard = durationCard;
    this.durationLine = durationLine;
    this.gradeRv = gradeRv;
    this.knowTv = knowTv;
    this.passingByTv = passingByTv;
    this.robKnowDesc = robKnowDesc;
    this.standardTv = standardTv;
    this.stopTv = stopTv;
    this.textView7 = textView7;
    this.titleBottomSpace = titleBottomSpace;
    this.topLayout = topLayout;
    this.trainCodeTv = trainCodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than looking it up again, so the result matches the tree the
    // fields were bound from.
    return rootView;
  }

  @NonNull
  public static TrainActivityGradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and never attaches. Android then creates no parent-based layout params
    // for the root, so the root's own layout_ attributes are not applied until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainActivityGradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root itself rather than the parent.
    // Attaching is done separately by the step below. If attachToParent is true while parent is
    // null, the addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.train_activity_grade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static TrainActivityGradeListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // This labeled block holds the success path. Any break jumps past the return straight to the
    // error report. The lookup order decides which id is named when more than one is missing: the
    // first failure in this order wins.
    missingId: {
      // The id is set before each lookup, so after a break it still holds the id that failed.
      id = R.id.arrDateTv;
      // findChildViewById returns null when no view under rootView has this id, and that null
      // triggers the break.
      TextView arrDateTv = ViewBindings.findChildViewById(rootView, id);
      if (arrDateTv == null) {
        break missingId;
      }

      id = R.id.arrStationTv;
      TextView arrStationTv = ViewBindings.findChildViewById(rootView, id);
      if (arrStationTv == null) {
        break missingId;
      }

      id = R.id.arrTimeTv;
      TextView arrTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arrTimeTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dateBottomSpace;
      View dateBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (dateBottomSpace == null) {
        break missingId;
      }

      id = R.id.dateCard;
      View dateCard = ViewBindings.findChildViewById(rootView, id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.dateChooseTv;
      EasyTextView dateChooseTv = ViewBindings.findChildViewById(rootView, id);
      if (dateChooseTv == null) {
        break missingId;
      }

      id = R.id.dayAfterTv;
      TextView dayAfterTv = ViewBindings.findChildViewById(rootView, id);
      if (dayAfterTv == null) {
        break missingId;
      }

      id = R.id.dayBeforeTv;
      TextView dayBeforeTv = ViewBindings.findChildViewById(rootView, id);
      if (dayBeforeTv == null) {
        break missingId;
      }

      id = R.id.dptDateTv;
      TextView dptDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dptDateTv == null) {
        break missingId;
      }

      id = R.id.dptStationTv;
      TextView dptStationTv = ViewBindings.findChildViewById(rootView, id);
      if (dptStationTv == null) {
        break missingId;
      }

      id = R.id.dptTimeTv;
      TextView dptTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dptTimeTv == null) {
        break missingId;
      }

      id = R.id.driveTimeTv;
      TextView driveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (driveTimeTv == null) {
        break missingId;
      }

      id = R.id.durationCard;
      View durationCard = ViewBindings.findChildViewById(rootView, id);
      if (durationCard == null) {
        break missingId;
      }

      // The resource id uses the underscore name duration_line, while the field is named
      // durationLine. Renaming the id in the layout means changing this reference as well.
      id = R.id.duration_line;
      ImageView durationLine = ViewBindings.findChildViewById(rootView, id);
      if (durationLine == null) {
        break missingId;
      }

      id = R.id.gradeRv;
      MaxRecyclerView gradeRv = ViewBindings.findChildViewById(rootView, id);
      if (gradeRv == null) {
        break missingId;
      }

      id = R.id.knowTv;
      TextView knowTv = ViewBindings.findChildViewById(rootView, id);
      if (knowTv == null) {
        break missingId;
      }

      id = R.id.passingByTv;
      TextView passingByTv = ViewBindings.findChildViewById(rootView, id);
      if (passingByTv == null) {
        break missingId;
      }

      id = R.id.robKnowDesc;
      TextView robKnowDesc = ViewBindings.findChildViewById(rootView, id);
      if (robKnowDesc == null) {
        break missingId;
      }

      id = R.id.standardTv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.stopTv;
      View stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.titleBottomSpace;
      View titleBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomSpace == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This is the last required view. Adding a view to the layout needs a new lookup here, a
      // matching constructor parameter and a field, or that view stays unbound.
      id = R.id.trainCodeTv;
      TextView trainCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (trainCodeTv == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; any other root type throws a ClassCastException here.
      return new TrainActivityGradeListBinding((ConstraintLayout) rootView, arrDateTv, arrStationTv,
          arrTimeTv, backIv, bottomLayout, dateBottomSpace, dateCard, dateChooseTv, dayAfterTv,
          dayBeforeTv, dptDateTv, dptStationTv, dptTimeTv, driveTimeTv, durationCard, durationLine,
          gradeRv, knowTv, passingByTv, robKnowDesc, standardTv, stopTv, textView7, titleBottomSpace,
          topLayout, trainCodeTv);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A layout missing any required id fails here, at bind time, rather
    // than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
