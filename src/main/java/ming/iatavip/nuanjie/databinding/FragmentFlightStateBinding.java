/*
 * Binds the fragment_flight_state layout, whose root is a ScrollView, to typed fields for a
 * RecyclerView and three TextViews. inflate builds the tree detached, optionally adds it to the
 * given parent, and hands the root to bind. bind looks up the four ids in order and throws, naming
 * the first absent one, before any object is built.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FragmentFlightStateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as RecyclerView here, whereas the field of the same name in the factor binding is a
   * MyListView; each binding resolves R.id.lv within its own tree.
   */
  @NonNull
  public final RecyclerView lv;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private FragmentFlightStateBinding(@NonNull ScrollView rootView, @NonNull RecyclerView lv,
      @NonNull TextView noticeTv, @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.lv = lv;
    this.noticeTv = noticeTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the ScrollView root rather than the
    // parent, which keeps bind's cast valid.
    View root = inflater.inflate(R.layout.fragment_flight_state, parent, false);
    // With true, the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run lv, notice_tv, status_tv, time_tv; for example, if both status_tv and time_tv are
    // absent, the break happens at status_tv and only that name is reported.
    missingId: {
      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ScrollView.
      return new FragmentFlightStateBinding((ScrollView) rootView, lv, noticeTv, statusTv, timeTv);
    }
    // Resolves the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
