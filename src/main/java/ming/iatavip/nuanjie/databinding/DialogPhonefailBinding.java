/*
 * Binds the dialog_phonefail layout, whose RelativeLayout root must contain a LinearLayout, a
 * MaxRecyclerView and four TextViews under fixed ids. Both inflate overloads funnel into bind, so
 * the same all-or-nothing check applies whether the views were just inflated or already existed:
 * either every field is set or a NullPointerException names the first absent id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

public final class DialogPhonefailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Typed as MaxRecyclerView from the app's widget package, so the view under rv_view must be that
   * class or a subclass of it, or bind fails with ClassCastException rather than a missing-view
   * error.
   */
  @NonNull
  public final MaxRecyclerView rvView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogPhonefailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llContent,
      @NonNull MaxRecyclerView rvView, @NonNull TextView tvCancle, @NonNull TextView tvNotify,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvView = rvView;
    this.tvCancle = tvCancle;
    this.tvNotify = tvNotify;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhonefailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhonefailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-specific layout params
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_phonefail, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhonefailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_view;
      MaxRecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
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

      // Reached only after all six ids resolved; rootView must be a RelativeLayout for this cast
      // to succeed.
      return new DialogPhonefailBinding((RelativeLayout) rootView, llContent, rvView, tvCancle,
          tvNotify, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
