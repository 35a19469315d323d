/*
 * Binds the activity_domain_switch layout to final fields: a LinearLayout root, one RecyclerView
 * and two TextViews. Both inflate overloads build the tree and delegate to bind. bind fails with a
 * NullPointerException naming the first required ID it cannot find, so a returned binding never
 * holds a null view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityDomainSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentDomain;

  /**
   * Private, so a binding can only be created through bind once all three lookups have succeeded.
   */
  private ActivityDomainSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrentDomain) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvCurrentDomain = tvCurrentDomain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDomainSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument overload, but with no parent and no attaching, so the root
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDomainSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout params without
    // adding the view. The addView call below performs the attach and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_domain_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomainSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_current_domain;
      TextView tvCurrentDomain = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDomain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityDomainSwitchBinding((LinearLayout) rootView, recyclerView, tvCancel,
          tvCurrentDomain);
    }
    // For example, a missing tv_cancel leaves id as R.id.tv_cancel, which getResourceName turns
    // into package:id/tv_cancel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
