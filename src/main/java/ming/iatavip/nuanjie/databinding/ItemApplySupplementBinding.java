/*
 * Gives typed access to the item_apply_supplement layout. inflate builds the tree and hands it to
 * bind, which finds the city, no and person text views in that order and stores them with the
 * ConstraintLayout root. Callers reach the root only through getRoot.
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

public final class ItemApplySupplementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView person;

  /**
   * Private, and bind calls it only once all three lookups have returned non-null views.
   */
  private ItemApplySupplementBinding(@NonNull ConstraintLayout rootView, @NonNull TextView city,
      @NonNull TextView no, @NonNull TextView person) {
    this.rootView = rootView;
    this.city = city;
    this.no = no;
    this.person = person;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplySupplementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplySupplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching, if asked for, is done below, so
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_apply_supplement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplySupplementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both no and person are absent,
    // only no is reported.
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = ViewBindings.findChildViewById(rootView, id);
      if (person == null) {
        break missingId;
      }

      return new ItemApplySupplementBinding((ConstraintLayout) rootView, city, no, person);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
