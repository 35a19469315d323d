/*
 * Binds one item layout holding a name text view and a MailBoxAssociateView field. inflate builds
 * the view tree from the layout resource and passes it to bind. bind finds mail_et and then name
 * by id, and throws a NullPointerException naming the first missing one; otherwise it returns both
 * views together with the root.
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
import ming.iatavip.nuanjie.widget.MailBoxAssociateView;

public final class ItemInvoiceMainSendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MailBoxAssociateView, so the view found under mail_et must be that class, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final MailBoxAssociateView mailEt;

  @NonNull
  public final TextView name;

  private ItemInvoiceMainSendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MailBoxAssociateView mailEt, @NonNull TextView name) {
    this.rootView = rootView;
    this.mailEt = mailEt;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceMainSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceMainSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here is used for layout params only; attaching is left to the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_invoice_main_send_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceMainSendLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mail_et;
      MailBoxAssociateView mailEt = ViewBindings.findChildViewById(rootView, id);
      if (mailEt == null) {
        break missingId;
      }

      // mail_et is looked up before name, so if both are missing the message names mail_et.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root view passed in must be a ConstraintLayout for this cast to succeed.
      return new ItemInvoiceMainSendLayoutBinding((ConstraintLayout) rootView, mailEt, name);
    }
    // Converts the id of the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
