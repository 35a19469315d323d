/*
 * Gathers twenty-seven views of the hotel_reserve_confirm_layout resource into final public fields
 * behind a ConstraintLayout root. inflate builds the view tree without attaching it and then calls
 * bind, which can also be used on its own with a root already inflated from this layout. bind
 * resolves the ids one after another under the root and calls the private constructor only after
 * all of them succeed. The first missing id ends the process with an exception that names it. Once
 * built, the binding does no further lookups, so views replaced in the tree later are not
 * reflected in these fields.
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

/**
 * The views are exposed as public final fields rather than getters, so callers read them directly
 * and none can be reassigned after construction.
 */
public final class HotelReserveConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clConfirmThing;

  @NonNull
  public final TextView clConfirmThingText;

  @NonNull
  public final TextView contactConfirmHotel;

  @NonNull
  public final TextView freeCancel;

  /**
   * This field is typed as ConstraintLayout, so the layout must declare this id on a
   * ConstraintLayout or bind fails with ClassCastException at the matching assignment.
   */
  @NonNull
  public final ConstraintLayout hotelConfirmMessage;

  @NonNull
  public final TextView hotelConfirmName;

  @NonNull
  public final TextView inConfirmTime;

  @NonNull
  public final TextView inHotelConfirmTimeText;

  @NonNull
  public final TextView invoiceConfirmText;

  /**
   * The five lineConfirm fields and viewConfirm3 are held as plain View, so bind accepts any view
   * class for those ids and callers get only View members without casting.
   */
  @NonNull
  public final View lineConfirm1;

  @NonNull
  public final View lineConfirm2;

  @NonNull
  public final View lineConfirm3;

  @NonNull
  public final View lineConfirm4;

  @NonNull
  public final View lineConfirm5;

  @NonNull
  public final ConstraintLayout linkmanConfirmLayout;

  @NonNull
  public final TextView linkmanConfirmText;

  @NonNull
  public final TextView overproofConfirm;

  @NonNull
  public final ConstraintLayout overproofConfirmLayout;

  @NonNull
  public final TextView overproofConfirmText;

  @NonNull
  public final TextView payConfirmTypeText;

  @NonNull
  public final TextView phoneConfirmText;

  @NonNull
  public final TextView projectConfirm;

  @NonNull
  public final TextView projectConfirmText;

  @NonNull
  public final TextView roomConfirmDays;

  @NonNull
  public final TextView roomConfirmType;

  @NonNull
  public final TextView roomExplain;

  @NonNull
  public final View viewConfirm3;

  /**
   * These twenty-eight positional parameters, most of them TextView, must stay in the same order
   * as the argument list at the end of bind; a transposition still compiles and attaches text to
   * the wrong view.
   */
  private HotelReserveConfirmLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clConfirmThing, @NonNull TextView clConfirmThingText,
      @NonNull TextView contactConfirmHotel, @NonNull TextView freeCancel,
      @NonNull ConstraintLayout hotelConfirmMessage, @NonNull TextView hotelConfirmName,
      @NonNull TextView inConfirmTime, @NonNull TextView inHotelConfirmTimeText,
      @NonNull TextView invoiceConfirmText, @NonNull View lineConfirm1, @NonNull View lineConfirm2,
      @NonNull View lineConfirm3, @NonNull View lineConfirm4, @NonNull View lineConfirm5,
      @NonNull ConstraintLayout linkmanConfirmLayout, @NonNull TextView linkmanConfirmText,
      @NonNull TextView overproofConfirm, @NonNull ConstraintLayout overproofConfirmLayout,
      @NonNull TextView overproofConfirmText, @NonNull TextView payConfirmTypeText,
      @NonNull TextView phoneConfirmText, @NonNull TextView projectConfirm,
      @NonNull TextView projectConfirmText, @NonNull TextView roomConfirmDays,
      @NonNull TextView roomConfirmType, @NonNull TextView roomExplain,
      @NonNull View viewConfirm3) {
    this.rootView = rootView;
    this.clConfirmThing = clConfirmThing;
    this.clConfirmThingText = clConfirmThingText;
    this.contactConfirmHotel = contactConfirmHotel;
    this.freeCancel = freeCancel;
    this.hotelConfirmMessage = hotelConfirmMessage;
    this.hotelConfirmName = hotelConfirmName;
    this.inConfirmTime = inConfirmTime;
    this.inHotelConfirmTimeText = inHotelConfirmTimeText;
    this.invoiceConfirmText = invoiceConfirmText;
    this.lineConfirm1 = lineConfirm1;
    this.lineConfirm2 = lineConfirm2;
    this.lineConfirm3 = lineConfirm3;
    this.lineConfirm4 = lineConfirm4;
    this.lineConfirm5 = lineConfirm5;
    this.linkmanConfirmLayout = linkmanConfirmLayout;
    this.linkmanConfirmText = linkmanConfirmText;
    this.overproofConfirm = overproofConfirm;
    this.overproofConfirmLayout = overproofConfirmLayout;
    this.overproofConfirmText = overproofConfirmText;
    this.payConfirmTypeText = payConfirmTypeText;
    this.phoneConfirmText = phoneConfirmText;
    this.projectConfirm = projectConfirm;
    this.projectConfirmText = projectConfirmText;
    this.roomConfirmDays = roomConfirmDays;
    this.roomConfirmType = roomConfirmType;
    this.roomExplain = roomExplain;
    this.viewConfirm3 = viewConfirm3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor; the covariant return type lets
    // callers use ConstraintLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static HotelReserveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelReserveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so inflate returns the layout root rather than parent;
    // parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.hotel_reserve_confirm_layout, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true; with a null parent it throws
      // NullPointerException, so a caller that requests attachment must supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelReserveConfirmLayoutBinding bind(@NonNull View rootView) {
    // This variable is shared across all lookups and updated before each one, so it always holds
    // the id currently being searched for.
    int id;
    // Breaking out of this labeled block on the first null skips the remaining lookups and the
    // constructor, leaving only the error path after the block.
    missingId: {
      id = R.id.cl_confirm_thing;
      // The generic result of findChildViewById is cast by this assignment, so a view with this id
      // that is not a TextView throws ClassCastException rather than producing null.
      TextView clConfirmThing = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmThing == null) {
        break missingId;
      }

      id = R.id.cl_confirm_thing_text;
      TextView clConfirmThingText = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmThingText == null) {
        break missingId;
      }

      id = R.id.contact_confirm_hotel;
      TextView contactConfirmHotel = ViewBindings.findChildViewById(rootView, id);
      if (contactConfirmHotel == null) {
        break missingId;
      }

      id = R.id.free_cancel;
      TextView freeCancel = ViewBindings.findChildViewById(rootView, id);
      if (freeCancel == null) {
        break missingId;
      }

      id = R.id.hotel_confirm_message;
      ConstraintLayout hotelConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (hotelConfirmMessage == null) {
        break missingId;
      }

      id = R.id.hotel_confirm_name;
      TextView hotelConfirmName = ViewBindings.findChildViewById(rootView, id);
      if (hotelConfirmName == null) {
        break missingId;
      }

      id = R.id.in_confirm_time;
      TextView inConfirmTime = ViewBindings.findChildViewById(rootView, id);
      if (inConfirmTime == null) {
        break missingId;
      }

      id = R.id.in_hotel_confirm_time_text;
      TextView inHotelConfirmTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inHotelConfirmTimeText == null) {
        break missingId;
      }

      id = R.id.invoice_confirm_text;
      TextView invoiceConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceConfirmText == null) {
        break missingId;
      }

      // The lineConfirm ids are checked in sequence from 1 to 5. If line_confirm_3 is absent, bind
      // throws naming it even though 1 and 2 were found, and 4 and 5 are never searched.
      id = R.id.line_confirm_1;
      View lineConfirm1 = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirm1 == null) {
        break missingId;
      }

      id = R.id.line_confirm_2;
      View lineConfirm2 = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirm2 == null) {
        break missingId;
      }

      id = R.id.line_confirm_3;
      View lineConfirm3 = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirm3 == null) {
        break missingId;
      }

      id = R.id.line_confirm_4;
      View lineConfirm4 = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirm4 == null) {
        break missingId;
      }

      id = R.id.line_confirm_5;
      View lineConfirm5 = ViewBindings.findChildViewById(rootView, id);
      if (lineConfirm5 == null) {
        break missingId;
      }

      id = R.id.linkman_confirm_layout;
      ConstraintLayout linkmanConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkmanConfirmLayout == null) {
        break missingId;
      }

      id = R.id.linkman_confirm_text;
      TextView linkmanConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (linkmanConfirmText == null) {
        break missingId;
      }

      id = R.id.overproof_confirm;
      TextView overproofConfirm = ViewBindings.findChildViewById(rootView, id);
      if (overproofConfirm == null) {
        break missingId;
      }

      id = R.id.overproof_confirm_layout;
      ConstraintLayout overproofConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (overproofConfirmLayout == null) {
        break missingId;
      }

      id = R.id.overproof_confirm_text;
      TextView overproofConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (overproofConfirmText == null) {
        break missingId;
      }

      id = R.id.pay_confirm_type_text;
      TextView payConfirmTypeText = ViewBindings.findChildViewById(rootView, id);
      if (payConfirmTypeText == null) {
        break missingId;
      }

      id = R.id.phone_confirm_text;
      TextView phoneConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (phoneConfirmText == null) {
        break missingId;
      }

      id = R.id.project_confirm;
      TextView projectConfirm = ViewBindings.findChildViewById(rootView, id);
      if (projectConfirm == null) {
        break missingId;
      }

      id = R.id.project_confirm_text;
      TextView projectConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (projectConfirmText == null) {
        break missingId;
      }

      id = R.id.room_confirm_days;
      TextView roomConfirmDays = ViewBindings.findChildViewById(rootView, id);
      if (roomConfirmDays == null) {
        break missingId;
      }

      id = R.id.room_confirm_type;
      TextView roomConfirmType = ViewBindings.findChildViewById(rootView, id);
      if (roomConfirmType == null) {
        break missingId;
      }

      id = R.id.room_explain;
      TextView roomExplain = ViewBindings.findChildViewById(rootView, id);
      if (roomExplain == null) {
        break missingId;
      }

      id = R.id.view_confirm_3;
      View viewConfirm3 = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm3 == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout; bind on any other root
      // type fails here, after all the lookups have already succeeded.
      return new HotelReserveConfirmLayoutBinding((ConstraintLayout) rootView, clConfirmThing,
          clConfirmThingText, contactConfirmHotel, freeCancel, hotelConfirmMessage, hotelConfirmName,
          inConfirmTime, inHotelConfirmTimeText, invoiceConfirmText, lineConfirm1, lineConfirm2,
          lineConfirm3, lineConfirm4, lineConfirm5, linkmanConfirmLayout, linkmanConfirmText,
          overproofConfirm, overproofConfirmLayout, overproofConfirmText, payConfirmTypeText,
          phoneConfirmText, projectConfirm, projectConfirmText, roomConfirmDays, roomConfirmType,
          roomExplain, viewConfirm3);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view, for
    // example one ending in id/room_explain when only that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every @NonNull field of a returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
