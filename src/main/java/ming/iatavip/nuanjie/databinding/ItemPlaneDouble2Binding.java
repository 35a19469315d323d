/*
 * Wraps the item_plane_double2 view tree, whose root is a LinearLayout rather than a
 * ConstraintLayout. It exposes twenty-one child views: fifteen TextViews, four nested
 * LinearLayouts, one ConstraintLayout and one MyListView. inflate builds the tree and hands it to
 * bind, which resolves every child by id. bind builds the binding only when all twenty-one are
 * present, and otherwise throws NullPointerException naming the first gap. The instance does not
 * change after construction, and getRoot returns the LinearLayout root.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

public final class ItemPlaneDouble2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final LinearLayout cabinLayout;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dTimeTv;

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
  public final TextView infoTv;

  /**
   * A ConstraintLayout nested inside the LinearLayout root; it is a child found by the id layout,
   * not the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final TextView moreThanOne;

  @NonNull
  public final TextView noMoreTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final LinearLayout subLayout;

  /**
   * Takes the root and all twenty-one children in the same order bind finds them. Every argument
   * is non-null because bind checks each one before calling.
   */
  private ItemPlaneDouble2Binding(@NonNull LinearLayout rootView, @NonNull TextView aAirportTv,
      @NonNull TextView aTimeTv, @NonNull LinearLayout cabinLayout, @NonNull TextView cabinTv,
      @NonNull TextView dAirportTv, @NonNull TextView dTimeTv, @NonNull TextView delayTv,
      @NonNull TextView detailTv, @NonNull TextView discountTv, @NonNull LinearLayout durationLayout,
      @NonNull TextView durationTv, @NonNull TextView infoTv, @NonNull ConstraintLayout layout,
      @NonNull MyListView lv, @NonNull TextView moreThanOne, @NonNull TextView noMoreTv,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceTv, @NonNull TextView shareTv,
      @NonNull TextView stopTv, @NonNull LinearLayout subLayout) {
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aTimeTv = aTimeTv;
    this.cabinLayout = cabinLayout;
    this.cabinTv = cabinTv;
    this.dAirportTv = dAirportTv;
    this.dTimeTv = dTimeTv;
    this.delayTv = delayTv;
    this.detailTv = detailTv;
    this.discountTv = discountTv;
    this.durationLayout = durationLayout;
    this.durationTv = durationTv;
    this.infoTv = infoTv;
    this.layout = layout;
    this.lv = lv;
    this.moreThanOne = moreThanOne;
    this.noMoreTv = noMoreTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.shareTv = shareTv;
    this.stopTv = stopTv;
    this.subLayout = subLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneDouble2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneDouble2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_plane_double2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneDouble2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block avoids nested ifs: each failed lookup breaks out to the throw after the
    // block, and id still holds the id just searched. For example, if cabin_layout is absent,
    // a_airport_tv and a_time_tv are found first. id then becomes the cabin_layout id and the
    // break fires, so the message names cabin_layout even if later views are also missing.
    missingId: {
      id = R.id.a_airport_tv;
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.cabin_layout;
      LinearLayout cabinLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinLayout == null) {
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

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The generic lookup result is cast to MyListView on assignment. A view of another type
      // under this id throws ClassCastException here instead of breaking out to the missing-view
      // path.
      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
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

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      // sub_layout is the last of the twenty-one checks, so the constructor call below is reached
      // only when none of the lookups returned null.
      id = R.id.sub_layout;
      LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order. The
      // root cast requires the inflated or supplied tree to have a LinearLayout root, otherwise
      // ClassCastException is thrown.
      return new ItemPlaneDouble2Binding((LinearLayout) rootView, aAirportTv, aTimeTv,
          cabinLayout, cabinTv, dAirportTv, dTimeTv, delayTv, detailTv, discountTv, durationLayout,
          durationTv, infoTv, layout, lv, moreThanOne, noMoreTv, priceLayout, priceTv, shareTv,
          stopTv, subLayout);
    }
    // Reached only through a break. id holds the failing id, and getResourceName gives its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
