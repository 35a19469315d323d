/*
 * Binds the hotel_item_reserve_the_same_layout layout, whose ConstraintLayout root holds five
 * TextViews and one plain View, to final fields. Both inflate overloads inflate detached and end
 * in bind, which requires all six children in a fixed order and throws on the first one absent. A
 * returned instance therefore has every field set.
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

public final class HotelItemReserveTheSameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView lookDetail;

  @NonNull
  public final TextView orderPerson;

  @NonNull
  public final TextView sum;

  /**
   * Typed as plain View, so any view class with the view1 id satisfies the lookup in bind.
   */
  @NonNull
  public final View view1;

  private HotelItemReserveTheSameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull TextView hotelName, @NonNull TextView lookDetail,
      @NonNull TextView orderPerson, @NonNull TextView sum, @NonNull View view1) {
    this.rootView = rootView;
    this.desc = desc;
    this.hotelName = hotelName;
    this.lookDetail = lookDetail;
    this.orderPerson = orderPerson;
    this.sum = sum;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemReserveTheSameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams built from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemReserveTheSameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; attaching happens only
    // through addView below.
    View root = inflater.inflate(R.layout.hotel_item_reserve_the_same_layout, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemReserveTheSameLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The check order desc, hotel_name, look_detail, order_person, sum, view1 decides which id is
    // named when several are absent.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.look_detail;
      TextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.order_person;
      TextView orderPerson = ViewBindings.findChildViewById(rootView, id);
      if (orderPerson == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.view1;
      // Unlike the typed lookups above, this one cannot fail on the view's class because the local
      // is plain View; only absence stops it.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Root is cast only after all six lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new HotelItemReserveTheSameLayoutBinding((ConstraintLayout) rootView, desc, hotelName,
          lookDetail, orderPerson, sum, view1);
    }
    // Example: with desc and hotel_name present but look_detail absent, the message ends in
    // id/look_detail and the later three ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
