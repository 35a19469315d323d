/*
 * Gives typed, non-null access to the views of the activity_bus_ticket_layout layout, so callers
 * need no lookups of their own. Both inflate methods inflate that layout and pass its root to
 * bind. bind finds each required child by id in a fixed order and stops at the first one that is
 * absent, or else passes the found views to the private constructor. The resulting object only
 * holds references: the root ConstraintLayout through getRoot, and one final public field for each
 * child.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * The constructor is private, so bind is the only place an instance is created and the only place
 * where the non-null promise on the fields is enforced.
 */
public final class ActivityBusTicketLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor; it cannot be null, because bind
   * builds no binding while any lookup has failed.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView endCityText;

  @NonNull
  public final TextView needHotelCar;

  @NonNull
  public final EditText peopleNumber;

  @NonNull
  public final TextView peopleNumberText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView selectEndCity;

  @NonNull
  public final TextView selectStartCity;

  @NonNull
  public final TextView startCityText;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * view1 through view5 are typed only as View, so any view class in the layout matches them, but
   * bind still requires each id to be present.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private ActivityBusTicketLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView endCityText, @NonNull TextView needHotelCar, @NonNull EditText peopleNumber,
      @NonNull TextView peopleNumberText, @NonNull EditText phone, @NonNull TextView phoneText,
      @NonNull TextView selectEndCity, @NonNull TextView selectStartCity,
      @NonNull TextView startCityText, @NonNull TextView submit, @NonNull TextView time,
      @NonNull TextView timeText, @NonNull TextView title, @NonNull ConstraintLayout topLayout,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    // Plain assignments with no checks of their own; every argument has already been checked for
    // null in bind.
    this.rootView = rootView;
    this.back = back;
    this.endCityText = endCityText;
    this.needHotelCar = needHotelCar;
    this.peopleNumber = peopleNumber;
    this.peopleNumberText = peopleNumberText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.selectEndCity = selectEndCity;
    this.selectStartCity = selectStartCity;
    this.startCityText = startCityText;
    this.submit = submit;
    this.time = time;
    this.timeText = timeText;
    this.title = title;
    this.topLayout = topLayout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and LayoutInflater has no container to build layout
    // params from, so the root's own layout_ attributes are not applied until some caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the inflater returns the layout's own root rather
    // than parent, which bind needs; parent is still passed so that suitable layout params are
    // created, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_bus_ticket_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusTicketLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so a break leaves id naming the first
    // missing view in this order, and later views are never searched.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView and returns null if none has this
      // id; a found view of an incompatible class makes the implicit generic cast throw
      // ClassCastException here.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.end_city_text;
      TextView endCityText = ViewBindings.findChildViewById(rootView, id);
      if (endCityText == null) {
        break missingId;
      }

      id = R.id.need_hotel_car;
      TextView needHotelCar = ViewBindings.findChildViewById(rootView, id);
      if (needHotelCar == null) {
        break missingId;
      }

      id = R.id.people_number;
      EditText peopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumber == null) {
        break missingId;
      }

      id = R.id.people_number_text;
      TextView peopleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (peopleNumberText == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.select_end_city;
      TextView selectEndCity = ViewBindings.findChildViewById(rootView, id);
      if (selectEndCity == null) {
        break missingId;
      }

      id = R.id.select_start_city;
      TextView selectStartCity = ViewBindings.findChildViewById(rootView, id);
      if (selectStartCity == null) {
        break missingId;
      }

      id = R.id.start_city_text;
      TextView startCityText = ViewBindings.findChildViewById(rootView, id);
      if (startCityText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after every lookup found its view; the cast needs rootView itself to be a
      // ConstraintLayout, or ClassCastException is thrown even though all children exist.
      return new ActivityBusTicketLayoutBinding((ConstraintLayout) rootView, back, endCityText,
          needHotelCar, peopleNumber, peopleNumberText, phone, phoneText, selectEndCity,
          selectStartCity, startCityText, submit, time, timeText, title, topLayout, view1, view2,
          view3, view4, view5);
    }
    // Example: if back is found but end_city_text is not, id still holds R.id.end_city_text, and
    // the message ends with its resource name in the package:id/end_city_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
