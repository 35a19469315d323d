/*
 * Binds the popup_plane_refund layout: inflate creates the tree and bind gathers a Button, a
 * MaxRecyclerView and three TextViews by id, plus the root itself. The resulting binding exposes
 * the root twice, through getRoot and through mainLayout, and holds the six views in final fields.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

public final class PopupPlaneRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it, so changes
   * through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final MaxRecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalDTv;

  @NonNull
  public final TextView totalRTv;

  private PopupPlaneRefundBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull RelativeLayout mainLayout, @NonNull MaxRecyclerView recycleView,
      @NonNull TextView titleTv, @NonNull TextView totalDTv, @NonNull TextView totalRTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
    this.totalDTv = totalDTv;
    this.totalRTv = totalRTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlaneRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlaneRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.popup_plane_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlaneRefundBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The root is cast and stored without a lookup, because ViewBindings.findChildViewById
      // searches only the root's descendants and would never return the root. This step therefore
      // can't break out, and a non-RelativeLayout root fails here with ClassCastException before
      // the later ids are checked.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.recycle_view;
      MaxRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Example: with btn, recycle_view and title_tv present but total_d_tv absent, id ends at
      // R.id.total_d_tv and total_r_tv is never looked up.
      id = R.id.total_d_tv;
      TextView totalDTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDTv == null) {
        break missingId;
      }

      id = R.id.total_r_tv;
      TextView totalRTv = ViewBindings.findChildViewById(rootView, id);
      if (totalRTv == null) {
        break missingId;
      }

      return new PopupPlaneRefundBinding((RelativeLayout) rootView, btn, mainLayout, recycleView,
          titleTv, totalDTv, totalRTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
