/*
 * Gathers typed references to six child views of the activity_flight_notice layout, whose root is
 * a RelativeLayout. The inflate overloads produce the view tree and delegate to bind. Bind looks
 * each id up in order, constructs the binding when all are present, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityFlightNoticeBinding implements ViewBinding {
  /**
   * Root of the tree, cast to RelativeLayout in bind; the public fields below are set once by the
   * constructor and are never null afterwards.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Found by the notice_root id under rootView and stored separately from the root field, although
   * both are typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout noticeRoot;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityFlightNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull RelativeLayout noticeRoot, @NonNull View outside, @NonNull RecyclerView rv,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.noticeRoot = noticeRoot;
    this.outside = outside;
    this.rv = rv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is what gets bound and returned; parent
    // still supplies layout parameters, and when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_flight_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightNoticeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup. For example, a missing outside view leaves id equal
    // to R.id.outside and skips the three lookups after it.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.notice_root;
      RelativeLayout noticeRoot = ViewBindings.findChildViewById(rootView, id);
      if (noticeRoot == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a rootView that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ActivityFlightNoticeBinding((RelativeLayout) rootView, closeIv, noticeRoot,
          outside, rv, titleLayout, titleTv);
    }
    // Turns the failing id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
