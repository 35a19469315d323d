/*
 * Binds the views of layout activity_pay_check_layout into one holder object, so callers reach
 * them as typed fields instead of repeating lookups. A caller either inflates the layout through
 * one of the two inflate methods, which both end in bind, or passes an already inflated root view
 * straight to bind. bind resolves all nine required child ids in alphabetical order and builds the
 * instance only if each one is found; otherwise it throws, naming the first missing id. The
 * instance keeps the root, which must be a ConstraintLayout, and returns it from getRoot.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityPayCheckLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned only through getRoot, which satisfies the ViewBinding contract
   * while keeping the layout's top element typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView codeCheck;

  @NonNull
  public final EditText codeNumber;

  @NonNull
  public final Button confirmPay;

  @NonNull
  public final TextView sendCode;

  @NonNull
  public final TextView sendPhoneMessage;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ActivityPayCheckLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView codeCheck, @NonNull EditText codeNumber, @NonNull Button confirmPay,
      @NonNull TextView sendCode, @NonNull TextView sendPhoneMessage, @NonNull TextView titleTv,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.back = back;
    this.codeCheck = codeCheck;
    this.codeNumber = codeNumber;
    this.confirmPay = confirmPay;
    this.sendCode = sendCode;
    this.sendPhoneMessage = sendPhoneMessage;
    this.titleTv = titleTv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy: with a null parent the inflater has no container to take layout
    // params from, and false means addView is never called.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. With attachToRoot
    // true, LayoutInflater would return the parent rather than the layout's own top view, and bind
    // needs the top view. The parent still supplies layout params. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayCheckLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Reaching the return inside the block means all nine views were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_check;
      TextView codeCheck = ViewBindings.findChildViewById(rootView, id);
      if (codeCheck == null) {
        break missingId;
      }

      id = R.id.code_number;
      EditText codeNumber = ViewBindings.findChildViewById(rootView, id);
      if (codeNumber == null) {
        break missingId;
      }

      id = R.id.confirm_pay;
      Button confirmPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.send_code;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.send_phone_message;
      TextView sendPhoneMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendPhoneMessage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, for example when
      // a root from a different layout is passed in.
      return new ActivityPayCheckLayoutBinding((ConstraintLayout) rootView, back, codeCheck,
          codeNumber, confirmPay, sendCode, sendPhoneMessage, titleTv, view1, view2);
    }
    // Turns the numeric id into its resource name for the message. If back is found but code_check
    // is not, the message names code_check, and code_number and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
