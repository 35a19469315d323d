/*
 * Holds typed references to eleven child views of the activity_flight_map layout, whose root is a
 * RelativeLayout. Either inflate overload builds the tree and calls bind. Bind finds each id in a
 * fixed order and passes the views to the private constructor. A failed lookup ends bind early
 * with a NullPointerException that names the missing id, so no instance ever has an unset field.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

import ming.iatavip.nuanjie.R;

public final class ActivityFlightMapBinding implements ViewBinding {
  /**
   * Root of the tree, cast to RelativeLayout in bind and exposed only through getRoot; each public
   * field below is assigned once and never null afterwards.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field maps to the id with the same words in snake case, aPortTv to a_port_tv and dPortTv
   * to d_port_tv, as the lookups in bind show.
   */
  @NonNull
  public final TextView aPortTv;

  @NonNull
  public final TextView aeTv;

  @NonNull
  public final TextView apTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView dPortTv;

  @NonNull
  public final TextView deTv;

  @NonNull
  public final TextView dpTv;

  @NonNull
  public final TextView flightNumTv;

  /**
   * Map view class from com.amap.api.maps, found by id like the other children with no further
   * setup in this class.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so only bind creates instances; argument order follows the lookup order in bind.
   */
  private ActivityFlightMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView aPortTv,
      @NonNull TextView aeTv, @NonNull TextView apTv, @NonNull ImageView backIv,
      @NonNull TextView dPortTv, @NonNull TextView deTv, @NonNull TextView dpTv,
      @NonNull TextView flightNumTv, @NonNull MapView map, @NonNull TextView statusTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.aPortTv = aPortTv;
    this.aeTv = aeTv;
    this.apTv = apTv;
    this.backIv = backIv;
    this.dPortTv = dPortTv;
    this.deTv = deTv;
    this.dpTv = dpTv;
    this.flightNumTv = flightNumTv;
    this.map = map;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to build layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is the layout root, then attaches by
    // hand; when attachToParent is true, parent must be non-null or addView cannot be called.
    View root = inflater.inflate(R.layout.activity_flight_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFlightMapBinding bind(@NonNull View rootView) {
    // Set before every search, so after a break it still holds the id that failed.
    int id;
    // Lookups stop at the first miss. For example, if a_port_tv is found but ae_tv is absent, id
    // equals R.id.ae_tv at the break, and the nine lookups after it never run.
    missingId: {
      id = R.id.a_port_tv;
      TextView aPortTv = ViewBindings.findChildViewById(rootView, id);
      if (aPortTv == null) {
        break missingId;
      }

      id = R.id.ae_tv;
      TextView aeTv = ViewBindings.findChildViewById(rootView, id);
      if (aeTv == null) {
        break missingId;
      }

      id = R.id.ap_tv;
      TextView apTv = ViewBindings.findChildViewById(rootView, id);
      if (apTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.d_port_tv;
      TextView dPortTv = ViewBindings.findChildViewById(rootView, id);
      if (dPortTv == null) {
        break missingId;
      }

      id = R.id.de_tv;
      TextView deTv = ViewBindings.findChildViewById(rootView, id);
      if (deTv == null) {
        break missingId;
      }

      id = R.id.dp_tv;
      TextView dpTv = ViewBindings.findChildViewById(rootView, id);
      if (dpTv == null) {
        break missingId;
      }

      id = R.id.flight_num_tv;
      TextView flightNumTv = ViewBindings.findChildViewById(rootView, id);
      if (flightNumTv == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView must itself be a RelativeLayout,
      // or this cast throws ClassCastException.
      return new ActivityFlightMapBinding((RelativeLayout) rootView, aPortTv, aeTv, apTv, backIv,
          dPortTv, deTv, dpTv, flightNumTv, map, statusTv, titleTv);
    }
    // getResourceName gives the package:type/entry form of the failing id, which becomes the
    // NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
