/*
 * Binds the activity_my_examine_list layout: a back image, a ViewPager2, a create text, a
 * MagicIndicator, an EditText and a title text, plus the root. bind looks up each child by id in
 * declaration order and gives up at the first one that is absent. contentRoot is the root itself
 * rather than a looked-up child. inflate wraps layout inflation and then calls bind, and getRoot
 * returns the same object that contentRoot holds.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ming.iatavip.nuanjie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyExamineListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ViewPager2 commonOrderListViewpager;

  /**
   * Same object as rootView, kept as a public field so callers can reach the root through a named
   * reference as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * An EditText despite the Tv suffix, so text-input calls are available on it.
   */
  @NonNull
  public final EditText searchTv;

  @NonNull
  public final TextView titleTv;

  private ActivityMyExamineListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ViewPager2 commonOrderListViewpager,
      @NonNull ConstraintLayout contentRoot, @NonNull TextView createTv,
      @NonNull MagicIndicator magicIndicator, @NonNull EditText searchTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commonOrderListViewpager = commonOrderListViewpager;
    this.contentRoot = contentRoot;
    this.createTv = createTv;
    this.magicIndicator = magicIndicator;
    this.searchTv = searchTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyExamineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyExamineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves here only for layout params; any attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_my_examine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyExamineListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run back_iv, commonOrderListViewpager, create_tv, magicIndicator, search_tv,
    // titleTv; the first one absent decides which id the exception names.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.commonOrderListViewpager;
      ViewPager2 commonOrderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListViewpager == null) {
        break missingId;
      }

      // contentRoot is taken as the root by a direct cast instead of a lookup, because
      // findChildViewById searches only the root's children. A root that is not a ConstraintLayout
      // throws a ClassCastException here.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.create_tv;
      TextView createTv = ViewBindings.findChildViewById(rootView, id);
      if (createTv == null) {
        break missingId;
      }

      // A view of another class under this id makes the assignment throw a ClassCastException
      // instead of breaking to the missing-view path.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.search_tv;
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // rootView and contentRoot receive the same object, so both fields refer to one view.
      return new ActivityMyExamineListBinding((ConstraintLayout) rootView, backIv,
          commonOrderListViewpager, contentRoot, createTv, magicIndicator, searchTv, titleTv);
    }
    // getResourceName turns the id into a readable name, such as package:id/search_tv, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
