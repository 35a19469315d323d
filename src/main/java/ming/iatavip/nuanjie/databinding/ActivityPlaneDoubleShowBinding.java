/*
 * A view binding for the activity_plane_double_show layout. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up each required child by ID and
 * then calls the private constructor, so a binding exists only when every child was found. If a
 * child is missing, bind throws a NullPointerException naming the first missing ID. All references
 * are final and set once in the constructor, so a binding always reflects the tree it was built
 * from.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * Holds typed references to the root and to the named children of one inflated layout. The
 * children are reached through public fields, so callers use them without doing their own lookups.
 */
public final class ActivityPlaneDoubleShowBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to RelativeLayout there. getRoot is its
   * only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aAirportTv1;

  @NonNull
  public final TextView aAirportTv2;

  @NonNull
  public final TextView aTimeTv1;

  @NonNull
  public final TextView aTimeTv2;

  @NonNull
  public final ImageView agreementIv1;

  @NonNull
  public final ImageView agreementIv2;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView cabinTv1;

  @NonNull
  public final TextView cabinTv2;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dAirportTv1;

  @NonNull
  public final TextView dAirportTv2;

  @NonNull
  public final TextView dTimeTv1;

  @NonNull
  public final TextView dTimeTv2;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView discountTv1;

  @NonNull
  public final TextView discountTv2;

  @NonNull
  public final LinearLayout durationLayout1;

  @NonNull
  public final LinearLayout durationLayout2;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final TextView infoTv1;

  @NonNull
  public final TextView infoTv2;

  @NonNull
  public final ImageView logoIv1;

  @NonNull
  public final ImageView logoIv2;

  /**
   * Declared as a plain View, so a child of any view class with the outside ID satisfies the
   * lookup in bind.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final RelativeLayout priceLayout1;

  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final TextView priceTv2;

  @NonNull
  public final ImageView rmb1;

  @NonNull
  public final ImageView rmb2;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titleTv1;

  @NonNull
  public final TextView titleTv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so bind is the only caller. That is what makes the NonNull annotations on every field
   * hold, because bind has already rejected any null lookup.
   */
  private ActivityPlaneDoubleShowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aAirportTv1, @NonNull TextView aAirportTv2, @NonNull TextView aTimeTv1,
      @NonNull TextView aTimeTv2, @NonNull ImageView agreementIv1,
      @NonNull ImageView agreementIv2, @NonNull TextView btn, @NonNull TextView cabinTv1,
      @NonNull TextView cabinTv2, @NonNull ImageView closeIv, @NonNull TextView dAirportTv1,
      @NonNull TextView dAirportTv2, @NonNull TextView dTimeTv1, @NonNull TextView dTimeTv2,
      @NonNull TextView detailTv, @NonNull TextView discountTv1, @NonNull TextView discountTv2,
      @NonNull LinearLayout durationLayout1, @NonNull LinearLayout durationLayout2,
      @NonNull RelativeLayout firstLayout, @NonNull TextView infoTv1, @NonNull TextView infoTv2,
      @NonNull ImageView logoIv1, @NonNull ImageView logoIv2, @NonNull View outside,
      @NonNull RelativeLayout priceLayout1, @NonNull TextView priceTv1, @NonNull TextView priceTv2,
      @NonNull ImageView rmb1, @NonNull ImageView rmb2, @NonNull RelativeLayout secondLayout,
      @NonNull TextView titleTv, @NonNull TextView titleTv1, @NonNull TextView titleTv2,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.aAirportTv1 = aAirportTv1;
    this.aAirportTv2 = aAirportTv2;
    this.aTimeTv1 = aTimeTv1;
    this.aTimeTv2 = aTimeTv2;
    this.agreementIv1 = agreementIv1;
    this.agreementIv2 = agreementIv2;
    this.btn = btn;
    this.cabinTv1 = cabinTv1;
    this.cabinTv2 = cabinTv2;
    this.closeIv = closeIv;
    this.dAirportTv1 = dAirportTv1;
    this.dAirportTv2 = dAirportTv2;
    this.dTimeTv1 = dTimeTv1;
    this.dTimeTv2 = dTimeTv2;
    this.detailTv = detailTv;
    this.discountTv1 = discountTv1;
    this.discountTv2 = discountTv2;
    this.durationLayout1 = durationLayout1;
    this.durationLayout2 = durationLayout2;
    this.firstLayout = firstLayout;
    this.infoTv1 = infoTv1;
    this.infoTv2 = infoTv2;
    this.logoIv1 = logoIv1;
    this.logoIv2 = logoIv2;
    this.outside = outside;
    this.priceLayout1 = priceLayout1;
    this.priceTv1 = priceTv1;
    this.priceTv2 = priceTv2;
    this.rmb1 = rmb1;
    this.rmb2 = rmb2;
    this.secondLayout = secondLayout;
    this.titleTv = titleTv;
    this.titleTv1 = titleTv1;
    this.titleTv2 = titleTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. This matches the cast bind applies to
   * the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The layout root's own layout parameters are then not
   * resolved against any container.
   */
  @NonNull
  public static ActivityPlaneDoubleShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used so the inflater can build layout parameters suited to that
   * container. Whether the root actually joins it depends only on attachToParent.
   */
  @NonNull
  public static ActivityPlaneDoubleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attaching is wanted. With true, LayoutInflater
    // returns the parent instead of the inflated root, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_plane_double_show, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree that was inflated elsewhere. The view must be the root of this layout, or
   * at least a RelativeLayout containing every required ID.
   */
  @NonNull
  public static ActivityPlaneDoubleShowBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed. The code after the block turns that ID into the error message.
    int id;
    // Each lookup below leaves this block with break as soon as one returns null. The only way to
    // reach the statements after the block is therefore a missing view, because success returns
    // from inside it.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If both close_iv and tv2 were
      // absent, only close_iv would be reported, since it is checked earlier.
      id = R.id.a_airport_tv1;
      // findChildViewById searches rootView's descendants for the ID and returns it typed to the
      // variable. A view found with a different class would fail at this assignment rather than
      // returning null.
      TextView aAirportTv1 = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv1 == null) {
        break missingId;
      }

      id = R.id.a_airport_tv2;
      TextView aAirportTv2 = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv2 == null) {
        break missingId;
      }

      id = R.id.a_time_tv1;
      TextView aTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv1 == null) {
        break missingId;
      }

      id = R.id.a_time_tv2;
      TextView aTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv2 == null) {
        break missingId;
      }

      id = R.id.agreement_iv1;
      ImageView agreementIv1 = ViewBindings.findChildViewById(rootView, id);
      if (agreementIv1 == null) {
        break missingId;
      }

      id = R.id.agreement_iv2;
      ImageView agreementIv2 = ViewBindings.findChildViewById(rootView, id);
      if (agreementIv2 == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cabin_tv1;
      TextView cabinTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv1 == null) {
        break missingId;
      }

      id = R.id.cabin_tv2;
      TextView cabinTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv2 == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.d_airport_tv1;
      TextView dAirportTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dAirportTv1 == null) {
        break missingId;
      }

      id = R.id.d_airport_tv2;
      TextView dAirportTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dAirportTv2 == null) {
        break missingId;
      }

      id = R.id.d_time_tv1;
      TextView dTimeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv1 == null) {
        break missingId;
      }

      id = R.id.d_time_tv2;
      TextView dTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv2 == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.discount_tv1;
      TextView discountTv1 = ViewBindings.findChildViewById(rootView, id);
      if (discountTv1 == null) {
        break missingId;
      }

      id = R.id.discount_tv2;
      TextView discountTv2 = ViewBindings.findChildViewById(rootView, id);
      if (discountTv2 == null) {
        break missingId;
      }

      id = R.id.duration_layout1;
      LinearLayout durationLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout1 == null) {
        break missingId;
      }

      id = R.id.duration_layout2;
      LinearLayout durationLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout2 == null) {
        break missingId;
      }

      id = R.id.first_layout;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.info_tv1;
      TextView infoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv1 == null) {
        break missingId;
      }

      id = R.id.info_tv2;
      TextView infoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv2 == null) {
        break missingId;
      }

      id = R.id.logo_iv1;
      ImageView logoIv1 = ViewBindings.findChildViewById(rootView, id);
      if (logoIv1 == null) {
        break missingId;
      }

      id = R.id.logo_iv2;
      ImageView logoIv2 = ViewBindings.findChildViewById(rootView, id);
      if (logoIv2 == null) {
        break missingId;
      }

      // The lookup is untyped here, matching the plain View field, so no cast can fail for this
      // child.
      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      // Only the first column has a price container among the looked-up views. The second column's
      // price text and image are found directly under the root's tree.
      id = R.id.price_layout1;
      RelativeLayout priceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout1 == null) {
        break missingId;
      }

      id = R.id.price_tv1;
      TextView priceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv1 == null) {
        break missingId;
      }

      id = R.id.price_tv2;
      TextView priceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv2 == null) {
        break missingId;
      }

      id = R.id.rmb1;
      ImageView rmb1 = ViewBindings.findChildViewById(rootView, id);
      if (rmb1 == null) {
        break missingId;
      }

      id = R.id.rmb2;
      ImageView rmb2 = ViewBindings.findChildViewById(rootView, id);
      if (rmb2 == null) {
        break missingId;
      }

      id = R.id.second_layout;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.title_tv1;
      TextView titleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv1 == null) {
        break missingId;
      }

      id = R.id.title_tv2;
      TextView titleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The cast throws ClassCastException if the
      // root view passed in is not a RelativeLayout, even though all the children were found.
      return new ActivityPlaneDoubleShowBinding((RelativeLayout) rootView, aAirportTv1, aAirportTv2,
          aTimeTv1, aTimeTv2, agreementIv1, agreementIv2, btn, cabinTv1, cabinTv2, closeIv,
          dAirportTv1, dAirportTv2, dTimeTv1, dTimeTv2, detailTv, discountTv1, discountTv2,
          durationLayout1, durationLayout2, firstLayout, infoTv1, infoTv2, logoIv1, logoIv2,
          outside, priceLayout1, priceTv1, priceTv2, rmb1, rmb2, secondLayout, titleTv, titleTv1,
          titleTv2, tv1, tv2);
    }
    // getResourceName gives the full resource name in package:type/entry form. A missing close_iv
    // would yield "ming.iatavip.nuanjie:id/close_iv", which is easier to trace than the raw
    // integer held in id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so a missing view fails fast at bind time. The alternative
    // would be a null reference surfacing later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
