/*
 * Binds the item_my_payee row, a ConstraintLayout root with one ImageView and four TextViews, to
 * typed fields. The inflate overloads inflate the layout and pass it to bind. bind finds each view
 * by id in order and throws naming the first one it cannot find, so a returned binding has all
 * five fields set.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemMyPayeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  /**
   * Private; bind is the only caller, and it passes views it has already null-checked.
   */
  private ItemMyPayeeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView account,
      @NonNull ImageView cb, @NonNull TextView edit, @NonNull TextView name, @NonNull TextView type) {
    this.rootView = rootView;
    this.account = account;
    this.cb = cb;
    this.edit = edit;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row stays detached and has no container layout params.
   */
  @NonNull
  public static ItemMyPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to inflate; the row is attached only when attachToParent is
   * true, and then parent must be non-null.
   */
  @NonNull
  public static ItemMyPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_payee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup, so a break out of the labelled block leaves id set to the
   * missing view. If edit is absent, for instance, name and type are never searched and the error
   * names edit.
   */
  @NonNull
  public static ItemMyPayeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, R.id.account);
      if (account == null) {
        break missingId;
      }

      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, R.id.cb);
      if (cb == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemMyPayeeBinding((ConstraintLayout) rootView, account, cb, edit, name, type);
    }
    // Turns the failed id into its full package:type/entry name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
