/*
 * Binds R.layout.item_plane_rule, rooted at a LinearLayout, to one nested LinearLayout
 * (amountLayout) and three text views (amountTv, msgTv, titleTv). Callers use inflate to create a
 * fresh view tree, or bind to wrap one that already exists, such as an item view being reused.
 * Either way, bind resolves four ids in order and fails fast, naming the first one not found.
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

/**
 * A view binding class for the layout R.layout.item_plane_rule.
 */
public final class ItemPlaneRuleBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout amountLayout;

  @NonNull public final TextView amountTv;

  @NonNull public final TextView msgTv;

  @NonNull public final TextView titleTv;

  private ItemPlaneRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView amountTv, @NonNull TextView msgTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTv = amountTv;
    this.msgTv = msgTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not applied until
    // the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plane_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneRuleBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the code after it, which reports whatever id is
    // held in id at that moment.
    missingId: {
      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.msgTv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. Casting the root assumes the layout's
      // top-level element is a LinearLayout.
      return new ItemPlaneRuleBinding((LinearLayout) rootView, amountLayout, amountTv, msgTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
