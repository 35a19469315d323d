/*
 * Gives typed access to the views of R.layout.activity_integral_mall_layout: a back ImageView,
 * seven TextViews, a TabLayout and a ViewPager2. inflate hands the inflated root to bind, which
 * resolves the ten children in a fixed order. bind then either builds a binding that never changes
 * or throws, naming the first id it did not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ming.iatavip.nuanjie.R;

public final class ActivityIntegralMallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView goCash;

  @NonNull
  public final TextView goHotelHome;

  @NonNull
  public final TextView integralNumber;

  @NonNull
  public final TextView integralProblem;

  @NonNull
  public final TextView integralRule;

  @NonNull
  public final TextView integralText;

  /**
   * listTab and viewPager are held here side by side, but this class does not link them; any link
   * between tabs and pages has to be made by the code that uses the binding.
   */
  @NonNull
  public final TabLayout listTab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private, so only bind creates instances. Parameters are positional, and
   * seven of them are TextView, so a misordered call would still compile.
   */
  private ActivityIntegralMallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TextView goCash, @NonNull TextView goHotelHome,
      @NonNull TextView integralNumber, @NonNull TextView integralProblem,
      @NonNull TextView integralRule, @NonNull TextView integralText, @NonNull TabLayout listTab,
      @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.goCash = goCash;
    this.goHotelHome = goHotelHome;
    this.integralNumber = integralNumber;
    this.integralProblem = integralProblem;
    this.integralRule = integralRule;
    this.integralText = integralText;
    this.listTab = listTab;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back rather than parent. A given
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_integral_mall_layout, parent, false);
    // Attaching happens by hand; attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralMallLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Falling out of this labeled block happens only through a break, leaving id set to the lookup
    // that found nothing.
    missingId: {
      id = R.id.back;
      // findChildViewById searches only below the root. A view found under this id but of another
      // class fails the assignment with ClassCastException.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.go_cash;
      TextView goCash = ViewBindings.findChildViewById(rootView, id);
      if (goCash == null) {
        break missingId;
      }

      id = R.id.go_hotel_home;
      TextView goHotelHome = ViewBindings.findChildViewById(rootView, id);
      if (goHotelHome == null) {
        break missingId;
      }

      id = R.id.integral_number;
      TextView integralNumber = ViewBindings.findChildViewById(rootView, id);
      if (integralNumber == null) {
        break missingId;
      }

      id = R.id.integral_problem;
      TextView integralProblem = ViewBindings.findChildViewById(rootView, id);
      if (integralProblem == null) {
        break missingId;
      }

      id = R.id.integral_rule;
      TextView integralRule = ViewBindings.findChildViewById(rootView, id);
      if (integralRule == null) {
        break missingId;
      }

      id = R.id.integral_text;
      TextView integralText = ViewBindings.findChildViewById(rootView, id);
      if (integralText == null) {
        break missingId;
      }

      id = R.id.list_tab;
      TabLayout listTab = ViewBindings.findChildViewById(rootView, id);
      if (listTab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other type throws here,
      // after all ten lookups have succeeded.
      return new ActivityIntegralMallLayoutBinding((ConstraintLayout) rootView, back, goCash,
          goHotelHome, integralNumber, integralProblem, integralRule, integralText, listTab, title,
          viewPager);
    }
    // getResourceName gives the package:type/entry form. For example, a missing list_tab produces
    // a message ending in ":id/list_tab", and only that first failure is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
