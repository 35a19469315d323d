/*
 * Holds typed references to the views of the item_plane_double layout so callers can reach them as
 * fields instead of repeating id lookups. Control enters through either inflate overload, which
 * inflates the layout and hands the resulting root to bind. bind can also be called alone on a
 * view tree inflated by other code. bind looks up each of the 37 child views by id in a fixed
 * order and builds the object only when all are found; otherwise it throws, naming the first
 * absent id. Once built, the object holds no changing state: every field is final and is assigned
 * only in the constructor.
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

import com.github.easyview.EasyConstraintLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

/**
 * Implements ViewBinding so that generic code can get the item's root through getRoot without
 * knowing this concrete type.
 */
public final class ItemPlaneDoubleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the inflated root to LinearLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final TextView aTimeTv1;

  @NonNull
  public final TextView aTimeTv2;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView dTimeTv1;

  @NonNull
  public final TextView dTimeTv2;

  @NonNull
  public final TextView delayTv;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final SignKeyWordTextView infoTv;

  @NonNull
  public final TextView infoTv1;

  @NonNull
  public final TextView infoTv2;

  @NonNull
  public final EasyConstraintLayout infoTvBg;

  @NonNull
  public final LinearLayout infoTvLayout;

  @NonNull
  public final ImageView infoTvLine;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final TextView moreThanOne;

  @NonNull
  public final TextView noMoreTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout priceLayout1;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceTv1;

  @NonNull
  public final TextView priceTv2;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final SignKeyWordTextView shareTv;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final LinearLayout subLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references and checks nothing.
   */
  private ItemPlaneDoubleBinding(@NonNull LinearLayout rootView, @NonNull TextView aAirportTv,
      @NonNull TextView aTimeTv, @NonNull TextView aTimeTv1, @NonNull TextView aTimeTv2,
      @NonNull TextView ageTv, @NonNull TextView cabinTv, @NonNull TextView dAirportTv,
      @NonNull TextView dTimeTv, @NonNull TextView dTimeTv1, @NonNull TextView dTimeTv2,
      @NonNull TextView delayTv, @NonNull TextView detailTv, @NonNull TextView discountTv,
      @NonNull LinearLayout durationLayout, @NonNull TextView durationTv,
      @NonNull SignKeyWordTextView infoTv, @NonNull TextView infoTv1, @NonNull TextView infoTv2,
      @NonNull EasyConstraintLayout infoTvBg, @NonNull LinearLayout infoTvLayout,
      @NonNull ImageView infoTvLine, @NonNull RelativeLayout layout,
      @NonNull RelativeLayout leftLayout, @NonNull ImageView logoIv, @NonNull MyListView lv,
      @NonNull RelativeLayout middleLayout, @NonNull TextView moreThanOne,
      @NonNull TextView noMoreTv, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout priceLayout1, @NonNull TextView priceTv, @NonNull TextView priceTv1,
      @NonNull TextView priceTv2, @NonNull RelativeLayout rightLayout,
      @NonNull SignKeyWordTextView shareTv, @NonNull TextView stopTv,
      @NonNull LinearLayout subLayout) {
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aTimeTv = aTimeTv;
    this.aTimeTv1 = aTimeTv1;
    this.aTimeTv2 = aTimeTv2;
    this.ageTv = ageTv;
    this.cabinTv = cabinTv;
    this.dAirportTv = dAirportTv;
    this.dTimeTv = dTimeTv;
    this.dTimeTv1 = dTimeTv1;
    this.dTimeTv2 = dTimeTv2;
    this.delayTv = delayTv;
    this.detailTv = detailTv;
    this.discountTv = discountTv;
    this.durationLayout = durationLayout;
    this.durationTv = durationTv;
    this.infoTv = infoTv;
    this.infoTv1 = infoTv1;
    this.infoTv2 = infoTv2;
    this.infoTvBg = infoTvBg;
    this.infoTvLayout = infoTvLayout;
    this.infoTvLine = infoTvLine;
    this.layout = layout;
    this.leftLayout = leftLayout;
    this.logoIv = logoIv;
    this.lv = lv;
    this.middleLayout = middleLayout;
    this.moreThanOne = moreThanOne;
    this.noMoreTv = noMoreTv;
    this.priceLayout = priceLayout;
    this.priceLayout1 = priceLayout1;
    this.priceTv = priceTv;
    this.priceTv1 = priceTv1;
    this.priceTv2 = priceTv2;
    this.rightLayout = rightLayout;
    this.shareTv = shareTv;
    this.stopTv = stopTv;
    this.subLayout = subLayout;
  }

  /**
   * Declares LinearLayout rather than View as the return type, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container to build layout params from, so the root's own
   * layout_width and layout_height are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemPlaneDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater create layout params that
    // suit parent without adding the view yet. With attach true, inflate would return parent
    // instead of the item root, and bind's lookups and cast would then run against the wrong view.
    View root = inflater.inflate(R.layout.item_plane_double, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a binding requested with attachToParent is returned with its
    // root already in place.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the ids below, not only one produced by inflate here, as
   * long as the root is a LinearLayout.
   */
  @NonNull
  public static ItemPlaneDoubleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to search for before calling findChildViewById, so a
    // break leaves id naming exactly the failed view. Example: if a_airport_tv through a_time_tv2
    // are found but age_tv is not, id holds R.id.age_tv at the break, the exception names age_tv,
    // and cabin_tv onward is never searched.
    missingId: {
      id = R.id.a_airport_tv;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast on assignment, so a view that has the right id but a different class fails
      // here with ClassCastException rather than with the missing-view error.
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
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

      id = R.id.age_tv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.d_airport_tv;
      TextView dAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (dAirportTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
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

      id = R.id.delay_tv;
      TextView delayTv = ViewBindings.findChildViewById(rootView, id);
      if (delayTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      TextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      // infoTv and shareTv are looked up as SignKeyWordTextView, so those two ids must belong to
      // that widget type in the layout.
      id = R.id.info_tv;
      SignKeyWordTextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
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

      id = R.id.info_tv_bg;
      // The info_tv_bg id must belong to an EasyConstraintLayout for this assignment to succeed.
      EasyConstraintLayout infoTvBg = ViewBindings.findChildViewById(rootView, id);
      if (infoTvBg == null) {
        break missingId;
      }

      id = R.id.info_tv_layout;
      LinearLayout infoTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTvLayout == null) {
        break missingId;
      }

      id = R.id.info_tv_line;
      ImageView infoTvLine = ViewBindings.findChildViewById(rootView, id);
      if (infoTvLine == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.lv;
      // The lv id must belong to a MyListView; a plain list view with this id would fail the cast
      // on assignment.
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.more_than_one;
      TextView moreThanOne = ViewBindings.findChildViewById(rootView, id);
      if (moreThanOne == null) {
        break missingId;
      }

      id = R.id.no_more_tv;
      TextView noMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTv == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_layout1;
      LinearLayout priceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout1 == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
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

      id = R.id.right_layout;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.share_tv;
      SignKeyWordTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeeded. The cast requires the root itself to be a
      // LinearLayout; otherwise a ClassCastException escapes instead of the missing-view error.
      return new ItemPlaneDoubleBinding((LinearLayout) rootView, aAirportTv, aTimeTv, aTimeTv1,
          aTimeTv2, ageTv, cabinTv, dAirportTv, dTimeTv, dTimeTv1, dTimeTv2, delayTv, detailTv,
          discountTv, durationLayout, durationTv, infoTv, infoTv1, infoTv2, infoTvBg, infoTvLayout,
          infoTvLine, layout, leftLayout, logoIv, lv, middleLayout, moreThanOne, noMoreTv,
          priceLayout, priceLayout1, priceTv, priceTv1, priceTv2, rightLayout, shareTv, stopTv,
          subLayout);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name, so the message shows a readable id rather than a number. If the id
    // is not a known resource, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the method's @NonNull promise, so a layout that drops or renames any of
    // these ids fails at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
