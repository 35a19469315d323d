/*
 * Gives the insurance screen typed references to the views of R.layout.activity_insurance, so
 * callers need no id lookups of their own. A caller can inflate the layout through either inflate
 * overload, or pass an already inflated root to bind. Both paths end in bind, which finds every
 * required child by id and hands them to the private constructor. The resulting object never
 * changes: each view is fixed when it is built, and the root is reached through getRoot. If any
 * required child is absent, bind throws instead of returning a partly filled binding.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

/**
 * Holds 36 public view fields plus the private root, all final and all set once by the
 * constructor.
 */
public final class ActivityInsuranceBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It stays private and is exposed only through getRoot, which
   * narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout detailAlert;

  @NonNull
  public final ConstraintLayout detailAlertMask;

  /**
   * EasyTextView and EasyConstraintLayout come from the com.github.easyview library. bind treats
   * them like framework views and checks only their id and class.
   */
  @NonNull
  public final EasyTextView flightGj1;

  @NonNull
  public final EasyTextView flightGj2;

  @NonNull
  public final EasyTextView flightGn1;

  /**
   * flightGn10 and flightGn11 sit between flightGn1 and flightGn2 because members follow the text
   * order of their names, not numeric order. The constructor parameters and the lookups in bind
   * keep that same order.
   */
  @NonNull
  public final EasyTextView flightGn10;

  @NonNull
  public final EasyTextView flightGn11;

  @NonNull
  public final EasyTextView flightGn2;

  @NonNull
  public final EasyTextView flightGn3;

  @NonNull
  public final EasyTextView flightGn4;

  @NonNull
  public final EasyTextView flightGn5;

  @NonNull
  public final EasyTextView flightGn6;

  @NonNull
  public final EasyTextView flightGn7;

  @NonNull
  public final EasyTextView flightGn8;

  @NonNull
  public final EasyTextView flightGn9;

  @NonNull
  public final EasyConstraintLayout flightInBg;

  @NonNull
  public final EasyConstraintLayout flightOutBg;

  @NonNull
  public final LinearLayout idContentBg;

  @NonNull
  public final TextView idContentTv;

  @NonNull
  public final LinearLayout idExpirationBg;

  @NonNull
  public final TextView idExpirationTv;

  @NonNull
  public final LinearLayout idInstructionsBg;

  @NonNull
  public final TextView idInstructionsTv;

  @NonNull
  public final LinearLayout idNameBg;

  @NonNull
  public final TextView idNameText;

  @NonNull
  public final TextView idWhatTv;

  @NonNull
  public final ConstraintLayout navBg;

  @NonNull
  public final ConstraintLayout titleBg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EasyConstraintLayout trainBg;

  @NonNull
  public final EasyTextView trainGn1;

  @NonNull
  public final EasyTextView trainGn2;

  @NonNull
  public final EasyTextView trainGn3;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument was found in the view tree. Parameters are positional and many share a type, so
   * swapping two EasyTextView arguments would still compile but would wire the wrong views.
   */
  private ActivityInsuranceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout detailAlert,
      @NonNull ConstraintLayout detailAlertMask, @NonNull EasyTextView flightGj1,
      @NonNull EasyTextView flightGj2, @NonNull EasyTextView flightGn1,
      @NonNull EasyTextView flightGn10, @NonNull EasyTextView flightGn11,
      @NonNull EasyTextView flightGn2, @NonNull EasyTextView flightGn3,
      @NonNull EasyTextView flightGn4, @NonNull EasyTextView flightGn5,
      @NonNull EasyTextView flightGn6, @NonNull EasyTextView flightGn7,
      @NonNull EasyTextView flightGn8, @NonNull EasyTextView flightGn9,
      @NonNull EasyConstraintLayout flightInBg, @NonNull EasyConstraintLayout flightOutBg,
      @NonNull LinearLayout idContentBg, @NonNull TextView idContentTv,
      @NonNull LinearLayout idExpirationBg, @NonNull TextView idExpirationTv,
      @NonNull LinearLayout idInstructionsBg, @NonNull TextView idInstructionsTv,
      @NonNull LinearLayout idNameBg, @NonNull TextView idNameText, @NonNull TextView idWhatTv,
      @NonNull ConstraintLayout navBg, @NonNull ConstraintLayout titleBg,
      @NonNull TextView titleText, @NonNull TextView titleTv,
      @NonNull EasyConstraintLayout trainBg, @NonNull EasyTextView trainGn1,
      @NonNull EasyTextView trainGn2, @NonNull EasyTextView trainGn3) {
    // These are plain assignments: no view is read or configured here, so building a binding
    // changes nothing on screen.
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.detailAlert = detailAlert;
    this.detailAlertMask = detailAlertMask;
    this.flightGj1 = flightGj1;
    this.flightGj2 = flightGj2;
    this.flightGn1 = flightGn1;
    this.flightGn10 = flightGn10;
    this.flightGn11 = flightGn11;
    this.flightGn2 = flightGn2;
    this.flightGn3 = flightGn3;
    this.flightGn4 = flightGn4;
    this.flightGn5 = flightGn5;
    this.flightGn6 = flightGn6;
    this.flightGn7 = flightGn7;
    this.flightGn8 = flightGn8;
    this.flightGn9 = flightGn9;
    this.flightInBg = flightInBg;
    this.flightOutBg = flightOutBg;
    this.idContentBg = idContentBg;
    this.idContentTv = idContentTv;
    this.idExpirationBg = idExpirationBg;
    this.idExpirationTv = idExpirationTv;
    this.idInstructionsBg = idInstructionsBg;
    this.idInstructionsTv = idInstructionsTv;
    this.idNameBg = idNameBg;
    this.idNameText = idNameText;
    this.idWhatTv = idWhatTv;
    this.navBg = navBg;
    this.titleBg = titleBg;
    this.titleText = titleText;
    this.titleTv = titleTv;
    this.trainBg = trainBg;
    this.trainGn1 = trainGn1;
    this.trainGn2 = trainGn2;
    this.trainGn3 = trainGn3;
  }

  /**
   * Returns the exact root that was passed to bind, with ConstraintLayout as a covariant return
   * type in place of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater ignores the root's XML
   * layout parameters, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root rather
    // than parent. A parent that is passed in still supplies LayoutParams built from the root's
    // XML attributes.
    View root = inflater.inflate(R.layout.activity_insurance, parent, false);
    // Attaching is done by hand after inflation. Passing attachToParent as true requires a
    // non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, not only one from inflate. The lookups run in a
   * fixed order and stop at the first id that is not found.
   */
  @NonNull
  public static ActivityInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this labeled block, so control reaches the code
    // after it only through a break. At that point id holds the id of the lookup that failed.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById searches the root's descendants, not the root itself. Its result is
      // assigned straight to the declared type, so a view of another class under this id fails
      // with ClassCastException instead of returning null.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.detail_alert;
      ConstraintLayout detailAlert = ViewBindings.findChildViewById(rootView, id);
      if (detailAlert == null) {
        break missingId;
      }

      id = R.id.detail_alert_mask;
      ConstraintLayout detailAlertMask = ViewBindings.findChildViewById(rootView, id);
      if (detailAlertMask == null) {
        break missingId;
      }

      id = R.id.flight_gj_1;
      EasyTextView flightGj1 = ViewBindings.findChildViewById(rootView, id);
      if (flightGj1 == null) {
        break missingId;
      }

      id = R.id.flight_gj_2;
      EasyTextView flightGj2 = ViewBindings.findChildViewById(rootView, id);
      if (flightGj2 == null) {
        break missingId;
      }

      id = R.id.flight_gn_1;
      EasyTextView flightGn1 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn1 == null) {
        break missingId;
      }

      // flight_gn_10 is looked up right after flight_gn_1 to match the field order. The check
      // order matters only in deciding which id is reported when several are missing.
      id = R.id.flight_gn_10;
      EasyTextView flightGn10 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn10 == null) {
        break missingId;
      }

      id = R.id.flight_gn_11;
      EasyTextView flightGn11 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn11 == null) {
        break missingId;
      }

      id = R.id.flight_gn_2;
      EasyTextView flightGn2 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn2 == null) {
        break missingId;
      }

      id = R.id.flight_gn_3;
      EasyTextView flightGn3 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn3 == null) {
        break missingId;
      }

      id = R.id.flight_gn_4;
      EasyTextView flightGn4 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn4 == null) {
        break missingId;
      }

      id = R.id.flight_gn_5;
      EasyTextView flightGn5 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn5 == null) {
        break missingId;
      }

      id = R.id.flight_gn_6;
      EasyTextView flightGn6 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn6 == null) {
        break missingId;
      }

      id = R.id.flight_gn_7;
      EasyTextView flightGn7 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn7 == null) {
        break missingId;
      }

      id = R.id.flight_gn_8;
      EasyTextView flightGn8 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn8 == null) {
        break missingId;
      }

      id = R.id.flight_gn_9;
      EasyTextView flightGn9 = ViewBindings.findChildViewById(rootView, id);
      if (flightGn9 == null) {
        break missingId;
      }

      id = R.id.flight_in_bg;
      EasyConstraintLayout flightInBg = ViewBindings.findChildViewById(rootView, id);
      if (flightInBg == null) {
        break missingId;
      }

      id = R.id.flight_out_bg;
      EasyConstraintLayout flightOutBg = ViewBindings.findChildViewById(rootView, id);
      if (flightOutBg == null) {
        break missingId;
      }

      id = R.id.id_content_bg;
      LinearLayout idContentBg = ViewBindings.findChildViewById(rootView, id);
      if (idContentBg == null) {
        break missingId;
      }

      id = R.id.id_content_tv;
      TextView idContentTv = ViewBindings.findChildViewById(rootView, id);
      if (idContentTv == null) {
        break missingId;
      }

      id = R.id.id_expiration_bg;
      LinearLayout idExpirationBg = ViewBindings.findChildViewById(rootView, id);
      if (idExpirationBg == null) {
        break missingId;
      }

      id = R.id.id_expiration_tv;
      TextView idExpirationTv = ViewBindings.findChildViewById(rootView, id);
      if (idExpirationTv == null) {
        break missingId;
      }

      id = R.id.id_instructions_bg;
      LinearLayout idInstructionsBg = ViewBindings.findChildViewById(rootView, id);
      if (idInstructionsBg == null) {
        break missingId;
      }

      id = R.id.id_instructions_tv;
      TextView idInstructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (idInstructionsTv == null) {
        break missingId;
      }

      id = R.id.id_name_bg;
      LinearLayout idNameBg = ViewBindings.findChildViewById(rootView, id);
      if (idNameBg == null) {
        break missingId;
      }

      id = R.id.id_name_text;
      TextView idNameText = ViewBindings.findChildViewById(rootView, id);
      if (idNameText == null) {
        break missingId;
      }

      id = R.id.id_what_tv;
      TextView idWhatTv = ViewBindings.findChildViewById(rootView, id);
      if (idWhatTv == null) {
        break missingId;
      }

      id = R.id.nav_bg;
      ConstraintLayout navBg = ViewBindings.findChildViewById(rootView, id);
      if (navBg == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ConstraintLayout titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.train_bg;
      EasyConstraintLayout trainBg = ViewBindings.findChildViewById(rootView, id);
      if (trainBg == null) {
        break missingId;
      }

      id = R.id.train_gn_1;
      EasyTextView trainGn1 = ViewBindings.findChildViewById(rootView, id);
      if (trainGn1 == null) {
        break missingId;
      }

      id = R.id.train_gn_2;
      EasyTextView trainGn2 = ViewBindings.findChildViewById(rootView, id);
      if (trainGn2 == null) {
        break missingId;
      }

      id = R.id.train_gn_3;
      EasyTextView trainGn3 = ViewBindings.findChildViewById(rootView, id);
      if (trainGn3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and that check comes only after all 36 children have been found.
      return new ActivityInsuranceBinding((ConstraintLayout) rootView, backIv, closeIv,
          detailAlert, detailAlertMask, flightGj1, flightGj2, flightGn1, flightGn10, flightGn11,
          flightGn2, flightGn3, flightGn4, flightGn5, flightGn6, flightGn7, flightGn8, flightGn9,
          flightInBg, flightOutBg, idContentBg, idContentTv, idExpirationBg, idExpirationTv,
          idInstructionsBg, idInstructionsTv, idNameBg, idNameText, idWhatTv, navBg, titleBg,
          titleText, titleTv, trainBg, trainGn1, trainGn2, trainGn3);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing close_iv
    // yields a name ending in ":id/close_iv".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws NullPointerException rather than leaving a null in a field declared
    // @NonNull. Only the first missing id is named, because the later lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
