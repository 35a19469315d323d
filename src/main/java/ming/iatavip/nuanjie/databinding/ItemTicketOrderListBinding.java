/*
 * Holds typed references to the seventeen child views of the item_ticket_order_list layout, plus
 * its ConstraintLayout root, so callers can fill an order row without repeated id lookups. Callers
 * get an instance through either inflate overload, or through bind on a view that is already
 * inflated, and all three paths end in bind. bind resolves each id in a fixed sequence. It either
 * builds the binding once every view is found or throws a NullPointerException naming the first
 * missing id, so a returned binding never holds a null field.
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

import ming.iatavip.nuanjie.R;

public final class ItemTicketOrderListBinding implements ViewBinding {
  /**
   * The inflated root view. getRoot hands back this same instance, and bind obtains it by casting
   * the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView belongStatus;

  /**
   * Declared as a plain View, so any view class carrying divider1 satisfies bind. The TextView and
   * ImageView fields need their view to be of that class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView examineTv;

  @NonNull
  public final TextView orderListCheckTime;

  @NonNull
  public final TextView orderListCurrencySymbol;

  @NonNull
  public final ImageView orderListIconChangeOrder;

  @NonNull
  public final ImageView orderListIdCard;

  @NonNull
  public final TextView orderListMoney;

  @NonNull
  public final TextView orderListPasser;

  @NonNull
  public final TextView orderListReverseTime;

  @NonNull
  public final TextView orderListReverseUsername;

  @NonNull
  public final TextView orderListState;

  @NonNull
  public final TextView orderListStation;

  @NonNull
  public final ImageView orderListTrainIv;

  @NonNull
  public final TextView orderListTrainNumber;

  @NonNull
  public final TextView orderListTrainSeatType;

  @NonNull
  public final TextView orderType;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemTicketOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView belongStatus, @NonNull View divider1, @NonNull TextView examineTv,
      @NonNull TextView orderListCheckTime, @NonNull TextView orderListCurrencySymbol,
      @NonNull ImageView orderListIconChangeOrder, @NonNull ImageView orderListIdCard,
      @NonNull TextView orderListMoney, @NonNull TextView orderListPasser,
      @NonNull TextView orderListReverseTime, @NonNull TextView orderListReverseUsername,
      @NonNull TextView orderListState, @NonNull TextView orderListStation,
      @NonNull ImageView orderListTrainIv, @NonNull TextView orderListTrainNumber,
      @NonNull TextView orderListTrainSeatType, @NonNull TextView orderType) {
    this.rootView = rootView;
    this.belongStatus = belongStatus;
    this.divider1 = divider1;
    this.examineTv = examineTv;
    this.orderListCheckTime = orderListCheckTime;
    this.orderListCurrencySymbol = orderListCurrencySymbol;
    this.orderListIconChangeOrder = orderListIconChangeOrder;
    this.orderListIdCard = orderListIdCard;
    this.orderListMoney = orderListMoney;
    this.orderListPasser = orderListPasser;
    this.orderListReverseTime = orderListReverseTime;
    this.orderListReverseUsername = orderListReverseUsername;
    this.orderListState = orderListState;
    this.orderListStation = orderListStation;
    this.orderListTrainIv = orderListTrainIv;
    this.orderListTrainNumber = orderListTrainNumber;
    this.orderListTrainSeatType = orderListTrainSeatType;
    this.orderType = orderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params, and the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemTicketOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. Inflating against parent gives the root
    // matching layout params, and the explicit addView below attaches it, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_ticket_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every failed lookup. A break skips the return and
    // falls through to the exception code with id still set to the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names only
      // the first. For example, if both order_state and order_type are absent, only order_state is
      // reported.
      id = R.id.belong_status;
      TextView belongStatus = ViewBindings.findChildViewById(rootView, id);
      if (belongStatus == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.examineTv;
      TextView examineTv = ViewBindings.findChildViewById(rootView, id);
      if (examineTv == null) {
        break missingId;
      }

      id = R.id.order_list_check_time;
      TextView orderListCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (orderListCheckTime == null) {
        break missingId;
      }

      id = R.id.order_list_currency_symbol;
      TextView orderListCurrencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (orderListCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.order_list_icon_change_order;
      ImageView orderListIconChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (orderListIconChangeOrder == null) {
        break missingId;
      }

      id = R.id.order_list_id_card;
      ImageView orderListIdCard = ViewBindings.findChildViewById(rootView, id);
      if (orderListIdCard == null) {
        break missingId;
      }

      id = R.id.order_list_money;
      TextView orderListMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderListMoney == null) {
        break missingId;
      }

      id = R.id.order_list_passer;
      TextView orderListPasser = ViewBindings.findChildViewById(rootView, id);
      if (orderListPasser == null) {
        break missingId;
      }

      id = R.id.order_list_reverse_time;
      TextView orderListReverseTime = ViewBindings.findChildViewById(rootView, id);
      if (orderListReverseTime == null) {
        break missingId;
      }

      id = R.id.order_list_reverse_username;
      TextView orderListReverseUsername = ViewBindings.findChildViewById(rootView, id);
      if (orderListReverseUsername == null) {
        break missingId;
      }

      id = R.id.order_list_state;
      TextView orderListState = ViewBindings.findChildViewById(rootView, id);
      if (orderListState == null) {
        break missingId;
      }

      id = R.id.order_list_station;
      TextView orderListStation = ViewBindings.findChildViewById(rootView, id);
      if (orderListStation == null) {
        break missingId;
      }

      id = R.id.order_list_train_iv;
      ImageView orderListTrainIv = ViewBindings.findChildViewById(rootView, id);
      if (orderListTrainIv == null) {
        break missingId;
      }

      id = R.id.order_list_train_number;
      TextView orderListTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderListTrainNumber == null) {
        break missingId;
      }

      id = R.id.order_list_train_seat_type;
      TextView orderListTrainSeatType = ViewBindings.findChildViewById(rootView, id);
      if (orderListTrainSeatType == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemTicketOrderListBinding((ConstraintLayout) rootView, belongStatus, divider1,
          examineTv, orderListCheckTime, orderListCurrencySymbol, orderListIconChangeOrder,
          orderListIdCard, orderListMoney, orderListPasser, orderListReverseTime,
          orderListReverseUsername, orderListState, orderListStation, orderListTrainIv,
          orderListTrainNumber, orderListTrainSeatType, orderType);
    }
    // getResourceName turns the numeric id into its package:type/name form. A layout lacking
    // order_type therefore yields a message ending in id/order_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
