/*
 * Gives typed access to the views of an inflated item_low_price tree: an EasyRelativeLayout root
 * and 33 descendant views. These are 20 TextViews, 5 ImageViews, 4 LinearLayouts, 2
 * FlexboxLayouts, a ConstraintLayout and a RelativeLayout. Callers get an instance from either
 * inflate overload, which create the tree and end in bind, or from bind on a root inflated
 * elsewhere. bind resolves every child by resource ID in the order the fields are declared. Only
 * when all are found does it pass them to the private constructor; the first ID not found aborts
 * the binding with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyRelativeLayout;
import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;

public final class ItemLowPriceBinding implements ViewBinding {
  /**
   * Typed as EasyRelativeLayout from com.github.easyview, which is why getRoot returns that type
   * and bind casts the passed root to it.
   */
  @NonNull
  private final EasyRelativeLayout rootView;

  @NonNull
  public final TextView aAirportTv;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final TextView agreementPriceTv;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btn;

  /**
   * Field names match their IDs except where the ID uses underscores: c9_service_flexbox,
   * duration_layout, g5_service_show and price_layout back c9ServiceFlexbox, durationLayout,
   * g5ServiceShow and priceLayout.
   */
  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final ConstraintLayout cathayFlightLayout;

  @NonNull
  public final TextView cathayInfo;

  @NonNull
  public final ImageView cathayLogoIv;

  @NonNull
  public final TextView dAirportTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final ImageView directIv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView fastIv;

  @NonNull
  public final TextView firstAirCathayText;

  @NonNull
  public final TextView firstDiscountTv;

  @NonNull
  public final FlexboxLayout g5ServiceShow;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final TextView huaxiaFlag;

  @NonNull
  public final TextView infoTv;

  /**
   * Found by R.id.layout below the root, so it is a separate view from rootView; getRoot, not this
   * field, returns the top of the tree.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView lowestTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView twoAirCathayText;

  @NonNull
  public final TextView twoDiscountTv;

  /**
   * Takes the root and then the 33 children in field order. Most parameters are TextViews, so two
   * swapped arguments in the call from bind would still compile but would wire each field to the
   * other's view. This list and that call must change together.
   */
  private ItemLowPriceBinding(@NonNull EasyRelativeLayout rootView, @NonNull TextView aAirportTv,
      @NonNull TextView aTimeTv, @NonNull TextView agreementPriceTv, @NonNull TextView agreementTv,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btn,
      @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull TextView cabinTv,
      @NonNull ConstraintLayout cathayFlightLayout, @NonNull TextView cathayInfo,
      @NonNull ImageView cathayLogoIv, @NonNull TextView dAirportTv, @NonNull TextView dTimeTv,
      @NonNull ImageView directIv, @NonNull TextView discountTv,
      @NonNull LinearLayout durationLayout, @NonNull TextView durationTv,
      @NonNull ImageView fastIv, @NonNull TextView firstAirCathayText,
      @NonNull TextView firstDiscountTv, @NonNull FlexboxLayout g5ServiceShow,
      @NonNull ImageView greenIv, @NonNull TextView huaxiaFlag, @NonNull TextView infoTv,
      @NonNull RelativeLayout layout, @NonNull ImageView logoIv, @NonNull TextView lowestTv,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceTv, @NonNull TextView ruleTv,
      @NonNull LinearLayout topLayout, @NonNull TextView twoAirCathayText,
      @NonNull TextView twoDiscountTv) {
    // The constructor only assigns and does no null checks of its own; non-null fields depend on
    // bind having rejected every missing view first.
    this.rootView = rootView;
    this.aAirportTv = aAirportTv;
    this.aTimeTv = aTimeTv;
    this.agreementPriceTv = agreementPriceTv;
    this.agreementTv = agreementTv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.cabinTv = cabinTv;
    this.cathayFlightLayout = cathayFlightLayout;
    this.cathayInfo = cathayInfo;
    this.cathayLogoIv = cathayLogoIv;
    this.dAirportTv = dAirportTv;
    this.dTimeTv = dTimeTv;
    this.directIv = directIv;
    this.discountTv = discountTv;
    this.durationLayout = durationLayout;
    this.durationTv = durationTv;
    this.fastIv = fastIv;
    this.firstAirCathayText = firstAirCathayText;
    this.firstDiscountTv = firstDiscountTv;
    this.g5ServiceShow = g5ServiceShow;
    this.greenIv = greenIv;
    this.huaxiaFlag = huaxiaFlag;
    this.infoTv = infoTv;
    this.layout = layout;
    this.logoIv = logoIv;
    this.lowestTv = lowestTv;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.ruleTv = ruleTv;
    this.topLayout = topLayout;
    this.twoAirCathayText = twoAirCathayText;
    this.twoDiscountTv = twoDiscountTv;
  }

  @Override
  @NonNull
  public EasyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is created with no parent and is not attached, so the root element's layout_
    // attributes are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies
    // LayoutParams for the root; the add below is the single point where the root joins it.
    View root = inflater.inflate(R.layout.item_low_price, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowPriceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID it just tried. The block is never left normally, because it ends in return.
    missingId: {
      id = R.id.aAirportTv;
      TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (aAirportTv == null) {
        break missingId;
      }

      id = R.id.aTimeTv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.agreementPriceTv;
      TextView agreementPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementPriceTv == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      // If both bottomLayout and priceTv are absent, the block is left at bottomLayout, the fifth
      // lookup. priceTv is never searched, and only bottomLayout's ID appears in the error.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // btn is declared as a TextView, so the element carrying this ID in the layout must be a
      // TextView or a subclass for the assignment to succeed.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.c9_service_flexbox;
      // The generic lookup is assigned straight to FlexboxLayout. A view with this ID but another
      // class fails here with ClassCastException rather than with the missing-view error.
      FlexboxLayout c9ServiceFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (c9ServiceFlexbox == null) {
        break missingId;
      }

      id = R.id.cabinTv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.cathayFlightLayout;
      ConstraintLayout cathayFlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayFlightLayout == null) {
        break missingId;
      }

      id = R.id.cathayInfo;
      TextView cathayInfo = ViewBindings.findChildViewById(rootView, id);
      if (cathayInfo == null) {
        break missingId;
      }

      id = R.id.cathayLogoIv;
      ImageView cathayLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (cathayLogoIv == null) {
        break missingId;
      }

      id = R.id.dAirportTv;
      TextView dAirportTv = ViewBindings.findChildViewById(rootView, id);
      if (dAirportTv == null) {
        break missingId;
      }

      id = R.id.dTimeTv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
        break missingId;
      }

      id = R.id.directIv;
      ImageView directIv = ViewBindings.findChildViewById(rootView, id);
      if (directIv == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.durationTv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.fastIv;
      ImageView fastIv = ViewBindings.findChildViewById(rootView, id);
      if (fastIv == null) {
        break missingId;
      }

      id = R.id.firstAirCathayText;
      TextView firstAirCathayText = ViewBindings.findChildViewById(rootView, id);
      if (firstAirCathayText == null) {
        break missingId;
      }

      id = R.id.firstDiscountTv;
      TextView firstDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (firstDiscountTv == null) {
        break missingId;
      }

      id = R.id.g5_service_show;
      FlexboxLayout g5ServiceShow = ViewBindings.findChildViewById(rootView, id);
      if (g5ServiceShow == null) {
        break missingId;
      }

      id = R.id.greenIv;
      ImageView greenIv = ViewBindings.findChildViewById(rootView, id);
      if (greenIv == null) {
        break missingId;
      }

      id = R.id.huaxiaFlag;
      TextView huaxiaFlag = ViewBindings.findChildViewById(rootView, id);
      if (huaxiaFlag == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.lowestTv;
      TextView lowestTv = ViewBindings.findChildViewById(rootView, id);
      if (lowestTv == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.twoAirCathayText;
      TextView twoAirCathayText = ViewBindings.findChildViewById(rootView, id);
      if (twoAirCathayText == null) {
        break missingId;
      }

      id = R.id.twoDiscountTv;
      TextView twoDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (twoDiscountTv == null) {
        break missingId;
      }

      // The root is cast only after all 33 lookups pass. A missing child is therefore always
      // reported before a wrong root type, which fails here with ClassCastException.
      return new ItemLowPriceBinding((EasyRelativeLayout) rootView, aAirportTv, aTimeTv,
          agreementPriceTv, agreementTv, bottomLayout, btn, c9ServiceFlexbox, cabinTv,
          cathayFlightLayout, cathayInfo, cathayLogoIv, dAirportTv, dTimeTv, directIv, discountTv,
          durationLayout, durationTv, fastIv, firstAirCathayText, firstDiscountTv, g5ServiceShow,
          greenIv, huaxiaFlag, infoTv, layout, logoIv, lowestTv, priceLayout, priceTv, ruleTv,
          topLayout, twoAirCathayText, twoDiscountTv);
    }
    // getResourceName gives the full package:type/entry name, so for a missing btn the message
    // ends in the form package:id/btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
