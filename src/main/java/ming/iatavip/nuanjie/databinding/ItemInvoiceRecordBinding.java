/*
 * Gives typed access to the five text views of one item layout. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up apply_time, invoice_money, invoice_type,
 * look and status in that order, and stops at the first one it cannot find. It then either returns
 * a binding holding all five or throws a NullPointerException naming the missing view.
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

public final class ItemInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView invoiceMoney;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView status;

  /**
   * Private, so each instance comes from bind with all five views already found.
   */
  private ItemInvoiceRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applyTime, @NonNull TextView invoiceMoney, @NonNull TextView invoiceType,
      @NonNull TextView look, @NonNull TextView status) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.invoiceMoney = invoiceMoney;
    this.invoiceType = invoiceType;
    this.look = look;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, no attaching, so the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a given parent only supplies layout params, and the attach step is
    // separate.
    View root = inflater.inflate(R.layout.item_invoice_record, parent, false);
    if (attachToParent) {
      // Executed only for attachToParent true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so the value left in id identifies the failed
      // lookup.
      id = R.id.apply_time;
      TextView applyTime = ViewBindings.findChildViewById(rootView, id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.invoice_money;
      TextView invoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (invoiceMoney == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      // The order matters for reporting: if look and status are both missing, the search stops
      // here and the message names look.
      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemInvoiceRecordBinding((ConstraintLayout) rootView, applyTime, invoiceMoney,
          invoiceType, look, status);
    }
    // getResourceName turns the stored id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
