/*
 * Binds the dialog_over_standard_layout layout, a LinearLayout root with six required children: an
 * EditText, a nested LinearLayout, a RecyclerView and three TextViews. inflate creates the views
 * and delegates to bind. bind resolves each id in turn and either builds the holder with every
 * reference set or throws, naming the first id it could not find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class DialogOverStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edOverstand;

  @NonNull
  public final LinearLayout llQita;

  @NonNull
  public final RecyclerView rvOverstand;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private DialogOverStandardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edOverstand, @NonNull LinearLayout llQita,
      @NonNull RecyclerView rvOverstand, @NonNull TextView tvCancle, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edOverstand = edOverstand;
    this.llQita = llQita;
    this.rvOverstand = rvOverstand;
    this.tvCancle = tvCancle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout attributes have nothing to be applied
    // against until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the returned view is the inflated root;
    // it is then added to parent explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_over_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverStandardLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If, say, ed_overstand and ll_qita are found but rv_overstand is not, the block is left with
    // id equal to R.id.rv_overstand and the exception reports that name.
    missingId: {
      id = R.id.ed_overstand;
      EditText edOverstand = ViewBindings.findChildViewById(rootView, id);
      if (edOverstand == null) {
        break missingId;
      }

      id = R.id.ll_qita;
      LinearLayout llQita = ViewBindings.findChildViewById(rootView, id);
      if (llQita == null) {
        break missingId;
      }

      id = R.id.rv_overstand;
      RecyclerView rvOverstand = ViewBindings.findChildViewById(rootView, id);
      if (rvOverstand == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new DialogOverStandardLayoutBinding((LinearLayout) rootView, edOverstand, llQita,
          rvOverstand, tvCancle, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
