/*
 * Gives typed access to an inflated item_lost_name tree: a RelativeLayout root and the ceTv and
 * noTv TextViews. The inflate overloads create the tree and call bind. bind finds both TextViews
 * by ID, ceTv first, and throws a NullPointerException naming the one it cannot find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemLostNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ceTv;

  @NonNull
  public final TextView noTv;

  private ItemLostNameBinding(@NonNull RelativeLayout rootView, @NonNull TextView ceTv,
      @NonNull TextView noTv) {
    this.rootView = rootView;
    this.ceTv = ceTv;
    this.noTv = noTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLostNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes. The tree
    // comes back detached, so whichever container later adds getRoot sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLostNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lost_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLostNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ceTv;
      TextView ceTv = ViewBindings.findChildViewById(rootView, id);
      if (ceTv == null) {
        break missingId;
      }

      id = R.id.noTv;
      TextView noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a RelativeLayout
      // then fails with ClassCastException.
      return new ItemLostNameBinding((RelativeLayout) rootView, ceTv, noTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
