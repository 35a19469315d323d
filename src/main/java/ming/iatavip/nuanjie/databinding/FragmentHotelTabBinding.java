/*
 * Wraps the inflated hotel tab layout in an object that holds a typed, non-null reference to each
 * required child view, so callers reach widgets through fields instead of repeated id lookups.
 * Both inflate methods build the view tree and hand its root to bind, and bind is the only caller
 * of the private constructor. bind looks each child up by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. A returned binding therefore always has
 * every field set. The nested service-items section is exposed as its own binding object rather
 * than as a raw view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * Instances cannot change after construction: every field is final and set once in the private
 * constructor. The only way to obtain one is through inflate or bind.
 */
public final class FragmentHotelTabBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same object that was passed to bind,
   * cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadioButton businessRb;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView chooseMemberTv;

  @NonNull
  public final ConstraintLayout collectLayout;

  @NonNull
  public final ImageView deletePriceStar;

  @NonNull
  public final ImageView deleteSearch;

  /**
   * A ConstraintLayout Group has no content of its own: setting its visibility applies to the
   * views it references. examineGroup, groupType and standardGroup are handles for showing or
   * hiding sets of widgets together.
   */
  @NonNull
  public final Group examineGroup;

  @NonNull
  public final TextView examineNumTv;

  /**
   * Despite its name this field is a TextView found under the id group. It is unrelated to the
   * Group-typed fields examineGroup, groupType and standardGroup.
   */
  @NonNull
  public final TextView group;

  @NonNull
  public final ConstraintLayout groupLayout;

  @NonNull
  public final Group groupType;

  @NonNull
  public final TextView hotelAddressTv;

  @NonNull
  public final TextView hotelCheckIn;

  @NonNull
  public final TextView hotelCheckInTv;

  @NonNull
  public final TextView hotelCheckOut;

  @NonNull
  public final TextView hotelCheckOutTv;

  @NonNull
  public final TextView hotelConditionTv;

  @NonNull
  public final TextView hotelDaysTv;

  @NonNull
  public final TextView hotelGroupMore;

  @NonNull
  public final TextView hotelLocateLayout;

  @NonNull
  public final TextView hotelMoreTv;

  @NonNull
  public final TextView hotelPriceStar;

  /**
   * The line fields are plain View references, so only View methods such as visibility are
   * available on them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final View line8;

  @NonNull
  public final TextView order;

  @NonNull
  public final RadioButton personalRb;

  @NonNull
  public final Button query;

  /**
   * bind only looks up the two RecyclerView references and configures neither of them, so the
   * caller must give each one its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewGroup;

  /**
   * Holds a binding object for the nested service-items section, not a View. That section's
   * children are reached through the fields of this nested binding.
   */
  @NonNull
  public final LayoutHomeServiceItemsBinding serviceItemsLayout;

  @NonNull
  public final Group standardGroup;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RadioGroup typeRg;

  /**
   * Receives views that bind has already found and null-checked, and performs no lookups or checks
   * itself. Passing null here would break the non-null promise made by every field.
   */
  private FragmentHotelTabBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioButton businessRb, @NonNull TextView chooseExamineTv,
      @NonNull TextView chooseMemberTv, @NonNull ConstraintLayout collectLayout,
      @NonNull ImageView deletePriceStar, @NonNull ImageView deleteSearch,
      @NonNull Group examineGroup, @NonNull TextView examineNumTv, @NonNull TextView group,
      @NonNull ConstraintLayout groupLayout, @NonNull Group groupType,
      @NonNull TextView hotelAddressTv, @NonNull TextView hotelCheckIn,
      @NonNull TextView hotelCheckInTv, @NonNull TextView hotelCheckOut,
      @NonNull TextView hotelCheckOutTv, @NonNull TextView hotelConditionTv,
      @NonNull TextView hotelDaysTv, @NonNull TextView hotelGroupMore,
      @NonNull TextView hotelLocateLayout, @NonNull TextView hotelMoreTv,
      @NonNull TextView hotelPriceStar, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line5, @NonNull View line6, @NonNull View line7,
      @NonNull View line8, @NonNull TextView order, @NonNull RadioButton personalRb,
      @NonNull Button query, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewGroup,
      @NonNull LayoutHomeServiceItemsBinding serviceItemsLayout, @NonNull Group standardGroup,
      @NonNull TextView standardTv, @NonNull TextView text, @NonNull TextView textView5,
      @NonNull ConstraintLayout topLayout, @NonNull RadioGroup typeRg) {
    this.rootView = rootView;
    this.businessRb = businessRb;
    this.chooseExamineTv = chooseExamineTv;
    this.chooseMemberTv = chooseMemberTv;
    this.collectLayout = collectLayout;
    this.deletePriceStar = deletePriceStar;
    this.deleteSearch = deleteSearch;
    this.examineGroup = examineGroup;
    this.examineNumTv = examineNumTv;
    this.group = group;
    this.groupLayout = groupLayout;
    this.groupType = groupType;
    this.hotelAddressTv = hotelAddressTv;
    this.hotelCheckIn = hotelCheckIn;
    this.hotelCheckInTv = hotelCheckInTv;
    this.hotelCheckOut = hotelCheckOut;
    this.hotelCheckOutTv = hotelCheckOutTv;
    this.hotelConditionTv = hotelConditionTv;
    this.hotelDaysTv = hotelDaysTv;
    this.hotelGroupMore = hotelGroupMore;
    this.hotelLocateLayout = hotelLocateLayout;
    this.hotelMoreTv = hotelMoreTv;
    this.hotelPriceStar = hotelPriceStar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.order = order;
    this.personalRb = personalRb;
    this.query = query;
    this.recycleView = recycleView;
    this.recycleViewGroup = recycleViewGroup;
    this.serviceItemsLayout = serviceItemsLayout;
    this.standardGroup = standardGroup;
    this.standardTv = standardTv;
    this.text = text;
    this.textView5 = textView5;
    this.topLayout = topLayout;
    this.typeRg = typeRg;
  }

  /**
   * Returns the same NestedScrollView that bind received. The narrowed return type gives callers
   * scroll-view methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout parameters
   * generated from a parent, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentHotelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards. With true,
    // LayoutInflater would return parent instead of the new root, and bind would then search and
    // cast the wrong view; here parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_hotel_tab, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. rootView must be a NestedScrollView, but that cast
   * runs only after every lookup succeeds, so a wrong root type is not noticed until then.
   */
  @NonNull
  public static FragmentHotelTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: if business_rb and choose_examine_tv exist but choose_member_tv does not, the
      // block is left right after the third assignment, and id holds choose_member_tv's value.
      id = R.id.business_rb;
      // The generic result is cast to RadioButton on assignment. A view with this id but another
      // class therefore throws ClassCastException here instead of being reported as missing.
      RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
      if (businessRb == null) {
        break missingId;
      }

      id = R.id.choose_examine_tv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.choose_member_tv;
      TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseMemberTv == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      ConstraintLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.delete_price_star;
      ImageView deletePriceStar = ViewBindings.findChildViewById(rootView, id);
      if (deletePriceStar == null) {
        break missingId;
      }

      id = R.id.delete_search;
      ImageView deleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (deleteSearch == null) {
        break missingId;
      }

      id = R.id.examine_group;
      Group examineGroup = ViewBindings.findChildViewById(rootView, id);
      if (examineGroup == null) {
        break missingId;
      }

      id = R.id.examine_num_tv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.group;
      TextView group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_layout;
      ConstraintLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.group_type;
      Group groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.hotel_address_tv;
      TextView hotelAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddressTv == null) {
        break missingId;
      }

      id = R.id.hotel_check_in;
      TextView hotelCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckIn == null) {
        break missingId;
      }

      id = R.id.hotel_check_in_tv;
      TextView hotelCheckInTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckInTv == null) {
        break missingId;
      }

      id = R.id.hotel_check_out;
      TextView hotelCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckOut == null) {
        break missingId;
      }

      id = R.id.hotel_check_out_tv;
      TextView hotelCheckOutTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckOutTv == null) {
        break missingId;
      }

      id = R.id.hotel_condition_tv;
      TextView hotelConditionTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelConditionTv == null) {
        break missingId;
      }

      id = R.id.hotel_days_tv;
      TextView hotelDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelDaysTv == null) {
        break missingId;
      }

      id = R.id.hotel_group_more;
      TextView hotelGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (hotelGroupMore == null) {
        break missingId;
      }

      id = R.id.hotel_locate_layout;
      TextView hotelLocateLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelLocateLayout == null) {
        break missingId;
      }

      id = R.id.hotel_more_tv;
      TextView hotelMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelMoreTv == null) {
        break missingId;
      }

      id = R.id.hotel_price_star;
      TextView hotelPriceStar = ViewBindings.findChildViewById(rootView, id);
      if (hotelPriceStar == null) {
        break missingId;
      }

      // Order affects only error reporting. If line_1 and order were both absent, only line_1
      // would be named, because it is checked first and the block stops at the first miss.
      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line_7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line_8;
      View line8 = ViewBindings.findChildViewById(rootView, id);
      if (line8 == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.personal_rb;
      RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
      if (personalRb == null) {
        break missingId;
      }

      id = R.id.query;
      Button query = ViewBindings.findChildViewById(rootView, id);
      if (query == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_group;
      RecyclerView recycleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGroup == null) {
        break missingId;
      }

      id = R.id.service_items_layout;
      // Fetched as a plain View because it is the root of a nested section that gets its own
      // binding below, rather than a widget stored directly.
      View serviceItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemsLayout == null) {
        break missingId;
      }
      // Hands the section's child lookups to LayoutHomeServiceItemsBinding.bind, and this happens
      // before standard_group and the remaining lookups. Only the returned binding, not the raw
      // view, reaches the constructor.
      LayoutHomeServiceItemsBinding binding_serviceItemsLayout = LayoutHomeServiceItemsBinding.bind(serviceItemsLayout);

      id = R.id.standard_group;
      Group standardGroup = ViewBindings.findChildViewById(rootView, id);
      if (standardGroup == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.type_rg;
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast to NestedScrollView is the only
      // type check on the root itself.
      return new FragmentHotelTabBinding((NestedScrollView) rootView, businessRb, chooseExamineTv,
          chooseMemberTv, collectLayout, deletePriceStar, deleteSearch, examineGroup, examineNumTv,
          group, groupLayout, groupType, hotelAddressTv, hotelCheckIn, hotelCheckInTv,
          hotelCheckOut, hotelCheckOutTv, hotelConditionTv, hotelDaysTv, hotelGroupMore,
          hotelLocateLayout, hotelMoreTv, hotelPriceStar, line1, line2, line3, line5, line6, line7,
          line8, order, personalRb, query, recycleView, recycleViewGroup,
          binding_serviceItemsLayout, standardGroup, standardTv, text, textView5, topLayout, typeRg);
    }
    // Reached only through a break. getResourceName turns the numeric id into the resource's full
    // package:type/entry name, so the message names the view; an id with no resource entry would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the promise that bind's result and every field are non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
