/*
 * Binds the activity_edit_info layout, whose root is a ScrollView, to seventeen typed final
 * fields. These cover text inputs, labels, a gender radio group and two app-specific widgets. The
 * inflate overloads build the tree and pass its root to bind, which checks each required ID in a
 * fixed order. bind constructs the binding only when all are found, so every public field of a
 * returned object is non-null. A missing view surfaces as a NullPointerException carrying its
 * resource name, and a view of the wrong type surfaces as a ClassCastException.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MailBoxAssociateView;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * bind casts the given root to ScrollView, so the layout's root element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout addPaperLayout;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final EditText chineseNameEt;

  @NonNull
  public final TextView department;

  @NonNull
  public final RelativeLayout departmentLayout;

  @NonNull
  public final TextView departmentTv;

  /**
   * App-specific widget type. The lookup in bind casts the view with ID email_et to this type, so
   * that view must be a MailBoxAssociateView.
   */
  @NonNull
  public final MailBoxAssociateView emailEt;

  @NonNull
  public final EditText englishNameEt;

  @NonNull
  public final EditText englishNameEtName;

  @NonNull
  public final TextView englishTv;

  /**
   * Each gender button is a separate required field. Code that reads the selection can use either
   * these buttons or genderRg.
   */
  @NonNull
  public final RadioButton genderRb1;

  @NonNull
  public final RadioButton genderRb2;

  @NonNull
  public final RadioGroup genderRg;

  @NonNull
  public final TextView nationalityTv;

  @NonNull
  public final EditText phoneEt;

  /**
   * App-specific RecyclerView type. bind casts the view with ID recycle_view to it, so the layout
   * must declare that ID with this widget.
   */
  @NonNull
  public final MaxRecyclerView recycleView;

  @NonNull
  public final EditText userEt;

  /**
   * Private, so instances exist only after bind has found all seventeen views.
   */
  private ActivityEditInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addPaperLayout, @NonNull TextView birthdayTv,
      @NonNull EditText chineseNameEt, @NonNull TextView department,
      @NonNull RelativeLayout departmentLayout, @NonNull TextView departmentTv,
      @NonNull MailBoxAssociateView emailEt, @NonNull EditText englishNameEt,
      @NonNull EditText englishNameEtName, @NonNull TextView englishTv,
      @NonNull RadioButton genderRb1, @NonNull RadioButton genderRb2, @NonNull RadioGroup genderRg,
      @NonNull TextView nationalityTv, @NonNull EditText phoneEt,
      @NonNull MaxRecyclerView recycleView, @NonNull EditText userEt) {
    this.rootView = rootView;
    this.addPaperLayout = addPaperLayout;
    this.birthdayTv = birthdayTv;
    this.chineseNameEt = chineseNameEt;
    this.department = department;
    this.departmentLayout = departmentLayout;
    this.departmentTv = departmentTv;
    this.emailEt = emailEt;
    this.englishNameEt = englishNameEt;
    this.englishNameEtName = englishNameEtName;
    this.englishTv = englishTv;
    this.genderRb1 = genderRb1;
    this.genderRb2 = genderRb2;
    this.genderRg = genderRg;
    this.nationalityTv = nationalityTv;
    this.phoneEt = phoneEt;
    this.recycleView = recycleView;
    this.userEt = userEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent only supplies layout params. The addView call
    // below does the attaching and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    missingId: {
      id = R.id.add_paper_layout;
      LinearLayout addPaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPaperLayout == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.chinese_name_et;
      EditText chineseNameEt = ViewBindings.findChildViewById(rootView, id);
      if (chineseNameEt == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.department_layout;
      RelativeLayout departmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentLayout == null) {
        break missingId;
      }

      id = R.id.department_tv;
      TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
      if (departmentTv == null) {
        break missingId;
      }

      id = R.id.email_et;
      // The generic lookup takes its type from the local variable. A view of another type at this
      // ID therefore throws ClassCastException here instead of leading to the null break.
      MailBoxAssociateView emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.english_name_et;
      EditText englishNameEt = ViewBindings.findChildViewById(rootView, id);
      if (englishNameEt == null) {
        break missingId;
      }

      id = R.id.english_name_et_name;
      EditText englishNameEtName = ViewBindings.findChildViewById(rootView, id);
      if (englishNameEtName == null) {
        break missingId;
      }

      id = R.id.english_tv;
      TextView englishTv = ViewBindings.findChildViewById(rootView, id);
      if (englishTv == null) {
        break missingId;
      }

      id = R.id.gender_rb1;
      // The radio buttons and their group are looked up independently by ID. bind does not check
      // that the buttons are inside genderRg.
      RadioButton genderRb1 = ViewBindings.findChildViewById(rootView, id);
      if (genderRb1 == null) {
        break missingId;
      }

      id = R.id.gender_rb2;
      RadioButton genderRb2 = ViewBindings.findChildViewById(rootView, id);
      if (genderRb2 == null) {
        break missingId;
      }

      id = R.id.gender_rg;
      RadioGroup genderRg = ViewBindings.findChildViewById(rootView, id);
      if (genderRg == null) {
        break missingId;
      }

      id = R.id.nationality_tv;
      TextView nationalityTv = ViewBindings.findChildViewById(rootView, id);
      if (nationalityTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      MaxRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.user_et;
      EditText userEt = ViewBindings.findChildViewById(rootView, id);
      if (userEt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The argument order must match the
      // constructor parameters, since several neighbours share a type, such as the EditText and
      // TextView fields.
      return new ActivityEditInfoBinding((ScrollView) rootView, addPaperLayout, birthdayTv,
          chineseNameEt, department, departmentLayout, departmentTv, emailEt, englishNameEt,
          englishNameEtName, englishTv, genderRb1, genderRb2, genderRg, nationalityTv, phoneEt,
          recycleView, userEt);
    }
    // For example, if phone_et is absent, the first fourteen lookups succeed and id is left as
    // R.id.phone_et. getResourceName then yields package:id/phone_et, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
