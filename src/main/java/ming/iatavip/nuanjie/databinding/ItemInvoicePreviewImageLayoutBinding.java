/*
 * Binds one item layout whose single required child is a PhotoView image view. inflate builds the
 * view tree from the layout resource and passes it to bind. bind finds image_show by id and either
 * wraps it with the root or throws a NullPointerException naming image_show.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import ming.iatavip.nuanjie.R;

public final class ItemInvoicePreviewImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as PhotoView, so the view found under image_show must be a PhotoView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PhotoView imageShow;

  private ItemInvoicePreviewImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView imageShow) {
    this.rootView = rootView;
    this.imageShow = imageShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicePreviewImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicePreviewImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is done by the explicit addView
    // when requested.
    View root = inflater.inflate(R.layout.item_invoice_preview_image_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicePreviewImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // image_show is the only required view, so a failure here is the only way to reach the throw
      // below.
      id = R.id.image_show;
      PhotoView imageShow = ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast fails.
      return new ItemInvoicePreviewImageLayoutBinding((ConstraintLayout) rootView, imageShow);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
