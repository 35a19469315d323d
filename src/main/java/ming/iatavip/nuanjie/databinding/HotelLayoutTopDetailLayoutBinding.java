/*
 * Holds typed references to the children of the hotel_layout_top_detail_layout layout, so callers
 * can reach each one without their own findViewById calls. Both inflate methods create the layout
 * and hand its root to bind. bind looks up each listed child by ID and stops at the first one it
 * cannot find, throwing a NullPointerException that names it; otherwise it builds the binding
 * through the private constructor. The fields are set once in that constructor and never change,
 * so a binding stays tied to the view tree it was built from. The root must be a ConstraintLayout,
 * because bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.DrillView;
import ming.iatavip.nuanjie.widget.StarView;

/**
 * A ViewBinding for the {@code hotel_layout_top_detail_layout} layout.
 */
public final class HotelLayoutTopDetailLayoutBinding implements ViewBinding {
  /**
   * The view that this ViewBinding is associated with.
   */
  @NonNull
  private final ConstraintLayout view;

  @Nullable
  public final TextView address;

  @Nullable
  public final TextView addressDesc;

  @Nullable
  public final TextView business;

  @Nullable
  public final ConstraintLayout centerLayout;

  @Nullable
  public final ImageView collectImage;

  @Nullable
  public final LinearLayout date;

  @Nullable
  public final EasyTextView days;

  @Nullable
  public final TextView desc;

  @Nullable
  public final ImageView detailBack;

  /**
   * Typed as the app's DrillView, so the generic lookup in bind returns it as that class. If the
   * layout put another view class under drill_levels, bind would throw a ClassCastException at
   * that assignment.
   */
  @Nullable
  public final DrillView drillLevels;

  @Nullable
  public final TextView equipment;

  @Nullable
  public final ConstraintLayout equipmentList;

  @Nullable
  public final RecyclerView filtrate;

  @Nullable
  public final TextView hotelIn;

  @Nullable
  public final TextView hotelName;

  @Nullable
  public final TextView hotelType;

  @Nullable
  public final ImageView image;

  @Nullable
  public final TextView imageNumber;

  @Nullable
  public final ImageView imageRight;

  @Nullable
  public final TextView jumpToDetailTv;

  @Nullable
  public final TextView leaveTime;

  @Nullable
  public final TextView leaveWeek;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @Nullable
  public final View line;

  @Nullable
  public final ConstraintLayout map;

  @Nullable
  public final TextView navigation;

  @Nullable
  public final TextView openTime;

  @Nullable
  public final ConstraintLayout ratingBg;

  @Nullable
  public final TextView score;

  @Nullable
  public final TextView scoreSum;

  @Nullable
  public final StarView starLevels;

  @Nullable
  public final TextView stayTime;

  @Nullable
  public final TextView stayWeek;

  @Nullable
  public final TextView textView1;

  @Nullable
  public final TextView textView2;

  @Nullable
  public final TextView textView3;

  @Nullable
  public final TextView textView4;

  /**
   * Refers to the same object as the root returned by getRoot, not to a separate child.
   */
  @Nullable
  public final ConstraintLayout topLayout;

  @Nullable
  public final View view10;

  @Nullable
  public final ViewPager viewPagerTopImage;

  /**
   * Private, so instances come only from bind. It stores its arguments as given, without checks.
   * The argument order must match the field list: many neighbouring parameters are all TextView,
   * so swapping two of them would still compile but bind the wrong views.
   */
  private HotelLayoutTopDetailLayoutBinding(@NonNull ConstraintLayout view,
      @Nullable TextView address, @Nullable TextView addressDesc, @Nullable TextView business,
      @Nullable ConstraintLayout centerLayout, @Nullable ImageView collectImage,
      @Nullable LinearLayout date, @Nullable EasyTextView days, @Nullable TextView desc,
      @Nullable ImageView detailBack, @Nullable DrillView drillLevels, @Nullable TextView equipment,
      @Nullable ConstraintLayout equipmentList, @Nullable RecyclerView filtrate,
      @Nullable TextView hotelIn, @Nullable TextView hotelName, @Nullable TextView hotelType,
      @Nullable ImageView image, @Nullable TextView imageNumber, @Nullable ImageView imageRight,
      @Nullable TextView jumpToDetailTv, @Nullable TextView leaveTime, @Nullable TextView leaveWeek,
      @Nullable View line, @Nullable ConstraintLayout map, @Nullable TextView navigation,
      @Nullable TextView openTime, @Nullable ConstraintLayout ratingBg, @Nullable TextView score,
      @Nullable TextView scoreSum, @Nullable StarView starLevels, @Nullable TextView stayTime,
      @Nullable TextView stayWeek, @Nullable TextView textView1, @Nullable TextView textView2,
      @Nullable TextView textView3, @Nullable TextView textView4,
      @Nullable ConstraintLayout topLayout, @Nullable View view10,
      @Nullable ViewPager viewPagerTopImage) {
    // Backs getRoot; bind also passes this same object as topLayout.
    this.view = view;
    this.address = address;
    this.addressDesc = addressDesc;
    this.business = business;
    this.centerLayout = centerLayout;
    this.collectImage = collectImage;
    this.date = date;
    this.days = days;
    this.desc = desc;
    this.detailBack = detailBack;
    this.drillLevels = drillLevels;
    this.equipment = equipment;
    this.equipmentList = equipmentList;
    this.filtrate = filtrate;
    this.hotelIn = hotelIn;
    this.hotelName = hotelName;
    this.hotelType = hotelType;
    this.image = image;
    this.imageNumber = imageNumber;
    this.imageRight = imageRight;
    this.jumpToDetailTv = jumpToDetailTv;
    this.leaveTime = leaveTime;
    this.leaveWeek = leaveWeek;
    this.line = line;
    this.map = map;
    this.navigation = navigation;
    this.openTime = openTime;
    this.ratingBg = ratingBg;
    this.score = score;
    this.scoreSum = scoreSum;
    this.starLevels = starLevels;
    this.stayTime = stayTime;
    this.stayWeek = stayWeek;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    // Receives the cast root, so topLayout and view point to one object.
    this.topLayout = topLayout;
    this.view10 = view10;
    this.viewPagerTopImage = viewPagerTopImage;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast to use constraint-specific API.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return view;
  }

  /**
   * Same as inflate(inflater, null, false). Because there is no parent, the root element's layout_
   * attributes are not turned into LayoutParams, and the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static HotelLayoutTopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater, so parent is used only to build LayoutParams that fit it. The
   * root is then added with addView when attachToParent is true, and in that case parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static HotelLayoutTopDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than the parent,
    // which is the view that bind expects.
    View root = inflater.inflate(R.layout.hotel_layout_top_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a child is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, including one inflated elsewhere, as long as
   * the root is a ConstraintLayout. The labelled block lets each failed lookup break straight to
   * the throw below, while id always holds the ID of the lookup in progress.
   */
  @NonNull
  public static HotelLayoutTopDetailLayoutBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in alphabetical order of field name. For example, if both date and map were
    // absent, date is checked first and is the one reported.
    missingId: {
      id = R.id.address;
      // findChildViewById searches below view and returns the match typed as this local. A view of
      // a different class under this ID fails here with a ClassCastException, not through the
      // missing-view path.
      TextView address = ViewBindings.findChildViewById(view, R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_desc;
      TextView addressDesc = ViewBindings.findChildViewById(view, R.id.address_desc);
      if (addressDesc == null) {
        break missingId;
      }

      id = R.id.business;
      TextView business = ViewBindings.findChildViewById(view, R.id.business);
      if (business == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(view, R.id.center_layout);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.collect_image;
      ImageView collectImage = ViewBindings.findChildViewById(view, R.id.collect_image);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.date;
      LinearLayout date = ViewBindings.findChildViewById(view, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.days;
      EasyTextView days = ViewBindings.findChildViewById(view, R.id.days);
      if (days == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(view, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.detail_back;
      ImageView detailBack = ViewBindings.findChildViewById(view, R.id.detail_back);
      if (detailBack == null) {
        break missingId;
      }

      id = R.id.drill_levels;
      DrillView drillLevels = ViewBindings.findChildViewById(view, R.id.drill_levels);
      if (drillLevels == null) {
        break missingId;
      }

      id = R.id.equipment;
      TextView equipment = ViewBindings.findChildViewById(view, R.id.equipment);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.equipment_list;
      ConstraintLayout equipmentList = ViewBindings.findChildViewById(view, R.id.equipment_list);
      if (equipmentList == null) {
        break missingId;
      }

      id = R.id.filtrate;
      RecyclerView filtrate = ViewBindings.findChildViewById(view, R.id.filtrate);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.hotel_in;
      TextView hotelIn = ViewBindings.findChildViewById(view, R.id.hotel_in);
      if (hotelIn == null) {
        break missingId;
      }

      id = R.id.hotelName;
      TextView hotelName = ViewBindings.findChildViewById(view, R.id.hotelName);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotelType;
      TextView hotelType = ViewBindings.findChildViewById(view, R.id.hotelType);
      if (hotelType == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(view, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageNumber;
      TextView imageNumber = ViewBindings.findChildViewById(view, R.id.imageNumber);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(view, R.id.image_right);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.jump_to_detail_tv;
      TextView jumpToDetailTv = ViewBindings.findChildViewById(view, R.id.jump_to_detail_tv);
      if (jumpToDetailTv == null) {
        break missingId;
      }

      id = R.id.leave_time;
      TextView leaveTime = ViewBindings.findChildViewById(view, R.id.leave_time);
      if (leaveTime == null) {
        break missingId;
      }

      id = R.id.leave_week;
      TextView leaveWeek = ViewBindings.findChildViewById(view, R.id.leave_week);
      if (leaveWeek == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(view, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.map;
      ConstraintLayout map = ViewBindings.findChildViewById(view, R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.navigation;
      TextView navigation = ViewBindings.findChildViewById(view, R.id.navigation);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.open_time;
      TextView openTime = ViewBindings.findChildViewById(view, R.id.open_time);
      if (openTime == null) {
        break missingId;
      }

      id = R.id.rating_bg;
      ConstraintLayout ratingBg = ViewBindings.findChildViewById(view, R.id.rating_bg);
      if (ratingBg == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(view, R.id.score);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreSum;
      TextView scoreSum = ViewBindings.findChildViewById(view, R.id.scoreSum);
      if (scoreSum == null) {
        break missingId;
      }

      id = R.id.star_levels;
      StarView starLevels = ViewBindings.findChildViewById(view, R.id.star_levels);
      if (starLevels == null) {
        break missingId;
      }

      id = R.id.stay_time;
      TextView stayTime = ViewBindings.findChildViewById(view, R.id.stay_time);
      if (stayTime == null) {
        break missingId;
      }

      id = R.id.stay_week;
      TextView stayWeek = ViewBindings.findChildViewById(view, R.id.stay_week);
      if (stayWeek == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(view, R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(view, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(view, R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(view, R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      // The root view itself serves as the top layout.
      ConstraintLayout topLayout = (ConstraintLayout) view;

      // topLayout was taken from the root just above without a lookup, leaving only view_10 and
      // the view pager to find. If the root is not a ConstraintLayout, that cast throws before
      // these two lookups run.
      id = R.id.view_10;
      View view10 = ViewBindings.findChildViewById(view, R.id.view_10);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view_pager_top_image;
      ViewPager viewPagerTopImage = ViewBindings.findChildViewById(view, R.id.view_pager_top_image);
      if (viewPagerTopImage == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null. The root is
      // cast again here and reaches the binding twice: as view and through topLayout.
      return new HotelLayoutTopDetailLayoutBinding((ConstraintLayout) view, address, addressDesc,
          business, centerLayout, collectImage, date, days, desc, detailBack, drillLevels, equipment,
          equipmentList, filtrate, hotelIn, hotelName, hotelType, image, imageNumber, imageRight,
          jumpToDetailTv, leaveTime, leaveWeek, line, map, navigation, openTime, ratingBg, score,
          scoreSum, starLevels, stayTime, stayWeek, textView1, textView2, textView3, textView4,
          topLayout, view10, viewPagerTopImage);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. For
    // example, a missing pager gives a name ending in id/view_pager_top_image. The call throws
    // Resources.NotFoundException if the ID is not in the view's resources.
    String missingId = view.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; if the very first lookup fails, it
    // ends in id/address.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
