/*
 * Binds the hotel detail synopsis layout to typed references, so callers can use its views without
 * looking each one up by id. Either inflate method inflates the layout resource, attaches the root
 * only if asked, then hands the root to bind. Bind finds fifteen required views beneath the root
 * and passes them with the root to the private constructor. The result is a set of final fields
 * plus getRoot, and it does not change after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.StarView;

public final class HotelActivityDetailSynopsisLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView equipment;

  @NonNull
  public final RecyclerView equipmentList;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelPhone;

  /**
   * A ConstraintLayout Group is not drawn itself; changing its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group hotelStar;

  @NonNull
  public final TextView hotelSynopsis;

  @NonNull
  public final TextView hotelType;

  @NonNull
  public final TextView inKnow;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final StarView starNumLayout;

  @NonNull
  public final TextView synopsisName;

  @NonNull
  public final TextView synopsisText;

  /**
   * Only bind calls this, and bind has already checked every argument for null, so each field is
   * non-null once an instance exists.
   */
  private HotelActivityDetailSynopsisLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView equipment, @NonNull RecyclerView equipmentList,
      @NonNull TextView hotelAddress, @NonNull TextView hotelPhone, @NonNull Group hotelStar,
      @NonNull TextView hotelSynopsis, @NonNull TextView hotelType, @NonNull TextView inKnow,
      @NonNull TextView inTime, @NonNull View line1, @NonNull View line2,
      @NonNull StarView starNumLayout, @NonNull TextView synopsisName,
      @NonNull TextView synopsisText) {
    this.rootView = rootView;
    this.back = back;
    this.equipment = equipment;
    this.equipmentList = equipmentList;
    this.hotelAddress = hotelAddress;
    this.hotelPhone = hotelPhone;
    this.hotelStar = hotelStar;
    this.hotelSynopsis = hotelSynopsis;
    this.hotelType = hotelType;
    this.inKnow = inKnow;
    this.inTime = inTime;
    this.line1 = line1;
    this.line2 = line2;
    this.starNumLayout = starNumLayout;
    this.synopsisName = synopsisName;
    this.synopsisText = synopsisText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static HotelActivityDetailSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityDetailSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return the
    // parent rather than the layout's root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.hotel_activity_detail_synopsis_layout, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view hierarchy that is already inflated; it throws instead of returning a
   * partial binding when any required view is absent.
   */
  @NonNull
  public static HotelActivityDetailSynopsisLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Lookups run in a fixed order and the first missing view ends the block. For example, if back
    // is found but equipment is not, id is left as R.id.equipment and the exception names that
    // view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.equipment;
      TextView equipment = ViewBindings.findChildViewById(rootView, id);
      if (equipment == null) {
        break missingId;
      }

      id = R.id.equipment_list;
      RecyclerView equipmentList = ViewBindings.findChildViewById(rootView, id);
      if (equipmentList == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_phone;
      TextView hotelPhone = ViewBindings.findChildViewById(rootView, id);
      if (hotelPhone == null) {
        break missingId;
      }

      id = R.id.hotel_star;
      Group hotelStar = ViewBindings.findChildViewById(rootView, id);
      if (hotelStar == null) {
        break missingId;
      }

      id = R.id.hotel_synopsis;
      TextView hotelSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (hotelSynopsis == null) {
        break missingId;
      }

      id = R.id.hotel_type;
      TextView hotelType = ViewBindings.findChildViewById(rootView, id);
      if (hotelType == null) {
        break missingId;
      }

      id = R.id.in_know;
      TextView inKnow = ViewBindings.findChildViewById(rootView, id);
      if (inKnow == null) {
        break missingId;
      }

      id = R.id.in_time;
      TextView inTime = ViewBindings.findChildViewById(rootView, id);
      if (inTime == null) {
        break missingId;
      }

      id = androidx.media.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.star_num_layout;
      StarView starNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (starNumLayout == null) {
        break missingId;
      }

      id = R.id.synopsis_name;
      TextView synopsisName = ViewBindings.findChildViewById(rootView, id);
      if (synopsisName == null) {
        break missingId;
      }

      id = R.id.synopsis_text;
      TextView synopsisText = ViewBindings.findChildViewById(rootView, id);
      if (synopsisText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; a root of any other type than
      // ConstraintLayout fails here with a ClassCastException.
      return new HotelActivityDetailSynopsisLayoutBinding((ConstraintLayout) rootView, back,
          equipment, equipmentList, hotelAddress, hotelPhone, hotelStar, hotelSynopsis, hotelType,
          inKnow, inTime, line1, line2, starNumLayout, synopsisName, synopsisText);
    }
    // Only reached through a break, so id holds the one missing view; getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
