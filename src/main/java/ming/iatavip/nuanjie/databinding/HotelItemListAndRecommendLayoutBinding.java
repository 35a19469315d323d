/*
 * Wraps the inflated hotel list-and-recommend layout, resolving its root and five descendant views
 * once so callers read them as fields instead of repeating id searches. Creation goes through
 * inflate, which calls bind. bind checks every required id in a fixed order and either builds the
 * binding or throws, naming the first missing id. Instances hold only final references to views
 * and keep no other state.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelItemListAndRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewRecommend;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private HotelItemListAndRecommendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewRecommend, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.recycleViewRecommend = recycleViewRecommend;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast and passed to the constructor, so it is the same object for
    // the binding's whole lifetime.
    return rootView;
  }

  @NonNull
  public static HotelItemListAndRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemListAndRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for it, but attaches separately; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.hotel_item_list_and_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemListAndRecommendLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup breaks out with id still set to the view it was seeking, so only the
    // first absent view is reported even when several are missing.
    missingId: {
      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_recommend;
      RecyclerView recycleViewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewRecommend == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HotelItemListAndRecommendLayoutBinding((ConstraintLayout) rootView, mainLayout,
          recycleView, recycleViewRecommend, text, title);
    }
    // Turns the numeric id into its resource name so the message identifies the layout element
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
