/*
 * Wraps the dialog_checkphone layout, a RelativeLayout root with a MaxRecyclerView rv_overstand
 * and four TextViews: tv_cancle, tv_notify, tv_right and tv_title. It shares the tv_cancle,
 * tv_right and tv_title IDs with the back-ticket dialog binding. Each bind looks them up only
 * below its own root, so the two bindings never resolve each other's views.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

public final class DialogCheckphoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxRecyclerView rvOverstand;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckphoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxRecyclerView rvOverstand, @NonNull TextView tvCancle, @NonNull TextView tvNotify,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvOverstand = rvOverstand;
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
  public static DialogCheckphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container, and the caller has
    // to size or attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_checkphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckphoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is resolved first, so a missing rv_overstand is the one reported even when the
      // text views are also absent.
      id = R.id.rv_overstand;
      MaxRecyclerView rvOverstand = ViewBindings.findChildViewById(rootView, id);
      if (rvOverstand == null) {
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

      // All five children exist at this point; the RelativeLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new DialogCheckphoneBinding((RelativeLayout) rootView, rvOverstand, tvCancle, tvNotify,
          tvRight, tvTitle);
    }
    // getResourceName yields text like ming.iatavip.nuanjie:id/tv_notify, so the
    // NullPointerException names the missing view rather than failing later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
