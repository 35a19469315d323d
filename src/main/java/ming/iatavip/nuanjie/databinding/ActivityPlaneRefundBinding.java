/*
 * Binds the views of the activity_plane_refund layout to typed, non-null fields. The inflate
 * methods build the tree from that layout and pass it to bind, which also accepts a tree the
 * caller already has. bind resolves each required id in a fixed order, and either returns a
 * binding holding all of them or throws for the first one it cannot find. The root and the views
 * stay fixed once the binding exists.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

public final class ActivityPlaneRefundBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found under the matching R.id entry, and none is null
   * once an instance exists.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView flightTv;

  @NonNull
  public final TextView fzyTv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final SignKeyWordTextView noticeTv;

  @NonNull
  public final MaxRecyclerView passengerRv;

  @NonNull
  public final ConstraintLayout reasonDialog;

  @NonNull
  public final FlexboxLayout reasonFlex;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final MaxRecyclerView segRv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView zyTv;

  /**
   * Reached only from bind, with arguments in the same order as the fields. Views of the same type
   * could be swapped here without a compile error, so this order must be kept in step with bind.
   */
  private ActivityPlaneRefundBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull Button btn, @NonNull TextView cancelTv, @NonNull TextView confirmTv,
      @NonNull TextView flightTv, @NonNull TextView fzyTv, @NonNull TextView memberTv,
      @NonNull SignKeyWordTextView noticeTv, @NonNull MaxRecyclerView passengerRv,
      @NonNull ConstraintLayout reasonDialog, @NonNull FlexboxLayout reasonFlex,
      @NonNull RecyclerView reasonRv, @NonNull MaxRecyclerView segRv, @NonNull TextView tip,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout, @NonNull TextView zyTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btn = btn;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.flightTv = flightTv;
    this.fzyTv = fzyTv;
    this.memberTv = memberTv;
    this.noticeTv = noticeTv;
    this.passengerRv = passengerRv;
    this.reasonDialog = reasonDialog;
    this.reasonFlex = reasonFlex;
    this.reasonRv = reasonRv;
    this.segRv = segRv;
    this.tip = tip;
    this.title = title;
    this.titleLayout = titleLayout;
    this.zyTv = zyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaneRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The tree is inflated with parent only to
   * get layout params, and is added to it separately afterwards.
   */
  @NonNull
  public static ActivityPlaneRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plane_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view holding the required ids can be passed, but the root must be a RelativeLayout, or
   * construction fails with a ClassCastException after the lookups.
   */
  @NonNull
  public static ActivityPlaneRefundBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break out of this block, it still names the id
    // that was not found. For example, if only seg_rv is absent, the lookups up to reason_rv
    // succeed and the message ends in id/seg_rv.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn;
      // Here R.id.btn must resolve to a Button, while ActivityPlaneLowPriceBinding reads the same
      // id as a TextView. The two do not conflict, because each lookup only searches beneath its
      // own root.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.flight_tv;
      TextView flightTv = ViewBindings.findChildViewById(rootView, id);
      if (flightTv == null) {
        break missingId;
      }

      id = R.id.fzy_tv;
      TextView fzyTv = ViewBindings.findChildViewById(rootView, id);
      if (fzyTv == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      // SignKeyWordTextView and MaxRecyclerView come from the widget package. The declared type of
      // each lookup is enforced by a cast, so changing a view's class in the layout means changing
      // it here as well.
      SignKeyWordTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.passenger_rv;
      MaxRecyclerView passengerRv = ViewBindings.findChildViewById(rootView, id);
      if (passengerRv == null) {
        break missingId;
      }

      id = R.id.reason_dialog;
      ConstraintLayout reasonDialog = ViewBindings.findChildViewById(rootView, id);
      if (reasonDialog == null) {
        break missingId;
      }

      id = R.id.reason_flex;
      FlexboxLayout reasonFlex = ViewBindings.findChildViewById(rootView, id);
      if (reasonFlex == null) {
        break missingId;
      }

      id = R.id.reason_rv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.seg_rv;
      MaxRecyclerView segRv = ViewBindings.findChildViewById(rootView, id);
      if (segRv == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Final lookup. Once it passes, every local above is non-null.
      id = R.id.zy_tv;
      TextView zyTv = ViewBindings.findChildViewById(rootView, id);
      if (zyTv == null) {
        break missingId;
      }

      return new ActivityPlaneRefundBinding((RelativeLayout) rootView, backIv, btn, cancelTv,
          confirmTv, flightTv, fzyTv, memberTv, noticeTv, passengerRv, reasonDialog, reasonFlex,
          reasonRv, segRv, tip, title, titleLayout, zyTv);
    }
    // Converts the failed id to its resource name and throws a NullPointerException carrying it,
    // so the failure names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
