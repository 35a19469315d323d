/*
 * Binds the include_flight_service_buttons_layout layout to twelve typed child references under a
 * ConstraintLayout root, in four groups of a plain View, an ImageView and a TextView. inflate
 * builds the view tree and passes its root to bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up each id in a fixed order and builds the binding only when all
 * twelve are found; otherwise it throws a NullPointerException naming the first id that was
 * absent. Every reference is final and set once in the private constructor, so a binding holds the
 * views found at bind time.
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

import ming.iatavip.nuanjie.R;

public final class IncludeFlightServiceButtonsLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class, which lets getRoot return
   * it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a plain View, so a widget of any class with this id passes bind; luggageHelper,
   * onlineCheckin and travelStandard follow the same rule.
   */
  @NonNull
  public final View flightDynamic;

  @NonNull
  public final ImageView flightDynamicIcon;

  @NonNull
  public final TextView flightDynamicText;

  @NonNull
  public final View luggageHelper;

  @NonNull
  public final ImageView luggageHelperIcon;

  @NonNull
  public final TextView luggageHelperText;

  @NonNull
  public final View onlineCheckin;

  @NonNull
  public final ImageView onlineCheckinIcon;

  @NonNull
  public final TextView onlineCheckinText;

  @NonNull
  public final View travelStandard;

  @NonNull
  public final ImageView travelStandardIcon;

  @NonNull
  public final TextView travelStandardText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private IncludeFlightServiceButtonsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View flightDynamic, @NonNull ImageView flightDynamicIcon,
      @NonNull TextView flightDynamicText, @NonNull View luggageHelper,
      @NonNull ImageView luggageHelperIcon, @NonNull TextView luggageHelperText,
      @NonNull View onlineCheckin, @NonNull ImageView onlineCheckinIcon,
      @NonNull TextView onlineCheckinText, @NonNull View travelStandard,
      @NonNull ImageView travelStandardIcon, @NonNull TextView travelStandardText) {
    this.rootView = rootView;
    this.flightDynamic = flightDynamic;
    this.flightDynamicIcon = flightDynamicIcon;
    this.flightDynamicText = flightDynamicText;
    this.luggageHelper = luggageHelper;
    this.luggageHelperIcon = luggageHelperIcon;
    this.luggageHelperText = luggageHelperText;
    this.onlineCheckin = onlineCheckin;
    this.onlineCheckinIcon = onlineCheckinIcon;
    this.onlineCheckinText = onlineCheckinText;
    this.travelStandard = travelStandard;
    this.travelStandardIcon = travelStandardIcon;
    this.travelStandardText = travelStandardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from one and stays detached.
   */
  @NonNull
  public static IncludeFlightServiceButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFlightServiceButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.include_flight_service_buttons_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFlightServiceButtonsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break carries out exactly the failing id.
    // Order decides what is reported: if flightDynamicIcon (second) and luggageHelperText (sixth)
    // are both absent, the message names flightDynamicIcon and the sixth lookup never runs.
    missingId: {
      id = R.id.flight_dynamic;
      View flightDynamic = ViewBindings.findChildViewById(rootView, id);
      if (flightDynamic == null) {
        break missingId;
      }

      id = R.id.flightDynamicIcon;
      // findChildViewById is generic, so this assignment casts; a view with this id but of another
      // class throws ClassCastException here instead of breaking out.
      ImageView flightDynamicIcon = ViewBindings.findChildViewById(rootView, id);
      if (flightDynamicIcon == null) {
        break missingId;
      }

      id = R.id.flightDynamicText;
      TextView flightDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (flightDynamicText == null) {
        break missingId;
      }

      id = R.id.luggageHelper;
      View luggageHelper = ViewBindings.findChildViewById(rootView, id);
      if (luggageHelper == null) {
        break missingId;
      }

      id = R.id.luggageHelperIcon;
      ImageView luggageHelperIcon = ViewBindings.findChildViewById(rootView, id);
      if (luggageHelperIcon == null) {
        break missingId;
      }

      id = R.id.luggageHelperText;
      TextView luggageHelperText = ViewBindings.findChildViewById(rootView, id);
      if (luggageHelperText == null) {
        break missingId;
      }

      id = R.id.online_checkin;
      View onlineCheckin = ViewBindings.findChildViewById(rootView, id);
      if (onlineCheckin == null) {
        break missingId;
      }

      id = R.id.onlineCheckinIcon;
      ImageView onlineCheckinIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineCheckinIcon == null) {
        break missingId;
      }

      id = R.id.onlineCheckinText;
      TextView onlineCheckinText = ViewBindings.findChildViewById(rootView, id);
      if (onlineCheckinText == null) {
        break missingId;
      }

      id = R.id.travel_standard;
      View travelStandard = ViewBindings.findChildViewById(rootView, id);
      if (travelStandard == null) {
        break missingId;
      }

      id = R.id.travelStandardIcon;
      ImageView travelStandardIcon = ViewBindings.findChildViewById(rootView, id);
      if (travelStandardIcon == null) {
        break missingId;
      }

      id = R.id.travelStandardText;
      TextView travelStandardText = ViewBindings.findChildViewById(rootView, id);
      if (travelStandardText == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IncludeFlightServiceButtonsLayoutBinding((ConstraintLayout) rootView, flightDynamic,
          flightDynamicIcon, flightDynamicText, luggageHelper, luggageHelperIcon, luggageHelperText,
          onlineCheckin, onlineCheckinIcon, onlineCheckinText, travelStandard, travelStandardIcon,
          travelStandardText);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
