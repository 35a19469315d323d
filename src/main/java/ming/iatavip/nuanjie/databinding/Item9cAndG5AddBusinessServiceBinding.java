/*
 * Binds item_9c_and_g5_add_business_service to a holder with a required TextView and ImageView
 * under a ConstraintLayout root. The inflate overloads create the tree and hand its root to bind.
 * bind finds both children and throws on the first missing id.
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

public final class Item9cAndG5AddBusinessServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contextText;

  /**
   * Unlike contextText, this field is found with an id constant from another library's R class
   * rather than this app's.
   */
  @NonNull
  public final ImageView image;

  private Item9cAndG5AddBusinessServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contextText, @NonNull ImageView image) {
    this.rootView = rootView;
    this.contextText = contextText;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item9cAndG5AddBusinessServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item9cAndG5AddBusinessServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_9c_and_g5_add_business_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item9cAndG5AddBusinessServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.context_text;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      // The lookup matches whatever integer this library constant holds. The image view in the
      // layout must carry that same id, and a failure message reports the resource name resolved
      // from it.
      id = com.jaychang.st.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Built only after both children were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new Item9cAndG5AddBusinessServiceBinding((ConstraintLayout) rootView, contextText,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
