/*
 * Binds the common dialog base layout to typed fields: a scrollable message, a title, a close
 * icon, a bottom bar with negative and positive buttons, and a spacer view. Callers inflate the
 * layout through an inflate method or pass an existing root to bind. Either way, bind looks up
 * eight children in a fixed order and throws at the first missing one. Every field of a returned
 * binding is therefore non-null.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class CommonDialogBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View buttonSpace;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind's null checks are the only path to an instance and every field is set to a
   * found view.
   */
  private CommonDialogBaseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertMessage, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull View buttonSpace,
      @NonNull ImageView closeIv, @NonNull ScrollView scrollView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.bottomLayout = bottomLayout;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonSpace = buttonSpace;
    this.closeIv = closeIv;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added manually, and
    // parent must then be non-null. Otherwise the parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.common_dialog_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.buttonSpace;
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // only after all eight lookups succeed.
      return new CommonDialogBaseLayoutBinding((ConstraintLayout) rootView, alertMessage,
          bottomLayout, btnNegative, btnPositive, buttonSpace, closeIv, scrollView, titleTv);
    }
    // Example: if scrollView is absent, alertMessage through close_iv have already been found,
    // title_tv is never searched, and the message names scrollView in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
