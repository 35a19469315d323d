/*
 * Binds the hotel room detail layout to one object whose typed fields point at its child views, so
 * callers reach each child without repeated lookups. Callers either inflate the layout through one
 * of the two inflate methods, which pass the new root on to bind, or hand an already inflated root
 * straight to bind. bind looks up all 36 child views by id in a fixed order and throws, naming the
 * first id it could not find, as soon as one is absent. Only when every lookup succeeds does it
 * build the object through the private constructor, and the final fields then stay tied to the
 * same view tree that getRoot returns.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ming.iatavip.nuanjie.R;

/**
 * A view binding for layout/hotel_detail_room_detail_layout.xml.
 */
public final class HotelDetailRoomDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it was given to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException after all child
   * lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBed;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final RecyclerView bookRuleRecycleView;

  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView breakfast;

  @NonNull
  public final TextView breakfastText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout desc;

  @NonNull
  public final RecyclerView facilityRecycleList;

  @NonNull
  public final TextView floor;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageSize;

  @NonNull
  public final ViewPager2 imageViewpager2;

  /**
   * Both this and mainLayoutBottom are ConstraintLayout children found by id, separate from the
   * root even though the root is a ConstraintLayout too.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView people;

  @NonNull
  public final TextView peopleText;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout realRoomProp;

  @NonNull
  public final RecyclerView roomDescRecycle;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final LinearLayout roomShowOnly;

  @NonNull
  public final TextView roomXing;

  @NonNull
  public final TextView roomXingText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView show;

  @NonNull
  public final ConstraintLayout showLayout;

  @NonNull
  public final TextView submitOrder;

  @NonNull
  public final LinearLayout submitOrderLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Held as a plain View, so callers get only the methods of View on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView wifiType;

  @NonNull
  public final LinearLayout window;

  @NonNull
  public final TextView windowForRoom;

  private HotelDetailRoomDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addBed, @NonNull TextView area, @NonNull TextView areaText,
      @NonNull RecyclerView bookRuleRecycleView, @NonNull CardView bottomLayout,
      @NonNull TextView breakfast, @NonNull TextView breakfastText, @NonNull ImageView close,
      @NonNull LinearLayout desc, @NonNull RecyclerView facilityRecycleList, @NonNull TextView floor,
      @NonNull TextView floorText, @NonNull ImageView image, @NonNull TextView imageSize,
      @NonNull ViewPager2 imageViewpager2, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView people,
      @NonNull TextView peopleText, @NonNull TextView price, @NonNull LinearLayout realRoomProp,
      @NonNull RecyclerView roomDescRecycle, @NonNull TextView roomName,
      @NonNull LinearLayout roomShowOnly, @NonNull TextView roomXing,
      @NonNull TextView roomXingText, @NonNull NestedScrollView scrollView, @NonNull ImageView show,
      @NonNull ConstraintLayout showLayout, @NonNull TextView submitOrder,
      @NonNull LinearLayout submitOrderLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull View view1, @NonNull TextView wifiType, @NonNull LinearLayout window,
      @NonNull TextView windowForRoom) {
    this.rootView = rootView;
    this.addBed = addBed;
    this.area = area;
    this.areaText = areaText;
    this.bookRuleRecycleView = bookRuleRecycleView;
    this.bottomLayout = bottomLayout;
    this.breakfast = breakfast;
    this.breakfastText = breakfastText;
    this.close = close;
    this.desc = desc;
    this.facilityRecycleList = facilityRecycleList;
    this.floor = floor;
    this.floorText = floorText;
    this.image = image;
    this.imageSize = imageSize;
    this.imageViewpager2 = imageViewpager2;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.people = people;
    this.peopleText = peopleText;
    this.price = price;
    this.realRoomProp = realRoomProp;
    this.roomDescRecycle = roomDescRecycle;
    this.roomName = roomName;
    this.roomShowOnly = roomShowOnly;
    this.roomXing = roomXing;
    this.roomXingText = roomXingText;
    this.scrollView = scrollView;
    this.show = show;
    this.showLayout = showLayout;
    this.submitOrder = submitOrder;
    this.submitOrderLayout = submitOrderLayout;
    this.titleLayout = titleLayout;
    this.view1 = view1;
    this.wifiType = wifiType;
    this.window = window;
    this.windowForRoom = windowForRoom;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller adds it to a view tree later.
   */
  @NonNull
  public static HotelDetailRoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailRoomDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root instead of the parent;
    // the parent, when given, is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.hotel_detail_room_detail_layout, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true a non-null parent is
    // required, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the required ids, whether inflated here or
   * elsewhere; one missing child is enough to throw, so no object is ever returned half bound.
   */
  @NonNull
  public static HotelDetailRoomDetailLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id that
    // failed, so the code after the block knows what to report. For example, if add_bed and area
    // are found but area_text is not, the block is left there and the exception names area_text;
    // the later lookups never run.
    missingId: {
      id = R.id.add_bed;
      // findChildViewById searches the descendants of rootView; a null result means no view with
      // this id lies under it.
      TextView addBed = ViewBindings.findChildViewById(rootView, id);
      if (addBed == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_text;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.bookRule_recycle_view;
      RecyclerView bookRuleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (bookRuleRecycleView == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.breakfast;
      TextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.breakfast_text;
      TextView breakfastText = ViewBindings.findChildViewById(rootView, id);
      if (breakfastText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      LinearLayout desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.facility_recycle_list;
      RecyclerView facilityRecycleList = ViewBindings.findChildViewById(rootView, id);
      if (facilityRecycleList == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_text;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      // This id constant is read from another library's R class instead of the app's own; the
      // lookup is the same and matches whichever view in the tree carries that id.
      id = com.jaychang.st.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_size;
      TextView imageSize = ViewBindings.findChildViewById(rootView, id);
      if (imageSize == null) {
        break missingId;
      }

      id = R.id.image_viewpager2;
      // The pager is only found here; any adapter or pages are set up by the caller.
      ViewPager2 imageViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewpager2 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.people_text;
      TextView peopleText = ViewBindings.findChildViewById(rootView, id);
      if (peopleText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.real_room_prop;
      LinearLayout realRoomProp = ViewBindings.findChildViewById(rootView, id);
      if (realRoomProp == null) {
        break missingId;
      }

      id = R.id.room_desc_recycle;
      RecyclerView roomDescRecycle = ViewBindings.findChildViewById(rootView, id);
      if (roomDescRecycle == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_show_only;
      LinearLayout roomShowOnly = ViewBindings.findChildViewById(rootView, id);
      if (roomShowOnly == null) {
        break missingId;
      }

      id = R.id.room_xing;
      TextView roomXing = ViewBindings.findChildViewById(rootView, id);
      if (roomXing == null) {
        break missingId;
      }

      id = R.id.room_xing_text;
      TextView roomXingText = ViewBindings.findChildViewById(rootView, id);
      if (roomXingText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show;
      ImageView show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.show_layout;
      ConstraintLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.submit_order;
      TextView submitOrder = ViewBindings.findChildViewById(rootView, id);
      if (submitOrder == null) {
        break missingId;
      }

      id = R.id.submit_order_layout;
      LinearLayout submitOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_1;
      // The type given here decides the field type, so a View lookup accepts a view of any class
      // with this id.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wifi_type;
      TextView wifiType = ViewBindings.findChildViewById(rootView, id);
      if (wifiType == null) {
        break missingId;
      }

      id = R.id.window;
      LinearLayout window = ViewBindings.findChildViewById(rootView, id);
      if (window == null) {
        break missingId;
      }

      id = R.id.window_for_room;
      TextView windowForRoom = ViewBindings.findChildViewById(rootView, id);
      if (windowForRoom == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded; the argument order must match the
      // constructor's parameter order, since many neighbouring parameters share a type and a swap
      // would still compile.
      return new HotelDetailRoomDetailLayoutBinding((ConstraintLayout) rootView, addBed, area,
          areaText, bookRuleRecycleView, bottomLayout, breakfast, breakfastText, close, desc,
          facilityRecycleList, floor, floorText, image, imageSize, imageViewpager2, mainLayout,
          mainLayoutBottom, people, peopleText, price, realRoomProp, roomDescRecycle, roomName,
          roomShowOnly, roomXing, roomXingText, scrollView, show, showLayout, submitOrder,
          submitOrderLayout, titleLayout, view1, wifiType, window, windowForRoom);
    }
    // getResourceName turns the numeric id that failed into its full resource name so the message
    // shows the name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers cannot end up holding a binding with an absent
    // view in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
