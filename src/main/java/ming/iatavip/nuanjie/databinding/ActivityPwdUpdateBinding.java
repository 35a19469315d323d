/*
 * Binds the three PasswordEditText fields and the EasyButton of activity_pwd_update to a
 * LinearLayout root. inflate produces the view tree, and bind resolves the four ids in order,
 * stopping at the first one not found. An instance exists only once all four views are present.
 * The fields are final and public, so callers read the views directly from the returned object.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyButton;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.PasswordEditText;

public final class ActivityPwdUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordEditText pwdNewEt;

  @NonNull
  public final PasswordEditText pwdNowEt;

  @NonNull
  public final PasswordEditText pwdReEt;

  @NonNull
  public final EasyButton update;

  /**
   * Private so that only bind, after checking every view, can create an instance.
   */
  private ActivityPwdUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordEditText pwdNewEt, @NonNull PasswordEditText pwdNowEt,
      @NonNull PasswordEditText pwdReEt, @NonNull EasyButton update) {
    this.rootView = rootView;
    this.pwdNewEt = pwdNewEt;
    this.pwdNowEt = pwdNowEt;
    this.pwdReEt = pwdReEt;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; false stops the inflater from attaching,
    // and the addView call that follows does it instead when asked.
    View root = inflater.inflate(R.layout.activity_pwd_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Three fields share the PasswordEditText type, so the pairing of pwd_new_et, pwd_now_et and
      // pwd_re_et with their fields rests only on these id constants.
      id = R.id.pwd_new_et;
      PasswordEditText pwdNewEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdNewEt == null) {
        break missingId;
      }

      id = R.id.pwd_now_et;
      PasswordEditText pwdNowEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdNowEt == null) {
        break missingId;
      }

      id = R.id.pwd_re_et;
      PasswordEditText pwdReEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdReEt == null) {
        break missingId;
      }

      id = R.id.update;
      EasyButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, and it is evaluated only after
      // all four lookups pass.
      return new ActivityPwdUpdateBinding((LinearLayout) rootView, pwdNewEt, pwdNowEt, pwdReEt,
          update);
    }
    // getResourceName yields the package:id/entry form of the id that caused the break, for
    // example package:id/update if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
