/*
 * Wraps the item_plan_transfer_layout view tree: a ConstraintLayout root holding an ImageView, a
 * plain View and four TextViews, paired as way_city/way_city1 and way_time/way_time1. Callers get
 * an instance either from inflate, which creates the tree and delegates to bind, or from bind on
 * an existing tree. The private constructor is reached only after all six lookups succeed. The
 * fields are public and final, so callers read the child views directly and cannot reassign them.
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

public final class ItemPlanTransferLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView wayCity;

  @NonNull
  public final TextView wayCity1;

  @NonNull
  public final TextView wayTime;

  @NonNull
  public final TextView wayTime1;

  private ItemPlanTransferLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circle1, @NonNull View view1, @NonNull TextView wayCity,
      @NonNull TextView wayCity1, @NonNull TextView wayTime, @NonNull TextView wayTime1) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.view1 = view1;
    this.wayCity = wayCity;
    this.wayCity1 = wayCity1;
    this.wayTime = wayTime;
    this.wayTime1 = wayTime1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanTransferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanTransferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only uses parent for layout params. When attachToParent is
    // true the view is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_plan_transfer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanTransferLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so the exception below
      // reports the first missing child. If several are missing, only the earliest is named.
      id = R.id.circle1;
      ImageView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      // This uses R.id.view1, not the view_1 id bound by the service item layout.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.way_city;
      TextView wayCity = ViewBindings.findChildViewById(rootView, id);
      if (wayCity == null) {
        break missingId;
      }

      id = R.id.way_city1;
      TextView wayCity1 = ViewBindings.findChildViewById(rootView, id);
      if (wayCity1 == null) {
        break missingId;
      }

      id = R.id.way_time;
      TextView wayTime = ViewBindings.findChildViewById(rootView, id);
      if (wayTime == null) {
        break missingId;
      }

      id = R.id.way_time1;
      TextView wayTime1 = ViewBindings.findChildViewById(rootView, id);
      if (wayTime1 == null) {
        break missingId;
      }

      return new ItemPlanTransferLayoutBinding((ConstraintLayout) rootView, circle1, view1, wayCity,
          wayCity1, wayTime, wayTime1);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
