/*
 * Wraps the default_no_invoice_management_layout layout: a ConstraintLayout root with an
 * add_invoice_rise_layout view, an image and a text_about_no_default text. It mirrors the address
 * variant's structure and reuses its image and text_about_no_default IDs. addInvoiceRiseLayout is
 * typed as a TextView, so the layout must declare a TextView or a subclass under that ID.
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

public final class DefaultNoInvoiceManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addInvoiceRiseLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textAboutNoDefault;

  private DefaultNoInvoiceManagementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addInvoiceRiseLayout, @NonNull ImageView image,
      @NonNull TextView textAboutNoDefault) {
    this.rootView = rootView;
    this.addInvoiceRiseLayout = addInvoiceRiseLayout;
    this.image = image;
    this.textAboutNoDefault = textAboutNoDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultNoInvoiceManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultNoInvoiceManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is false the returned root
    // stays detached and the caller must add it to a container.
    View root = inflater.inflate(R.layout.default_no_invoice_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultNoInvoiceManagementLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This first check covers add_invoice_rise_layout. If it is absent, id still holds it at the
      // throw, so the message ends with id/add_invoice_rise_layout.
      id = R.id.add_invoice_rise_layout;
      TextView addInvoiceRiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceRiseLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_about_no_default;
      TextView textAboutNoDefault = ViewBindings.findChildViewById(rootView, id);
      if (textAboutNoDefault == null) {
        break missingId;
      }

      return new DefaultNoInvoiceManagementLayoutBinding((ConstraintLayout) rootView,
          addInvoiceRiseLayout, image, textAboutNoDefault);
    }
    // Resolving the name uses rootView's Resources; an ID those Resources do not know would make
    // getResourceName throw Resources.NotFoundException instead of this exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
