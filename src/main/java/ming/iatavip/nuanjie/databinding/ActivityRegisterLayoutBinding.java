/*
 * Holds typed references to the views of a form layout with name, ID, company, department, phone,
 * email and verification inputs, a seek bar and an agreement checkbox. The two inflate methods
 * create the view tree and then call bind, which is also the entry point for a tree that is
 * already inflated. bind finds every child by id and passes them to the private constructor. A
 * binding object exists only when every lookup succeeds, so every public field is non-null
 * afterwards. One field, layout, is the root view itself rather than a child.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import ming.iatavip.nuanjie.widget.MailBoxAssociateView;
import ming.iatavip.nuanjie.widget.VerificationSeekBar;

public final class ActivityRegisterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreementCb;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as EasyButton from the easyview library. If the view under this id has another class,
   * bind fails with ClassCastException.
   */
  @NonNull
  public final EasyButton btn;

  @NonNull
  public final EditText chineseNameEt;

  @NonNull
  public final TextView chineseTv;

  @NonNull
  public final DelEditText companyNameEt;

  @NonNull
  public final DelEditText departmentEt;

  /**
   * Email input of the app's MailBoxAssociateView type. It is found by id in the same way as the
   * plain fields.
   */
  @NonNull
  public final MailBoxAssociateView emailEt;

  @NonNull
  public final LinearLayout englishLayout;

  @NonNull
  public final TextView englishTv;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final DelEditText idEt;

  @NonNull
  public final EditText lastNameEt;

  /**
   * This field is not looked up. bind fills it with the root view, so layout and getRoot() return
   * the same object for every binding.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * Filled from R.id.linearLayout, not from an id named after this field.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final View line;

  @NonNull
  public final DelEditText memberCodeEt;

  @NonNull
  public final TextView paperTypeTv;

  @NonNull
  public final DelEditText phoneEt;

  /**
   * Typed as the app's VerificationSeekBar and found under the sb_progress id.
   */
  @NonNull
  public final VerificationSeekBar sbProgress;

  @NonNull
  public final TextView seekTv;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final Button verifyBtn;

  @NonNull
  public final EditText verifyEt;

  /**
   * Reached only from bind, once every lookup has succeeded. It stores the references and does no
   * checks of its own.
   */
  private ActivityRegisterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreementCb, @NonNull TextView agreementTv, @NonNull ImageView backIv,
      @NonNull LinearLayout bottomLayout, @NonNull EasyButton btn, @NonNull EditText chineseNameEt,
      @NonNull TextView chineseTv, @NonNull DelEditText companyNameEt,
      @NonNull DelEditText departmentEt, @NonNull MailBoxAssociateView emailEt,
      @NonNull LinearLayout englishLayout, @NonNull TextView englishTv,
      @NonNull EditText firstNameEt, @NonNull DelEditText idEt, @NonNull EditText lastNameEt,
      @NonNull RelativeLayout layout, @NonNull LinearLayout layout1, @NonNull View line,
      @NonNull DelEditText memberCodeEt, @NonNull TextView paperTypeTv,
      @NonNull DelEditText phoneEt, @NonNull VerificationSeekBar sbProgress,
      @NonNull TextView seekTv, @NonNull TextView text, @NonNull TextView textDesc,
      @NonNull Button verifyBtn, @NonNull EditText verifyEt) {
    this.rootView = rootView;
    this.agreementCb = agreementCb;
    this.agreementTv = agreementTv;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.chineseNameEt = chineseNameEt;
    this.chineseTv = chineseTv;
    this.companyNameEt = companyNameEt;
    this.departmentEt = departmentEt;
    this.emailEt = emailEt;
    this.englishLayout = englishLayout;
    this.englishTv = englishTv;
    this.firstNameEt = firstNameEt;
    this.idEt = idEt;
    this.lastNameEt = lastNameEt;
    this.layout = layout;
    this.layout1 = layout1;
    this.line = line;
    this.memberCodeEt = memberCodeEt;
    this.paperTypeTv = paperTypeTv;
    this.phoneEt = phoneEt;
    this.sbProgress = sbProgress;
    this.seekTv = seekTv;
    this.text = text;
    this.textDesc = textDesc;
    this.verifyBtn = verifyBtn;
    this.verifyEt = verifyEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Passing parent only lets the inflater choose layout params that
    // fit it.
    View root = inflater.inflate(R.layout.activity_register_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order. The first null result breaks out with id still holding that
   * child's id, so the children after it are never checked.
   */
  @NonNull
  public static ActivityRegisterLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.agreementCb;
      CheckBox agreementCb = ViewBindings.findChildViewById(rootView, id);
      if (agreementCb == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      EasyButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.chineseNameEt;
      EditText chineseNameEt = ViewBindings.findChildViewById(rootView, id);
      if (chineseNameEt == null) {
        break missingId;
      }

      id = R.id.chineseTv;
      TextView chineseTv = ViewBindings.findChildViewById(rootView, id);
      if (chineseTv == null) {
        break missingId;
      }

      id = R.id.companyNameEt;
      DelEditText companyNameEt = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEt == null) {
        break missingId;
      }

      id = R.id.departmentEt;
      DelEditText departmentEt = ViewBindings.findChildViewById(rootView, id);
      if (departmentEt == null) {
        break missingId;
      }

      id = R.id.emailEt;
      MailBoxAssociateView emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.englishLayout;
      LinearLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.englishTv;
      TextView englishTv = ViewBindings.findChildViewById(rootView, id);
      if (englishTv == null) {
        break missingId;
      }

      id = R.id.firstNameEt;
      EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.idEt;
      DelEditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.lastNameEt;
      EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById only looks among the
      // descendants of rootView. A root that is not a RelativeLayout throws ClassCastException
      // here, before any later lookup runs.
      RelativeLayout layout = (RelativeLayout) rootView;

      // A view of another class under the linearLayout id fails with ClassCastException rather
      // than the missing-view error.
      id = R.id.linearLayout;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.memberCodeEt;
      DelEditText memberCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (memberCodeEt == null) {
        break missingId;
      }

      id = R.id.paperTypeTv;
      TextView paperTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paperTypeTv == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      DelEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      VerificationSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.seekTv;
      TextView seekTv = ViewBindings.findChildViewById(rootView, id);
      if (seekTv == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      Button verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verifyEt;
      EditText verifyEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyEt == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so that field and layout receive the
      // same object.
      return new ActivityRegisterLayoutBinding((RelativeLayout) rootView, agreementCb, agreementTv,
          backIv, bottomLayout, btn, chineseNameEt, chineseTv, companyNameEt, departmentEt, emailEt,
          englishLayout, englishTv, firstNameEt, idEt, lastNameEt, layout, layout1, line,
          memberCodeEt, paperTypeTv, phoneEt, sbProgress, seekTv, text, textDesc, verifyBtn,
          verifyEt);
    }
    // Converts the saved id into its package:id/name form, so the message points at the view the
    // layout must contain. For example, a missing phoneEt gives a name ending in id/phoneEt.
    String missingId = rootView.getResources().getResourceName(id);
    // Only this first missing id is reported. After it is fixed, the next bind can reveal another
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
