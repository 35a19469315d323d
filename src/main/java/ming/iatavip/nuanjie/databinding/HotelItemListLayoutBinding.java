/*
 * Binds the hotel list item layout. inflate loads it and hands the root to bind, which fetches
 * twenty-five descendants by id and builds an object exposing them as final fields. The root
 * doubles as mainLayout, so only child views are searched for. Lookup runs in a fixed order and
 * stops at the first id that is absent, which is the one named in the thrown exception. No state
 * is held beyond the view references, all set once in the constructor.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.DrillView;
import ming.iatavip.nuanjie.widget.StarView;

public final class HotelItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementIconText;

  /**
   * Barriers are ConstraintLayout helper objects, but they are still views with ids, so bind
   * requires them to be present like any visible child.
   */
  @NonNull
  public final Barrier barrierForBottom;

  @NonNull
  public final Barrier barrierForPrice;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView carryOut;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final DrillView drillLevel;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelDataType;

  @NonNull
  public final TextView hotelGroup;

  @NonNull
  public final FlexboxLayout hotelLabelFlex;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelPrice;

  @NonNull
  public final TextView hotelType;

  @NonNull
  public final ConstraintLayout listLayout;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView noPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView rightImageFlag;

  @NonNull
  public final TextView score;

  @NonNull
  public final View scoreSplit;

  @NonNull
  public final TextView scoreSum;

  @NonNull
  public final ImageView selectOperation;

  @NonNull
  public final RoundedImageView smartImage;

  @NonNull
  public final StarView starLevel;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private HotelItemListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementIconText, @NonNull Barrier barrierForBottom,
      @NonNull Barrier barrierForPrice, @NonNull TextView brandName, @NonNull ImageView carryOut,
      @NonNull TextView couponPrice, @NonNull TextView currencySymbol,
      @NonNull DrillView drillLevel, @NonNull TextView hotelAddress,
      @NonNull TextView hotelDataType, @NonNull TextView hotelGroup,
      @NonNull FlexboxLayout hotelLabelFlex, @NonNull TextView hotelName,
      @NonNull TextView hotelPrice, @NonNull TextView hotelType,
      @NonNull ConstraintLayout listLayout, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView noPriceText, @NonNull TextView priceText,
      @NonNull ImageView rightImageFlag, @NonNull TextView score, @NonNull View scoreSplit,
      @NonNull TextView scoreSum, @NonNull ImageView selectOperation,
      @NonNull RoundedImageView smartImage, @NonNull StarView starLevel) {
    this.rootView = rootView;
    this.agreementIconText = agreementIconText;
    this.barrierForBottom = barrierForBottom;
    this.barrierForPrice = barrierForPrice;
    this.brandName = brandName;
    this.carryOut = carryOut;
    this.couponPrice = couponPrice;
    this.currencySymbol = currencySymbol;
    this.drillLevel = drillLevel;
    this.hotelAddress = hotelAddress;
    this.hotelDataType = hotelDataType;
    this.hotelGroup = hotelGroup;
    this.hotelLabelFlex = hotelLabelFlex;
    this.hotelName = hotelName;
    this.hotelPrice = hotelPrice;
    this.hotelType = hotelType;
    this.listLayout = listLayout;
    this.mainLayout = mainLayout;
    this.noPriceText = noPriceText;
    this.priceText = priceText;
    this.rightImageFlag = rightImageFlag;
    this.score = score;
    this.scoreSplit = scoreSplit;
    this.scoreSum = scoreSum;
    this.selectOperation = selectOperation;
    this.smartImage = smartImage;
    this.starLevel = starLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value the layout
    // root; with attachToParent true, the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.hotel_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup below that fails breaks out of this block with id holding that view's id. For
    // example, if brand_name and hotel_name are both absent, the block leaves at brand_name and
    // only that name is reported.
    missingId: {
      id = R.id.agreement_icon_text;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException here rather than the
      // missing-view exception.
      AppCompatTextView agreementIconText = ViewBindings.findChildViewById(rootView, id);
      if (agreementIconText == null) {
        break missingId;
      }

      id = R.id.barrierForBottom;
      Barrier barrierForBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierForBottom == null) {
        break missingId;
      }

      id = R.id.barrierForPrice;
      Barrier barrierForPrice = ViewBindings.findChildViewById(rootView, id);
      if (barrierForPrice == null) {
        break missingId;
      }

      id = R.id.brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.carry_out;
      ImageView carryOut = ViewBindings.findChildViewById(rootView, id);
      if (carryOut == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.drill_level;
      // DrillView is an app widget; the element with this id must be a DrillView or a subclass of
      // it for the assignment to succeed.
      DrillView drillLevel = ViewBindings.findChildViewById(rootView, id);
      if (drillLevel == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_data_type;
      TextView hotelDataType = ViewBindings.findChildViewById(rootView, id);
      if (hotelDataType == null) {
        break missingId;
      }

      id = R.id.hotel_group;
      TextView hotelGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotelGroup == null) {
        break missingId;
      }

      id = R.id.hotel_label_flex;
      FlexboxLayout hotelLabelFlex = ViewBindings.findChildViewById(rootView, id);
      if (hotelLabelFlex == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_price;
      TextView hotelPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelPrice == null) {
        break missingId;
      }

      id = R.id.hotel_type;
      TextView hotelType = ViewBindings.findChildViewById(rootView, id);
      if (hotelType == null) {
        break missingId;
      }

      id = R.id.list_layout;
      // A nested ConstraintLayout below the root, found by id like the other children and distinct
      // from mainLayout.
      ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, never the root itself, so the root
      // is taken directly. This throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.no_price_text;
      TextView noPriceText = ViewBindings.findChildViewById(rootView, id);
      if (noPriceText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rightImageFlag;
      ImageView rightImageFlag = ViewBindings.findChildViewById(rootView, id);
      if (rightImageFlag == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreSplit;
      // Declared as a plain View, so any view class carrying this id is accepted.
      View scoreSplit = ViewBindings.findChildViewById(rootView, id);
      if (scoreSplit == null) {
        break missingId;
      }

      id = R.id.score_sum;
      TextView scoreSum = ViewBindings.findChildViewById(rootView, id);
      if (scoreSum == null) {
        break missingId;
      }

      id = R.id.select_operation;
      ImageView selectOperation = ViewBindings.findChildViewById(rootView, id);
      if (selectOperation == null) {
        break missingId;
      }

      id = R.id.smart_image;
      RoundedImageView smartImage = ViewBindings.findChildViewById(rootView, id);
      if (smartImage == null) {
        break missingId;
      }

      id = R.id.star_level;
      StarView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many of these are
      // TextViews, so swapping two of them would still compile and would bind the wrong widget.
      return new HotelItemListLayoutBinding((ConstraintLayout) rootView, agreementIconText,
          barrierForBottom, barrierForPrice, brandName, carryOut, couponPrice, currencySymbol,
          drillLevel, hotelAddress, hotelDataType, hotelGroup, hotelLabelFlex, hotelName,
          hotelPrice, hotelType, listLayout, mainLayout, noPriceText, priceText, rightImageFlag,
          score, scoreSplit, scoreSum, selectOperation, smartImage, starLevel);
    }
    // Converts the saved id to its resource name so the message points at the layout element that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
