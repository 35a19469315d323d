/*
 * Binds item_ticket_list, a ConstraintLayout row with sixteen bound children: twelve TextViews, an
 * ImageView, a plain View, a nested ConstraintLayout and an EasyTextView from com.github.easyview.
 * inflate creates the row under an optional parent and hands it to bind. bind resolves the
 * children by id in the order of the constructor's parameters and returns a fully populated
 * binding, or throws at the first id it cannot find. The root cast to ConstraintLayout happens
 * only after all lookups succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

public final class ItemTicketListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any View subclass placed at dash_line passes the lookup.
   */
  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView durationLine;

  @NonNull
  public final TextView lTv;

  /**
   * Declared as EasyTextView, so the view at pass_label must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EasyTextView passLabel;

  @NonNull
  public final TextView priceSymbol;

  @NonNull
  public final TextView rTv;

  @NonNull
  public final TextView saleTv;

  /**
   * A nested ConstraintLayout found below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout seatTypeContainer;

  @NonNull
  public final TextView trainArriveStation;

  @NonNull
  public final TextView trainDepartureStation;

  @NonNull
  public final TextView trainDepartureTime;

  @NonNull
  public final TextView trainEndTime;

  @NonNull
  public final TextView trainEndTimeMore;

  @NonNull
  public final TextView trainMinPrice;

  @NonNull
  public final TextView trainNumber;

  @NonNull
  public final TextView trainTime;

  /**
   * The parameter order must match the argument order in bind exactly; many neighbours share the
   * TextView type, so a swap would still compile but would bind the wrong view.
   */
  private ItemTicketListBinding(@NonNull ConstraintLayout rootView, @NonNull View dashLine,
      @NonNull ImageView durationLine, @NonNull TextView lTv, @NonNull EasyTextView passLabel,
      @NonNull TextView priceSymbol, @NonNull TextView rTv, @NonNull TextView saleTv,
      @NonNull ConstraintLayout seatTypeContainer, @NonNull TextView trainArriveStation,
      @NonNull TextView trainDepartureStation, @NonNull TextView trainDepartureTime,
      @NonNull TextView trainEndTime, @NonNull TextView trainEndTimeMore,
      @NonNull TextView trainMinPrice, @NonNull TextView trainNumber, @NonNull TextView trainTime) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.durationLine = durationLine;
    this.lTv = lTv;
    this.passLabel = passLabel;
    this.priceSymbol = priceSymbol;
    this.rTv = rTv;
    this.saleTv = saleTv;
    this.seatTypeContainer = seatTypeContainer;
    this.trainArriveStation = trainArriveStation;
    this.trainDepartureStation = trainDepartureStation;
    this.trainDepartureTime = trainDepartureTime;
    this.trainEndTime = trainEndTime;
    this.trainEndTimeMore = trainEndTimeMore;
    this.trainMinPrice = trainMinPrice;
    this.trainNumber = trainNumber;
    this.trainTime = trainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parent-less inflation for callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view, though a given parent still supplies
    // layout params; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The sixteen lookups run in declaration order and each sets id first. A miss at
    // seat_type_container, for example, leaves id equal to R.id.seat_type_container and skips the
    // eight lookups after it.
    missingId: {
      id = R.id.dash_line;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.duration_line;
      ImageView durationLine = ViewBindings.findChildViewById(rootView, id);
      if (durationLine == null) {
        break missingId;
      }

      id = R.id.l_tv;
      TextView lTv = ViewBindings.findChildViewById(rootView, id);
      if (lTv == null) {
        break missingId;
      }

      id = R.id.pass_label;
      // The variable's type fixes the cast applied to the found view, so a pass_label that is not
      // an EasyTextView throws here instead of taking the missing-id path.
      EasyTextView passLabel = ViewBindings.findChildViewById(rootView, id);
      if (passLabel == null) {
        break missingId;
      }

      id = R.id.price_symbol;
      TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol == null) {
        break missingId;
      }

      id = R.id.r_tv;
      TextView rTv = ViewBindings.findChildViewById(rootView, id);
      if (rTv == null) {
        break missingId;
      }

      id = R.id.sale_tv;
      TextView saleTv = ViewBindings.findChildViewById(rootView, id);
      if (saleTv == null) {
        break missingId;
      }

      id = R.id.seat_type_container;
      ConstraintLayout seatTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeContainer == null) {
        break missingId;
      }

      id = R.id.train_arrive_station;
      TextView trainArriveStation = ViewBindings.findChildViewById(rootView, id);
      if (trainArriveStation == null) {
        break missingId;
      }

      id = R.id.train_departure_station;
      TextView trainDepartureStation = ViewBindings.findChildViewById(rootView, id);
      if (trainDepartureStation == null) {
        break missingId;
      }

      id = R.id.train_departure_time;
      TextView trainDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (trainDepartureTime == null) {
        break missingId;
      }

      id = R.id.train_end_time;
      TextView trainEndTime = ViewBindings.findChildViewById(rootView, id);
      if (trainEndTime == null) {
        break missingId;
      }

      id = R.id.train_end_time_more;
      TextView trainEndTimeMore = ViewBindings.findChildViewById(rootView, id);
      if (trainEndTimeMore == null) {
        break missingId;
      }

      id = R.id.train_min_price;
      TextView trainMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (trainMinPrice == null) {
        break missingId;
      }

      id = R.id.train_number;
      TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.train_time;
      TextView trainTime = ViewBindings.findChildViewById(rootView, id);
      if (trainTime == null) {
        break missingId;
      }

      // Reached only when all sixteen children are non-null; the root cast to ConstraintLayout can
      // still throw ClassCastException.
      return new ItemTicketListBinding((ConstraintLayout) rootView, dashLine, durationLine, lTv,
          passLabel, priceSymbol, rTv, saleTv, seatTypeContainer, trainArriveStation,
          trainDepartureStation, trainDepartureTime, trainEndTime, trainEndTimeMore, trainMinPrice,
          trainNumber, trainTime);
    }
    // Converts the failed id to its resource name so the message shows the layout id, for example
    // one ending in "id/train_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
