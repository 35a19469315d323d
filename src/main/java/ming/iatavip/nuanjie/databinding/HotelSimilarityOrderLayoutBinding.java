/*
 * Binds the six child views of hotel_similarity_order_layout to typed fields, among them a
 * RecyclerView, a Button and the project's MaxHeightScrollView. inflate may attach the root to a
 * parent before delegating to bind. bind looks up each id in declaration order and throws a
 * NullPointerException naming the first absent view. Callers therefore get either a complete
 * binding or none.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxHeightScrollView;

public final class HotelSimilarityOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button neglect;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as the project's own MaxHeightScrollView, so the layout's scrollView entry must be that
   * class for the assignment from the lookup to succeed.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final TextView titleTv;

  private HotelSimilarityOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Button neglect, @NonNull RecyclerView recycleView,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView titleDesc,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.close = close;
    this.neglect = neglect;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.titleDesc = titleDesc;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSimilarityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelSimilarityOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, but a non-null parent still supplies the root's
    // layout params; attaching is done just below if requested.
    View root = inflater.inflate(R.layout.hotel_similarity_order_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSimilarityOrderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so when a break leaves this block it holds the id of the
    // missing view.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.neglect;
      Button neglect = ViewBindings.findChildViewById(rootView, id);
      if (neglect == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_desc;
      TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
      if (titleDesc == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // after all six lookups have passed.
      return new HotelSimilarityOrderLayoutBinding((ConstraintLayout) rootView, close, neglect,
          recycleView, scrollView, titleDesc, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
