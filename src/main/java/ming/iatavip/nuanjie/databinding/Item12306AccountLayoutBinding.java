/*
 * Binds item_12306_account_layout to a holder with three required TextViews, account, delete and
 * out_login, under a ConstraintLayout root. The inflate overloads create the tree and pass its
 * root to bind, which looks up the children in that order and throws naming the first id it cannot
 * find.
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

public final class Item12306AccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView outLogin;

  /**
   * Private; bind calls it only once all three text views are in hand, so none of the fields is
   * ever null.
   */
  private Item12306AccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull TextView delete, @NonNull TextView outLogin) {
    this.rootView = rootView;
    this.account = account;
    this.delete = delete;
    this.outLogin = outLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item12306AccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item12306AccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root even when a parent is given; the parent
    // only shapes its layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.item_12306_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item12306AccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If delete and out_login are both missing, only delete is reported, because the block exits
      // at the first null.
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.out_login;
      TextView outLogin = ViewBindings.findChildViewById(rootView, id);
      if (outLogin == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a root of another type passed directly to bind
      // throws ClassCastException here.
      return new Item12306AccountLayoutBinding((ConstraintLayout) rootView, account, delete,
          outLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
