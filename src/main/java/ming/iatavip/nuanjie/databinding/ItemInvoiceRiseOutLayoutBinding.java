/*
 * Gives typed access to the views of an inflated item_invoice_rise_out_layout tree: a
 * ConstraintLayout root holding the groupName and line TextViews and a RecyclerView. Both inflate
 * overloads create the tree and end in bind, and bind can also take a root inflated elsewhere.
 * bind finds all three children by ID or throws a NullPointerException naming the first ID it
 * could not find, and the final fields keep a binding tied to that one tree.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemInvoiceRiseOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it is
   * built.
   */
  private ItemInvoiceRiseOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupName, @NonNull TextView line, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.line = line;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRiseOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRiseOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build the root's LayoutParams for
    // that parent without adding the root to it; the add below is the one place attaching happens.
    View root = inflater.inflate(R.layout.item_invoice_rise_out_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRiseOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so leaving this block by break reports
    // exactly the view that was not found.
    missingId: {
      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemInvoiceRiseOutLayoutBinding((ConstraintLayout) rootView, groupName, line,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
