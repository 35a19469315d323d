/*
 * Binds the dialog_upphone layout, which has a RelativeLayout root; an EditText, a nested
 * RelativeLayout and four TextViews are found under it and kept as final fields. inflate hands the
 * view to bind, which checks the six ids in order and throws, naming the first missing one.
 * Otherwise bind builds the binding through the private constructor.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class DialogUpphoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final RelativeLayout rlUpphone;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogUpphoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText edPhone,
      @NonNull RelativeLayout rlUpphone, @NonNull TextView tvCancle, @NonNull TextView tvNotify,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edPhone = edPhone;
    this.rlUpphone = rlUpphone;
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
  public static DialogUpphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own RelativeLayout and parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_upphone, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpphoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed; later
    // ids are not checked.
    missingId: {
      id = R.id.ed_phone;
      // A view with this id that is not an EditText fails the cast in this assignment with
      // ClassCastException.
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.rl_upphone;
      RelativeLayout rlUpphone = ViewBindings.findChildViewById(rootView, id);
      if (rlUpphone == null) {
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

      // The layout's top element must be a RelativeLayout for this cast to succeed.
      return new DialogUpphoneBinding((RelativeLayout) rootView, edPhone, rlUpphone, tvCancle,
          tvNotify, tvRight, tvTitle);
    }
    // Example: if ed_phone and rl_upphone resolve but tv_cancle does not, id still holds
    // R.id.tv_cancle and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
