/*
 * Wraps the inflated fragment_flight_airport layout in an object that holds a typed reference to
 * each named child view, so callers use final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up every required id in a
 * fixed order, stops at the first one absent, and only then calls the private constructor. The
 * root must be a LinearLayout, because bind casts it to one and getRoot returns it with that type.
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

/**
 * Instances come only from bind, since the constructor is private, and each one stays tied to the
 * single view tree it was built from.
 */
public final class FragmentFlightAirportBinding implements ViewBinding {
  /**
   * The layout's own root, exposed through getRoot; the public fields below hold views that bind
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airportStatusTv;

  @NonNull
  public final TextView airportTv;

  @NonNull
  public final TextView emeContentTv;

  @NonNull
  public final TextView emeTitleTv;

  @NonNull
  public final TextView fContentTv1;

  @NonNull
  public final TextView fContentTv2;

  @NonNull
  public final TextView fContentTv3;

  @NonNull
  public final TextView fContentTv4;

  @NonNull
  public final TextView fContentTv5;

  @NonNull
  public final TextView fContentTv6;

  @NonNull
  public final TextView fTitleTv1;

  @NonNull
  public final TextView fTitleTv2;

  @NonNull
  public final TextView fTitleTv3;

  @NonNull
  public final TextView fTitleTv4;

  @NonNull
  public final TextView fTitleTv5;

  @NonNull
  public final TextView fTitleTv6;

  @NonNull
  public final TextView flowTv;

  @NonNull
  public final TextView inTv;

  @NonNull
  public final TextView outTv;

  @NonNull
  public final TextView peopleNumTv;

  @NonNull
  public final TextView peopleStatusTv;

  @NonNull
  public final TextView peopleTv;

  @NonNull
  public final TextView tempTv;

  @NonNull
  public final TextView visTv;

  /**
   * This is the only ImageView among the public fields; every other one here is a TextView.
   */
  @NonNull
  public final ImageView weatherIv;

  @NonNull
  public final TextView weatherNameTv;

  @NonNull
  public final TextView weatherTv;

  @NonNull
  public final TextView windTv;

  private FragmentFlightAirportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView airportStatusTv, @NonNull TextView airportTv,
      @NonNull TextView emeContentTv, @NonNull TextView emeTitleTv, @NonNull TextView fContentTv1,
      @NonNull TextView fContentTv2, @NonNull TextView fContentTv3, @NonNull TextView fContentTv4,
      @NonNull TextView fContentTv5, @NonNull TextView fContentTv6, @NonNull TextView fTitleTv1,
      @NonNull TextView fTitleTv2, @NonNull TextView fTitleTv3, @NonNull TextView fTitleTv4,
      @NonNull TextView fTitleTv5, @NonNull TextView fTitleTv6, @NonNull TextView flowTv,
      @NonNull TextView inTv, @NonNull TextView outTv, @NonNull TextView peopleNumTv,
      @NonNull TextView peopleStatusTv, @NonNull TextView peopleTv, @NonNull TextView tempTv,
      @NonNull TextView visTv, @NonNull ImageView weatherIv, @NonNull TextView weatherNameTv,
      @NonNull TextView weatherTv, @NonNull TextView windTv) {
    // bind has already checked every argument for null, so each NonNull field holds a view that
    // was found and is never reassigned.
    this.rootView = rootView;
    this.airportStatusTv = airportStatusTv;
    this.airportTv = airportTv;
    this.emeContentTv = emeContentTv;
    this.emeTitleTv = emeTitleTv;
    this.fContentTv1 = fContentTv1;
    this.fContentTv2 = fContentTv2;
    this.fContentTv3 = fContentTv3;
    this.fContentTv4 = fContentTv4;
    this.fContentTv5 = fContentTv5;
    this.fContentTv6 = fContentTv6;
    this.fTitleTv1 = fTitleTv1;
    this.fTitleTv2 = fTitleTv2;
    this.fTitleTv3 = fTitleTv3;
    this.fTitleTv4 = fTitleTv4;
    this.fTitleTv5 = fTitleTv5;
    this.fTitleTv6 = fTitleTv6;
    this.flowTv = flowTv;
    this.inTv = inTv;
    this.outTv = outTv;
    this.peopleNumTv = peopleNumTv;
    this.peopleStatusTv = peopleStatusTv;
    this.peopleTv = peopleTv;
    this.tempTv = tempTv;
    this.visTv = visTv;
    this.weatherIv = weatherIv;
    this.weatherNameTv = weatherNameTv;
    this.weatherTv = weatherTv;
    this.windTv = windTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so every call yields the one tree the
    // fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentFlightAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attaching, so the root gets no
    // parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because with true LayoutInflater would return the parent
    // rather than the layout's root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_flight_airport, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent; a
    // null parent throws a NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception comes after the root has
    // already joined the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFlightAirportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code below, and the
    // return inside it is reached only when every lookup succeeds. Lookups run in the order
    // written, so when several ids are missing only the first in this order is reported.
    missingId: {
      id = R.id.airport_status_tv;
      // findChildViewById returns null instead of throwing when no view with this id is found
      // under rootView, and the check below turns that null into the break.
      TextView airportStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (airportStatusTv == null) {
        break missingId;
      }

      id = R.id.airport_tv;
      TextView airportTv = ViewBindings.findChildViewById(rootView, id);
      if (airportTv == null) {
        break missingId;
      }

      id = R.id.eme_content_tv;
      TextView emeContentTv = ViewBindings.findChildViewById(rootView, id);
      if (emeContentTv == null) {
        break missingId;
      }

      id = R.id.eme_title_tv;
      TextView emeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emeTitleTv == null) {
        break missingId;
      }

      id = R.id.f_content_tv1;
      TextView fContentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fContentTv1 == null) {
        break missingId;
      }

      id = R.id.f_content_tv2;
      TextView fContentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fContentTv2 == null) {
        break missingId;
      }

      id = R.id.f_content_tv3;
      TextView fContentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (fContentTv3 == null) {
        break missingId;
      }

      id = R.id.f_content_tv4;
      TextView fContentTv4 = ViewBindings.findChildViewById(rootView, id);
      if (fContentTv4 == null) {
        break missingId;
      }

      id = R.id.f_content_tv5;
      TextView fContentTv5 = ViewBindings.findChildViewById(rootView, id);
      if (fContentTv5 == null) {
        break missingId;
      }

      id = R.id.f_content_tv6;
      TextView fContentTv6 = ViewBindings.findChildViewById(rootView, id);
      if (fContentTv6 == null) {
        break missingId;
      }

      id = R.id.f_title_tv1;
      TextView fTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (fTitleTv1 == null) {
        break missingId;
      }

      id = R.id.f_title_tv2;
      TextView fTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (fTitleTv2 == null) {
        break missingId;
      }

      id = R.id.f_title_tv3;
      TextView fTitleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (fTitleTv3 == null) {
        break missingId;
      }

      id = R.id.f_title_tv4;
      TextView fTitleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (fTitleTv4 == null) {
        break missingId;
      }

      id = R.id.f_title_tv5;
      TextView fTitleTv5 = ViewBindings.findChildViewById(rootView, id);
      if (fTitleTv5 == null) {
        break missingId;
      }

      id = R.id.f_title_tv6;
      TextView fTitleTv6 = ViewBindings.findChildViewById(rootView, id);
      if (fTitleTv6 == null) {
        break missingId;
      }

      id = R.id.flow_tv;
      TextView flowTv = ViewBindings.findChildViewById(rootView, id);
      if (flowTv == null) {
        break missingId;
      }

      id = R.id.in_tv;
      TextView inTv = ViewBindings.findChildViewById(rootView, id);
      if (inTv == null) {
        break missingId;
      }

      id = R.id.out_tv;
      TextView outTv = ViewBindings.findChildViewById(rootView, id);
      if (outTv == null) {
        break missingId;
      }

      id = R.id.people_num_tv;
      TextView peopleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumTv == null) {
        break missingId;
      }

      id = R.id.people_status_tv;
      TextView peopleStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleStatusTv == null) {
        break missingId;
      }

      id = R.id.people_tv;
      TextView peopleTv = ViewBindings.findChildViewById(rootView, id);
      if (peopleTv == null) {
        break missingId;
      }

      id = R.id.temp_tv;
      TextView tempTv = ViewBindings.findChildViewById(rootView, id);
      if (tempTv == null) {
        break missingId;
      }

      id = R.id.vis_tv;
      TextView visTv = ViewBindings.findChildViewById(rootView, id);
      if (visTv == null) {
        break missingId;
      }

      id = R.id.weather_iv;
      // The generic result is cast to ImageView on assignment, so a view of another type under
      // weather_iv throws ClassCastException instead of reaching the missing-id report.
      ImageView weatherIv = ViewBindings.findChildViewById(rootView, id);
      if (weatherIv == null) {
        break missingId;
      }

      id = R.id.weather_name_tv;
      TextView weatherNameTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherNameTv == null) {
        break missingId;
      }

      id = R.id.weather_tv;
      TextView weatherTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherTv == null) {
        break missingId;
      }

      id = R.id.wind_tv;
      TextView windTv = ViewBindings.findChildViewById(rootView, id);
      if (windTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout, for
      // example when bind is called on a child instead of the layout root.
      return new FragmentFlightAirportBinding((LinearLayout) rootView, airportStatusTv, airportTv,
          emeContentTv, emeTitleTv, fContentTv1, fContentTv2, fContentTv3, fContentTv4,
          fContentTv5, fContentTv6, fTitleTv1, fTitleTv2, fTitleTv3, fTitleTv4, fTitleTv5,
          fTitleTv6, flowTv, inTv, outTv, peopleNumTv, peopleStatusTv, peopleTv, tempTv, visTv,
          weatherIv, weatherNameTv, weatherTv, windTv);
    }
    // id still holds the value set just before the failed lookup. For example, if airport_tv is
    // the first absent view, id equals R.id.airport_tv and getResourceName gives a name of the
    // form package:id/airport_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that resource name, thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
