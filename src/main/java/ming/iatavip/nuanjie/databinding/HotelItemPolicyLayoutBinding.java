/*
 * Binds the title, contextTv and morePolicy TextViews of the hotel_item_policy_layout layout to
 * final fields. Each inflate overload inflates detached, attaches by hand if asked, and finishes
 * in bind. bind fails fast on the first child it cannot find, so every field of a returned
 * instance is set.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelItemPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final TextView morePolicy;

  @NonNull
  public final TextView title;

  private HotelItemPolicyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contextTv, @NonNull TextView morePolicy, @NonNull TextView title) {
    this.rootView = rootView;
    this.contextTv = contextTv;
    this.morePolicy = morePolicy;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root carries no LayoutParams until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root instead of the parent; parent, if
    // given, is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.hotel_item_policy_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemPolicyLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // The order contextTv, morePolicy, title decides which id is named when more than one child is
    // absent.
    missingId: {
      id = R.id.contextTv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.morePolicy;
      TextView morePolicy = ViewBindings.findChildViewById(rootView, id);
      if (morePolicy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would surface.
      return new HotelItemPolicyLayoutBinding((ConstraintLayout) rootView, contextTv, morePolicy,
          title);
    }
    // Example: if morePolicy and title are both absent, the break happens at morePolicy and the
    // message ends in id/morePolicy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
