/*
 * Holds typed references to the views of the item_user_car_list_out_layout layout, including a
 * nested RecyclerView. inflate builds the tree and calls bind. bind looks up the five children in
 * a fixed order, throws a NullPointerException naming the first absent one, and otherwise wraps
 * them with the ConstraintLayout root.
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

public final class ItemUserCarListOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView outAllCarType;

  @NonNull
  public final TextView outCarSize;

  @NonNull
  public final TextView outCarType;

  @NonNull
  public final ImageView outSelect;

  /**
   * The holder only stores this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  private ItemUserCarListOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView outAllCarType, @NonNull TextView outCarSize, @NonNull TextView outCarType,
      @NonNull ImageView outSelect, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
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
  public static ItemUserCarListOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without parent layout params, which the caller must add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCarListOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attachment is
    // handled separately below.
    View root = inflater.inflate(R.layout.item_user_car_list_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCarListOutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to search for, so an early break leaves id naming the
    // missing view. For example, if out_select is missing, recycleView is never looked up.
    missingId: {
      id = R.id.out_allCarType;
      TextView outAllCarType = ViewBindings.findChildViewById(rootView, id);
      if (outAllCarType == null) {
        break missingId;
      }

      id = R.id.out_carSize;
      TextView outCarSize = ViewBindings.findChildViewById(rootView, id);
      if (outCarSize == null) {
        break missingId;
      }

      id = R.id.out_carType;
      TextView outCarType = ViewBindings.findChildViewById(rootView, id);
      if (outCarType == null) {
        break missingId;
      }

      id = R.id.out_select;
      ImageView outSelect = ViewBindings.findChildViewById(rootView, id);
      if (outSelect == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which is what getRoot declares.
      return new ItemUserCarListOutLayoutBinding((ConstraintLayout) rootView, outAllCarType,
          outCarSize, outCarType, outSelect, recycleView);
    }
    // The failing id's resource name, such as package:id/recycleView, is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
