/*
 * Binds the cost center layout: a ConstraintLayout root with one EditText and two RecyclerViews.
 * inflate builds the tree and calls bind, which looks up the three children by id in a fixed order
 * and builds an instance only if all are found. Otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityCostCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * recycleView and searchRecycleView share a type but come from separate ids, so each must be
   * present on its own.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRecycleView;

  private ActivityCostCenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull EditText searchEt,
      @NonNull RecyclerView searchRecycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchRecycleView = searchRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cost_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostCenterLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in the order recycleView, searchEt, searchRecycleView, and the first one
    // that finds nothing breaks out with its id.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchRecycleView;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast needs a ConstraintLayout root.
      return new ActivityCostCenterLayoutBinding((ConstraintLayout) rootView, recycleView, searchEt,
          searchRecycleView);
    }
    // Example: if recycleView and searchEt are found but searchRecycleView is not, id holds
    // R.id.searchRecycleView and the message ends with its package:id/searchRecycleView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
