/*
 * Binds hotel_layout_price_detail: sixteen named views plus the root, which also serves as
 * priceDetailLayout. The inflate overloads inflate the resource and call bind. bind looks up each
 * child by ID and builds the instance through the private constructor. If a lookup fails, bind
 * throws and names the missing view, so a returned binding always has every reference filled.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelLayoutPriceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final RecyclerView couponPriceDetailRecycleView;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final View line2;

  /**
   * mainLayout is typed as View, not as a layout class. Adding children or changing
   * layout-specific settings requires a cast by the caller.
   */
  @NonNull
  public final View mainLayout;

  /**
   * mainLayoutBottom is a ConstraintLayout found by ID inside the root, separate from the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  /**
   * priceDetailLayout and rootView refer to the same object, as bind shows, so getRoot() and this
   * field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout priceDetailLayout;

  @NonNull
  public final TextView priceService;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextView servicePeople;

  @NonNull
  public final TextView showPrice;

  @NonNull
  public final RecyclerView timePriceNumberRecycleView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view10;

  private HotelLayoutPriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView couponPrice,
      @NonNull RecyclerView couponPriceDetailRecycleView, @NonNull TextView couponText,
      @NonNull View line2, @NonNull View mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull ConstraintLayout priceDetailLayout, @NonNull TextView priceService,
      @NonNull TextView priceText, @NonNull TextView service, @NonNull TextView servicePeople,
      @NonNull TextView showPrice, @NonNull RecyclerView timePriceNumberRecycleView,
      @NonNull TextView title, @NonNull View view10) {
    this.rootView = rootView;
    this.close = close;
    this.couponPrice = couponPrice;
    this.couponPriceDetailRecycleView = couponPriceDetailRecycleView;
    this.couponText = couponText;
    this.line2 = line2;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.priceDetailLayout = priceDetailLayout;
    this.priceService = priceService;
    this.priceText = priceText;
    this.service = service;
    this.servicePeople = servicePeople;
    this.showPrice = showPrice;
    this.timePriceNumberRecycleView = timePriceNumberRecycleView;
    this.title = title;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelLayoutPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelLayoutPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself for bind. The manual
    // addView then handles attachment, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hotel_layout_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelLayoutPriceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes id first, then looks it up, and breaks out on null. The ID left in id is
      // therefore always the one that failed.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.coupon_price_detail_recycle_view;
      // Two RecyclerViews are resolved here and below. The binding only holds them; adapters and
      // layout managers are left to the caller.
      RecyclerView couponPriceDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      View mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is the price_detail_layout view. A root
      // that is not a ConstraintLayout fails at this cast with ClassCastException before any later
      // lookup.
      ConstraintLayout priceDetailLayout = (ConstraintLayout) rootView;

      id = R.id.price_service;
      TextView priceService = ViewBindings.findChildViewById(rootView, id);
      if (priceService == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_people;
      TextView servicePeople = ViewBindings.findChildViewById(rootView, id);
      if (servicePeople == null) {
        break missingId;
      }

      id = R.id.show_price;
      TextView showPrice = ViewBindings.findChildViewById(rootView, id);
      if (showPrice == null) {
        break missingId;
      }

      id = R.id.time_price_number_recycle_view;
      RecyclerView timePriceNumberRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (timePriceNumberRecycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as priceDetailLayout.
      return new HotelLayoutPriceDetailBinding((ConstraintLayout) rootView, close, couponPrice,
          couponPriceDetailRecycleView, couponText, line2, mainLayout, mainLayoutBottom,
          priceDetailLayout, priceService, priceText, service, servicePeople, showPrice,
          timePriceNumberRecycleView, title, view10);
    }
    // For example, if show_price is missing, lookups stop there, id holds show_price's ID, and the
    // message ends with "…:id/show_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
