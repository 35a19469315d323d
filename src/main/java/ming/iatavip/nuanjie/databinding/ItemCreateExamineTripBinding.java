/*
 * Gives typed, final references to the views of the item_create_examine_trip layout, whose root is
 * a LinearLayout. An instance can only come from the static methods, because the constructor is
 * private. The inflate overloads create the view tree and hand its root to bind. bind looks up
 * each required child by id and either builds the binding or throws, naming the first id it could
 * not find. After that, callers read the public fields directly and reach the top-level view
 * through getRoot.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

public final class ItemCreateExamineTripBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout; bind
   * supplies it by casting whatever root view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountHintTv;

  @NonNull
  public final TextView cabinAndUserModelTv;

  @NonNull
  public final LinearLayout cabinLayout;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final RelativeLayout cityHintLayout;

  @NonNull
  public final TextView cityHintTv;

  /**
   * Typed as the EasyTextView widget class, so the element under days_tv in the layout must be
   * that class; otherwise the implicit cast in bind fails.
   */
  @NonNull
  public final EasyTextView daysTv;

  @NonNull
  public final EasyTextView daysTv2;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final TextView destinationCityTv;

  @NonNull
  public final EditText discountEt;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final TextView endCityTv;

  @NonNull
  public final TextView endCityTv2;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView endTimeTv2;

  @NonNull
  public final TextView endWeekTv;

  @NonNull
  public final TextView endWeekTv2;

  @NonNull
  public final LinearLayout flightTypeLayout;

  @NonNull
  public final TextView flightTypeTv;

  @NonNull
  public final EditText nightCountEt;

  @NonNull
  public final LinearLayout nightCountLayout;

  @NonNull
  public final TextView nightCountNum;

  @NonNull
  public final TextView nightCountTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView personNumTv;

  /**
   * Declared as TextView, which matches the lookup type used in bind; only TextView methods are
   * reachable through this field without a cast.
   */
  @NonNull
  public final TextView roomCountEt;

  @NonNull
  public final LinearLayout roomCountLayout;

  @NonNull
  public final TextView roomCountNum;

  @NonNull
  public final TextView roomCountTv;

  @NonNull
  public final EditText singleAmountEt;

  @NonNull
  public final LinearLayout singleAmountLayout;

  @NonNull
  public final TextView startCityTv;

  @NonNull
  public final TextView startCityTv2;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView startTimeTv2;

  @NonNull
  public final TextView startWeekTv;

  @NonNull
  public final TextView startWeekTv2;

  /**
   * Typed as plain View, so any widget class placed under this id satisfies the lookup in bind.
   */
  @NonNull
  public final View sumLeftLine;

  @NonNull
  public final View sumLeftLine2;

  @NonNull
  public final View sumRightLine;

  @NonNull
  public final View sumRightLine2;

  @NonNull
  public final TextView totalAmountTv;

  @NonNull
  public final LinearLayout tripLayout2;

  @NonNull
  public final TextView tripTv;

  @NonNull
  public final TextView tripTypeTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final LinearLayout userCarScenarioLayout;

  @NonNull
  public final TextView userCarScenarioTypeTv;

  @NonNull
  public final LinearLayout userCarTypeLayout;

  @NonNull
  public final TextView userCarTypeTv;

  @NonNull
  public final TextView yuan;

  @NonNull
  public final TextView yuan1;

  @NonNull
  public final TextView zhe;

  @NonNull
  public final TextView zkTipTv;

  /**
   * Called only from bind, and only after every lookup has returned non-null, so every field of a
   * constructed binding refers to a real view. Most parameters share the type TextView and are
   * matched by position, so a swapped argument in bind would still compile but would wire the
   * wrong view to a field.
   */
  private ItemCreateExamineTripBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountHintTv, @NonNull TextView cabinAndUserModelTv,
      @NonNull LinearLayout cabinLayout, @NonNull TextView cabinTv,
      @NonNull RelativeLayout cityHintLayout, @NonNull TextView cityHintTv,
      @NonNull EasyTextView daysTv, @NonNull EasyTextView daysTv2, @NonNull ImageView deleteIv,
      @NonNull TextView destinationCityTv, @NonNull EditText discountEt,
      @NonNull LinearLayout discountLayout, @NonNull TextView endCityTv,
      @NonNull TextView endCityTv2, @NonNull TextView endTimeTv, @NonNull TextView endTimeTv2,
      @NonNull TextView endWeekTv, @NonNull TextView endWeekTv2,
      @NonNull LinearLayout flightTypeLayout, @NonNull TextView flightTypeTv,
      @NonNull EditText nightCountEt, @NonNull LinearLayout nightCountLayout,
      @NonNull TextView nightCountNum, @NonNull TextView nightCountTv, @NonNull TextView numTv,
      @NonNull TextView personNumTv, @NonNull TextView roomCountEt,
      @NonNull LinearLayout roomCountLayout, @NonNull TextView roomCountNum,
      @NonNull TextView roomCountTv, @NonNull EditText singleAmountEt,
      @NonNull LinearLayout singleAmountLayout, @NonNull TextView startCityTv,
      @NonNull TextView startCityTv2, @NonNull TextView startTimeTv, @NonNull TextView startTimeTv2,
      @NonNull TextView startWeekTv, @NonNull TextView startWeekTv2, @NonNull View sumLeftLine,
      @NonNull View sumLeftLine2, @NonNull View sumRightLine, @NonNull View sumRightLine2,
      @NonNull TextView totalAmountTv, @NonNull LinearLayout tripLayout2, @NonNull TextView tripTv,
      @NonNull TextView tripTypeTv, @NonNull TextView tv1, @NonNull TextView tv11,
      @NonNull TextView tv2, @NonNull LinearLayout userCarScenarioLayout,
      @NonNull TextView userCarScenarioTypeTv, @NonNull LinearLayout userCarTypeLayout,
      @NonNull TextView userCarTypeTv, @NonNull TextView yuan, @NonNull TextView yuan1,
      @NonNull TextView zhe, @NonNull TextView zkTipTv) {
    // Stores each view exactly once; the fields are final, so a binding keeps pointing at the same
    // views for its whole life even if the layout later changes.
    this.rootView = rootView;
    this.amountHintTv = amountHintTv;
    this.cabinAndUserModelTv = cabinAndUserModelTv;
    this.cabinLayout = cabinLayout;
    this.cabinTv = cabinTv;
    this.cityHintLayout = cityHintLayout;
    this.cityHintTv = cityHintTv;
    this.daysTv = daysTv;
    this.daysTv2 = daysTv2;
    this.deleteIv = deleteIv;
    this.destinationCityTv = destinationCityTv;
    this.discountEt = discountEt;
    this.discountLayout = discountLayout;
    this.endCityTv = endCityTv;
    this.endCityTv2 = endCityTv2;
    this.endTimeTv = endTimeTv;
    this.endTimeTv2 = endTimeTv2;
    this.endWeekTv = endWeekTv;
    this.endWeekTv2 = endWeekTv2;
    this.flightTypeLayout = flightTypeLayout;
    this.flightTypeTv = flightTypeTv;
    this.nightCountEt = nightCountEt;
    this.nightCountLayout = nightCountLayout;
    this.nightCountNum = nightCountNum;
    this.nightCountTv = nightCountTv;
    this.numTv = numTv;
    this.personNumTv = personNumTv;
    this.roomCountEt = roomCountEt;
    this.roomCountLayout = roomCountLayout;
    this.roomCountNum = roomCountNum;
    this.roomCountTv = roomCountTv;
    this.singleAmountEt = singleAmountEt;
    this.singleAmountLayout = singleAmountLayout;
    this.startCityTv = startCityTv;
    this.startCityTv2 = startCityTv2;
    this.startTimeTv = startTimeTv;
    this.startTimeTv2 = startTimeTv2;
    this.startWeekTv = startWeekTv;
    this.startWeekTv2 = startWeekTv2;
    this.sumLeftLine = sumLeftLine;
    this.sumLeftLine2 = sumLeftLine2;
    this.sumRightLine = sumRightLine;
    this.sumRightLine2 = sumRightLine2;
    this.totalAmountTv = totalAmountTv;
    this.tripLayout2 = tripLayout2;
    this.tripTv = tripTv;
    this.tripTypeTv = tripTypeTv;
    this.tv1 = tv1;
    this.tv11 = tv11;
    this.tv2 = tv2;
    this.userCarScenarioLayout = userCarScenarioLayout;
    this.userCarScenarioTypeTv = userCarScenarioTypeTv;
    this.userCarTypeLayout = userCarTypeLayout;
    this.userCarTypeTv = userCarTypeTv;
    this.yuan = yuan;
    this.yuan1 = yuan1;
    this.zhe = zhe;
    this.zkTipTv = zkTipTv;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers can use
   * LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. Because LayoutInflater receives a null parent here,
   * layout_* attributes on the layout's root element are not turned into LayoutParams, and the
   * returned root is not attached to anything.
   */
  @NonNull
  public static ItemCreateExamineTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since parent.addView is called
   * directly on it.
   */
  @NonNull
  public static ItemCreateExamineTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutInflater can build LayoutParams for the root from its XML
    // attributes. Attaching is always false here and done by hand below, so that inflate returns
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_create_examine_trip, parent, false);
    // The view is added before bind runs, so if bind throws, the root remains attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the freshly inflated root; any missing child surfaces here as the
    // exception thrown by bind.
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere, such as a recycled item view, provided it
   * is a LinearLayout holding all the ids below. ViewBindings.findChildViewById searches the views
   * beneath rootView and returns null when an id is absent; that null is what each check below
   * tests.
   */
  @NonNull
  public static ItemCreateExamineTripBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block used as a jump target. Every failed lookup breaks out to the exception code
    // after the block, and the only normal exit is the return at its end. Lookups run in field
    // order, so only the first missing id is reported. For example, if both cabin_tv and zk_tip_tv
    // are absent, the break after the cabin_tv lookup fires first and the message names cabin_tv.
    missingId: {
      id = R.id.amount_hint_tv;
      TextView amountHintTv = ViewBindings.findChildViewById(rootView, id);
      if (amountHintTv == null) {
        break missingId;
      }

      id = R.id.cabin_and_user_model_tv;
      TextView cabinAndUserModelTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinAndUserModelTv == null) {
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

      id = R.id.city_hint_layout;
      RelativeLayout cityHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityHintLayout == null) {
        break missingId;
      }

      id = R.id.city_hint_tv;
      TextView cityHintTv = ViewBindings.findChildViewById(rootView, id);
      if (cityHintTv == null) {
        break missingId;
      }

      id = R.id.days_tv;
      // The generic return value is cast to EasyTextView at this assignment. A view of some other
      // class under days_tv therefore raises ClassCastException here, instead of the missing-view
      // exception.
      EasyTextView daysTv = ViewBindings.findChildViewById(rootView, id);
      if (daysTv == null) {
        break missingId;
      }

      id = R.id.days_tv2;
      EasyTextView daysTv2 = ViewBindings.findChildViewById(rootView, id);
      if (daysTv2 == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.destination_city_tv;
      TextView destinationCityTv = ViewBindings.findChildViewById(rootView, id);
      if (destinationCityTv == null) {
        break missingId;
      }

      id = R.id.discount_et;
      EditText discountEt = ViewBindings.findChildViewById(rootView, id);
      if (discountEt == null) {
        break missingId;
      }

      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.end_city_tv;
      TextView endCityTv = ViewBindings.findChildViewById(rootView, id);
      if (endCityTv == null) {
        break missingId;
      }

      id = R.id.end_city_tv2;
      TextView endCityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (endCityTv2 == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv2;
      TextView endTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv2 == null) {
        break missingId;
      }

      id = R.id.end_week_tv;
      TextView endWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (endWeekTv == null) {
        break missingId;
      }

      id = R.id.end_week_tv2;
      TextView endWeekTv2 = ViewBindings.findChildViewById(rootView, id);
      if (endWeekTv2 == null) {
        break missingId;
      }

      id = R.id.flight_type_layout;
      LinearLayout flightTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (flightTypeLayout == null) {
        break missingId;
      }

      id = R.id.flight_type_tv;
      TextView flightTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (flightTypeTv == null) {
        break missingId;
      }

      id = R.id.night_count_et;
      EditText nightCountEt = ViewBindings.findChildViewById(rootView, id);
      if (nightCountEt == null) {
        break missingId;
      }

      id = R.id.night_count_layout;
      LinearLayout nightCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightCountLayout == null) {
        break missingId;
      }

      id = R.id.night_count_num;
      TextView nightCountNum = ViewBindings.findChildViewById(rootView, id);
      if (nightCountNum == null) {
        break missingId;
      }

      id = R.id.night_count_tv;
      TextView nightCountTv = ViewBindings.findChildViewById(rootView, id);
      if (nightCountTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.person_num_tv;
      TextView personNumTv = ViewBindings.findChildViewById(rootView, id);
      if (personNumTv == null) {
        break missingId;
      }

      id = R.id.room_count_et;
      // Looked up as TextView, so an EditText or any other TextView subclass in the layout under
      // room_count_et is accepted.
      TextView roomCountEt = ViewBindings.findChildViewById(rootView, id);
      if (roomCountEt == null) {
        break missingId;
      }

      id = R.id.room_count_layout;
      LinearLayout roomCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomCountLayout == null) {
        break missingId;
      }

      id = R.id.room_count_num;
      TextView roomCountNum = ViewBindings.findChildViewById(rootView, id);
      if (roomCountNum == null) {
        break missingId;
      }

      id = R.id.room_count_tv;
      TextView roomCountTv = ViewBindings.findChildViewById(rootView, id);
      if (roomCountTv == null) {
        break missingId;
      }

      id = R.id.single_amount_et;
      EditText singleAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (singleAmountEt == null) {
        break missingId;
      }

      id = R.id.single_amount_layout;
      LinearLayout singleAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleAmountLayout == null) {
        break missingId;
      }

      id = R.id.start_city_tv;
      TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv == null) {
        break missingId;
      }

      id = R.id.start_city_tv2;
      TextView startCityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv2 == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv2;
      TextView startTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv2 == null) {
        break missingId;
      }

      id = R.id.start_week_tv;
      TextView startWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (startWeekTv == null) {
        break missingId;
      }

      id = R.id.start_week_tv2;
      TextView startWeekTv2 = ViewBindings.findChildViewById(rootView, id);
      if (startWeekTv2 == null) {
        break missingId;
      }

      id = R.id.sumLeftLine;
      // The target type is View, so no class check happens for this id; only its absence stops the
      // bind.
      View sumLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (sumLeftLine == null) {
        break missingId;
      }

      id = R.id.sumLeftLine2;
      View sumLeftLine2 = ViewBindings.findChildViewById(rootView, id);
      if (sumLeftLine2 == null) {
        break missingId;
      }

      id = R.id.sumRightLine;
      View sumRightLine = ViewBindings.findChildViewById(rootView, id);
      if (sumRightLine == null) {
        break missingId;
      }

      id = R.id.sumRightLine2;
      View sumRightLine2 = ViewBindings.findChildViewById(rootView, id);
      if (sumRightLine2 == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      id = R.id.trip_layout2;
      LinearLayout tripLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tripLayout2 == null) {
        break missingId;
      }

      id = R.id.trip_tv;
      TextView tripTv = ViewBindings.findChildViewById(rootView, id);
      if (tripTv == null) {
        break missingId;
      }

      id = R.id.trip_type_tv;
      TextView tripTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeTv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.user_car_scenario_layout;
      LinearLayout userCarScenarioLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCarScenarioLayout == null) {
        break missingId;
      }

      id = R.id.user_car_scenario_type_tv;
      TextView userCarScenarioTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarScenarioTypeTv == null) {
        break missingId;
      }

      id = R.id.user_car_type_layout;
      LinearLayout userCarTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCarTypeLayout == null) {
        break missingId;
      }

      id = R.id.user_car_type_tv;
      TextView userCarTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userCarTypeTv == null) {
        break missingId;
      }

      id = R.id.yuan;
      TextView yuan = ViewBindings.findChildViewById(rootView, id);
      if (yuan == null) {
        break missingId;
      }

      id = R.id.yuan1;
      TextView yuan1 = ViewBindings.findChildViewById(rootView, id);
      if (yuan1 == null) {
        break missingId;
      }

      id = R.id.zhe;
      TextView zhe = ViewBindings.findChildViewById(rootView, id);
      if (zhe == null) {
        break missingId;
      }

      id = R.id.zk_tip_tv;
      TextView zkTipTv = ViewBindings.findChildViewById(rootView, id);
      if (zkTipTv == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups have succeeded.
      // A root of another class that contains every id therefore fails with ClassCastException at
      // this point, not with the missing-view message.
      return new ItemCreateExamineTripBinding((LinearLayout) rootView, amountHintTv,
          cabinAndUserModelTv, cabinLayout, cabinTv, cityHintLayout, cityHintTv, daysTv, daysTv2,
          deleteIv, destinationCityTv, discountEt, discountLayout, endCityTv, endCityTv2,
          endTimeTv, endTimeTv2, endWeekTv, endWeekTv2, flightTypeLayout, flightTypeTv, nightCountEt,
          nightCountLayout, nightCountNum, nightCountTv, numTv, personNumTv, roomCountEt,
          roomCountLayout, roomCountNum, roomCountTv, singleAmountEt, singleAmountLayout,
          startCityTv, startCityTv2, startTimeTv, startTimeTv2, startWeekTv, startWeekTv2,
          sumLeftLine, sumLeftLine2, sumRightLine, sumRightLine2, totalAmountTv, tripLayout2,
          tripTv, tripTypeTv, tv1, tv11, tv2, userCarScenarioLayout, userCarScenarioTypeTv,
          userCarTypeLayout, userCarTypeTv, yuan, yuan1, zhe, zkTipTv);
    }
    // Reached only through a break, so id still holds the id whose lookup just returned null.
    // getResourceName turns it into the package:type/entry form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires, so callers see the failure at bind
    // time rather than later, when a field would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
