/*
 * Binds the item_reserve_contact layout, whose LinearLayout root must contain EditTexts with ids
 * name_et and phone_et and an ImageView with id remove_iv. Both inflate forms end in bind. bind
 * finds the three views in that order and builds the object only when all exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemReserveContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final ImageView removeIv;

  private ItemReserveContactBinding(@NonNull LinearLayout rootView, @NonNull EditText nameEt,
      @NonNull EditText phoneEt, @NonNull ImageView removeIv) {
    this.rootView = rootView;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.removeIv = removeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind receives the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_reserve_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserveContactBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Lookups stop at the first miss. For example, if phone_et and remove_iv are both absent, only
    // phone_et is named, and remove_iv is never searched for.
    missingId: {
      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemReserveContactBinding((LinearLayout) rootView, nameEt, phoneEt, removeIv);
    }
    // The id still held from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
