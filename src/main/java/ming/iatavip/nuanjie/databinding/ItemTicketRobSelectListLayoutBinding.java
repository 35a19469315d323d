/*
 * Binds the item_ticket_rob_select_list_layout row, a ConstraintLayout root, to sixteen final
 * typed fields. Fifteen of them are found by id, among them a nested RecyclerView of seat types
 * and an EasyTextView label. The inflate overloads and direct callers all go through bind, which
 * checks each required id in turn and throws a NullPointerException naming the first one absent.
 * mainLayout is never looked up: bind sets it to the root itself, so mainLayout and getRoot return
 * the same object.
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

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

public final class ItemTicketRobSelectListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView durationLine;

  @NonNull
  public final ImageView idCard;

  @NonNull
  public final TextView lTv;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either name affect
   * the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * The view carrying pass_label must be a com.github.easyview EasyTextView, or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final EasyTextView passLabel;

  @NonNull
  public final TextView rTv;

  @NonNull
  public final TextView saleTv;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView seatTypeRecycleView;

  @NonNull
  public final ImageView selectImage;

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
  public final TextView trainNumber;

  @NonNull
  public final TextView trainTime;

  /**
   * Private; bind is its only caller and passes the root view twice, once as rootView and once as
   * mainLayout.
   */
  private ItemTicketRobSelectListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView durationLine, @NonNull ImageView idCard, @NonNull TextView lTv,
      @NonNull ConstraintLayout mainLayout, @NonNull EasyTextView passLabel, @NonNull TextView rTv,
      @NonNull TextView saleTv, @NonNull RecyclerView seatTypeRecycleView,
      @NonNull ImageView selectImage, @NonNull TextView trainArriveStation,
      @NonNull TextView trainDepartureStation, @NonNull TextView trainDepartureTime,
      @NonNull TextView trainEndTime, @NonNull TextView trainEndTimeMore,
      @NonNull TextView trainNumber, @NonNull TextView trainTime) {
    this.rootView = rootView;
    this.durationLine = durationLine;
    this.idCard = idCard;
    this.lTv = lTv;
    this.mainLayout = mainLayout;
    this.passLabel = passLabel;
    this.rTv = rTv;
    this.saleTv = saleTv;
    this.seatTypeRecycleView = seatTypeRecycleView;
    this.selectImage = selectImage;
    this.trainArriveStation = trainArriveStation;
    this.trainDepartureStation = trainDepartureStation;
    this.trainDepartureTime = trainDepartureTime;
    this.trainEndTime = trainEndTime;
    this.trainEndTimeMore = trainEndTimeMore;
    this.trainNumber = trainNumber;
    this.trainTime = trainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketRobSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketRobSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView only on request, so bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.item_ticket_rob_select_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketRobSelectListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found, which the code after the block reports.
    missingId: {
      id = R.id.duration_line;
      ImageView durationLine = ViewBindings.findChildViewById(rootView, id);
      if (durationLine == null) {
        break missingId;
      }

      id = R.id.id_card;
      ImageView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.l_tv;
      TextView lTv = ViewBindings.findChildViewById(rootView, id);
      if (lTv == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of being searched for, so it needs no null check and
      // leaves id unchanged. If a later lookup fails, the message names that later id.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.pass_label;
      EasyTextView passLabel = ViewBindings.findChildViewById(rootView, id);
      if (passLabel == null) {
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

      id = R.id.seat_type_recycle_view;
      RecyclerView seatTypeRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeRecycleView == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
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

      // The first argument and mainLayout are the same object. A root that is not a
      // ConstraintLayout never reaches here, because the earlier cast to mainLayout already throws
      // ClassCastException.
      return new ItemTicketRobSelectListLayoutBinding((ConstraintLayout) rootView, durationLine,
          idCard, lTv, mainLayout, passLabel, rTv, saleTv, seatTypeRecycleView, selectImage,
          trainArriveStation, trainDepartureStation, trainDepartureTime, trainEndTime,
          trainEndTimeMore, trainNumber, trainTime);
    }
    // Turns the numeric id into its package:type/name form, so a missing train_time yields a
    // message ending in id/train_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
