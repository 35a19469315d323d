/*
 * Looks up and holds typed references to the views of the activity_flight_info layout, so callers
 * can reach them without repeated findViewById calls. Either inflate overload builds the view tree
 * and hands it to bind. Bind fetches thirty-six views by id in a fixed order and passes them, with
 * the root cast to ConstraintLayout, to the private constructor. If any lookup fails, bind stops
 * at the first missing id and throws a NullPointerException naming that resource, so an instance
 * exists only when every field has been filled. The fields are final and are never reassigned
 * after construction.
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

import com.amap.api.maps.MapView;
import com.github.easyview.EasyView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

public final class ActivityFlightInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts rootView to it; it is
   * private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once by the constructor from a lookup in bind that
   * returned a view, so none of them is null while the binding exists.
   */
  @NonNull
  public final TextView arateTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView classTv1;

  @NonNull
  public final TextView classTv2;

  /**
   * classV1 and classV2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View classV1;

  @NonNull
  public final View classV2;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final MyListView lv;

  /**
   * Map view class from the com.amap.api.maps package; it is found by id like the other children
   * and gets no further setup here.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView planeIv;

  @NonNull
  public final TextView planeTv;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final ImageView seatIv;

  @NonNull
  public final TextView seatNumTv;

  @NonNull
  public final TextView seatTitleTv1;

  @NonNull
  public final TextView seatTitleTv2;

  @NonNull
  public final TextView seatTitleTv3;

  @NonNull
  public final TextView seatTypeTv;

  @NonNull
  public final TextView seatTypeTv1;

  @NonNull
  public final TextView seatTypeTv2;

  @NonNull
  public final TextView seatTypeTv3;

  @NonNull
  public final ImageView serviceIv1;

  @NonNull
  public final ImageView serviceIv2;

  @NonNull
  public final ImageView serviceIv3;

  @NonNull
  public final ImageView serviceIv4;

  @NonNull
  public final TextView serviceTv1;

  @NonNull
  public final TextView serviceTv2;

  @NonNull
  public final TextView serviceTv3;

  @NonNull
  public final TextView serviceTv4;

  @NonNull
  public final TextView subTitleTv;

  /**
   * Unlike its neighbours, this field is found through an id constant taken from androidx.media's
   * R class; see the matching lookup in bind.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * The type comes from com.github.easyview; this class only looks the view up by id and stores
   * it.
   */
  @NonNull
  public final EasyView view;

  @NonNull
  public final TextView yearTv;

  /**
   * Private, so bind is the only way to create an instance; the arguments arrive in the same order
   * bind looks them up, and the caller must already have cast the root.
   */
  private ActivityFlightInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arateTv,
      @NonNull ImageView backIv, @NonNull TextView classTv1, @NonNull TextView classTv2,
      @NonNull View classV1, @NonNull View classV2, @NonNull TextView distanceTv,
      @NonNull MyListView lv, @NonNull MapView map, @NonNull ImageView planeIv,
      @NonNull TextView planeTv, @NonNull TextView rateTv, @NonNull ImageView seatIv,
      @NonNull TextView seatNumTv, @NonNull TextView seatTitleTv1, @NonNull TextView seatTitleTv2,
      @NonNull TextView seatTitleTv3, @NonNull TextView seatTypeTv, @NonNull TextView seatTypeTv1,
      @NonNull TextView seatTypeTv2, @NonNull TextView seatTypeTv3, @NonNull ImageView serviceIv1,
      @NonNull ImageView serviceIv2, @NonNull ImageView serviceIv3, @NonNull ImageView serviceIv4,
      @NonNull TextView serviceTv1, @NonNull TextView serviceTv2, @NonNull TextView serviceTv3,
      @NonNull TextView serviceTv4, @NonNull TextView subTitleTv, @NonNull TextView text,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView typeTv,
      @NonNull EasyView view, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.arateTv = arateTv;
    this.backIv = backIv;
    this.classTv1 = classTv1;
    this.classTv2 = classTv2;
    this.classV1 = classV1;
    this.classV2 = classV2;
    this.distanceTv = distanceTv;
    this.lv = lv;
    this.map = map;
    this.planeIv = planeIv;
    this.planeTv = planeTv;
    this.rateTv = rateTv;
    this.seatIv = seatIv;
    this.seatNumTv = seatNumTv;
    this.seatTitleTv1 = seatTitleTv1;
    this.seatTitleTv2 = seatTitleTv2;
    this.seatTitleTv3 = seatTitleTv3;
    this.seatTypeTv = seatTypeTv;
    this.seatTypeTv1 = seatTypeTv1;
    this.seatTypeTv2 = seatTypeTv2;
    this.seatTypeTv3 = seatTypeTv3;
    this.serviceIv1 = serviceIv1;
    this.serviceIv2 = serviceIv2;
    this.serviceIv3 = serviceIv3;
    this.serviceIv4 = serviceIv4;
    this.serviceTv1 = serviceTv1;
    this.serviceTv2 = serviceTv2;
    this.serviceTv3 = serviceTv3;
    this.serviceTv4 = serviceTv4;
    this.subTitleTv = subTitleTv;
    this.text = text;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
    this.view = view;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which is the view to hand to
    // setContentView or to add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so layout_ attributes on the layout's root element
    // have no container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. Passing
    // parent still lets the inflater build the root's layout parameters from it. Attaching is done
    // by hand below so that inflate returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_flight_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a child is missing, bind throws but the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every id looked up below; rootView itself must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityFlightInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is set before each search, it still names
    // the failing id when control breaks out of the block.
    int id;
    // Labeled block used as a single exit for every failed lookup. A break skips the constructor
    // call and lands on the error code after the block, while full success returns from inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if arate_tv and
      // back_iv are found but class_tv1 is absent, id equals R.id.class_tv1 at the break, the
      // message names class_tv1, and none of the later ids are searched.
      id = R.id.arate_tv;
      TextView arateTv = ViewBindings.findChildViewById(rootView, id);
      if (arateTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.class_tv1;
      TextView classTv1 = ViewBindings.findChildViewById(rootView, id);
      if (classTv1 == null) {
        break missingId;
      }

      id = R.id.class_tv2;
      TextView classTv2 = ViewBindings.findChildViewById(rootView, id);
      if (classTv2 == null) {
        break missingId;
      }

      id = R.id.class_v1;
      View classV1 = ViewBindings.findChildViewById(rootView, id);
      if (classV1 == null) {
        break missingId;
      }

      id = R.id.class_v2;
      View classV2 = ViewBindings.findChildViewById(rootView, id);
      if (classV2 == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.plane_iv;
      ImageView planeIv = ViewBindings.findChildViewById(rootView, id);
      if (planeIv == null) {
        break missingId;
      }

      id = R.id.plane_tv;
      TextView planeTv = ViewBindings.findChildViewById(rootView, id);
      if (planeTv == null) {
        break missingId;
      }

      id = R.id.rate_tv;
      TextView rateTv = ViewBindings.findChildViewById(rootView, id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.seat_iv;
      ImageView seatIv = ViewBindings.findChildViewById(rootView, id);
      if (seatIv == null) {
        break missingId;
      }

      id = R.id.seat_num_tv;
      TextView seatNumTv = ViewBindings.findChildViewById(rootView, id);
      if (seatNumTv == null) {
        break missingId;
      }

      id = R.id.seat_title_tv1;
      TextView seatTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (seatTitleTv1 == null) {
        break missingId;
      }

      id = R.id.seat_title_tv2;
      TextView seatTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (seatTitleTv2 == null) {
        break missingId;
      }

      id = R.id.seat_title_tv3;
      TextView seatTitleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (seatTitleTv3 == null) {
        break missingId;
      }

      id = R.id.seat_type_tv;
      TextView seatTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeTv == null) {
        break missingId;
      }

      id = R.id.seat_type_tv1;
      TextView seatTypeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeTv1 == null) {
        break missingId;
      }

      id = R.id.seat_type_tv2;
      TextView seatTypeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeTv2 == null) {
        break missingId;
      }

      id = R.id.seat_type_tv3;
      TextView seatTypeTv3 = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeTv3 == null) {
        break missingId;
      }

      id = R.id.service_iv1;
      ImageView serviceIv1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv1 == null) {
        break missingId;
      }

      id = R.id.service_iv2;
      ImageView serviceIv2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv2 == null) {
        break missingId;
      }

      id = R.id.service_iv3;
      ImageView serviceIv3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv3 == null) {
        break missingId;
      }

      id = R.id.service_iv4;
      ImageView serviceIv4 = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv4 == null) {
        break missingId;
      }

      id = R.id.service_tv1;
      TextView serviceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv1 == null) {
        break missingId;
      }

      id = R.id.service_tv2;
      TextView serviceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv2 == null) {
        break missingId;
      }

      id = R.id.service_tv3;
      TextView serviceTv3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv3 == null) {
        break missingId;
      }

      id = R.id.service_tv4;
      TextView serviceTv4 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv4 == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      // This id constant comes from androidx.media's R class rather than the app's own R, so the
      // TextView in the layout must carry that same id for the lookup to succeed.
      id = androidx.media.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.view;
      EasyView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // Reached only when all thirty-six lookups returned a view, so every constructor argument is
      // non-null; the cast of rootView to ConstraintLayout is the only unchecked step left.
      return new ActivityFlightInfoBinding((ConstraintLayout) rootView, arateTv, backIv, classTv1,
          classTv2, classV1, classV2, distanceTv, lv, map, planeIv, planeTv, rateTv, seatIv,
          seatNumTv, seatTitleTv1, seatTitleTv2, seatTitleTv3, seatTypeTv, seatTypeTv1, seatTypeTv2,
          seatTypeTv3, serviceIv1, serviceIv2, serviceIv3, serviceIv4, serviceTv1, serviceTv2,
          serviceTv3, serviceTv4, subTitleTv, text, timeTv, titleTv, typeTv, view, yearTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, and the caller gets no partial binding
    // because nothing has been constructed yet.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
