/*
 * Binds the member-choice header layout, a list and an empty-state row under a LinearLayout root,
 * to typed fields. Creation goes through inflate or bind, and bind throws unless both children are
 * found.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

public final class ChooseMemberHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView lv;

  @NonNull
  public final LinearLayout nullLayout;

  /**
   * Reached only from bind after both lookups have succeeded.
   */
  private ChooseMemberHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyListView lv,
      @NonNull LinearLayout nullLayout) {
    this.rootView = rootView;
    this.lv = lv;
    this.nullLayout = nullLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMemberHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMemberHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.choose_member_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMemberHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.null_layout;
      LinearLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, and a root of another type throws
      // ClassCastException.
      return new ChooseMemberHeaderLayoutBinding((LinearLayout) rootView, lv, nullLayout);
    }
    // If lv and null_layout are both absent, the message names lv, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
