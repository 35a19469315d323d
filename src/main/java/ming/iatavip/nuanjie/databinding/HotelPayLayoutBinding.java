/*
 * Holds typed references to the views of the hotel_pay_layout resource so callers can reach them
 * without repeated lookups. inflate builds the view tree and passes its root to bind, and bind can
 * also be called on its own with a root already inflated from this layout. bind looks up
 * twenty-one ids under that root and calls the private constructor only when every one resolves.
 * The constructor stores the views in final public fields, and getRoot returns the
 * ConstraintLayout root.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.TimeRunTextView;

/**
 * Implements ViewBinding, so code that accepts any binding can obtain the root through getRoot.
 * Every field here is non-null once construction succeeds, because bind refuses to build an
 * instance with any view missing.
 */
public final class HotelPayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelBalanceTV;

  @NonNull
  public final TextView hotelCompanyPay;

  @NonNull
  public final TextView hotelCompanyPayText;

  @NonNull
  public final TextView hotelCountDown;

  @NonNull
  public final TextView hotelFreeCancel;

  @NonNull
  public final TextView hotelInOutTime;

  @NonNull
  public final TextView hotelLookOrderDetail;

  @NonNull
  public final ConstraintLayout hotelLookOrderDetailLayout;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final ConstraintLayout hotelNoOverproof;

  /**
   * This field is typed as a plain View, so only View members are available without a cast, and
   * bind accepts any view class that carries this id.
   */
  @NonNull
  public final View hotelOrderBtn;

  @NonNull
  public final TextView hotelOrderPrice;

  @NonNull
  public final TextView hotelOrderPriceText;

  @NonNull
  public final ConstraintLayout hotelOverproofPay;

  @NonNull
  public final TextView hotelPText;

  @NonNull
  public final TextView hotelPayPrice;

  @NonNull
  public final TextView hotelPaySymbol;

  @NonNull
  public final TextView hotelPayText;

  @NonNull
  public final TextView hotelRoomExplain;

  @NonNull
  public final ConstraintLayout hotelRoomMessage;

  /**
   * This field uses the app's TimeRunTextView type; bind's assignment casts the looked-up view, so
   * a view of another class with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final TimeRunTextView hotelTimeTv;

  /**
   * The parameters are positional and most share the TextView type, so their order must match both
   * the field assignments and the argument list in bind; a swap still compiles and silently wires
   * the wrong view to a field.
   */
  private HotelPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelBalanceTV, @NonNull TextView hotelCompanyPay,
      @NonNull TextView hotelCompanyPayText, @NonNull TextView hotelCountDown,
      @NonNull TextView hotelFreeCancel, @NonNull TextView hotelInOutTime,
      @NonNull TextView hotelLookOrderDetail, @NonNull ConstraintLayout hotelLookOrderDetailLayout,
      @NonNull TextView hotelName, @NonNull ConstraintLayout hotelNoOverproof,
      @NonNull View hotelOrderBtn, @NonNull TextView hotelOrderPrice,
      @NonNull TextView hotelOrderPriceText, @NonNull ConstraintLayout hotelOverproofPay,
      @NonNull TextView hotelPText, @NonNull TextView hotelPayPrice,
      @NonNull TextView hotelPaySymbol, @NonNull TextView hotelPayText,
      @NonNull TextView hotelRoomExplain, @NonNull ConstraintLayout hotelRoomMessage,
      @NonNull TimeRunTextView hotelTimeTv) {
    this.rootView = rootView;
    this.hotelBalanceTV = hotelBalanceTV;
    this.hotelCompanyPay = hotelCompanyPay;
    this.hotelCompanyPayText = hotelCompanyPayText;
    this.hotelCountDown = hotelCountDown;
    this.hotelFreeCancel = hotelFreeCancel;
    this.hotelInOutTime = hotelInOutTime;
    this.hotelLookOrderDetail = hotelLookOrderDetail;
    this.hotelLookOrderDetailLayout = hotelLookOrderDetailLayout;
    this.hotelName = hotelName;
    this.hotelNoOverproof = hotelNoOverproof;
    this.hotelOrderBtn = hotelOrderBtn;
    this.hotelOrderPrice = hotelOrderPrice;
    this.hotelOrderPriceText = hotelOrderPriceText;
    this.hotelOverproofPay = hotelOverproofPay;
    this.hotelPText = hotelPText;
    this.hotelPayPrice = hotelPayPrice;
    this.hotelPaySymbol = hotelPaySymbol;
    this.hotelPayText = hotelPayText;
    this.hotelRoomExplain = hotelRoomExplain;
    this.hotelRoomMessage = hotelRoomMessage;
    this.hotelTimeTv = hotelTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so inflate returns the layout's own root rather than
    // parent. parent is still used to build the root's layout params, and attachment is done
    // explicitly by addView below.
    View root = inflater.inflate(R.layout.hotel_pay_layout, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true; with a null parent it throws
      // NullPointerException, so requesting attachment needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelPayLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id being searched for, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on the first miss, which skips the remaining
    // lookups and the constructor; finding all twenty-one views returns from inside the block.
    missingId: {
      id = R.id.hotel_balance_TV;
      // findChildViewById searches beneath rootView and returns null when no child carries the id,
      // which triggers the break. Its generic result is cast by this assignment to TextView.
      TextView hotelBalanceTV = ViewBindings.findChildViewById(rootView, id);
      if (hotelBalanceTV == null) {
        break missingId;
      }

      id = R.id.hotel_company_pay;
      TextView hotelCompanyPay = ViewBindings.findChildViewById(rootView, id);
      if (hotelCompanyPay == null) {
        break missingId;
      }

      id = R.id.hotel_company_pay_text;
      TextView hotelCompanyPayText = ViewBindings.findChildViewById(rootView, id);
      if (hotelCompanyPayText == null) {
        break missingId;
      }

      id = R.id.hotel_count_down;
      TextView hotelCountDown = ViewBindings.findChildViewById(rootView, id);
      if (hotelCountDown == null) {
        break missingId;
      }

      id = R.id.hotel_free_cancel;
      TextView hotelFreeCancel = ViewBindings.findChildViewById(rootView, id);
      if (hotelFreeCancel == null) {
        break missingId;
      }

      id = R.id.hotel_in_out_time;
      TextView hotelInOutTime = ViewBindings.findChildViewById(rootView, id);
      if (hotelInOutTime == null) {
        break missingId;
      }

      id = R.id.hotel_look_order_detail;
      TextView hotelLookOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (hotelLookOrderDetail == null) {
        break missingId;
      }

      id = R.id.hotel_look_order_detail_layout;
      ConstraintLayout hotelLookOrderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelLookOrderDetailLayout == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_no_overproof;
      ConstraintLayout hotelNoOverproof = ViewBindings.findChildViewById(rootView, id);
      if (hotelNoOverproof == null) {
        break missingId;
      }

      id = R.id.hotel_order_btn;
      View hotelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrderBtn == null) {
        break missingId;
      }

      id = R.id.hotel_order_price;
      TextView hotelOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrderPrice == null) {
        break missingId;
      }

      id = R.id.hotel_order_price_text;
      TextView hotelOrderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (hotelOrderPriceText == null) {
        break missingId;
      }

      id = R.id.hotel_overproof_pay;
      ConstraintLayout hotelOverproofPay = ViewBindings.findChildViewById(rootView, id);
      if (hotelOverproofPay == null) {
        break missingId;
      }

      id = R.id.hotel_p_text;
      TextView hotelPText = ViewBindings.findChildViewById(rootView, id);
      if (hotelPText == null) {
        break missingId;
      }

      id = R.id.hotel_pay_price;
      TextView hotelPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelPayPrice == null) {
        break missingId;
      }

      // This id is spelled in camelCase, unlike the ids around it. The R.id name must match the
      // layout's id exactly, so renaming only one side stops this line from compiling.
      id = R.id.hotelPaySymbol;
      TextView hotelPaySymbol = ViewBindings.findChildViewById(rootView, id);
      if (hotelPaySymbol == null) {
        break missingId;
      }

      id = R.id.hotel_pay_text;
      TextView hotelPayText = ViewBindings.findChildViewById(rootView, id);
      if (hotelPayText == null) {
        break missingId;
      }

      id = R.id.hotel_room_explain;
      TextView hotelRoomExplain = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomExplain == null) {
        break missingId;
      }

      id = R.id.hotel_room_message;
      ConstraintLayout hotelRoomMessage = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomMessage == null) {
        break missingId;
      }

      id = R.id.hotel_time_tv;
      TimeRunTextView hotelTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelTimeTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; passing a root of
      // another class that still contains all these ids fails here with ClassCastException.
      return new HotelPayLayoutBinding((ConstraintLayout) rootView, hotelBalanceTV,
          hotelCompanyPay, hotelCompanyPayText, hotelCountDown, hotelFreeCancel, hotelInOutTime,
          hotelLookOrderDetail, hotelLookOrderDetailLayout, hotelName, hotelNoOverproof,
          hotelOrderBtn, hotelOrderPrice, hotelOrderPriceText, hotelOverproofPay, hotelPText,
          hotelPayPrice, hotelPaySymbol, hotelPayText, hotelRoomExplain, hotelRoomMessage,
          hotelTimeTv);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // for example one ending in id/hotel_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing NullPointerException rather than by returning null,
    // so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
