/*
 * Binds the hotel_item_select_room_in layout, rooted at a ConstraintLayout, to seven child views:
 * an image view, a plain View, a RecyclerView and four text views. Both inflate methods end in
 * bind. bind finds each id under the root in a fixed order and builds the binding only when none
 * is missing; otherwise it throws with the first missing id.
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

import ming.iatavip.nuanjie.R;

/**
 * A view binding class for the layout file hotel_item_select_room_in.xml
 */
public final class HotelItemSelectRoomInBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView image;

  /**
   * Typed as a plain View, so bind accepts any view class carrying the line1 id.
   */
  public final View line1;

  public final RecyclerView recycleView;

  public final TextView roomId;

  public final TextView roomMemberTagTv;

  public final TextView roomName;

  public final TextView roomNumber;

  /**
   * Called only from bind once every view is found, so no public field is null.
   */
  private HotelItemSelectRoomInBinding(ConstraintLayout rootView, ImageView image, View line1,
      RecyclerView recycleView, TextView roomId, TextView roomMemberTagTv, TextView roomName,
      TextView roomNumber) {
    this.rootView = rootView;
    this.image = image;
    this.line1 = line1;
    this.recycleView = recycleView;
    this.roomId = roomId;
    this.roomMemberTagTv = roomMemberTagTv;
    this.roomName = roomName;
    this.roomNumber = roomNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemSelectRoomInBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemSelectRoomInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, so the
    // layout's own root is what gets bound.
    View root = inflater.inflate(R.layout.hotel_item_select_room_in, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemSelectRoomInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break leaves id at the lookup that failed. If image is missing, nothing after it is
    // searched and the error names image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.room_id;
      TextView roomId = ViewBindings.findChildViewById(rootView, id);
      if (roomId == null) {
        break missingId;
      }

      id = R.id.room_member_tag_tv;
      TextView roomMemberTagTv = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberTagTv == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_number;
      TextView roomNumber = ViewBindings.findChildViewById(rootView, id);
      if (roomNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HotelItemSelectRoomInBinding((ConstraintLayout) rootView, image, line1,
          recycleView, roomId, roomMemberTagTv, roomName, roomNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
