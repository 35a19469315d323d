/*
 * Gives typed access to the views of the payment success screen. inflate builds the tree and
 * passes its root to bind, which looks up each child by id in a fixed order and builds an instance
 * only when all are found. Three children, carPaySucceed, flightPaySucceed and hotelPaySucceed,
 * are included layouts that bind wraps in their own binding objects. The first id it cannot find
 * ends the lookups, and bind throws a NullPointerException naming that id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * Instances come only from bind through the private constructor, and the final fields keep
 * pointing at the views found at bind time.
 */
public final class ActivityCommonPaySuccessLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout with this id, not the View itself, as do
   * flightPaySucceed and hotelPaySucceed.
   */
  @NonNull
  public final CarPaySucceedLayoutBinding carPaySucceed;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView days;

  @NonNull
  public final FlightTrainPaySuccessLayoutBinding flightPaySucceed;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final TextView hotelCity;

  @NonNull
  public final HotelPaySucceedLayoutBinding hotelPaySucceed;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView inDateText;

  @NonNull
  public final TextView inWeek;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final TextView outDateText;

  @NonNull
  public final TextView outWeek;

  @NonNull
  public final TextView searchHotel;

  @NonNull
  public final ConstraintLayout searchHotelLayout;

  @NonNull
  public final View view2;

  /**
   * Called only after bind has found every view, so no argument reaches it as null.
   */
  private ActivityCommonPaySuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarPaySucceedLayoutBinding carPaySucceed,
      @NonNull ConstraintLayout centerLayout, @NonNull CardView cv, @NonNull TextView days,
      @NonNull FlightTrainPaySuccessLayoutBinding flightPaySucceed, @NonNull ImageView homeIv,
      @NonNull TextView hotelCity, @NonNull HotelPaySucceedLayoutBinding hotelPaySucceed,
      @NonNull ImageView image, @NonNull TextView inDate, @NonNull TextView inDateText,
      @NonNull TextView inWeek, @NonNull ConstraintLayout layout, @NonNull TextView outDate,
      @NonNull TextView outDateText, @NonNull TextView outWeek, @NonNull TextView searchHotel,
      @NonNull ConstraintLayout searchHotelLayout, @NonNull View view2) {
    this.rootView = rootView;
    this.carPaySucceed = carPaySucceed;
    this.centerLayout = centerLayout;
    this.cv = cv;
    this.days = days;
    this.flightPaySucceed = flightPaySucceed;
    this.homeIv = homeIv;
    this.hotelCity = hotelCity;
    this.hotelPaySucceed = hotelPaySucceed;
    this.image = image;
    this.inDate = inDate;
    this.inDateText = inDateText;
    this.inWeek = inWeek;
    this.layout = layout;
    this.outDate = outDate;
    this.outDateText = outDateText;
    this.outWeek = outWeek;
    this.searchHotel = searchHotel;
    this.searchHotelLayout = searchHotelLayout;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonPaySuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root even when a parent is given;
    // attaching, if asked for, happens just after.
    View root = inflater.inflate(R.layout.activity_common_pay_success_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonPaySuccessLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every lookup below either succeeds or breaks out of this block, so the statements after it
    // run only when a view is absent.
    missingId: {
      id = R.id.carPaySucceed;
      // carPaySucceed is checked first, so if it is absent, no other id is looked at and the error
      // names carPaySucceed.
      View carPaySucceed = ViewBindings.findChildViewById(rootView, id);
      if (carPaySucceed == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found; an exception from it ends this method
      // before the remaining ids are checked.
      CarPaySucceedLayoutBinding binding_carPaySucceed = CarPaySucceedLayoutBinding.bind(carPaySucceed);

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.flightPaySucceed;
      View flightPaySucceed = ViewBindings.findChildViewById(rootView, id);
      if (flightPaySucceed == null) {
        break missingId;
      }
      FlightTrainPaySuccessLayoutBinding binding_flightPaySucceed = FlightTrainPaySuccessLayoutBinding.bind(flightPaySucceed);

      id = R.id.homeIv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.hotelCity;
      TextView hotelCity = ViewBindings.findChildViewById(rootView, id);
      if (hotelCity == null) {
        break missingId;
      }

      id = R.id.hotelPaySucceed;
      View hotelPaySucceed = ViewBindings.findChildViewById(rootView, id);
      if (hotelPaySucceed == null) {
        break missingId;
      }
      HotelPaySucceedLayoutBinding binding_hotelPaySucceed = HotelPaySucceedLayoutBinding.bind(hotelPaySucceed);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.inDate;
      TextView inDate = ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      // The id in_date_text is written in snake_case and maps to the inDateText field; in the same
      // way, out_date_text maps to outDateText.
      id = R.id.in_date_text;
      TextView inDateText = ViewBindings.findChildViewById(rootView, id);
      if (inDateText == null) {
        break missingId;
      }

      id = R.id.inWeek;
      TextView inWeek = ViewBindings.findChildViewById(rootView, id);
      if (inWeek == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.outDate;
      TextView outDate = ViewBindings.findChildViewById(rootView, id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.out_date_text;
      TextView outDateText = ViewBindings.findChildViewById(rootView, id);
      if (outDateText == null) {
        break missingId;
      }

      id = R.id.outWeek;
      TextView outWeek = ViewBindings.findChildViewById(rootView, id);
      if (outWeek == null) {
        break missingId;
      }

      id = R.id.searchHotel;
      TextView searchHotel = ViewBindings.findChildViewById(rootView, id);
      if (searchHotel == null) {
        break missingId;
      }

      id = R.id.searchHotelLayout;
      ConstraintLayout searchHotelLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHotelLayout == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached when all lookups passed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityCommonPaySuccessLayoutBinding((ConstraintLayout) rootView,
          binding_carPaySucceed, centerLayout, cv, days, binding_flightPaySucceed, homeIv,
          hotelCity, binding_hotelPaySucceed, image, inDate, inDateText, inWeek, layout, outDate,
          outDateText, outWeek, searchHotel, searchHotelLayout, view2);
    }
    // Example: with every view present except searchHotel, id holds R.id.searchHotel at the break,
    // and the message reads "Missing required view with ID: " followed by its
    // package:id/searchHotel name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
