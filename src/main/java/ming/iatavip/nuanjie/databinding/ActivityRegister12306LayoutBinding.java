/*
 * Binds the views of a form layout, which has text, password, email and phone inputs, to typed
 * final fields so callers reach each view without further lookups. Both inflate methods build the
 * view tree and then call bind, which can also take a tree that is already inflated. bind finds
 * every required child by id and passes them to the private constructor. A binding exists only if
 * all twenty child views were found, so every public field is non-null afterwards. getRoot hands
 * back the top-level ConstraintLayout that holds them.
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
import ming.iatavip.nuanjie.widget.PasswordEditText;

public final class ActivityRegister12306LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final EditText cardText1;

  @NonNull
  public final TextView confirm12306;

  /**
   * Typed as the app's PasswordEditText. If the view under this id has another class, the lookup
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PasswordEditText confirmPassword;

  @NonNull
  public final TextView confirmPasswordText;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final EditText namePassenger;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View v1;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * and the constructor just stores the references.
   */
  private ActivityRegister12306LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView card, @NonNull TextView cardNumberText,
      @NonNull TextView cardText, @NonNull EditText cardText1, @NonNull TextView confirm12306,
      @NonNull PasswordEditText confirmPassword, @NonNull TextView confirmPasswordText,
      @NonNull EditText email, @NonNull TextView emailText, @NonNull EditText namePassenger,
      @NonNull TextView nameText, @NonNull PasswordEditText password,
      @NonNull TextView passwordText, @NonNull EditText phone, @NonNull TextView phoneText,
      @NonNull TextView title, @NonNull EditText userName, @NonNull TextView userNameText,
      @NonNull View v1) {
    this.rootView = rootView;
    this.back = back;
    this.card = card;
    this.cardNumberText = cardNumberText;
    this.cardText = cardText;
    this.cardText1 = cardText1;
    this.confirm12306 = confirm12306;
    this.confirmPassword = confirmPassword;
    this.confirmPasswordText = confirmPasswordText;
    this.email = email;
    this.emailText = emailText;
    this.namePassenger = namePassenger;
    this.nameText = nameText;
    this.password = password;
    this.passwordText = passwordText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.title = title;
    this.userName = userName;
    this.userNameText = userNameText;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root; it does not look the root up again.
    return rootView;
  }

  @NonNull
  public static ActivityRegister12306LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister12306LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Passing parent only lets the inflater build layout params that
    // suit it, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_register_12306_layout, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is missing. The id
   * variable carries that child's id out of the labeled block, so later children are never
   * checked.
   */
  @NonNull
  public static ActivityRegister12306LayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The block ends in a return, so only a break reaches the error code after it.
    missingId: {
      id = R.id.back;
      // findChildViewById searches among the descendants of rootView and returns null when no view
      // has this id, rather than throwing.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_number_text;
      TextView cardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberText == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.card_text1;
      EditText cardText1 = ViewBindings.findChildViewById(rootView, id);
      if (cardText1 == null) {
        break missingId;
      }

      id = R.id.confirm_12306;
      TextView confirm12306 = ViewBindings.findChildViewById(rootView, id);
      if (confirm12306 == null) {
        break missingId;
      }

      id = R.id.confirm_password;
      PasswordEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.confirm_password_text;
      TextView confirmPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordText == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.name_passenger;
      EditText namePassenger = ViewBindings.findChildViewById(rootView, id);
      if (namePassenger == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.password;
      PasswordEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_text;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_text;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A tree whose top view is not a
      // ConstraintLayout fails here with ClassCastException, after all the lookups have passed.
      return new ActivityRegister12306LayoutBinding((ConstraintLayout) rootView, back, card,
          cardNumberText, cardText, cardText1, confirm12306, confirmPassword, confirmPasswordText,
          email, emailText, namePassenger, nameText, password, passwordText, phone, phoneText, title,
          userName, userNameText, v1);
    }
    // Turns the numeric id into its full resource name, so the message says which view the layout
    // lacks. For example, if the card view is missing, id still holds R.id.card and the name ends
    // in id/card.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. Once it is added, the next bind may find another
    // one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
