/*
 * Binds one item layout with two text views and two image views to typed fields. inflate creates
 * the view tree from the layout resource and passes it to bind. bind resolves identify_number,
 * name, redact_invoice_rise and select_invoice_rise in that order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it returns them with the
 * root ConstraintLayout.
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

public final class ItemInvoiceRiseInLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView identifyNumber;

  @NonNull
  public final TextView name;

  /**
   * Declared as ImageView, so the views under these ids must be ImageViews or subclasses, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView redactInvoiceRise;

  @NonNull
  public final ImageView selectInvoiceRise;

  /**
   * Only bind calls this, so no argument reaching it is null.
   */
  private ItemInvoiceRiseInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView identifyNumber, @NonNull TextView name,
      @NonNull ImageView redactInvoiceRise, @NonNull ImageView selectInvoiceRise) {
    this.rootView = rootView;
    this.identifyNumber = identifyNumber;
    this.name = name;
    this.redactInvoiceRise = redactInvoiceRise;
    this.selectInvoiceRise = selectInvoiceRise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRiseInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRiseInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, any given parent only provides layout params; the explicit addView
    // below attaches the view.
    View root = inflater.inflate(R.layout.item_invoice_rise_in_layout, parent, false);
    if (attachToParent) {
      // parent must not be null here, since this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRiseInLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.identify_number;
      TextView identifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (identifyNumber == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // If both image views are missing, the search stops at redact_invoice_rise, because it is
      // checked before select_invoice_rise.
      id = R.id.redact_invoice_rise;
      ImageView redactInvoiceRise = ViewBindings.findChildViewById(rootView, id);
      if (redactInvoiceRise == null) {
        break missingId;
      }

      id = R.id.select_invoice_rise;
      ImageView selectInvoiceRise = ViewBindings.findChildViewById(rootView, id);
      if (selectInvoiceRise == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout for this cast to succeed.
      return new ItemInvoiceRiseInLayoutBinding((ConstraintLayout) rootView, identifyNumber, name,
          redactInvoiceRise, selectInvoiceRise);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
