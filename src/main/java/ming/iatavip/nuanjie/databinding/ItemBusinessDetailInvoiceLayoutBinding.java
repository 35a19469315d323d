/*
 * Gives typed access to the item_business_detail_invoice_layout layout. bind finds the
 * invoice_apply_time and invoice_status text views, a plain line_1 view and the look_invoice text
 * view under a ConstraintLayout root. inflate builds that tree before calling bind.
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

public final class ItemBusinessDetailInvoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invoiceApplyTime;

  @NonNull
  public final TextView invoiceStatus;

  /**
   * Held as a plain View, so a view of any class with the line_1 id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView lookInvoice;

  private ItemBusinessDetailInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invoiceApplyTime, @NonNull TextView invoiceStatus, @NonNull View line1,
      @NonNull TextView lookInvoice) {
    this.rootView = rootView;
    this.invoiceApplyTime = invoiceApplyTime;
    this.invoiceStatus = invoiceStatus;
    this.line1 = line1;
    this.lookInvoice = lookInvoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root stands alone until a
   * caller adds it to a container.
   */
  @NonNull
  public static ItemBusinessDetailInvoiceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessDetailInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attachment is left to the step below, so
    // inflate returns the ConstraintLayout root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_business_detail_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessDetailInvoiceLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    // The four ids are looked up in the constructor's order. The first one not found ends the
    // block with id still set to it.
    missingId: {
      id = R.id.invoice_apply_time;
      TextView invoiceApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (invoiceApplyTime == null) {
        break missingId;
      }

      id = R.id.invoice_status;
      TextView invoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (invoiceStatus == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.look_invoice;
      TextView lookInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lookInvoice == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemBusinessDetailInvoiceLayoutBinding((ConstraintLayout) rootView,
          invoiceApplyTime, invoiceStatus, line1, lookInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
