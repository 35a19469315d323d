/*
 * Binds the views of the hotel_pay_succeed_layout resource into final fields, following the same
 * inflate-then-bind path. inflate creates the view tree and hands its root to bind, which looks up
 * ten ids under that root and constructs the binding only if every one resolves. A missing view
 * aborts with an exception naming its id, so every field of a returned instance is set.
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

public final class HotelPaySucceedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotelFreeCancel;

  @NonNull
  public final TextView hotelInOutTime;

  @NonNull
  public final TextView hotelJian;

  @NonNull
  public final TextView hotelLookOrder;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelRoomExplain;

  @NonNull
  public final ConstraintLayout hotelRoomMessage;

  @NonNull
  public final TextView hotelRoomNumber;

  @NonNull
  public final TextView hotelRoomType;

  /**
   * This field is held as a plain View, so bind accepts any view class carrying this id and
   * callers get only View members without a cast.
   */
  @NonNull
  public final View hotelView1;

  /**
   * The argument order must line up with the call at the end of bind; several parameters share the
   * TextView type, so a misordering compiles without complaint.
   */
  private HotelPaySucceedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotelFreeCancel, @NonNull TextView hotelInOutTime,
      @NonNull TextView hotelJian, @NonNull TextView hotelLookOrder, @NonNull TextView hotelName,
      @NonNull TextView hotelRoomExplain, @NonNull ConstraintLayout hotelRoomMessage,
      @NonNull TextView hotelRoomNumber, @NonNull TextView hotelRoomType,
      @NonNull View hotelView1) {
    this.rootView = rootView;
    this.hotelFreeCancel = hotelFreeCancel;
    this.hotelInOutTime = hotelInOutTime;
    this.hotelJian = hotelJian;
    this.hotelLookOrder = hotelLookOrder;
    this.hotelName = hotelName;
    this.hotelRoomExplain = hotelRoomExplain;
    this.hotelRoomMessage = hotelRoomMessage;
    this.hotelRoomNumber = hotelRoomNumber;
    this.hotelRoomType = hotelRoomType;
    this.hotelView1 = hotelView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelPaySucceedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelPaySucceedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which is what bind expects.
    // Attachment, when requested, is done explicitly below and needs a non-null parent, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.hotel_pay_succeed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelPaySucceedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still set to that lookup's id, so the message
    // below names exactly the first missing view. For example, a layout lacking hotel_jian but
    // having hotel_free_cancel and hotel_in_out_time stops at the third lookup.
    missingId: {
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

      id = R.id.hotel_jian;
      TextView hotelJian = ViewBindings.findChildViewById(rootView, id);
      if (hotelJian == null) {
        break missingId;
      }

      id = R.id.hotel_look_order;
      TextView hotelLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (hotelLookOrder == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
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

      id = R.id.hotel_room_number;
      TextView hotelRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomNumber == null) {
        break missingId;
      }

      id = R.id.hotel_room_type;
      TextView hotelRoomType = ViewBindings.findChildViewById(rootView, id);
      if (hotelRoomType == null) {
        break missingId;
      }

      id = R.id.hotel_view_1;
      View hotelView1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelView1 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means bind also requires the root element itself, not
      // only its children, to be of that class; otherwise it throws ClassCastException here.
      return new HotelPaySucceedLayoutBinding((ConstraintLayout) rootView, hotelFreeCancel,
          hotelInOutTime, hotelJian, hotelLookOrder, hotelName, hotelRoomExplain, hotelRoomMessage,
          hotelRoomNumber, hotelRoomType, hotelView1);
    }
    // Resolving the id to its resource name makes the failure readable instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
