/*
 * Binds the views of the activity_new_main_layout layout, namely an app bar, a guideline, a
 * four-button radio group, a badge text view and a ViewPager2, to typed final fields. The inflate
 * methods build the tree and pass its root to bind; bind resolves each required child by id in a
 * fixed order and either returns a binding with every field set or throws naming the first id it
 * could not find. The root ConstraintLayout is held twice, once as rootView and once as tabhost,
 * so both refer to the same instance.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import ming.iatavip.nuanjie.R;

public final class ActivityNewMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout guideLayout;

  @NonNull
  public final Guideline guidelineMessageTab;

  @NonNull
  public final RadioButton homeRb1;

  @NonNull
  public final RadioButton homeRb2;

  @NonNull
  public final RadioButton homeRb3;

  @NonNull
  public final RadioButton homeRb4;

  @NonNull
  public final RadioGroup homeRg;

  @NonNull
  public final TextView messageBadgeTv;

  /**
   * Same object as the root view: bind fills it by casting rootView rather than by a child lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout tabhost;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityNewMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout guideLayout, @NonNull Guideline guidelineMessageTab,
      @NonNull RadioButton homeRb1, @NonNull RadioButton homeRb2, @NonNull RadioButton homeRb3,
      @NonNull RadioButton homeRb4, @NonNull RadioGroup homeRg, @NonNull TextView messageBadgeTv,
      @NonNull ConstraintLayout tabhost, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.guideLayout = guideLayout;
    this.guidelineMessageTab = guidelineMessageTab;
    this.homeRb1 = homeRb1;
    this.homeRb2 = homeRb2;
    this.homeRb3 = homeRb3;
    this.homeRb4 = homeRb4;
    this.homeRg = homeRg;
    this.messageBadgeTv = messageBadgeTv;
    this.tabhost = tabhost;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag uses the parent only for layout params; addView below attaches the root when
    // asked, so it is added at most once.
    View root = inflater.inflate(R.layout.activity_new_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the throw after the block can name the view that was
    // not found.
    int id;
    // Every failed lookup jumps past the return to the throw below. The checks run from
    // guide_layout through message_badge_tv and then view_page, and the first absent one in that
    // order is the one reported.
    missingId: {
      id = R.id.guide_layout;
      AppBarLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.guideline_message_tab;
      Guideline guidelineMessageTab = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMessageTab == null) {
        break missingId;
      }

      id = R.id.home_rb_1;
      RadioButton homeRb1 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb1 == null) {
        break missingId;
      }

      id = R.id.home_rb_2;
      RadioButton homeRb2 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb2 == null) {
        break missingId;
      }

      id = R.id.home_rb_3;
      RadioButton homeRb3 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb3 == null) {
        break missingId;
      }

      id = R.id.home_rb_4;
      RadioButton homeRb4 = ViewBindings.findChildViewById(rootView, id);
      if (homeRb4 == null) {
        break missingId;
      }

      id = R.id.home_rg;
      RadioGroup homeRg = ViewBindings.findChildViewById(rootView, id);
      if (homeRg == null) {
        break missingId;
      }

      id = R.id.message_badge_tv;
      TextView messageBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (messageBadgeTv == null) {
        break missingId;
      }

      // Taken from the root itself instead of looked up, so there is no null check; a root that is
      // not a ConstraintLayout fails here with ClassCastException. id still holds the
      // message_badge_tv value, but it is read only after a failed lookup, and the next step
      // overwrites it.
      ConstraintLayout tabhost = (ConstraintLayout) rootView;

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // rootView and tabhost receive the same cast root, so getRoot and tabhost return one
      // instance.
      return new ActivityNewMainLayoutBinding((ConstraintLayout) rootView, guideLayout,
          guidelineMessageTab, homeRb1, homeRb2, homeRb3, homeRb4, homeRg, messageBadgeTv, tabhost,
          viewPage);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
