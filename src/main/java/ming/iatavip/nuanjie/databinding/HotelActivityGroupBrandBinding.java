/*
 * Binds the hotel group brand layout, whose root is a CoordinatorLayout, to typed references for
 * six required child views. The inflate methods inflate the resource, attach it only on request,
 * and delegate to bind. Bind looks up each view by id and builds the immutable binding, or throws
 * naming the first view it could not find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelActivityGroupBrandBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind after each view has been found; all fields are final
   * and non-null.
   */
  private HotelActivityGroupBrandBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView back, @NonNull ImageView back1, @NonNull ImageView image1,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.back = back;
    this.back1 = back1;
    this.image1 = image1;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityGroupBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityGroupBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater here, so the returned view is the layout's
    // own root; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.hotel_activity_group_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityGroupBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // The ids are checked in declaration order, and a break leaves id set to the first one
    // missing; if back, back1 and image1 resolve but recycle_view does not, the message names
    // recycle_view.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws a ClassCastException, even though
      // every child lookup succeeded.
      return new HotelActivityGroupBrandBinding((CoordinatorLayout) rootView, back, back1, image1,
          recycleView, scrollView, topLayout);
    }
    // Only the break path arrives here, since the success path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
