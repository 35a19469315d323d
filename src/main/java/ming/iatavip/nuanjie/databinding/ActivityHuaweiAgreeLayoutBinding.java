/*
 * Connects the views of activity_huawei_agree_layout to typed fields: three TextViews named agree,
 * btnNegative and btnPositive, a ScrollView and a title. The inflate methods create the layout and
 * hand its root to bind, and bind can also wrap a root inflated elsewhere. bind looks up the five
 * views in order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException with the first missing id's name.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityHuaweiAgreeLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. The cast in bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agree;

  /**
   * btnNegative and btnPositive are typed as TextView, so the layout elements under those ids must
   * be TextViews or subclasses of it.
   */
  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so a binding comes only from bind, after all five lookups have returned non-null
   * views.
   */
  private ActivityHuaweiAgreeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agree, @NonNull TextView btnNegative, @NonNull TextView btnPositive,
      @NonNull ScrollView scrollView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.agree = agree;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.scrollView = scrollView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuaweiAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuaweiAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and false keeps the inflated root as the return
    // value. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_huawei_agree_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuaweiAgreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records the step being tried, so a break leaves it at the first view not found. For
    // example, if agree is found but btnNegative is not, the message names btnNegative.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityHuaweiAgreeLayoutBinding((ConstraintLayout) rootView, agree, btnNegative,
          btnPositive, scrollView, titleTv);
    }
    // Resolves that id to its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
