/*
 * Binds the views of the fragment_select_invoice_object_layout layout, holding a list, two text
 * views, an image view and a plain view as typed final fields. Either inflate overload creates the
 * tree and hands its root to bind. bind checks the required children in declaration order and
 * returns an instance only when all are present; otherwise it throws with the name of the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding class for the layout R.layout.fragment_select_invoice_object_layout.
 *
 * @see FragmentSelectInvoiceObjectLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentSelectInvoiceObjectLayoutBinding#bind(View)
 */
public final class FragmentSelectInvoiceObjectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allSelect;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * Refers to the same ConstraintLayout object as rootView, so the root is exposed both through
   * getRoot and through this field.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View view1;

  private FragmentSelectInvoiceObjectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allSelect, @NonNull ImageView close, @NonNull TextView confirm,
      @NonNull ConstraintLayout mainLayout, @NonNull RecyclerView recycleView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.close = close;
    this.confirm = confirm;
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
  public static FragmentSelectInvoiceObjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectInvoiceObjectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_invoice_object_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectInvoiceObjectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break leaves it pointing at the view that was
    // not found, and the code after the block reports exactly that one.
    missingId: {
      id = R.id.all_select;
      TextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because findChildViewById only looks among
      // the root's descendants and would not match the root itself; no null check is needed since
      // rootView is non-null.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new FragmentSelectInvoiceObjectLayoutBinding((ConstraintLayout) rootView, allSelect,
          close, confirm, mainLayout, recycleView, view1);
    }
    // Runs only after a break; the resource name of the last tried id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
