/*
 * Gives typed access to the eight required views of layout activity_payee_info through a single
 * holder object. Both inflate methods end in bind, which can also be called on a root inflated
 * elsewhere. bind looks up each id in alphabetical order, stops at the first one it cannot find
 * and throws naming it. Otherwise it builds the instance around a root that must be a
 * ConstraintLayout.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityPayeeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * price1 is the only EditText here; every other text view in this binding is a TextView, so only
   * this field offers editing methods.
   */
  @NonNull
  public final EditText price1;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityPayeeInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull ImageView backIv, @NonNull TextView name, @NonNull TextView price,
      @NonNull EditText price1, @NonNull TextView rmb, @NonNull TextView titleTv,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.account = account;
    this.backIv = backIv;
    this.name = name;
    this.price = price;
    this.price1 = price1;
    this.rmb = rmb;
    this.titleTv = titleTv;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayeeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached hierarchy with no parent layout params; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayeeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root, which bind
    // requires. Attaching, when asked for, is done by addView, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_payee_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayeeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still holding the failing id; only the
    // return inside the block produces a binding.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The resource id has a trailing underscore while the field and local are named price, so
      // the lookup uses price_ even though the field does not.
      id = R.id.price_;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price1;
      EditText price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when the root is any other view
      // type.
      return new ActivityPayeeInfoBinding((ConstraintLayout) rootView, account, backIv, name, price,
          price1, rmb, titleTv, type);
    }
    // Reports only the first missing id in lookup order. A layout lacking both name and rmb yields
    // a message naming name, because name is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
