/*
 * Binds item_switch_account_layout, a ConstraintLayout whose seven bound children are fetched by
 * id: four TextViews, two ImageViews and a nested ConstraintLayout, contextLayout. inflate creates
 * the layout, optionally adds it to a parent, then calls bind. bind searches for each child in
 * turn and either builds the binding with all seven or throws, naming the first one it could not
 * find.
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

public final class ItemSwitchAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView account;

  /**
   * A nested ConstraintLayout looked up below the root by its own id, so it is a separate view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView isAtPresentAccount;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  private ItemSwitchAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView account, @NonNull ConstraintLayout contextLayout,
      @NonNull TextView delete, @NonNull ImageView headImage,
      @NonNull TextView isAtPresentAccount, @NonNull TextView name,
      @NonNull ImageView select) {
    this.rootView = rootView;
    this.account = account;
    this.contextLayout = contextLayout;
    this.delete = delete;
    this.headImage = headImage;
    this.isAtPresentAccount = isAtPresentAccount;
    this.name = name;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching happens on the next lines,
    // and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_switch_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchAccountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a miss, break leaves the labeled block with id still set to the failed lookup. For
    // example, if headImage is absent, id is R.id.headImage and isAtPresentAccount, name and
    // select are never looked up.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.contextLayout;
      // The generic findChildViewById takes its return type from this variable, so a view with
      // this id but of another type fails with ClassCastException at this assignment.
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.isAtPresentAccount;
      TextView isAtPresentAccount = ViewBindings.findChildViewById(rootView, id);
      if (isAtPresentAccount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemSwitchAccountLayoutBinding((ConstraintLayout) rootView, account,
          contextLayout, delete, headImage, isAtPresentAccount, name, select);
    }
    // Turns the id back into its resource name so the exception text shows the layout id, for
    // example one ending in "id/headImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
