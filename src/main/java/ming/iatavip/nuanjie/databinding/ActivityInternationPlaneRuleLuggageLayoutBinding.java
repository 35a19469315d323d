/*
 * Wraps the activity_internation_plane_rule_luggage_layout tree: a RelativeLayout root holding
 * three RecyclerViews, a close icon, a view named outside, a NestedScrollView and a TabLayout with
 * two TabItem entries. bind resolves each id in turn and either returns a fully populated instance
 * or throws, naming the first required id it could not find. The two TabItem lookups differ from
 * the rest: they never fail, because bind creates new TabItem objects when the views are absent.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import ming.iatavip.nuanjie.R;

public final class ActivityInternationPlaneRuleLuggageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView changeRecyclerview;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView luggageRecyclerview;

  @NonNull
  public final View outside;

  @NonNull
  public final RecyclerView refundRecyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private and called only from bind, which has already made every view argument non-null. The
   * constructor only stores the references.
   */
  private ActivityInternationPlaneRuleLuggageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView changeRecyclerview, @NonNull ImageView closeIv,
      @NonNull RecyclerView luggageRecyclerview, @NonNull View outside,
      @NonNull RecyclerView refundRecyclerview, @NonNull NestedScrollView scrollView,
      @NonNull TabItem tabItem1, @NonNull TabItem tabItem2, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.changeRecyclerview = changeRecyclerview;
    this.closeIv = closeIv;
    this.luggageRecyclerview = luggageRecyclerview;
    this.outside = outside;
    this.refundRecyclerview = refundRecyclerview;
    this.scrollView = scrollView;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationPlaneRuleLuggageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout params from the XML
    // are not kept.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationPlaneRuleLuggageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since parent.addView is called on it directly.
    // bind runs after the attach, so a failed lookup leaves the root already added to parent.
    View root = inflater.inflate(R.layout.activity_internation_plane_rule_luggage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationPlaneRuleLuggageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps to the code after this block, where id still holds the id that just failed.
    missingId: {
      id = R.id.change_recyclerview;
      RecyclerView changeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (changeRecyclerview == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.luggage_recyclerview;
      RecyclerView luggageRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (luggageRecyclerview == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.refund_recyclerview;
      RecyclerView refundRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (refundRecyclerview == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // TabLayout replaces its TabItem children with tabs when inflated, so a detached TabItem
      // stands in when no view with this id remains in the inflated tree.
      id = R.id.tabItem1;
      TabItem tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        // The substitute uses the root's Context but is added to no parent, so changes made
        // through tabItem1 or tabItem2 do not show on screen.
        tabItem1 = new TabItem(rootView.getContext());
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        tabItem2 = new TabItem(rootView.getContext());
      }

      // Checked after both tab items. Because the tab item steps never break, a missing tab_layout
      // is reported as tab_layout even when the tab items were also absent.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded; the RelativeLayout cast can still throw
      // ClassCastException.
      return new ActivityInternationPlaneRuleLuggageLayoutBinding((RelativeLayout) rootView,
          changeRecyclerview, closeIv, luggageRecyclerview, outside, refundRecyclerview,
          scrollView, tabItem1, tabItem2, tabLayout);
    }
    // Builds the message from the resource name, e.g. package:id/close_iv, so the failing id is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no partially filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
