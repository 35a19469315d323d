/*
 * Binds the hotel list screen layout to typed fields, including several RecyclerViews, a
 * ViewPager2, a MapView and a SmartRefreshLayout. inflate creates the tree from
 * R.layout.hotel_activity_hotel_list and passes its root to bind. bind looks up twenty-five
 * required children in a fixed order and builds the object through the private constructor. The
 * first child that cannot be found ends the lookups and raises a NullPointerException carrying its
 * resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ming.iatavip.nuanjie.R;

/**
 * Constructed only by bind. The fields are final, so a binding cannot be pointed at different
 * views after creation.
 */
public final class HotelActivityHotelListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView days;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RecyclerView filtrateRecycleView;

  @NonNull
  public final TextView goList;

  @NonNull
  public final RecyclerView hotelListsRecycleView;

  @NonNull
  public final TextView hotelStandard;

  @NonNull
  public final TextView hotelSum;

  @NonNull
  public final TextView in;

  @NonNull
  public final TextView inDate;

  @NonNull
  public final TextView keyWord;

  @NonNull
  public final TextView locationText;

  /**
   * map is a TextView, not the map itself; the MapView is mapShowView.
   */
  @NonNull
  public final TextView map;

  @NonNull
  public final ViewPager2 mapHotelListViewPager;

  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * A MapView from the AMap SDK. This binding only hands it over and forwards no lifecycle calls
   * such as onCreate or onDestroy to it; its owner must do that.
   */
  @NonNull
  public final MapView mapShowView;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView out;

  @NonNull
  public final TextView outDate;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView search;

  /**
   * The lookup is generic, so if the view under id smartRefreshLayout is not a SmartRefreshLayout,
   * the assignment in bind throws ClassCastException rather than returning null. The same holds
   * for every typed field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A plain ConstraintLayout here, unlike the same-named field in the detail screen's binding,
   * which wraps an included layout.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View view1;

  /**
   * Parameters follow the order in which bind passes them, so adding a view means changing this
   * signature and the call in bind together.
   */
  private HotelActivityHotelListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout centerLayout, @NonNull TextView days, @NonNull ImageView delete,
      @NonNull RecyclerView filtrateRecycleView, @NonNull TextView goList,
      @NonNull RecyclerView hotelListsRecycleView, @NonNull TextView hotelStandard,
      @NonNull TextView hotelSum, @NonNull TextView in, @NonNull TextView inDate,
      @NonNull TextView keyWord, @NonNull TextView locationText, @NonNull TextView map,
      @NonNull ViewPager2 mapHotelListViewPager, @NonNull ConstraintLayout mapLayout,
      @NonNull MapView mapShowView, @NonNull TextView noticeTv, @NonNull TextView out,
      @NonNull TextView outDate, @NonNull RecyclerView recycleView, @NonNull ImageView search,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout topLayout,
      @NonNull View view1) {
    this.rootView = rootView;
    this.back = back;
    this.centerLayout = centerLayout;
    this.days = days;
    this.delete = delete;
    this.filtrateRecycleView = filtrateRecycleView;
    this.goList = goList;
    this.hotelListsRecycleView = hotelListsRecycleView;
    this.hotelStandard = hotelStandard;
    this.hotelSum = hotelSum;
    this.in = in;
    this.inDate = inDate;
    this.keyWord = keyWord;
    this.locationText = locationText;
    this.map = map;
    this.mapHotelListViewPager = mapHotelListViewPager;
    this.mapLayout = mapLayout;
    this.mapShowView = mapShowView;
    this.noticeTv = noticeTv;
    this.out = out;
    this.outDate = outDate;
    this.recycleView = recycleView;
    this.search = search;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no container layout params
   * until something adds it.
   */
  @NonNull
  public static HotelActivityHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_activity_hotel_list, parent, false);
    // Attaching happens here and not through the inflater, because inflate with attach true would
    // return parent, and bind must get the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it contains every id below and its top
   * element is a ConstraintLayout.
   */
  @NonNull
  public static HotelActivityHotelListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order of checks decides what is reported. If both search and view1 are missing, the
    // message names search, because it is looked up first and the break skips view1.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.filtrate_recycle_view;
      RecyclerView filtrateRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (filtrateRecycleView == null) {
        break missingId;
      }

      id = R.id.go_list;
      TextView goList = ViewBindings.findChildViewById(rootView, id);
      if (goList == null) {
        break missingId;
      }

      id = R.id.hotel_lists_recycle_view;
      RecyclerView hotelListsRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (hotelListsRecycleView == null) {
        break missingId;
      }

      id = R.id.hotel_standard;
      TextView hotelStandard = ViewBindings.findChildViewById(rootView, id);
      if (hotelStandard == null) {
        break missingId;
      }

      id = R.id.hotel_sum;
      TextView hotelSum = ViewBindings.findChildViewById(rootView, id);
      if (hotelSum == null) {
        break missingId;
      }

      id = R.id.in;
      TextView in = ViewBindings.findChildViewById(rootView, id);
      if (in == null) {
        break missingId;
      }

      id = R.id.in_date;
      TextView inDate = ViewBindings.findChildViewById(rootView, id);
      if (inDate == null) {
        break missingId;
      }

      id = R.id.key_word;
      TextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.map;
      TextView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_hotel_list_view_pager;
      ViewPager2 mapHotelListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mapHotelListViewPager == null) {
        break missingId;
      }

      id = R.id.map_layout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.map_show_view;
      MapView mapShowView = ViewBindings.findChildViewById(rootView, id);
      if (mapShowView == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.out_date;
      TextView outDate = ViewBindings.findChildViewById(rootView, id);
      if (outDate == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      // Reached only after all twenty-five lookups returned non-null views. The root cast needs a
      // ConstraintLayout top element.
      return new HotelActivityHotelListBinding((ConstraintLayout) rootView, back, centerLayout, days,
          delete, filtrateRecycleView, goList, hotelListsRecycleView, hotelStandard, hotelSum, in,
          inDate, keyWord, locationText, map, mapHotelListViewPager, mapLayout, mapShowView,
          noticeTv, out, outDate, recycleView, search, smartRefreshLayout, topLayout, view1);
    }
    // getResourceName gives the package:id/entry form, for example ending in id/map_show_view when
    // the MapView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns a full object or throws, so no partly bound instance reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
