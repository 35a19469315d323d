/*
 * Binds the tab item layout: a LinearLayout root holding two ImageViews (tabIconNormal and
 * tabIconSelected) and one TextView (tabText). Both inflate overloads funnel into bind, which
 * resolves the three children in order and builds the binding only when all of them exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class LayoutHomeTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabIconNormal;

  @NonNull
  public final ImageView tabIconSelected;

  @NonNull
  public final TextView tabText;

  private LayoutHomeTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIconNormal,
      @NonNull ImageView tabIconSelected, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabIconNormal = tabIconNormal;
    this.tabIconSelected = tabIconSelected;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, so callers need no cast to use LinearLayout methods
    // on the root.
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so the returned
    // binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.layout_home_tab_item, parent, false);
    // If this is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks out with id left at the failed lookup. For example, if tab_icon_selected is
    // absent, tab_icon_normal has already been found, tab_text is never looked up, and the message
    // names id/tab_icon_selected.
    missingId: {
      id = R.id.tab_icon_normal;
      ImageView tabIconNormal = ViewBindings.findChildViewById(rootView, id);
      if (tabIconNormal == null) {
        break missingId;
      }

      id = R.id.tab_icon_selected;
      ImageView tabIconSelected = ViewBindings.findChildViewById(rootView, id);
      if (tabIconSelected == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout throws ClassCastException here.
      return new LayoutHomeTabItemBinding((LinearLayout) rootView, tabIconNormal, tabIconSelected,
          tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
