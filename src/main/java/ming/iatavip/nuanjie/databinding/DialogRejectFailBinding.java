/*
 * Binds the dialog_reject_fail layout: a RelativeLayout root holding centerLayout and five
 * TextViews that callers fill through the public fields. bind checks centerLayout, tv_cancle,
 * tv_spnum, tv_sppeople, tv_spreson and tv_title in that order. It returns a holder only when all
 * six exist and otherwise throws for the first one that does not.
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

public final class DialogRejectFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSpnum;

  @NonNull
  public final TextView tvSppeople;

  @NonNull
  public final TextView tvSpreson;

  @NonNull
  public final TextView tvTitle;

  /**
   * All arguments come from bind after its null checks, so none of the stored references is null.
   */
  private DialogRejectFailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull TextView tvCancle, @NonNull TextView tvSpnum,
      @NonNull TextView tvSppeople, @NonNull TextView tvSpreson, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.tvCancle = tvCancle;
    this.tvSpnum = tvSpnum;
    this.tvSppeople = tvSppeople;
    this.tvSpreson = tvSpreson;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination in which a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so this call returns the new root even when a parent is given; the
    // optional attach follows as a separate addView.
    View root = inflater.inflate(R.layout.dialog_reject_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectFailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // When several views are missing, only the first checked is reported: with tv_spnum and
    // tv_title both absent the message names tv_spnum, because the block is left before tv_title
    // is looked up.
    missingId: {
      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_spnum;
      TextView tvSpnum = ViewBindings.findChildViewById(rootView, id);
      if (tvSpnum == null) {
        break missingId;
      }

      id = R.id.tv_sppeople;
      TextView tvSppeople = ViewBindings.findChildViewById(rootView, id);
      if (tvSppeople == null) {
        break missingId;
      }

      id = R.id.tv_spreson;
      TextView tvSpreson = ViewBindings.findChildViewById(rootView, id);
      if (tvSpreson == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRejectFailBinding((RelativeLayout) rootView, centerLayout, tvCancle, tvSpnum,
          tvSppeople, tvSpreson, tvTitle);
    }
    // getResourceName gives the id's full name, so in that case the message ends with the
    // package:id/tv_spnum form of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
