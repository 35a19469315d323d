/*
 * Gives typed access to the views of the fragment_time_select_layout layout: a ConstraintLayout
 * root holding three WheelView pickers, three TextViews and two inner ConstraintLayouts. Both
 * inflate overloads end in bind, and callers holding an already inflated root can call bind
 * directly. bind looks up every child id once and hands the results to the private constructor, so
 * the object holds the views found at bind time and none of its fields is null.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jiangquan.pickerview.lib.WheelView;

import ming.iatavip.nuanjie.R;

public final class FragmentTimeSelectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to ConstraintLayout, so a root of another
   * view type fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView dateView;

  @NonNull
  public final WheelView hourView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final WheelView minuteView;

  @NonNull
  public final TextView selectTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private FragmentTimeSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull WheelView dateView, @NonNull WheelView hourView,
      @NonNull ConstraintLayout mainLayout, @NonNull WheelView minuteView,
      @NonNull TextView selectTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dateView = dateView;
    this.hourView = hourView;
    this.mainLayout = mainLayout;
    this.minuteView = minuteView;
    this.selectTitle = selectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached
    // anywhere; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies the layout
    // params, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.fragment_time_select_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent when bind runs, so a missing id throws after attachment
    // has happened.
    return bind(root);
  }

  @NonNull
  public static FragmentTimeSelectLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup leaves its id in id and breaks out of this labeled block; only the path
    // where all eight views are found reaches the return.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dateView;
      WheelView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.hourView;
      WheelView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minuteView;
      WheelView minuteView = ViewBindings.findChildViewById(rootView, id);
      if (minuteView == null) {
        break missingId;
      }

      id = R.id.selectTitle;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      return new FragmentTimeSelectLayoutBinding((ConstraintLayout) rootView, bottomLayout, cancel,
          confirm, dateView, hourView, mainLayout, minuteView, selectTitle);
    }
    // getResourceName gives the full name in package:id/name form, so a missing cancel view yields
    // a message ending in ":id/cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
