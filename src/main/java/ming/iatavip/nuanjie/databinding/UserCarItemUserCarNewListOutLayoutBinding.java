/*
 * Wraps the user_car_item_user_car_new_list_out_layout layout: a ConstraintLayout root with text
 * views, two image views and a RecyclerView, held in final fields. The inflate overloads inflate
 * the layout and hand the root to bind. bind resolves the seven children in a fixed order. It
 * returns an instance only when all are present, and otherwise throws with the first missing id's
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

import ming.iatavip.nuanjie.R;

public final class UserCarItemUserCarNewListOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final TextView outAllCarType;

  @NonNull
  public final TextView outCarSize;

  @NonNull
  public final TextView outCarType;

  @NonNull
  public final ImageView outSelect;

  /**
   * The nested list inside this item. The binding only holds the reference; setting an adapter or
   * layout manager is left to callers.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Reached only from bind, after all seven lookups succeeded, so none of these fields is ever
   * null.
   */
  private UserCarItemUserCarNewListOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull ImageView descImage, @NonNull TextView outAllCarType,
      @NonNull TextView outCarSize, @NonNull TextView outCarType, @NonNull ImageView outSelect,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.desc = desc;
    this.descImage = descImage;
    this.outAllCarType = outAllCarType;
    this.outCarSize = outCarSize;
    this.outCarType = outCarType;
    this.outSelect = outSelect;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCarItemUserCarNewListOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be the container that receives the view. The view is
   * inflated with parent's layout params and then added.
   */
  @NonNull
  public static UserCarItemUserCarNewListOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_car_item_user_car_new_list_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view containing these ids, not only one inflated by this class.
   */
  @NonNull
  public static UserCarItemUserCarNewListOutLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was not found.
      // If desc_image is absent, the message names desc_image, not desc.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_image;
      ImageView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.out_all_car_type;
      TextView outAllCarType = ViewBindings.findChildViewById(rootView, id);
      if (outAllCarType == null) {
        break missingId;
      }

      id = R.id.out_car_size;
      TextView outCarSize = ViewBindings.findChildViewById(rootView, id);
      if (outCarSize == null) {
        break missingId;
      }

      id = R.id.out_car_type;
      TextView outCarType = ViewBindings.findChildViewById(rootView, id);
      if (outCarType == null) {
        break missingId;
      }

      id = R.id.out_select;
      ImageView outSelect = ViewBindings.findChildViewById(rootView, id);
      if (outSelect == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      // The assignment requires a RecyclerView or subclass under this id, or it throws
      // ClassCastException.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child is found.
      return new UserCarItemUserCarNewListOutLayoutBinding((ConstraintLayout) rootView, desc,
          descImage, outAllCarType, outCarSize, outCarType, outSelect, recycleView);
    }
    // Only a break from the block above leads here. id still holds the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
