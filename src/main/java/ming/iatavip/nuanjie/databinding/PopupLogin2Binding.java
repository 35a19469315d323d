/*
 * Wraps the views of the popup_login2 layout: inflate builds the view tree from the layout, and
 * bind then looks up the three required children under that root and hands them, with the root, to
 * the private constructor. Callers reach the views through the public final fields and the tree
 * through getRoot, so every instance comes from bind and holds no null view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class PopupLogin2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final EditText numEt;

  private PopupLogin2Binding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull Button cancelBtn, @NonNull EditText numEt) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelBtn = cancelBtn;
    this.numEt = numEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root, not the
    // parent; the parent, when given, only shapes the root's layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.popup_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLogin2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.num_et;
      EditText numEt = ViewBindings.findChildViewById(rootView, id);
      if (numEt == null) {
        break missingId;
      }

      return new PopupLogin2Binding((RelativeLayout) rootView, btn, cancelBtn, numEt);
    }
    // Only the id of the first failed lookup reaches here; with btn and cancel_btn missing
    // together, the message names btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
