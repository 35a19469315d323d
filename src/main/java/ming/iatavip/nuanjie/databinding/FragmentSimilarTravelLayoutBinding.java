/*
 * Binds the views of the fragment_similar_travel_layout layout, whose root is a RelativeLayout, to
 * an ignore button, a list and a title text view. The inflate overloads create the tree and call
 * bind, which finds each child by id. bind returns a binding only when all three are present and
 * otherwise throws naming the first missing one.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding class for the layout R.layout.fragment_similar_travel_layout.
 *
 * @see FragmentSimilarTravelLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentSimilarTravelLayoutBinding#bind(View)
 */
public final class FragmentSimilarTravelLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind produces it by casting, so the view passed to bind must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ignore;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  private FragmentSimilarTravelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ignore, @NonNull RecyclerView recycleView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.ignore = ignore;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarTravelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarTravelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only on request, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_similar_travel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarTravelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A miss at any of the three lookups leaves this block with id still holding that lookup's id.
    missingId: {
      // The id constant comes from the com.github.easyview R class, so the button in this layout
      // must carry an id with that value for the lookup to succeed.
      id = com.github.easyview.R.id.ignore;
      Button ignore = ViewBindings.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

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

      // Reached only when the button, list and title were all found.
      return new FragmentSimilarTravelLayoutBinding((RelativeLayout) rootView, ignore, recycleView,
          titleTv);
    }
    // For example, if the button and list exist but title_tv does not, id is the title_tv id and
    // its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
