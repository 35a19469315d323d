/*
 * Wraps one inflated train-search form so callers reach its widgets through typed final fields
 * instead of repeated findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up every required child id in a fixed order and stops at the first
 * one that is absent. It then names that id in a NullPointerException, so a returned instance
 * always holds non-null references for every field. Instances cannot be built any other way, and
 * after construction they hold only references to views they do not create.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * Immutable holder: every field is final and set once by the private constructor, so the
 * references never change for the life of the binding even if the views themselves are later
 * modified.
 */
public final class FragmentHomeTrainBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arriveCityTv;

  @NonNull
  public final RadioButton businessRb;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id rather than containing
   * them, so changing its visibility affects every view it references at once.
   */
  @NonNull
  public final Group chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView chooseMemberTv;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView examineNumTv;

  @NonNull
  public final ImageView exchangeIv;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup; the same holds
   * for line1 to line5.
   */
  @NonNull
  public final View firstBlankView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final TextView member12306Tv;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final RadioButton personalRb;

  @NonNull
  public final Button searchBtn;

  /**
   * Another ConstraintLayout Group, bound like chooseExamineLayout and able to show or hide its
   * referenced views together.
   */
  @NonNull
  public final Group standardLayout;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView startCityTv;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView startWeekTv;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final Switch switchV;

  @NonNull
  public final ConstraintLayout trainLayout;

  @NonNull
  public final RadioGroup tripTypeRg;

  /**
   * Private, so bind is the only caller; it stores the references without checking them and relies
   * on bind having rejected any missing view first.
   */
  private FragmentHomeTrainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arriveCityTv,
      @NonNull RadioButton businessRb, @NonNull Group chooseExamineLayout,
      @NonNull TextView chooseExamineTv, @NonNull TextView chooseMemberTv, @NonNull TextView desc,
      @NonNull TextView descText, @NonNull TextView examineNumTv, @NonNull ImageView exchangeIv,
      @NonNull ConstraintLayout exchangeLayout, @NonNull View firstBlankView,
      @NonNull ConstraintLayout infoLayout, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull ConstraintLayout locationDescLayout, @NonNull TextView member12306Tv,
      @NonNull TextView orderTv, @NonNull RadioButton personalRb, @NonNull Button searchBtn,
      @NonNull Group standardLayout, @NonNull TextView standardTv, @NonNull TextView startCityTv,
      @NonNull TextView startDateTv, @NonNull TextView startWeekTv, @NonNull TextView switchTv,
      @NonNull Switch switchV, @NonNull ConstraintLayout trainLayout,
      @NonNull RadioGroup tripTypeRg) {
    this.rootView = rootView;
    this.arriveCityTv = arriveCityTv;
    this.businessRb = businessRb;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.chooseMemberTv = chooseMemberTv;
    this.desc = desc;
    this.descText = descText;
    this.examineNumTv = examineNumTv;
    this.exchangeIv = exchangeIv;
    this.exchangeLayout = exchangeLayout;
    this.firstBlankView = firstBlankView;
    this.infoLayout = infoLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.locationDescLayout = locationDescLayout;
    this.member12306Tv = member12306Tv;
    this.orderTv = orderTv;
    this.personalRb = personalRb;
    this.searchBtn = searchBtn;
    this.standardLayout = standardLayout;
    this.standardTv = standardTv;
    this.startCityTv = startCityTv;
    this.startDateTv = startDateTv;
    this.startWeekTv = startWeekTv;
    this.switchTv = switchTv;
    this.switchV = switchV;
    this.trainLayout = trainLayout;
    this.tripTypeRg = tripTypeRg;
  }

  /**
   * Returns the ConstraintLayout root rather than a plain View, so callers can use it as a layout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_ attributes on the XML root have no parent to resolve
   * against and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentHomeTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach, because
    // LayoutInflater would otherwise return the parent, not the layout root. The parent is still
    // used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_train, parent, false);
    // Attaching by hand keeps bind working on the layout's own root; with attachToParent true and
    // a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks a fixed list of ids and returns a fully populated binding, or throws for the first id
   * not found beneath rootView. Lookups run in declaration order, so when several views are
   * missing only the earliest one is reported.
   */
  @NonNull
  public static FragmentHomeTrainBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, which is the id that failed when control leaves
    // the labelled block by a break.
    int id;
    // A labelled block: any break skips the return at its end and falls through to the exception,
    // so one error path serves every lookup.
    missingId: {
      id = R.id.arrive_city_tv;
      // findChildViewById is generic, so the result is cast to the declared type. A view with the
      // right id but the wrong class raises ClassCastException here instead of the missing-view
      // exception.
      TextView arriveCityTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveCityTv == null) {
        break missingId;
      }

      id = R.id.business_rb;
      RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
      if (businessRb == null) {
        break missingId;
      }

      id = R.id.chooseExamineLayout;
      Group chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.exchange_iv;
      ImageView exchangeIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIv == null) {
        break missingId;
      }

      id = R.id.exchangeLayout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.first_blank_view;
      View firstBlankView = ViewBindings.findChildViewById(rootView, id);
      if (firstBlankView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.member_12306_tv;
      TextView member12306Tv = ViewBindings.findChildViewById(rootView, id);
      if (member12306Tv == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.personal_rb;
      RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
      if (personalRb == null) {
        break missingId;
      }

      id = R.id.search_btn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // This Group is found the same way as ordinary widgets, which works because a Group is
      // itself a View carrying an id.
      id = R.id.standardLayout;
      Group standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.start_city_tv;
      TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.start_week_tv;
      TextView startWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (startWeekTv == null) {
        break missingId;
      }

      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.switch_v;
      Switch switchV = ViewBindings.findChildViewById(rootView, id);
      if (switchV == null) {
        break missingId;
      }

      id = R.id.trainLayout;
      ConstraintLayout trainLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainLayout == null) {
        break missingId;
      }

      // Last of the thirty-one lookups; reaching the return below means every field is non-null.
      id = R.id.trip_type_rg;
      RadioGroup tripTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeRg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      // The arguments must stay in the constructor's parameter order, because several share a type
      // and a swap would still compile.
      return new FragmentHomeTrainBinding((ConstraintLayout) rootView, arriveCityTv, businessRb,
          chooseExamineLayout, chooseExamineTv, chooseMemberTv, desc, descText, examineNumTv,
          exchangeIv, exchangeLayout, firstBlankView, infoLayout, line1, line2, line3, line4, line5,
          locationDescLayout, member12306Tv, orderTv, personalRb, searchBtn, standardLayout,
          standardTv, startCityTv, startDateTv, startWeekTv, switchTv, switchV, trainLayout,
          tripTypeRg);
    }
    // Worked case: if arrive_city_tv is found but business_rb is not, the break leaves id equal to
    // R.id.business_rb, and getResourceName returns a full name ending in id/business_rb.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown on purpose to report the missing view; catching it would
    // leave the caller with no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
