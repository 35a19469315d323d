/*
 * Binds the eleven child views of activity_pwd_reset_layout to final fields under a LinearLayout
 * root. The children include two DelEditText, two PasswordEditText, a VerificationSeekBar, an
 * EasyButton, a plain Button and an EditText. inflate creates the view tree and hands it to bind,
 * which checks each id in alphabetical order of its resource name. It constructs the binding only
 * when all eleven are present. If any is missing, bind throws a NullPointerException carrying the
 * name of the first absent id, and no partial binding is returned.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyButton;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.DelEditText;
import ming.iatavip.nuanjie.widget.PasswordEditText;
import ming.iatavip.nuanjie.widget.VerificationSeekBar;

public final class ActivityPwdResetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DelEditText phoneEt;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final PasswordEditText pwdEt;

  @NonNull
  public final PasswordEditText rPwdEt;

  @NonNull
  public final EasyButton reSet;

  @NonNull
  public final VerificationSeekBar sbProgress;

  @NonNull
  public final TextView seekTv;

  @NonNull
  public final DelEditText userEt;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final EditText verifyEt;

  /**
   * The constructor is private and every argument is non-null by the time bind calls it, so
   * callers can use the public fields without null checks.
   */
  private ActivityPwdResetLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull DelEditText phoneEt, @NonNull RelativeLayout progressLayout,
      @NonNull PasswordEditText pwdEt, @NonNull PasswordEditText rPwdEt, @NonNull EasyButton reSet,
      @NonNull VerificationSeekBar sbProgress, @NonNull TextView seekTv,
      @NonNull DelEditText userEt, @NonNull Button verifyBtn, @NonNull EditText verifyEt) {
    this.rootView = rootView;
    this.back = back;
    this.phoneEt = phoneEt;
    this.progressLayout = progressLayout;
    this.pwdEt = pwdEt;
    this.rPwdEt = rPwdEt;
    this.reSet = reSet;
    this.sbProgress = sbProgress;
    this.seekTv = seekTv;
    this.userEt = userEt;
    this.verifyBtn = verifyBtn;
    this.verifyEt = verifyEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdResetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdResetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater; attachment happens through addView below, so
    // the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pwd_reset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdResetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id pointing at the view that was not found.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.phone_et;
      DelEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      // pwd_et and r_pwd_et resolve to the same PasswordEditText type, so swapping their ids or
      // constructor arguments would still compile and run while binding the wrong fields.
      PasswordEditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.r_pwd_et;
      PasswordEditText rPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (rPwdEt == null) {
        break missingId;
      }

      id = R.id.re_set;
      EasyButton reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      // The VerificationSeekBar, its RelativeLayout container and the seek TextView are separate
      // required lookups; a missing one stops binding even if the others exist.
      id = R.id.sb_progress;
      VerificationSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.seek_tv;
      TextView seekTv = ViewBindings.findChildViewById(rootView, id);
      if (seekTv == null) {
        break missingId;
      }

      id = R.id.user_et;
      DelEditText userEt = ViewBindings.findChildViewById(rootView, id);
      if (userEt == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      // verify_btn is typed as a plain Button while re_set is an EasyButton, and each cast follows
      // the type named in the layout for that id.
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verify_et;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The cast requires the layout's root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new ActivityPwdResetLayoutBinding((LinearLayout) rootView, back, phoneEt,
          progressLayout, pwdEt, rPwdEt, reSet, sbProgress, seekTv, userEt, verifyBtn, verifyEt);
    }
    // Converts the id left by the break into its resource name, so the exception text reads like
    // "Missing required view with ID: package:id/phone_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
