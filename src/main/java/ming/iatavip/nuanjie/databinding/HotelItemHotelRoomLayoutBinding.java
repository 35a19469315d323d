/*
 * Binds hotel_item_hotel_room_layout to seventeen typed child fields plus its ConstraintLayout
 * root. Both inflate overloads end in bind, which finds each child by id in a fixed order and
 * stops at the first absent one. Only when all seventeen are found does it call the private
 * constructor, which copies the references into final fields. Besides text and image views, the
 * binding exposes a nested RecyclerView with two shadow views, a constraint Group and a second
 * ConstraintLayout, so callers can drive these without their own lookups.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import ming.iatavip.nuanjie.R;

public final class HotelItemHotelRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView couponPrice;

  /**
   * Declared as RoundedImageView, so the layout's view with id image must be that class or a
   * subclass. Otherwise bind fails with ClassCastException rather than with the missing-view
   * message.
   */
  @NonNull
  public final RoundedImageView image;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide several views with one call.
   */
  @NonNull
  public final Group innerRvGroup;

  /**
   * A RecyclerView nested inside this item's layout. Its adapter and layout manager are not set
   * here and must come from the code that uses the binding.
   */
  @NonNull
  public final RecyclerView insideRecyclerView;

  /**
   * Both shadow views are bound as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View insideRvBottomShadow;

  @NonNull
  public final View insideRvTopShadow;

  @NonNull
  public final EasyTextView isSelect;

  @NonNull
  public final TextView more;

  @NonNull
  public final ImageView outReserve;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView roomArea;

  @NonNull
  public final TextView roomPrice;

  @NonNull
  public final TextView roomPriceCurrencySymbol;

  @NonNull
  public final TextView roomType;

  /**
   * Found with findChildViewById, which searches only below the root, so this is a nested
   * ConstraintLayout and not the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView unfold;

  private HotelItemHotelRoomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView couponPrice, @NonNull RoundedImageView image,
      @NonNull Group innerRvGroup, @NonNull RecyclerView insideRecyclerView,
      @NonNull View insideRvBottomShadow, @NonNull View insideRvTopShadow,
      @NonNull EasyTextView isSelect, @NonNull TextView more, @NonNull ImageView outReserve,
      @NonNull TextView priceText, @NonNull TextView roomArea, @NonNull TextView roomPrice,
      @NonNull TextView roomPriceCurrencySymbol, @NonNull TextView roomType,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView unfold) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.couponPrice = couponPrice;
    this.image = image;
    this.innerRvGroup = innerRvGroup;
    this.insideRecyclerView = insideRecyclerView;
    this.insideRvBottomShadow = insideRvBottomShadow;
    this.insideRvTopShadow = insideRvTopShadow;
    this.isSelect = isSelect;
    this.more = more;
    this.outReserve = outReserve;
    this.priceText = priceText;
    this.roomArea = roomArea;
    this.roomPrice = roomPrice;
    this.roomPriceCurrencySymbol = roomPriceCurrencySymbol;
    this.roomType = roomType;
    this.topLayout = topLayout;
    this.unfold = unfold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemHotelRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHotelRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent only supplies layout parameters. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_item_hotel_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHotelRoomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // Lookups follow the field order, and the first null one ends the block. For example, if
    // cancel is present but coupon_price is missing, the remaining fifteen lookups are skipped and
    // coupon_price is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.image;
      // findChildViewById takes its return type from the variable. A view with this id but of
      // another class passes the null check and fails with ClassCastException at this assignment.
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inner_rv_group;
      Group innerRvGroup = ViewBindings.findChildViewById(rootView, id);
      if (innerRvGroup == null) {
        break missingId;
      }

      id = R.id.inside_recyclerView;
      RecyclerView insideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insideRecyclerView == null) {
        break missingId;
      }

      id = R.id.insideRvBottomShadow;
      View insideRvBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (insideRvBottomShadow == null) {
        break missingId;
      }

      id = R.id.insideRvTopShadow;
      View insideRvTopShadow = ViewBindings.findChildViewById(rootView, id);
      if (insideRvTopShadow == null) {
        break missingId;
      }

      id = R.id.is_select;
      EasyTextView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.out_reserve;
      ImageView outReserve = ViewBindings.findChildViewById(rootView, id);
      if (outReserve == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.room_area;
      TextView roomArea = ViewBindings.findChildViewById(rootView, id);
      if (roomArea == null) {
        break missingId;
      }

      id = R.id.room_price;
      TextView roomPrice = ViewBindings.findChildViewById(rootView, id);
      if (roomPrice == null) {
        break missingId;
      }

      id = R.id.room_price_currency_symbol;
      TextView roomPriceCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (roomPriceCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.room_type;
      TextView roomType = ViewBindings.findChildViewById(rootView, id);
      if (roomType == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.unfold;
      ImageView unfold = ViewBindings.findChildViewById(rootView, id);
      if (unfold == null) {
        break missingId;
      }

      // The root cast needs the top view of this layout to be a ConstraintLayout.
      return new HotelItemHotelRoomLayoutBinding((ConstraintLayout) rootView, cancel, couponPrice,
          image, innerRvGroup, insideRecyclerView, insideRvBottomShadow, insideRvTopShadow, isSelect,
          more, outReserve, priceText, roomArea, roomPrice, roomPriceCurrencySymbol, roomType,
          topLayout, unfold);
    }
    // Reached only through a break, so id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
