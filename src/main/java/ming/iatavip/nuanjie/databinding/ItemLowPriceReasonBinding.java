/*
 * Gives typed access to an inflated item_low_price_reason tree: a RelativeLayout root, the
 * ImageView cb and the TextView nameTv. The inflate overloads create the tree and end in bind.
 * bind looks up cb and then nameTv by ID and throws a NullPointerException naming whichever it
 * fails to find first.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemLowPriceReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView nameTv;

  /**
   * Private, so instances come only from bind, after both views have been found.
   */
  private ItemLowPriceReasonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLowPriceReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLowPriceReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_low_price_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLowPriceReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cb is looked up first: when both views are missing, the error names cb's ID and nameTv is
      // not searched.
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both lookups pass, so a wrong root
      // type shows up as ClassCastException.
      return new ItemLowPriceReasonBinding((RelativeLayout) rootView, cb, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
