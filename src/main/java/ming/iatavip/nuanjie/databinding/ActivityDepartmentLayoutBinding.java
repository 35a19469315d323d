/*
 * Binds the activity_department_layout layout, a ConstraintLayout root, to typed fields for two
 * RecyclerViews and an EditText. The inflate overloads inflate the layout detached, attach it to a
 * parent only when asked, and delegate to bind. bind looks up the three ids in order and returns a
 * holder only if all of them resolve. Otherwise it throws a NullPointerException naming the first
 * missing id.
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

public final class ActivityDepartmentLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRecycleView;

  /**
   * Private, so bind, which has already rejected null views, is the only way to create an
   * instance.
   */
  private ActivityDepartmentLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root for bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_department_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_recycle_view;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ActivityDepartmentLayoutBinding((ConstraintLayout) rootView, recycleView, searchEt,
          searchRecycleView);
    }
    // If search_et is missing, id is R.id.search_et, search_recycle_view is never looked up, and
    // the message names search_et's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
