/*
 * Binds the hotel_item_room_detail_filtrate layout: its root, exposed again as contextLayout, plus
 * a name TextView and a select_image ImageView. The inflate overloads inflate detached and hand
 * the root to bind, which casts it first and then requires both children. An absent child ends
 * binding with an exception that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelItemRoomDetailFiltrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since both come from one cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectImage;

  private HotelItemRoomDetailFiltrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView name,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.name = name;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemRoomDetailFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes produce no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemRoomDetailFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind needs; parent still supplies
    // LayoutParams when given.
    View root = inflater.inflate(R.layout.hotel_item_room_detail_filtrate, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemRoomDetailFiltrateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    ConstraintLayout contextLayout = (ConstraintLayout) rootView;

    // The cast above comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before a missing child can be named.
    int id;
    // name is checked before select_image, so when both are absent the message names id/name.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select_image;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      return new HotelItemRoomDetailFiltrateBinding((ConstraintLayout) rootView, contextLayout,
          name, selectImage);
    }
    // Example: with name present and select_image absent, id holds R.id.select_image and the
    // message ends in id/select_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
