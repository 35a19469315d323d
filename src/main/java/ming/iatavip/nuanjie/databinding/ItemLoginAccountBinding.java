/*
 * Gives typed access to an inflated item_login_account tree: its LinearLayout root, exposed both
 * through getRoot and as mainLayout, and the pwdTv and tv TextViews. inflate builds the tree and
 * passes it to bind, which finds the two TextViews by ID and throws a NullPointerException naming
 * pwd_tv or tv when one is absent.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind takes both from the one root view instead of searching for
   * an ID, so changes through either reference reach the same layout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView pwdTv;

  @NonNull
  public final TextView tv;

  private ItemLoginAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull TextView pwdTv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.pwdTv = pwdTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_login_account, parent, false);
    // When attachToParent is true, parent must be non-null or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view error.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.pwd_tv;
      TextView pwdTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemLoginAccountBinding((LinearLayout) rootView, mainLayout, pwdTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
