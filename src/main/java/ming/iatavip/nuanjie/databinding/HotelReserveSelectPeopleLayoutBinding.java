/*
 * Maps the children of hotel_reserve_select_people_layout to final typed fields, with a
 * RelativeLayout as the root. Both inflate methods end in bind, which looks up eleven children by
 * id in a fixed order. bind builds the binding only when every one is found; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelReserveSelectPeopleLayoutBinding implements ViewBinding {
  /**
   * This field is typed RelativeLayout because bind casts the root to that class. getRoot
   * therefore returns a RelativeLayout here, unlike bindings whose root is a ConstraintLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addPeople;

  @NonNull
  public final LinearLayout addView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Here this is a LinearLayout, matching this layout, even though the same field name has a
   * different view type in other bindings.
   */
  @NonNull
  public final LinearLayout mainLayoutBottom;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView selectText1;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private HotelReserveSelectPeopleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addPeople, @NonNull LinearLayout addView, @NonNull ImageView close,
      @NonNull ConstraintLayout mainLayout, @NonNull LinearLayout mainLayoutBottom,
      @NonNull RecyclerView recycleView, @NonNull TextView roomNumber,
      @NonNull TextView selectText1, @NonNull TextView sure, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.addPeople = addPeople;
    this.addView = addView;
    this.close = close;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.recycleView = recycleView;
    this.roomNumber = roomNumber;
    this.selectText1 = selectText1;
    this.sure = sure;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelReserveSelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelReserveSelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned for bind, while the parent still
    // supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.hotel_reserve_select_people_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelReserveSelectPeopleLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out with its id.
    int id;
    // Each null lookup breaks out of the block with id set to the id just tried. Reaching the code
    // after the block means a child was missing.
    missingId: {
      // Only the first absent child in this order is reported. For example, if add_view and sure
      // are both missing, the message names add_view.
      id = R.id.add_people;
      TextView addPeople = ViewBindings.findChildViewById(rootView, id);
      if (addPeople == null) {
        break missingId;
      }

      id = R.id.add_view;
      LinearLayout addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      LinearLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      id = R.id.select_text1;
      TextView selectText1 = ViewBindings.findChildViewById(rootView, id);
      if (selectText1 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // This id constant comes from the androidx.media library's R class, not the app's. The
      // lookup succeeds only if a child in this layout carries that same id value.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eleven lookups succeed. A root of
      // another type then fails with a ClassCastException.
      return new HotelReserveSelectPeopleLayoutBinding((RelativeLayout) rootView, addPeople, addView,
          close, mainLayout, mainLayoutBottom, recycleView, roomNumber, selectText1, sure, title,
          titleLayout);
    }
    // getResourceName gives the package:type/entry form, for example "<package>:id/add_view", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
