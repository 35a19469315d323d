/*
 * Binds the activity_message_trip_examine layout. inflate builds the tree and passes it to bind,
 * which finds the image, linear layout, text and RecyclerView children in order and hands them,
 * with the root, to the private constructor. The result only holds these views, and getRoot
 * returns the ConstraintLayout root.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityMessageTripExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideIv;

  @NonNull
  public final LinearLayout guideLayout;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * Reached only from bind after all four lookups succeed, so every field is non-null.
   */
  private ActivityMessageTripExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideIv, @NonNull LinearLayout guideLayout, @NonNull TextView nullTv,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.guideIv = guideIv;
    this.guideLayout = guideLayout;
    this.nullTv = nullTv;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageTripExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageTripExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_message_trip_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageTripExamineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order guide_iv, guide_layout, null_tv, rv. If only guide_layout is
    // missing, id ends as R.id.guide_layout and the throw below names that view.
    missingId: {
      id = R.id.guide_iv;
      ImageView guideIv = ViewBindings.findChildViewById(rootView, id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      LinearLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a ConstraintLayout or this line throws a
      // ClassCastException.
      return new ActivityMessageTripExamineBinding((ConstraintLayout) rootView, guideIv, guideLayout,
          nullTv, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
