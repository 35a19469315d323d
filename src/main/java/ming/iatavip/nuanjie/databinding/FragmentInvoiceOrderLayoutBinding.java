/*
 * Wraps the view tree of the fragment_invoice_order_layout layout so callers can reach its views
 * through typed fields. inflate builds the tree and passes it to bind. bind looks up each required
 * child by id and gives the views to the private constructor. All fields are final and set once,
 * and getRoot returns the same ConstraintLayout that bind received.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FragmentInvoiceOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these fields
   * is ever null.
   */
  private FragmentInvoiceOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recycleView, @NonNull View view1) {
    this.rootView = rootView;
    this.close = close;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from that
    // parent. The attach happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceOrderLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block while id still holds the id that failed, so the
        // exception below names the first missing view. For example, if close is found but
        // recycleView is not, the message ends in id/recycleView.
        missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
                break missingId;
              }

      // mainLayout is the root itself, so it needs no lookup. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
                break missingId;
              }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
                break missingId;
              }

      return new FragmentInvoiceOrderLayoutBinding((ConstraintLayout) rootView, close, mainLayout,
          recycleView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
