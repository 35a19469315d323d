/*
 * Binds the seven child views of activity_random_check_layout under a ConstraintLayout root: an
 * ImageView, an EditText, three TextViews and two plain Views. inflate builds the tree and
 * delegates to bind, which resolves each id in turn. bind returns a fully populated binding, or
 * throws naming the first id it failed to find. The private constructor only stores what bind
 * found, so every public field is non-null.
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

public final class ActivityRandomCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView confirmCheck;

  @NonNull
  public final EditText phoneNumberCode;

  @NonNull
  public final TextView smsRule;

  @NonNull
  public final TextView title;

  /**
   * Declared as plain View, so only View methods are available on v1 and v2 without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  private ActivityRandomCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView confirmCheck, @NonNull EditText phoneNumberCode,
      @NonNull TextView smsRule, @NonNull TextView title, @NonNull View v1,
      @NonNull View v2) {
    this.rootView = rootView;
    this.back = back;
    this.confirmCheck = confirmCheck;
    this.phoneNumberCode = phoneNumberCode;
    this.smsRule = smsRule;
    this.title = title;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root keeps no parent-based layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches manually afterwards; a null parent with
    // attachToParent true makes addView fail.
    View root = inflater.inflate(R.layout.activity_random_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomCheckLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing,
      // because the block exits at the first null.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm_check;
      TextView confirmCheck = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheck == null) {
        break missingId;
      }

      id = R.id.phone_number_code;
      EditText phoneNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCode == null) {
        break missingId;
      }

      id = R.id.sms_rule;
      TextView smsRule = ViewBindings.findChildViewById(rootView, id);
      if (smsRule == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      // v1 and v2 are required just like the typed views; a layout missing either one makes bind
      // throw even if every other view is present.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Constructor arguments are positional, and three of them are TextView, so reordering them
      // here would compile yet wire confirmCheck, smsRule and title to the wrong views.
      return new ActivityRandomCheckLayoutBinding((ConstraintLayout) rootView, back, confirmCheck,
          phoneNumberCode, smsRule, title, v1, v2);
    }
    // Maps the id held at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
