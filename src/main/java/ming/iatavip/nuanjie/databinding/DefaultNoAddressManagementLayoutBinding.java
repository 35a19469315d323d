/*
 * Wraps the default_no_address_management_layout layout, a ConstraintLayout root with an
 * add_address text, an image and a text_about_no_default text. bind checks the three IDs in that
 * order and returns a binding only when all exist; otherwise it throws with the first missing ID.
 * The overload taking parent and attachToParent is for placing the view in a container, while the
 * one-argument form returns a detached view.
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

public final class DefaultNoAddressManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textAboutNoDefault;

  private DefaultNoAddressManagementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddress, @NonNull ImageView image,
      @NonNull TextView textAboutNoDefault) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.image = image;
    this.textAboutNoDefault = textAboutNoDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultNoAddressManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultNoAddressManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the result is always the inflated ConstraintLayout; if
    // the inflater attached it, the call would return parent instead.
    View root = inflater.inflate(R.layout.default_no_address_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultNoAddressManagementLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_address;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      // IDs are matched by searching below rootView, not by position, so the image view may sit at
      // any depth in the layout.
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

      // The root is cast to ConstraintLayout, so bind must receive this layout's top-level view;
      // any other type throws ClassCastException.
      return new DefaultNoAddressManagementLayoutBinding((ConstraintLayout) rootView, addAddress,
          image, textAboutNoDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
