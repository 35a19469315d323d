/*
 * Binds the popup_examine_reject_reason layout. It exposes a Button, three TextViews and the
 * RelativeLayout root, which it exposes twice: through getRoot and as mainLayout. bind looks up
 * btn, id_tv, name_tv and reason_tv in that order and throws, naming the first absent one.
 * mainLayout needs no lookup and cannot make bind throw for a missing id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class PopupExamineRejectReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView idTv;

  /**
   * The same object as rootView, so changes made through mainLayout and through getRoot affect one
   * view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView reasonTv;

  private PopupExamineRejectReasonBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull TextView idTv, @NonNull RelativeLayout mainLayout, @NonNull TextView nameTv,
      @NonNull TextView reasonTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.idTv = idTv;
    this.mainLayout = mainLayout;
    this.nameTv = nameTv;
    this.reasonTv = reasonTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExamineRejectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExamineRejectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root for bind. When attachToParent is true,
    // the root is added below, and parent must be non-null.
    View root = inflater.inflate(R.layout.popup_examine_reject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExamineRejectReasonBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      // mainLayout is rootView itself, so no lookup or null check is needed. The cast makes a root
      // that is not a RelativeLayout fail here, before name_tv is looked up.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      return new PopupExamineRejectReasonBinding((RelativeLayout) rootView, btn, idTv, mainLayout,
          nameTv, reasonTv);
    }
    // Reached only through a break, so id holds btn, id_tv, name_tv or reason_tv, never an id for
    // mainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
