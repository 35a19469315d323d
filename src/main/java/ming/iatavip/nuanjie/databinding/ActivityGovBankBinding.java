/*
 * Gives typed access to the activity_gov_bank layout: its ConstraintLayout root, the close
 * TextView, the et AppCompatEditText and the rv RecyclerView. The inflate methods inflate that
 * layout and pass the root to bind, and bind can also wrap a root inflated elsewhere. bind looks
 * up each child by id and builds the holder only if all three are found; otherwise it throws a
 * NullPointerException naming the first id it could not find, so a returned instance never holds a
 * null view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityGovBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final RecyclerView rv;

  private ActivityGovBankBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull AppCompatEditText et, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.close = close;
    this.et = et;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root that parent's layout params, while
    // attaching is always done by hand below; attachToParent true with a null parent therefore
    // throws from addView.
    View root = inflater.inflate(R.layout.activity_gov_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovBankBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, so the message names the
    // first missing one in the order close, et, rv.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityGovBankBinding((ConstraintLayout) rootView, close, et, rv);
    }
    // getResourceName turns the id left by the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
