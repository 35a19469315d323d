/*
 * Binds the hotel_list_more_layout layout: a ConstraintLayout root with two layout containers,
 * four RecyclerViews, two EasyTextViews, a top layout and a plain View, all of them required.
 * inflate creates the layout and passes its root to bind. bind looks up each child by ID in
 * field-name order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first ID it cannot find. The fields are final and set only
 * there, so a binding always refers to the view tree it was built from.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

/**
 * A ViewBinding for the {@code hotel_list_more_layout} layout.
 */
public final class HotelListMoreLayoutBinding implements ViewBinding {
  /**
   * The view that this ViewBinding is associated with.
   */
  @NonNull
  private final ConstraintLayout view;

  @Nullable
  public final ConstraintLayout bottomLayout;

  @Nullable
  public final ConstraintLayout bottomsLayout;

  @Nullable
  public final RecyclerView firstRecycleView;

  /**
   * Typed as EasyTextView, so bind throws a ClassCastException if the re_set ID in the layout is
   * on a view of another class.
   */
  @Nullable
  public final EasyTextView reSet;

  @Nullable
  public final EasyTextView showResult;

  @Nullable
  public final RecyclerView threeRecycleView;

  /**
   * threeRecycleView, threeRecycleViewForBrands and threeRecycleViewForFacility are separate
   * children with separate IDs and are each looked up independently.
   */
  @Nullable
  public final RecyclerView threeRecycleViewForBrands;

  @Nullable
  public final RecyclerView threeRecycleViewForFacility;

  /**
   * Unlike topLayout in HotelLayoutTopDetailLayoutBinding, this is a child found under
   * R.id.top_layout, not the root itself.
   */
  @Nullable
  public final ConstraintLayout topLayout;

  @Nullable
  public final RecyclerView twoRecycleView;

  /**
   * Bound from the view_1 ID and typed only as View.
   */
  @Nullable
  public final View view1;

  /**
   * Private, so instances come only from bind. Several neighbouring parameters share a type (two
   * ConstraintLayouts, then RecyclerViews), so the argument order must follow the field list; a
   * swap would compile but bind the wrong views.
   */
  private HotelListMoreLayoutBinding(@NonNull ConstraintLayout view,
      @Nullable ConstraintLayout bottomLayout, @Nullable ConstraintLayout bottomsLayout,
      @Nullable RecyclerView firstRecycleView, @Nullable EasyTextView reSet,
      @Nullable EasyTextView showResult, @Nullable RecyclerView threeRecycleView,
      @Nullable RecyclerView threeRecycleViewForBrands,
      @Nullable RecyclerView threeRecycleViewForFacility, @Nullable ConstraintLayout topLayout,
      @Nullable RecyclerView twoRecycleView, @Nullable View view1) {
    this.view = view;
    this.bottomLayout = bottomLayout;
    this.bottomsLayout = bottomsLayout;
    this.firstRecycleView = firstRecycleView;
    this.reSet = reSet;
    this.showResult = showResult;
    this.threeRecycleView = threeRecycleView;
    this.threeRecycleViewForBrands = threeRecycleViewForBrands;
    this.threeRecycleViewForFacility = threeRecycleViewForFacility;
    this.topLayout = topLayout;
    this.twoRecycleView = twoRecycleView;
    this.view1 = view1;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View return type of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return view;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes yield no
   * LayoutParams, and the caller must attach the root.
   */
  @NonNull
  public static HotelListMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so that parent only shapes the LayoutParams, then calls addView
   * itself when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static HotelListMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_list_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * view must be a ConstraintLayout whose tree holds all eleven IDs. The labelled block sends each
   * failed lookup straight to the throw, while id keeps the ID of the lookup in progress.
   */
  @NonNull
  public static HotelListMoreLayoutBinding bind(@NonNull View view) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // bottom_layout is checked first. For example, with both bottom_layout and view_1 absent,
      // the error names bottom_layout.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(view, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottoms_layout;
      ConstraintLayout bottomsLayout = ViewBindings.findChildViewById(view, R.id.bottoms_layout);
      if (bottomsLayout == null) {
        break missingId;
      }

      id = R.id.first_recycle_view;
      // The generic lookup returns the match typed as this local, so a view of another class under
      // this ID throws a ClassCastException here rather than being reported as missing.
      RecyclerView firstRecycleView = ViewBindings.findChildViewById(view, R.id.first_recycle_view);
      if (firstRecycleView == null) {
        break missingId;
      }

      id = R.id.re_set;
      EasyTextView reSet = ViewBindings.findChildViewById(view, R.id.re_set);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.show_result;
      EasyTextView showResult = ViewBindings.findChildViewById(view, R.id.show_result);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.three_recycle_view;
      RecyclerView threeRecycleView = ViewBindings.findChildViewById(view, R.id.three_recycle_view);
      if (threeRecycleView == null) {
        break missingId;
      }

      id = R.id.three_recycle_view_for_brands;
      RecyclerView threeRecycleViewForBrands = ViewBindings.findChildViewById(view, R.id.three_recycle_view_for_brands);
      if (threeRecycleViewForBrands == null) {
        break missingId;
      }

      id = R.id.three_recycle_view_for_facility;
      RecyclerView threeRecycleViewForFacility = ViewBindings.findChildViewById(view, R.id.three_recycle_view_for_facility);
      if (threeRecycleViewForFacility == null) {
        break missingId;
      }

      // Looked up like any other child. findChildViewById searches below view, so a top_layout ID
      // placed on the root itself would not be found here.
      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(view, R.id.top_layout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.two_recycle_view;
      RecyclerView twoRecycleView = ViewBindings.findChildViewById(view, R.id.two_recycle_view);
      if (twoRecycleView == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(view, R.id.view_1);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast to ConstraintLayout here,
      // so a root of another class fails with a ClassCastException at this point.
      return new HotelListMoreLayoutBinding((ConstraintLayout) view, bottomLayout, bottomsLayout,
          firstRecycleView, reSet, showResult, threeRecycleView, threeRecycleViewForBrands,
          threeRecycleViewForFacility, topLayout, twoRecycleView, view1);
    }
    // getResourceName gives a name of the form package:id/entry, such as one ending in
    // id/two_recycle_view. It throws Resources.NotFoundException if the ID is not in these
    // resources.
    String missingId = view.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so only the first missing ID is ever
    // reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
