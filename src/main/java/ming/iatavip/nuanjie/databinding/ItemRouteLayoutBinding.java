/*
 * Binds the R.layout.item_route_layout layout: a ConstraintLayout root with an ImageView, two
 * TextViews, a RecyclerView and two VerticalDashLineView children, the last a class from the app's
 * own widget package. inflate builds the tree and hands its root to bind, which checks each id in
 * turn. bind throws on the first missing id and otherwise returns a new instance holding all six
 * views and the root.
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
import ming.iatavip.nuanjie.widget.VerticalDashLineView;

public final class ItemRouteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView date;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; the binding only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * view1 and view2 are typed as the app's VerticalDashLineView, so their ids must be on views of
   * that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final VerticalDashLineView view1;

  @NonNull
  public final VerticalDashLineView view2;

  @NonNull
  public final TextView weekTv;

  private ItemRouteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView circle,
      @NonNull TextView date, @NonNull RecyclerView recycleView,
      @NonNull VerticalDashLineView view1, @NonNull VerticalDashLineView view2,
      @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.circle = circle;
    this.date = date;
    this.recycleView = recycleView;
    this.view1 = view1;
    this.view2 = view2;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_route_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so the code after this block can name the view that was not
    // found.
    missingId: {
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view1;
      VerticalDashLineView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      VerticalDashLineView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.weekTv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups succeeded.
      return new ItemRouteLayoutBinding((ConstraintLayout) rootView, circle, date, recycleView,
          view1, view2, weekTv);
    }
    // Example: if circle and date are found but recycleView is not, id is R.id.recycleView here,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
