/*
 * Gives typed access to the views of fragment_login_privacy_policy_layout. inflate creates the
 * tree and hands it to bind. bind finds the two buttons, the spacer, the title and the WebView by
 * id, fails on the first one absent, and otherwise builds the object around the root
 * ConstraintLayout returned by getRoot.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FragmentLoginPrivacyPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final View buttonSpace;

  @NonNull
  public final TextView titleTv;

  /**
   * A WebView inside the layout. It is only found and stored here; what it loads is left to its
   * callers.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to build this object, and it first checks that every view is
   * present.
   */
  private FragmentLoginPrivacyPolicyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull View buttonSpace,
      @NonNull TextView titleTv, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonSpace = buttonSpace;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPrivacyPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation but still passing parent lets the root take layout params
    // from it. addView follows only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_login_privacy_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPrivacyPolicyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the return with id set to the view that was not found. For
        // example, if both buttons exist but buttonSpace does not, the message ends in
        // id/buttonSpace.
        missingId: {
      id = R.id.btnNegative;
      TextView btnNegative = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
                break missingId;
              }

      id = R.id.btnPositive;
      TextView btnPositive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
                break missingId;
              }

      id = R.id.buttonSpace;
      // Typed as plain View, so any widget type with this id is accepted.
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
                break missingId;
              }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
                break missingId;
              }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
                break missingId;
              }

      // No public field refers to the root, so this cast is the point where a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new FragmentLoginPrivacyPolicyLayoutBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, buttonSpace, titleTv, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id, so a layout change that drops a
    // view shows up by name when binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
