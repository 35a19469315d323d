/*
 * Binds the popup_plane_over_standard_reason layout, whose six required children include two
 * buttons, an EditText, a MyListView and a nested RelativeLayout. Callers inflate the layout or
 * pass an existing root to bind, which checks each id in a fixed order and only then builds an
 * instance holding every view. The fields are final, so a binding always points at the views of
 * the tree it was made from.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

public final class PopupPlaneOverStandardReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final EditText et;

  @NonNull
  public final MyListView lv;

  /**
   * A RelativeLayout found below the root by id, distinct from rootView, which is the root itself
   * and is never looked up.
   */
  @NonNull
  public final RelativeLayout otherLayout;

  private PopupPlaneOverStandardReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btn, @NonNull Button cancelBtn, @NonNull ImageView cb, @NonNull EditText et,
      @NonNull MyListView lv, @NonNull RelativeLayout otherLayout) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelBtn = cancelBtn;
    this.cb = cb;
    this.et = et;
    this.lv = lv;
    this.otherLayout = otherLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlaneOverStandardReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlaneOverStandardReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, is used only to build the root's layout params; passing true here
    // would make inflate return the parent and break bind.
    View root = inflater.inflate(R.layout.popup_plane_over_standard_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlaneOverStandardReasonBinding bind(@NonNull View rootView) {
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

      // Lookups run in the order the fields are declared, so with both cb and et absent the error
      // names cb.
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.other_layout;
      RelativeLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      // All six lookups passed; the cast of rootView to RelativeLayout is the only check left and
      // throws ClassCastException if the root is another type.
      return new PopupPlaneOverStandardReasonBinding((RelativeLayout) rootView, btn, cancelBtn, cb,
          et, lv, otherLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
