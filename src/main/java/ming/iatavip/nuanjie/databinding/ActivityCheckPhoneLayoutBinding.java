/*
 * Gives typed access to the fifteen child views of the activity_check_phone_layout layout. inflate
 * builds the view tree and hands its root to bind. bind resolves each ID in turn and throws a
 * NullPointerException naming the first one it cannot find. The private constructor then stores
 * the results in final fields.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityCheckPhoneLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout root. getRoot returns it, and bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView codeDesc;

  @NonNull
  public final TextView completeRegister;

  @NonNull
  public final TextView inputCode;

  @NonNull
  public final TextView one;

  /**
   * Declared as EditText, so the view under phone_number_code must be an EditText or a subclass of
   * it. Anything else fails at the assignment in bind.
   */
  @NonNull
  public final EditText phoneNumberCode;

  @NonNull
  public final TextView sendSms;

  @NonNull
  public final TextView sendSmsNumber;

  @NonNull
  public final TextView sms;

  @NonNull
  public final TextView smsText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView two;

  /**
   * Declared as plain View, as are v2 and v3, so any widget class under these IDs binds without a
   * type check.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  /**
   * Reached only from bind, after all fifteen lookups have returned non-null views.
   */
  private ActivityCheckPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView codeDesc, @NonNull TextView completeRegister,
      @NonNull TextView inputCode, @NonNull TextView one, @NonNull EditText phoneNumberCode,
      @NonNull TextView sendSms, @NonNull TextView sendSmsNumber, @NonNull TextView sms,
      @NonNull TextView smsText, @NonNull TextView title, @NonNull TextView two, @NonNull View v1,
      @NonNull View v2, @NonNull View v3) {
    this.rootView = rootView;
    this.back = back;
    this.codeDesc = codeDesc;
    this.completeRegister = completeRegister;
    this.inputCode = inputCode;
    this.one = one;
    this.phoneNumberCode = phoneNumberCode;
    this.sendSms = sendSms;
    this.sendSmsNumber = sendSmsNumber;
    this.sms = sms;
    this.smsText = smsText;
    this.title = title;
    this.two = two;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's XML layout params are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Instead the view is added by hand, so a true
    // flag with a null parent throws at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.activity_check_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the view that was
    // missing, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code_desc;
      TextView codeDesc = ViewBindings.findChildViewById(rootView, id);
      if (codeDesc == null) {
        break missingId;
      }

      id = R.id.complete_register;
      TextView completeRegister = ViewBindings.findChildViewById(rootView, id);
      if (completeRegister == null) {
        break missingId;
      }

      id = R.id.input_code;
      TextView inputCode = ViewBindings.findChildViewById(rootView, id);
      if (inputCode == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.phone_number_code;
      // The only lookup here that asks for an EditText. The other lookups ask for TextView,
      // ImageView or View.
      EditText phoneNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCode == null) {
        break missingId;
      }

      id = R.id.send_sms;
      TextView sendSms = ViewBindings.findChildViewById(rootView, id);
      if (sendSms == null) {
        break missingId;
      }

      id = R.id.send_sms_number;
      TextView sendSmsNumber = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsNumber == null) {
        break missingId;
      }

      id = R.id.sms;
      TextView sms = ViewBindings.findChildViewById(rootView, id);
      if (sms == null) {
        break missingId;
      }

      id = R.id.sms_text;
      TextView smsText = ViewBindings.findChildViewById(rootView, id);
      if (smsText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root class throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityCheckPhoneLayoutBinding((ConstraintLayout) rootView, back, codeDesc,
          completeRegister, inputCode, one, phoneNumberCode, sendSms, sendSmsNumber, sms, smsText,
          title, two, v1, v2, v3);
    }
    // getResourceName gives the readable resource name, for example the full name of R.id.sms
    // rather than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
