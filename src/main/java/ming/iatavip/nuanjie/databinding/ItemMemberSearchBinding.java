/*
 * Binds the item_member_search row, a RelativeLayout root holding one ImageView and several
 * TextViews, to typed fields. Both inflate overloads inflate the layout and pass it to bind. bind
 * looks up each view by id in order and throws naming the first absent one, so every field of a
 * returned binding is non-null.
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

public final class ItemMemberSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView paperNumTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView redTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private; bind is the only caller, and it passes only views it has already null-checked.
   */
  private ItemMemberSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
      @NonNull TextView costTv, @NonNull TextView nameTv, @NonNull TextView paperNumTv,
      @NonNull TextView phoneTv, @NonNull TextView redTv, @NonNull TextView tv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.costTv = costTv;
    this.nameTv = nameTv;
    this.paperNumTv = paperNumTv;
    this.phoneTv = phoneTv;
    this.redTv = redTv;
    this.tv = tv;
    this.typeTv = typeTv;
  }

  /**
   * Returns the RelativeLayout root that callers place in a list or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container layout params.
   */
  @NonNull
  public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to inflate; the row is added to it only when attachToParent
   * is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The same R.id constants are used by other row bindings; a lookup only searches inside
   * rootView, so the ids must be unique within this row.
   */
  @NonNull
  public static ItemMemberSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, R.id.cb);
      if (cb == null) {
        break missingId;
      }

      // cost_tv is the one id this row needs beyond the views the member rows share; a layout
      // without it makes bind throw.
      id = R.id.cost_tv;
      TextView costTv = ViewBindings.findChildViewById(rootView, R.id.cost_tv);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paper_num_tv;
      TextView paperNumTv = ViewBindings.findChildViewById(rootView, R.id.paper_num_tv);
      if (paperNumTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, R.id.phone_tv);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.red_tv;
      TextView redTv = ViewBindings.findChildViewById(rootView, R.id.red_tv);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, R.id.type_tv);
      if (typeTv == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong class throws ClassCastException
      // instead of the missing-view exception.
      return new ItemMemberSearchBinding((RelativeLayout) rootView, cb, costTv, nameTv, paperNumTv,
          phoneTv, redTv, tv, typeTv);
    }
    // Runs only after a break, with id still set to the failed lookup, for example R.id.cost_tv,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
