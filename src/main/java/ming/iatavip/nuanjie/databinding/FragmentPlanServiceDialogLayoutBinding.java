/*
 * Wraps fragment_plan_service_dialog_layout: a close icon, a title, a RecyclerView and a plain
 * view, with the ConstraintLayout root also exposed as mainLayout. inflate builds the tree and
 * calls bind. bind checks the four child IDs in order and throws, naming the first one not found.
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

public final class FragmentPlanServiceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Same object as getRoot(); bind assigns it from the root, not by ID.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  private FragmentPlanServiceDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView titleTv, @NonNull View view1) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanServiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so inflate returns this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_plan_service_dialog_layout, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanServiceDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, so this step can never break out. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException instead.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentPlanServiceDialogLayoutBinding((ConstraintLayout) rootView, closeIv,
          mainLayout, recycleView, titleTv, view1);
    }
    // id names the view whose lookup returned null. For example, it is R.id.recycle_view when the
    // list is missing even though close_iv was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
