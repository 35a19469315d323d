/*
 * Binds the dialog_travel_standard layout by looking up its close ImageView, one nested
 * LinearLayout and ten TextViews once and exposing them as final fields. Both inflate overloads
 * lead into bind, which checks the twelve ids in a fixed order and throws on the first missing
 * one, naming it. On success the private constructor stores each view, and getRoot returns the
 * LinearLayout root that bind cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class DialogTravelStandardBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogTravelStandardClose;

  @NonNull
  public final TextView dialogTravelStandardG;

  @NonNull
  public final TextView dialogTravelStandardGNo;

  @NonNull
  public final TextView dialogTravelStandardMotor;

  @NonNull
  public final TextView dialogTravelStandardMotorNo;

  @NonNull
  public final TextView dialogTravelStandardNormal;

  @NonNull
  public final TextView dialogTravelStandardNormalNo;

  /**
   * A LinearLayout distinct from the root, found by its own id; it must sit below the root for the
   * lookup to return it.
   */
  @NonNull
  public final LinearLayout standardLinear;

  @NonNull
  public final TextView standardTravelNull;

  @NonNull
  public final TextView travelStandardD;

  @NonNull
  public final TextView travelStandardG;

  @NonNull
  public final TextView travelStandardNormal;

  /**
   * Called only by bind once all twelve views are found, so no field is ever null.
   */
  private DialogTravelStandardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogTravelStandardClose, @NonNull TextView dialogTravelStandardG,
      @NonNull TextView dialogTravelStandardGNo, @NonNull TextView dialogTravelStandardMotor,
      @NonNull TextView dialogTravelStandardMotorNo, @NonNull TextView dialogTravelStandardNormal,
      @NonNull TextView dialogTravelStandardNormalNo, @NonNull LinearLayout standardLinear,
      @NonNull TextView standardTravelNull, @NonNull TextView travelStandardD,
      @NonNull TextView travelStandardG, @NonNull TextView travelStandardNormal) {
    this.rootView = rootView;
    this.dialogTravelStandardClose = dialogTravelStandardClose;
    this.dialogTravelStandardG = dialogTravelStandardG;
    this.dialogTravelStandardGNo = dialogTravelStandardGNo;
    this.dialogTravelStandardMotor = dialogTravelStandardMotor;
    this.dialogTravelStandardMotorNo = dialogTravelStandardMotorNo;
    this.dialogTravelStandardNormal = dialogTravelStandardNormal;
    this.dialogTravelStandardNormalNo = dialogTravelStandardNormalNo;
    this.standardLinear = standardLinear;
    this.standardTravelNull = standardTravelNull;
    this.travelStandardD = travelStandardD;
    this.travelStandardG = travelStandardG;
    this.travelStandardNormal = travelStandardNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTravelStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; root is the layout's top view and parent, when given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_travel_standard, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelStandardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // Lookups run in the order of the fields, and id is reassigned before each one, so after a
    // break it identifies the first view that could not be found.
    missingId: {
      id = R.id.dialog_travel_standard_close;
      ImageView dialogTravelStandardClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardClose == null) {
        break missingId;
      }

      id = R.id.dialog_travel_standard_g;
      TextView dialogTravelStandardG = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardG == null) {
        break missingId;
      }

      id = R.id.dialog_travel_standard_g_no;
      TextView dialogTravelStandardGNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardGNo == null) {
        break missingId;
      }

      id = R.id.dialog_travel_standard_motor;
      TextView dialogTravelStandardMotor = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardMotor == null) {
        break missingId;
      }

      id = R.id.dialog_travel_standard_motor_no;
      TextView dialogTravelStandardMotorNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardMotorNo == null) {
        break missingId;
      }

      id = R.id.dialog_travel_standard_normal;
      TextView dialogTravelStandardNormal = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardNormal == null) {
        break missingId;
      }

      id = R.id.dialog_travel_standard_normal_no;
      TextView dialogTravelStandardNormalNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTravelStandardNormalNo == null) {
        break missingId;
      }

      id = R.id.standard_linear;
      // The generic result is cast to LinearLayout on assignment, so a view with this id of
      // another class throws ClassCastException rather than taking the missing-view path.
      LinearLayout standardLinear = ViewBindings.findChildViewById(rootView, id);
      if (standardLinear == null) {
        break missingId;
      }

      id = R.id.standard_travel_null;
      TextView standardTravelNull = ViewBindings.findChildViewById(rootView, id);
      if (standardTravelNull == null) {
        break missingId;
      }

      id = R.id.travel_standard_d;
      TextView travelStandardD = ViewBindings.findChildViewById(rootView, id);
      if (travelStandardD == null) {
        break missingId;
      }

      id = R.id.travel_standard_g;
      TextView travelStandardG = ViewBindings.findChildViewById(rootView, id);
      if (travelStandardG == null) {
        break missingId;
      }

      id = R.id.travel_standard_normal;
      TextView travelStandardNormal = ViewBindings.findChildViewById(rootView, id);
      if (travelStandardNormal == null) {
        break missingId;
      }

      // All twelve references are non-null here; the cast requires the layout's top element to be
      // a LinearLayout.
      return new DialogTravelStandardBinding((LinearLayout) rootView, dialogTravelStandardClose,
          dialogTravelStandardG, dialogTravelStandardGNo, dialogTravelStandardMotor,
          dialogTravelStandardMotorNo, dialogTravelStandardNormal, dialogTravelStandardNormalNo,
          standardLinear, standardTravelNull, travelStandardD, travelStandardG,
          travelStandardNormal);
    }
    // Example: with the close icon and the six dialog_travel_standard text views present but
    // standard_linear absent, id was last set to R.id.standard_linear, so the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so a partly built dialog never reaches callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
