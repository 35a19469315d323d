/*
 * Holds typed references to the coupon choice layout: a close icon, a title, a used_no text, a
 * RecyclerView and a view1 View, with the ConstraintLayout root also exposed as mainLayout. An
 * instance comes from inflate, which calls bind, or from bind on an existing tree. bind checks
 * each child id in turn and throws a NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FragmentChoiceCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Always the same object as the root, because bind passes the root for both arguments, so
   * mainLayout and getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView usedNo;

  @NonNull
  public final View view1;

  private FragmentChoiceCouponLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView titleTv, @NonNull TextView usedNo,
      @NonNull View view1) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
    this.usedNo = usedNo;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. attachToParent set to true needs a non-null
    // parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choice_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceCouponLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Each lookup assigns id before it searches. If close_iv and recycleView are found but
      // title_tv is missing, the exception names title_tv.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // mainLayout is the root itself rather than a looked-up child, so this step leaves id
      // unchanged and cannot leave the block early. It does throw ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.used_no;
      TextView usedNo = ViewBindings.findChildViewById(rootView, id);
      if (usedNo == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView fills two constructor arguments: once as the private root and once, already cast
      // above, as mainLayout.
      return new FragmentChoiceCouponLayoutBinding((ConstraintLayout) rootView, closeIv, mainLayout,
          recycleView, titleTv, usedNo, view1);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
