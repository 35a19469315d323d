/*
 * Binds hotel_new_standard_layout, whose ConstraintLayout root holds the views referenced by
 * sixteen public fields: text views, an image, a RecyclerView and nested ConstraintLayouts.
 * inflate produces the root and passes it to bind. bind looks up fifteen ids one after another and
 * takes the root itself as mainLayout. The first id that cannot be found stops bind with a
 * NullPointerException that names it, so it never returns a partly filled binding.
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

public final class HotelNewStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout examineStandardLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hotelStandard;

  @NonNull
  public final TextView hotelStandardTv;

  /**
   * mainLayout is the same object as rootView. A change made through either reference affects the
   * one root view, and getRoot returns that view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView noRecodeShow;

  @NonNull
  public final TextView outStatus;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView standardText;

  @NonNull
  public final TextView starContext;

  @NonNull
  public final TextView starHint;

  @NonNull
  public final TextView starText;

  @NonNull
  public final ConstraintLayout starTextLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters arrive in the order bind passes them. rootView and mainLayout receive the same
   * object.
   */
  private HotelNewStandardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout examineStandardLayout,
      @NonNull TextView hint, @NonNull TextView hotelStandard, @NonNull TextView hotelStandardTv,
      @NonNull ConstraintLayout mainLayout, @NonNull ConstraintLayout mainLayoutBottom,
      @NonNull TextView noRecodeShow, @NonNull TextView outStatus,
      @NonNull RecyclerView recycleView, @NonNull TextView standardText,
      @NonNull TextView starContext, @NonNull TextView starHint, @NonNull TextView starText,
      @NonNull ConstraintLayout starTextLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.examineStandardLayout = examineStandardLayout;
    this.hint = hint;
    this.hotelStandard = hotelStandard;
    this.hotelStandardTv = hotelStandardTv;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.noRecodeShow = noRecodeShow;
    this.outStatus = outStatus;
    this.recycleView = recycleView;
    this.standardText = standardText;
    this.starContext = starContext;
    this.starHint = starHint;
    this.starText = starText;
    this.starTextLayout = starTextLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelNewStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelNewStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned view is this layout's root. The explicit addView that
    // follows is the only place the root joins parent.
    View root = inflater.inflate(R.layout.hotel_new_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelNewStandardLayoutBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so the error path after the block can report exactly
    // which view was missing.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.examine_standard_layout;
      ConstraintLayout examineStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (examineStandardLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hotel_standard;
      TextView hotelStandard = ViewBindings.findChildViewById(rootView, id);
      if (hotelStandard == null) {
        break missingId;
      }

      id = R.id.hotel_standard_tv;
      TextView hotelStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelStandardTv == null) {
        break missingId;
      }

      // Taken straight from the root instead of looked up, so this step has no null check and
      // cannot break out. A root that is not a ConstraintLayout throws ClassCastException here,
      // before the remaining lookups run.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.no_recode_show;
      TextView noRecodeShow = ViewBindings.findChildViewById(rootView, id);
      if (noRecodeShow == null) {
        break missingId;
      }

      id = R.id.out_status;
      TextView outStatus = ViewBindings.findChildViewById(rootView, id);
      if (outStatus == null) {
        break missingId;
      }

      // recycle_view is also looked up by HotelListTopViewLayoutBinding. Each lookup searches only
      // under its own rootView, so the same id in both layouts resolves to a separate view.
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.standard_text;
      TextView standardText = ViewBindings.findChildViewById(rootView, id);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.star_context;
      TextView starContext = ViewBindings.findChildViewById(rootView, id);
      if (starContext == null) {
        break missingId;
      }

      id = R.id.star_hint;
      TextView starHint = ViewBindings.findChildViewById(rootView, id);
      if (starHint == null) {
        break missingId;
      }

      id = R.id.star_text;
      TextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      // starTextLayout and starText are looked up independently under the root. Both must exist
      // whatever their nesting in the layout.
      id = R.id.star_text_layout;
      ConstraintLayout starTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (starTextLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainLayout, matching the
      // constructor order.
      return new HotelNewStandardLayoutBinding((ConstraintLayout) rootView, closeIv,
          examineStandardLayout, hint, hotelStandard, hotelStandardTv, mainLayout,
          mainLayoutBottom, noRecodeShow, outStatus, recycleView, standardText, starContext,
          starHint, starText, starTextLayout, titleTv);
    }
    // For example, if out_status is absent, every lookup after it is skipped and the message reads
    // "Missing required view with ID: ming.iatavip.nuanjie:id/out_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
