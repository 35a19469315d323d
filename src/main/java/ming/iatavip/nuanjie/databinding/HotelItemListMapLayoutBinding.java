/*
 * Binds the map-variant hotel list item. inflate loads the layout and passes the root to bind,
 * which looks up twenty-three descendants by id in a fixed order and builds an object exposing
 * them as final fields. Unlike the plain list item binding, main_layout here is searched for as a
 * child, so the root and mainLayout are different views. The first absent id stops the lookup and
 * is reported in a NullPointerException; otherwise every field is set once and never changes.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.DrillView;
import ming.iatavip.nuanjie.widget.StarView;

public final class HotelItemListMapLayoutBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is distinct from mainLayout, which is one of its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain TextView here, so the element with this id only needs to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView agreementIconText;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView carryOut;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final DrillView drillLevel;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelDataType;

  @NonNull
  public final TextView hotelDescribe;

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
  public final View line;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView noPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreSum;

  @NonNull
  public final RoundedImageView smartImage;

  /**
   * Space takes up room but draws nothing; bind still requires it to be present.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final StarView starLevel;

  @NonNull
  public final ImageView watermarkImage;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private HotelItemListMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreementIconText, @NonNull TextView brandName, @NonNull ImageView carryOut,
      @NonNull TextView couponPrice, @NonNull DrillView drillLevel,
      @NonNull TextView hotelAddress, @NonNull TextView hotelDataType,
      @NonNull TextView hotelDescribe, @NonNull TextView hotelGroup,
      @NonNull FlexboxLayout hotelLabelFlex, @NonNull TextView hotelName,
      @NonNull TextView hotelPrice, @NonNull TextView hotelType, @NonNull View line,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView noPriceText,
      @NonNull TextView priceText, @NonNull TextView score, @NonNull TextView scoreSum,
      @NonNull RoundedImageView smartImage, @NonNull Space space, @NonNull StarView starLevel,
      @NonNull ImageView watermarkImage) {
    this.rootView = rootView;
    this.agreementIconText = agreementIconText;
    this.brandName = brandName;
    this.carryOut = carryOut;
    this.couponPrice = couponPrice;
    this.drillLevel = drillLevel;
    this.hotelAddress = hotelAddress;
    this.hotelDataType = hotelDataType;
    this.hotelDescribe = hotelDescribe;
    this.hotelGroup = hotelGroup;
    this.hotelLabelFlex = hotelLabelFlex;
    this.hotelName = hotelName;
    this.hotelPrice = hotelPrice;
    this.hotelType = hotelType;
    this.line = line;
    this.mainLayout = mainLayout;
    this.noPriceText = noPriceText;
    this.priceText = priceText;
    this.score = score;
    this.scoreSum = scoreSum;
    this.smartImage = smartImage;
    this.space = space;
    this.starLevel = starLevel;
    this.watermarkImage = watermarkImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemListMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemListMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while attachToRoot false
    // keeps the root as the return value; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.hotel_item_list_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemListMapLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id set to the view it was seeking. For example, if only
    // watermark_image is missing, all twenty-two earlier lookups succeed and the exception names
    // watermark_image.
    missingId: {
      id = R.id.agreement_icon_text;
      TextView agreementIconText = ViewBindings.findChildViewById(rootView, id);
      if (agreementIconText == null) {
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

      id = R.id.drill_level;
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

      id = R.id.hotel_describe;
      TextView hotelDescribe = ViewBindings.findChildViewById(rootView, id);
      if (hotelDescribe == null) {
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

      id = R.id.line;
      // Typed as a plain View, so any view class carrying this id satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.main_layout;
      // Searched among descendants, since findChildViewById never matches the root itself; a
      // layout in which only the root carries main_layout would fail here.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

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

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_sum;
      TextView scoreSum = ViewBindings.findChildViewById(rootView, id);
      if (scoreSum == null) {
        break missingId;
      }

      id = R.id.smart_image;
      RoundedImageView smartImage = ViewBindings.findChildViewById(rootView, id);
      if (smartImage == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.star_level;
      // The generic lookup is cast to StarView on assignment, so a view with this id but of
      // another class throws ClassCastException rather than the missing-view exception.
      StarView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      id = R.id.watermark_image;
      ImageView watermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, which throws ClassCastException if the layout
      // root is of another type. The argument order must follow the constructor's parameters.
      return new HotelItemListMapLayoutBinding((ConstraintLayout) rootView, agreementIconText,
          brandName, carryOut, couponPrice, drillLevel, hotelAddress, hotelDataType, hotelDescribe,
          hotelGroup, hotelLabelFlex, hotelName, hotelPrice, hotelType, line, mainLayout,
          noPriceText, priceText, score, scoreSum, smartImage, space, starLevel, watermarkImage);
    }
    // Turns the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
