/*
 * Binds the activity_all_standard layout, whose root is a NestedScrollView, to thirty-five typed
 * child views. Four cards (cabin, discount, mileage, price) each have two LinearLayouts and two
 * TextViews. Four sections (domestic flight, international flight, hotel, train) each have a
 * divider, an empty TextView, a header and an icon, and the hotel and train sections also have a
 * RecyclerView. One more LinearLayout, flight_main_layout, completes the set. inflate creates the
 * tree detached, attaches it on request and calls bind. bind resolves every id in alphabetical
 * order and either returns a complete binding or throws a NullPointerException naming the first
 * missing id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityAllStandardBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView because bind casts the root to that class; inflating this binding
   * against a layout with another root class throws ClassCastException after all lookups pass.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * cabinCard, cabinControlLayout, cabinControlTv and cabinValueTv make up one card. The discount,
   * mileage and price fields below repeat the same shape: a card LinearLayout, a control
   * LinearLayout, a control TextView and a value TextView.
   */
  @NonNull
  public final LinearLayout cabinCard;

  @NonNull
  public final LinearLayout cabinControlLayout;

  @NonNull
  public final TextView cabinControlTv;

  @NonNull
  public final TextView cabinValueTv;

  @NonNull
  public final LinearLayout discountCard;

  @NonNull
  public final LinearLayout discountControlLayout;

  @NonNull
  public final TextView discountControlTv;

  @NonNull
  public final TextView discountValueTv;

  /**
   * The domestic flight section has four views: divider, empty TextView, header and icon. Unlike
   * the hotel and train sections, it has no RecyclerView of its own in this binding.
   */
  @NonNull
  public final View domesticFlightDivider;

  @NonNull
  public final TextView domesticFlightEmptyTv;

  @NonNull
  public final TextView domesticFlightHeader;

  @NonNull
  public final ImageView domesticFlightIcon;

  /**
   * The only flight-related LinearLayout here, bound from R.id.flight_main_layout; it sits
   * alphabetically between the domestic flight and hotel fields, which is why it appears in this
   * position in the constructor and in bind.
   */
  @NonNull
  public final LinearLayout flightMainLayout;

  /**
   * The hotel section adds hotelRv to the four-view section shape, so it has five fields, like the
   * train section.
   */
  @NonNull
  public final View hotelDivider;

  @NonNull
  public final TextView hotelEmptyTv;

  @NonNull
  public final TextView hotelHeader;

  @NonNull
  public final ImageView hotelIcon;

  @NonNull
  public final RecyclerView hotelRv;

  /**
   * The international flight section mirrors the domestic one: divider, empty TextView, header and
   * icon, with no RecyclerView.
   */
  @NonNull
  public final View internationalFlightDivider;

  @NonNull
  public final TextView internationalFlightEmptyTv;

  @NonNull
  public final TextView internationalFlightHeader;

  @NonNull
  public final ImageView internationalFlightIcon;

  @NonNull
  public final LinearLayout mileageCard;

  @NonNull
  public final LinearLayout mileageControlLayout;

  @NonNull
  public final TextView mileageControlTv;

  @NonNull
  public final TextView mileageValueTv;

  @NonNull
  public final LinearLayout priceCard;

  @NonNull
  public final LinearLayout priceControlLayout;

  @NonNull
  public final TextView priceControlTv;

  @NonNull
  public final TextView priceValueTv;

  /**
   * The train section has five fields ending in trainRv, the second of only two RecyclerViews in
   * this binding.
   */
  @NonNull
  public final View trainDivider;

  @NonNull
  public final TextView trainEmptyTv;

  @NonNull
  public final TextView trainHeader;

  @NonNull
  public final ImageView trainIcon;

  @NonNull
  public final RecyclerView trainRv;

  /**
   * Takes the root plus thirty-five views in the same alphabetical order as the fields. Many
   * adjacent parameters share a type (runs of TextViews and LinearLayouts), so swapping two of
   * them would still compile and bind the wrong views. The single call in bind is what keeps the
   * order right.
   */
  private ActivityAllStandardBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout cabinCard, @NonNull LinearLayout cabinControlLayout,
      @NonNull TextView cabinControlTv, @NonNull TextView cabinValueTv,
      @NonNull LinearLayout discountCard, @NonNull LinearLayout discountControlLayout,
      @NonNull TextView discountControlTv, @NonNull TextView discountValueTv,
      @NonNull View domesticFlightDivider, @NonNull TextView domesticFlightEmptyTv,
      @NonNull TextView domesticFlightHeader, @NonNull ImageView domesticFlightIcon,
      @NonNull LinearLayout flightMainLayout, @NonNull View hotelDivider,
      @NonNull TextView hotelEmptyTv, @NonNull TextView hotelHeader, @NonNull ImageView hotelIcon,
      @NonNull RecyclerView hotelRv, @NonNull View internationalFlightDivider,
      @NonNull TextView internationalFlightEmptyTv, @NonNull TextView internationalFlightHeader,
      @NonNull ImageView internationalFlightIcon, @NonNull LinearLayout mileageCard,
      @NonNull LinearLayout mileageControlLayout, @NonNull TextView mileageControlTv,
      @NonNull TextView mileageValueTv, @NonNull LinearLayout priceCard,
      @NonNull LinearLayout priceControlLayout, @NonNull TextView priceControlTv,
      @NonNull TextView priceValueTv, @NonNull View trainDivider,
      @NonNull TextView trainEmptyTv, @NonNull TextView trainHeader, @NonNull ImageView trainIcon,
      @NonNull RecyclerView trainRv) {
    this.rootView = rootView;
    this.cabinCard = cabinCard;
    this.cabinControlLayout = cabinControlLayout;
    this.cabinControlTv = cabinControlTv;
    this.cabinValueTv = cabinValueTv;
    this.discountCard = discountCard;
    this.discountControlLayout = discountControlLayout;
    this.discountControlTv = discountControlTv;
    this.discountValueTv = discountValueTv;
    this.domesticFlightDivider = domesticFlightDivider;
    this.domesticFlightEmptyTv = domesticFlightEmptyTv;
    this.domesticFlightHeader = domesticFlightHeader;
    this.domesticFlightIcon = domesticFlightIcon;
    this.flightMainLayout = flightMainLayout;
    this.hotelDivider = hotelDivider;
    this.hotelEmptyTv = hotelEmptyTv;
    this.hotelHeader = hotelHeader;
    this.hotelIcon = hotelIcon;
    this.hotelRv = hotelRv;
    this.internationalFlightDivider = internationalFlightDivider;
    this.internationalFlightEmptyTv = internationalFlightEmptyTv;
    this.internationalFlightHeader = internationalFlightHeader;
    this.internationalFlightIcon = internationalFlightIcon;
    this.mileageCard = mileageCard;
    this.mileageControlLayout = mileageControlLayout;
    this.mileageControlTv = mileageControlTv;
    this.mileageValueTv = mileageValueTv;
    this.priceCard = priceCard;
    this.priceControlLayout = priceControlLayout;
    this.priceControlTv = priceControlTv;
    this.priceValueTv = priceValueTv;
    this.trainDivider = trainDivider;
    this.trainEmptyTv = trainEmptyTv;
    this.trainHeader = trainHeader;
    this.trainIcon = trainIcon;
    this.trainRv = trainRv;
  }

  /**
   * Returns the scroll container itself, so the whole page of cards and sections scrolls as one
   * unit when this root is shown.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the inflater does not attach, so the root
    // is added at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_all_standard, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllStandardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All thirty-five ids are required. Any layout variant of activity_all_standard that leaves
    // out even one of them makes every bind fail, not just the part that uses that view.
    missingId: {
      id = R.id.cabin_card;
      LinearLayout cabinCard = ViewBindings.findChildViewById(rootView, id);
      if (cabinCard == null) {
        break missingId;
      }

      id = R.id.cabin_control_layout;
      LinearLayout cabinControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinControlLayout == null) {
        break missingId;
      }

      id = R.id.cabin_control_tv;
      TextView cabinControlTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinControlTv == null) {
        break missingId;
      }

      id = R.id.cabin_value_tv;
      TextView cabinValueTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinValueTv == null) {
        break missingId;
      }

      id = R.id.discount_card;
      LinearLayout discountCard = ViewBindings.findChildViewById(rootView, id);
      if (discountCard == null) {
        break missingId;
      }

      id = R.id.discount_control_layout;
      LinearLayout discountControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountControlLayout == null) {
        break missingId;
      }

      id = R.id.discount_control_tv;
      TextView discountControlTv = ViewBindings.findChildViewById(rootView, id);
      if (discountControlTv == null) {
        break missingId;
      }

      id = R.id.discount_value_tv;
      TextView discountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (discountValueTv == null) {
        break missingId;
      }

      // Dividers are looked up as plain View, so any widget class under these ids is accepted. The
      // typed lookups cast on assignment, so a view of the wrong class under one of their ids
      // throws ClassCastException rather than the missing-view exception.
      id = R.id.domestic_flight_divider;
      View domesticFlightDivider = ViewBindings.findChildViewById(rootView, id);
      if (domesticFlightDivider == null) {
        break missingId;
      }

      id = R.id.domestic_flight_empty_tv;
      TextView domesticFlightEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (domesticFlightEmptyTv == null) {
        break missingId;
      }

      id = R.id.domestic_flight_header;
      TextView domesticFlightHeader = ViewBindings.findChildViewById(rootView, id);
      if (domesticFlightHeader == null) {
        break missingId;
      }

      id = R.id.domestic_flight_icon;
      ImageView domesticFlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (domesticFlightIcon == null) {
        break missingId;
      }

      id = R.id.flight_main_layout;
      LinearLayout flightMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightMainLayout == null) {
        break missingId;
      }

      id = R.id.hotel_divider;
      View hotelDivider = ViewBindings.findChildViewById(rootView, id);
      if (hotelDivider == null) {
        break missingId;
      }

      id = R.id.hotel_empty_tv;
      TextView hotelEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelEmptyTv == null) {
        break missingId;
      }

      id = R.id.hotel_header;
      TextView hotelHeader = ViewBindings.findChildViewById(rootView, id);
      if (hotelHeader == null) {
        break missingId;
      }

      id = R.id.hotel_icon;
      ImageView hotelIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotelIcon == null) {
        break missingId;
      }

      // Only hotel_rv and train_rv are RecyclerViews, so these two fields are the only ones in
      // this binding that can take an adapter.
      id = R.id.hotel_rv;
      RecyclerView hotelRv = ViewBindings.findChildViewById(rootView, id);
      if (hotelRv == null) {
        break missingId;
      }

      id = R.id.international_flight_divider;
      View internationalFlightDivider = ViewBindings.findChildViewById(rootView, id);
      if (internationalFlightDivider == null) {
        break missingId;
      }

      id = R.id.international_flight_empty_tv;
      TextView internationalFlightEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (internationalFlightEmptyTv == null) {
        break missingId;
      }

      id = R.id.international_flight_header;
      TextView internationalFlightHeader = ViewBindings.findChildViewById(rootView, id);
      if (internationalFlightHeader == null) {
        break missingId;
      }

      id = R.id.international_flight_icon;
      ImageView internationalFlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (internationalFlightIcon == null) {
        break missingId;
      }

      // The mileage card uses the same four lookups as the cabin and discount cards, in card,
      // control layout, control text, value text order.
      id = R.id.mileage_card;
      LinearLayout mileageCard = ViewBindings.findChildViewById(rootView, id);
      if (mileageCard == null) {
        break missingId;
      }

      id = R.id.mileage_control_layout;
      LinearLayout mileageControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (mileageControlLayout == null) {
        break missingId;
      }

      id = R.id.mileage_control_tv;
      TextView mileageControlTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageControlTv == null) {
        break missingId;
      }

      id = R.id.mileage_value_tv;
      TextView mileageValueTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageValueTv == null) {
        break missingId;
      }

      id = R.id.price_card;
      LinearLayout priceCard = ViewBindings.findChildViewById(rootView, id);
      if (priceCard == null) {
        break missingId;
      }

      id = R.id.price_control_layout;
      LinearLayout priceControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceControlLayout == null) {
        break missingId;
      }

      id = R.id.price_control_tv;
      TextView priceControlTv = ViewBindings.findChildViewById(rootView, id);
      if (priceControlTv == null) {
        break missingId;
      }

      id = R.id.price_value_tv;
      TextView priceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (priceValueTv == null) {
        break missingId;
      }

      id = R.id.train_divider;
      View trainDivider = ViewBindings.findChildViewById(rootView, id);
      if (trainDivider == null) {
        break missingId;
      }

      id = R.id.train_empty_tv;
      TextView trainEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (trainEmptyTv == null) {
        break missingId;
      }

      id = R.id.train_header;
      TextView trainHeader = ViewBindings.findChildViewById(rootView, id);
      if (trainHeader == null) {
        break missingId;
      }

      id = R.id.train_icon;
      ImageView trainIcon = ViewBindings.findChildViewById(rootView, id);
      if (trainIcon == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call means all thirty-five views were
      // found. If only train_rv were absent, id would still be R.id.train_rv when the break runs,
      // and that name would appear in the message.
      id = R.id.train_rv;
      RecyclerView trainRv = ViewBindings.findChildViewById(rootView, id);
      if (trainRv == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after every child lookup, so a wrong root
      // class is reported only when all children are present.
      return new ActivityAllStandardBinding((NestedScrollView) rootView, cabinCard,
          cabinControlLayout, cabinControlTv, cabinValueTv, discountCard, discountControlLayout,
          discountControlTv, discountValueTv, domesticFlightDivider, domesticFlightEmptyTv,
          domesticFlightHeader, domesticFlightIcon, flightMainLayout, hotelDivider, hotelEmptyTv,
          hotelHeader, hotelIcon, hotelRv, internationalFlightDivider, internationalFlightEmptyTv,
          internationalFlightHeader, internationalFlightIcon, mileageCard, mileageControlLayout,
          mileageControlTv, mileageValueTv, priceCard, priceControlLayout, priceControlTv,
          priceValueTv, trainDivider, trainEmptyTv, trainHeader, trainIcon, trainRv);
    }
    // Resolves the numeric id left by the failed step into its full resource name, so the message
    // points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
