/*
 * Gives typed access to the views of the activity_plane_rule_luggage layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by id in a fixed order and passes them all to the
 * private constructor; it can also be called directly on a tree inflated elsewhere. Every
 * reference is final and set once, so a binding only ever describes the tree it was built from. A
 * failed lookup makes bind throw instead of returning a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import ming.iatavip.nuanjie.R;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot without knowing the
 * concrete root class.
 */
public final class ActivityPlaneRuleLuggageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to RelativeLayout; bind casts the
   * supplied root to this type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView changeLv;

  @NonNull
  public final TextView changeTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView handTv;

  @NonNull
  public final LinearLayout luggageAaLayout;

  @NonNull
  public final LinearLayout luggageBbLayout;

  @NonNull
  public final LinearLayout luggageCcLayout;

  @NonNull
  public final LinearLayout luggageLayout;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind, but callers get
   * only View methods here.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final TextView overLoadTv;

  @NonNull
  public final RecyclerView refundLv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shipmentTv;

  @NonNull
  public final TextView showTextTv;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final LinearLayout signTvLayout;

  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before any of them reach these assignments.
   */
  private ActivityPlaneRuleLuggageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView changeLv, @NonNull TextView changeTv, @NonNull ImageView closeIv,
      @NonNull TextView handTv, @NonNull LinearLayout luggageAaLayout,
      @NonNull LinearLayout luggageBbLayout, @NonNull LinearLayout luggageCcLayout,
      @NonNull LinearLayout luggageLayout, @NonNull View outside, @NonNull TextView overLoadTv,
      @NonNull RecyclerView refundLv, @NonNull TextView refundTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView shipmentTv,
      @NonNull TextView showTextTv, @NonNull TextView signTv, @NonNull LinearLayout signTvLayout,
      @NonNull TabItem tabItem1, @NonNull TabItem tabItem2, @NonNull TabLayout tabLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.changeLv = changeLv;
    this.changeTv = changeTv;
    this.closeIv = closeIv;
    this.handTv = handTv;
    this.luggageAaLayout = luggageAaLayout;
    this.luggageBbLayout = luggageBbLayout;
    this.luggageCcLayout = luggageCcLayout;
    this.luggageLayout = luggageLayout;
    this.outside = outside;
    this.overLoadTv = overLoadTv;
    this.refundLv = refundLv;
    this.refundTv = refundTv;
    this.scrollView = scrollView;
    this.shipmentTv = shipmentTv;
    this.showTextTv = showTextTv;
    this.signTv = signTv;
    this.signTvLayout = signTvLayout;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
  }

  /**
   * Covariant override: callers get a RelativeLayout without casting, and it is the same object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout params from the XML are not resolved against any
   * container, and nothing is attached; the caller adds getRoot() to the screen itself.
   */
  @NonNull
  public static ActivityPlaneRuleLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPlaneRuleLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root rather than parent;
    // bind needs that root to cast it and search beneath it. A non-null parent still supplies
    // layout params during inflation, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_plane_rule_luggage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so with attachToParent true the returned binding already describes a
    // view inside parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root RelativeLayout: lookups search beneath it, and the cast on
   * return throws ClassCastException for any other class. A view whose class does not match its
   * field type fails the same way at its assignment.
   */
  @NonNull
  public static ActivityPlaneRuleLuggageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling through to the
    // throw. For example, if change_lv is found but change_tv is not, the block exits with id
    // equal to R.id.change_tv. Later lookups are never tried, so only the first missing id in this
    // order is reported.
    missingId: {
      id = R.id.change_lv;
      RecyclerView changeLv = ViewBindings.findChildViewById(rootView, id);
      if (changeLv == null) {
        break missingId;
      }

      id = R.id.change_tv;
      TextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.hand_tv;
      TextView handTv = ViewBindings.findChildViewById(rootView, id);
      if (handTv == null) {
        break missingId;
      }

      id = R.id.luggage_aa_layout;
      LinearLayout luggageAaLayout = ViewBindings.findChildViewById(rootView, id);
      if (luggageAaLayout == null) {
        break missingId;
      }

      id = R.id.luggage_bb_layout;
      LinearLayout luggageBbLayout = ViewBindings.findChildViewById(rootView, id);
      if (luggageBbLayout == null) {
        break missingId;
      }

      id = R.id.luggage_cc_layout;
      LinearLayout luggageCcLayout = ViewBindings.findChildViewById(rootView, id);
      if (luggageCcLayout == null) {
        break missingId;
      }

      id = R.id.luggage_layout;
      LinearLayout luggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (luggageLayout == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.over_load_tv;
      TextView overLoadTv = ViewBindings.findChildViewById(rootView, id);
      if (overLoadTv == null) {
        break missingId;
      }

      id = R.id.refund_lv;
      RecyclerView refundLv = ViewBindings.findChildViewById(rootView, id);
      if (refundLv == null) {
        break missingId;
      }

      id = R.id.refund_tv;
      TextView refundTv = ViewBindings.findChildViewById(rootView, id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shipment_tv;
      TextView shipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (shipmentTv == null) {
        break missingId;
      }

      id = R.id.show_text_tv;
      TextView showTextTv = ViewBindings.findChildViewById(rootView, id);
      if (showTextTv == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.sign_tv_layout;
      LinearLayout signTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (signTvLayout == null) {
        break missingId;
      }

      id = R.id.tabItem1;
      TabItem tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null.
      return new ActivityPlaneRuleLuggageBinding((RelativeLayout) rootView, changeLv, changeTv,
          closeIv, handTv, luggageAaLayout, luggageBbLayout, luggageCcLayout, luggageLayout,
          outside, overLoadTv, refundLv, refundTv, scrollView, shipmentTv, showTextTv, signTv,
          signTvLayout, tabItem1, tabItem2, tabLayout, titleTv);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause; a mismatched layout
    // surfaces as a crash at binding time rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
