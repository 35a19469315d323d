/*
 * Binds the invoice image preview layout, exposing two ImageViews, three TextViews, a PhotoView, a
 * ViewPager2 and the root ConstraintLayout as typed non-null fields. inflate produces the tree and
 * hands its root to bind. bind checks each required child by id in order and throws
 * NullPointerException naming the first one it cannot find. Unlike the other fields, mainLayout is
 * never looked up: it is the root view itself, so mainLayout and getRoot() return the same object.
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
import androidx.viewpager2.widget.ViewPager2;

import com.itheima.library.PhotoView;

import ming.iatavip.nuanjie.R;

public final class FragmentInvoiceImagePreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Comes from an imported library rather than the platform. The binding stores it and configures
   * nothing on it.
   */
  @NonNull
  public final PhotoView bigPreview;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView downLoadImage;

  @NonNull
  public final TextView layoutName;

  /**
   * Same object as rootView, so changes made through mainLayout affect the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView numberDesc;

  /**
   * bind leaves this pager without an adapter; the caller must set one before it can show pages.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentInvoiceImagePreviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull PhotoView bigPreview, @NonNull ImageView delete,
      @NonNull TextView downLoadImage, @NonNull TextView layoutName,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView numberDesc,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.back = back;
    this.bigPreview = bigPreview;
    this.delete = delete;
    this.downLoadImage = downLoadImage;
    this.layoutName = layoutName;
    this.mainLayout = mainLayout;
    this.numberDesc = numberDesc;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind gets the layout's own root rather than
    // parent. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invoice_image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceImagePreviewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.big_preview;
      PhotoView bigPreview = ViewBindings.findChildViewById(rootView, id);
      if (bigPreview == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.down_load_image;
      TextView downLoadImage = ViewBindings.findChildViewById(rootView, id);
      if (downLoadImage == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextView layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      // Taken by casting rootView instead of searching, because findChildViewById looks only below
      // the root and would not return the root itself. If rootView is not a ConstraintLayout, this
      // cast throws ClassCastException before number_desc is checked. id still holds layout_name's
      // value here, but no break can occur before it is reassigned.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.number_desc;
      TextView numberDesc = ViewBindings.findChildViewById(rootView, id);
      if (numberDesc == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new FragmentInvoiceImagePreviewLayoutBinding((ConstraintLayout) rootView, back,
          bigPreview, delete, downLoadImage, layoutName, mainLayout, numberDesc, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
