/*
 * Binds the activity_flight_tips layout: the inflate methods build the tree and pass its
 * RelativeLayout root to bind. bind resolves each required child by id in field order and builds
 * an instance only if all of them resolve. The first lookup that returns null ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

public final class ActivityFlightTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed as MyListView, so the view under id lv must be that class or a subclass, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final MyListView lv;

  @NonNull
  public final View outside;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView titleTv;

  private ActivityFlightTipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull MyListView lv, @NonNull View outside, @NonNull LinearLayout tipsLayout,
      @NonNull TextView tipsTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.lv = lv;
    this.outside = outside;
    this.tipsLayout = tipsLayout;
    this.tipsTv = tipsTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching with addView afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_flight_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; with both lv and tipsTv absent, the message names lv
    // because it is checked earlier.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // R.id.titleTv is also looked up by ActivityFlightPlanLayoutBinding. Since the search starts
      // at this rootView, it matches only the view in this tree.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the RelativeLayout cast of the root comes
      // last.
      return new ActivityFlightTipsBinding((RelativeLayout) rootView, closeIv, lv, outside,
          tipsLayout, tipsTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
