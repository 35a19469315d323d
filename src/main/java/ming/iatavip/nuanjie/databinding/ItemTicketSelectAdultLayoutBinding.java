/*
 * Binds the item_ticket_select_adult_layout row, a ConstraintLayout root holding a nested
 * ConstraintLayout and three TextViews, to final fields. Inflation and direct binding both end in
 * bind. bind checks the four ids in order and throws, naming the first missing one, rather than
 * return a partly filled binding.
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

public final class ItemTicketSelectAdultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by context_layout. It is a separate view from rootView, even
   * though both share the type.
   */
  @NonNull
  public final ConstraintLayout contextLayout;

  @NonNull
  public final TextView department;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView name;

  private ItemTicketSelectAdultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contextLayout, @NonNull TextView department,
      @NonNull TextView idCard, @NonNull TextView name) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.department = department;
    this.idCard = idCard;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSelectAdultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSelectAdultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only shapes the layout params. The addView below attaches the
    // root when asked, and bind still gets the root rather than the parent.
    View root = inflater.inflate(R.layout.item_ticket_select_adult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSelectAdultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If department is present but id_card is missing, id is id_card when the break fires, and the
    // message names id_card.
    missingId: {
      id = R.id.context_layout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only with all four views found. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemTicketSelectAdultLayoutBinding((ConstraintLayout) rootView, contextLayout,
          department, idCard, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
