/*
 * Binds the views of the fragment_select_rob_stop_time_layout layout: a close image, a list and a
 * title text view, plus the root itself. inflate creates the tree and passes it to bind, which
 * looks up each child by id. bind returns an instance only if every lookup succeeds and otherwise
 * throws naming the missing id.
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

/**
 * A view binding class for the layout R.layout.fragment_select_rob_stop_time_layout.
 *
 * @see FragmentSelectRobStopTimeLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentSelectRobStopTimeLayoutBinding#bind(View)
 */
public final class FragmentSelectRobStopTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  private FragmentSelectRobStopTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRobStopTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRobStopTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView gives the same final tree as attaching
    // directly, while keeping the returned root equal to the layout's root.
    View root = inflater.inflate(R.layout.fragment_select_rob_stop_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRobStopTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this labeled block early with id still set to the id that failed,
    // which the error path then names.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root doubles as mainLayout; findChildViewById searches only below the root, so this
      // reference comes from a cast rather than a lookup.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // This id constant comes from the androidx.media R class rather than the app's own, so the
      // view in the layout must carry an id with that same value for the lookup to succeed.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSelectRobStopTimeLayoutBinding((ConstraintLayout) rootView, close,
          mainLayout, recycleView, title);
    }
    // For example, if close and recycle_view are found but the title is not, id still holds the
    // title id and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
