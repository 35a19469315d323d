/*
 * Binds the views of the car order cancel-reason dialog layout to typed fields. A caller either
 * inflates the layout through one of the two inflate methods or passes an already inflated root to
 * bind. Both paths end in bind, which looks up every required child by id and throws on the first
 * one it cannot find. A returned object holds the root and seven child views, all non-null.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;

public final class CarOrderCancelReasonDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelFee;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final AppCompatEditText reasonEt;

  @NonNull
  public final FlexboxLayout reasonFlex;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to create an instance. bind passes views here only after
   * every lookup has returned non-null, which is what makes each public field non-null.
   */
  private CarOrderCancelReasonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelFee, @NonNull TextView dialogCancel, @NonNull TextView dialogConfirm,
      @NonNull AppCompatEditText reasonEt, @NonNull FlexboxLayout reasonFlex,
      @NonNull RecyclerView reasonRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelFee = cancelFee;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.reasonEt = reasonEt;
    this.reasonFlex = reasonFlex;
    this.reasonRv = reasonRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarOrderCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is left detached and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarOrderCancelReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added by
    // hand just below. The parent is still passed so the root's layout params are built for it.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.car_order_cancel_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarOrderCancelReasonDialogBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancel_fee;
      TextView cancelFee = ViewBindings.findChildViewById(rootView, id);
      if (cancelFee == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R.id.reason_et;
      AppCompatEditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.reason_flex;
      FlexboxLayout reasonFlex = ViewBindings.findChildViewById(rootView, id);
      if (reasonFlex == null) {
        break missingId;
      }

      id = R.id.reason_rv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed. It throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CarOrderCancelReasonDialogBinding((ConstraintLayout) rootView, cancelFee,
          dialogCancel, dialogConfirm, reasonEt, reasonFlex, reasonRv, title);
    }
    // Example: if reason_et and title are both absent, the block exits at reason_et, so the
    // message names reason_et in package:id/entry form. getResourceName itself throws if the
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
