/*
 * Holds typed references to the twenty-nine required child views of the item_plane_single layout
 * and to its LinearLayout root, so callers need no lookups of their own. Both inflate methods end
 * in bind, and a caller can also pass an already inflated view straight to bind. bind looks up
 * each child by id in a fixed order and builds the object only when all are found. The first
 * absent id stops the search and is reported by name in a NullPointerException. Every field is
 * final and is set once by the private constructor.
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
import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the inflated tree
 * through getRoot.
 */
public final class ItemPlaneSingleBinding implements ViewBinding {
  /**
   * The top-level view is not looked up by id: it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child found by bind under the id of matching name, such as
   * a_airport_tv for aAirportTv. Each is checked non-null before the constructor runs.
   */
  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final LinearLayout cathayLayout;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView delayTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView firstAirText;

  @NonNull
  public final FlexboxLayout g5ServiceShow;

  @NonNull
  public final TextView huaxiaFlag;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final EasyConstraintLayout infoTvBg;

  @NonNull
  public final LinearLayout infoTvLayout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView moreThanOne;

  @NonNull
  public final TextView noMoreTv;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final SignKeyWordTextView shareTv;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final LinearLayout subLayout;

  @NonNull
  public final TextView twoAirText;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. The parameters follow the field order.
   */
  private ItemPlaneSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView aAirportTv,
      @NonNull TextView aTimeTv, @NonNull ImageView arrowIv, @NonNull TextView cabinTv,
      @NonNull LinearLayout cathayLayout, @NonNull TextView dAirportTv, @NonNull TextView dTimeTv,
      @NonNull TextView delayTv, @NonNull TextView discountTv, @NonNull LinearLayout durationLayout,
      @NonNull TextView durationTv, @NonNull TextView firstAirText,
      @NonNull FlexboxLayout g5ServiceShow, @NonNull TextView huaxiaFlag, @NonNull TextView infoTv,
      @NonNull EasyConstraintLayout infoTvBg, @NonNull LinearLayout infoTvLayout,
      @NonNull ImageView logoIv, @NonNull MyListView lv, @NonNull RelativeLayout mainLayout,
      @NonNull TextView moreThanOne, @NonNull TextView noMoreTv, @NonNull TextView overStandardTv,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceTv,
      @NonNull SignKeyWordTextView shareTv, @NonNull TextView stopTv,
      @NonNull LinearLayout subLayout, @NonNull TextView twoAirText) {
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aTimeTv = aTimeTv;
    this.arrowIv = arrowIv;
    this.cabinTv = cabinTv;
    this.cathayLayout = cathayLayout;
    this.dAirportTv = dAirportTv;
    this.dTimeTv = dTimeTv;
    this.delayTv = delayTv;
    this.discountTv = discountTv;
    this.durationLayout = durationLayout;
    this.durationTv = durationTv;
    this.firstAirText = firstAirText;
    this.g5ServiceShow = g5ServiceShow;
    this.huaxiaFlag = huaxiaFlag;
    this.infoTv = infoTv;
    this.infoTvBg = infoTvBg;
    this.infoTvLayout = infoTvLayout;
    this.logoIv = logoIv;
    this.lv = lv;
    this.mainLayout = mainLayout;
    this.moreThanOne = moreThanOne;
    this.noMoreTv = noMoreTv;
    this.overStandardTv = overStandardTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.shareTv = shareTv;
    this.stopTv = stopTv;
    this.subLayout = subLayout;
    this.twoAirText = twoAirText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The narrowed LinearLayout return type lets callers use layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemPlaneSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to resolve against, and nothing
    // is attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, because with true the inflater
    // would return the parent instead of the layout root. The parent here only supplies layout
    // params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_plane_single, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation alone does not check that the expected ids exist. bind does, so a layout missing a
    // view fails at this call with that id named.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one from inflate. rootView must itself
   * be a LinearLayout, or the cast at construction throws ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public static ItemPlaneSingleBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error code
    // below, with id still naming the missing view. Checks stop at the first miss. For example, if
    // only delay_tv is absent, the seven lookups before it succeed, the eighth fails, and the ones
    // after it are never tried.
    missingId: {
      id = R.id.a_airport_tv;
      // findChildViewById searches below rootView, and its result is assigned to the declared
      // type. A view of another class under this id therefore fails with ClassCastException rather
      // than returning null.
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv == null) {
        break missingId;
      }

      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.cathay_layout;
      LinearLayout cathayLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayLayout == null) {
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

      id = R.id.first_air_text;
      TextView firstAirText = ViewBindings.findChildViewById(rootView, id);
      if (firstAirText == null) {
        break missingId;
      }

      id = R.id.g5_service_show;
      FlexboxLayout g5ServiceShow = ViewBindings.findChildViewById(rootView, id);
      if (g5ServiceShow == null) {
        break missingId;
      }

      id = R.id.huaxia_flag;
      TextView huaxiaFlag = ViewBindings.findChildViewById(rootView, id);
      if (huaxiaFlag == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.info_tv_bg;
      EasyConstraintLayout infoTvBg = ViewBindings.findChildViewById(rootView, id);
      if (infoTvBg == null) {
        break missingId;
      }

      id = R.id.info_tv_layout;
      LinearLayout infoTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoTvLayout == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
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

      id = R.id.over_standard_tv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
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
      SignKeyWordTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      // This layout id is spelled subLayout, not in the underscore style of the others, and the
      // field name matches it unchanged.
      id = R.id.subLayout;
      LinearLayout subLayout = ViewBindings.findChildViewById(rootView, id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.two_air_text;
      TextView twoAirText = ViewBindings.findChildViewById(rootView, id);
      if (twoAirText == null) {
        break missingId;
      }

      // This is reached only when all twenty-nine lookups returned a view. Arguments must follow
      // the constructor's parameter order: many share the type TextView, so a swapped pair would
      // still compile and bind the wrong views.
      return new ItemPlaneSingleBinding((LinearLayout) rootView, aAirportTv, aTimeTv, arrowIv,
          cabinTv, cathayLayout, dAirportTv, dTimeTv, delayTv, discountTv, durationLayout,
          durationTv, firstAirText, g5ServiceShow, huaxiaFlag, infoTv, infoTvBg, infoTvLayout,
          logoIv, lv, mainLayout, moreThanOne, noMoreTv, overStandardTv, priceLayout, priceTv,
          shareTv, stopTv, subLayout, twoAirText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The name from the line above is appended after the fixed prefix. Because
    // NullPointerException is unchecked, callers of bind and inflate need no catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
