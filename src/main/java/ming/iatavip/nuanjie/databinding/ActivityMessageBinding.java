/*
 * Holds typed references to the views of the activity_message layout so callers can reach them
 * without their own lookups. A caller gets an instance from inflate, which builds the view tree
 * and passes it to bind, or calls bind directly on a tree it already has. bind fetches each child
 * by id in a fixed order and passes all of them, with the root, to the private constructor. After
 * that the instance only stores the views, and getRoot returns the root.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;

import ming.iatavip.nuanjie.R;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, and bind assumes it
   * is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as a TextView despite its name, so container-only calls are not available on it; the
   * same holds for orderLayout and tripLayout.
   */
  @NonNull
  public final TextView examineLayout;

  @NonNull
  public final TextView examineTv;

  @NonNull
  public final ConstraintLayout navBg;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView orderLayout;

  @NonNull
  public final TextView orderTv;

  /**
   * The only field of the EasyConstraintLayout type. If the view with this id has another class,
   * bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EasyConstraintLayout permissionLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tripLayout;

  @NonNull
  public final TextView tripTv;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field of
   * a built instance is null.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView closeIv, @NonNull TextView examineLayout, @NonNull TextView examineTv,
      @NonNull ConstraintLayout navBg, @NonNull TextView openTv, @NonNull TextView orderLayout,
      @NonNull TextView orderTv, @NonNull EasyConstraintLayout permissionLayout,
      @NonNull TextView text, @NonNull TextView titleTv, @NonNull TextView tripLayout,
      @NonNull TextView tripTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.examineLayout = examineLayout;
    this.examineTv = examineTv;
    this.navBg = navBg;
    this.openTv = openTv;
    this.orderLayout = orderLayout;
    this.orderTv = orderTv;
    this.permissionLayout = permissionLayout;
    this.text = text;
    this.titleTv = titleTv;
    this.tripLayout = tripLayout;
    this.tripTv = tripTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only once the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labelled block: reaching the return means all views were found, while any break skips the
    // return and falls to the error path with id holding the missing view's id.
    missingId: {
      // Lookups search the root's children and stop at the first null. For example, if back_iv
      // exists but close_iv is absent, id is left as R.id.close_iv and the back_iv result is
      // discarded.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.examine_layout;
      TextView examineLayout = ViewBindings.findChildViewById(rootView, id);
      if (examineLayout == null) {
        break missingId;
      }

      id = R.id.examine_tv;
      TextView examineTv = ViewBindings.findChildViewById(rootView, id);
      if (examineTv == null) {
        break missingId;
      }

      id = R.id.nav_bg;
      ConstraintLayout navBg = ViewBindings.findChildViewById(rootView, id);
      if (navBg == null) {
        break missingId;
      }

      id = R.id.open_tv;
      TextView openTv = ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
        break missingId;
      }

      id = R.id.order_layout;
      TextView orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      EasyConstraintLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.trip_layout;
      TextView tripLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripLayout == null) {
        break missingId;
      }

      id = R.id.trip_tv;
      TextView tripTv = ViewBindings.findChildViewById(rootView, id);
      if (tripTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new ActivityMessageBinding((ConstraintLayout) rootView, backIv, closeIv,
          examineLayout, examineTv, navBg, openTv, orderLayout, orderTv, permissionLayout, text,
          titleTv, tripLayout, tripTv);
    }
    // Turns the numeric id into its full resource name, such as package:id/close_iv, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
