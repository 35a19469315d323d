/*
 * Wraps the activity_international_city_layout tree. Its ConstraintLayout root holds a back icon,
 * a TabLayout over a ViewPager2, a search EditText inside a RelativeLayout, a RecyclerView named
 * search_rv, a no-result TextView, a title and a plain view named white_view. inflate creates the
 * tree and passes it to bind, which looks up the nine ids in a fixed order and returns an instance
 * only when all nine are found. The fields are final, so a binding refers to a single tree for its
 * whole life.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ming.iatavip.nuanjie.R;

public final class ActivityInternationalCityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TabLayout commonTablayout;

  @NonNull
  public final ViewPager2 commonViewpager;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View whiteView;

  private ActivityInternationalCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TabLayout commonTablayout,
      @NonNull ViewPager2 commonViewpager, @NonNull TextView noResultTv,
      @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull RecyclerView searchRv, @NonNull TextView titleTv, @NonNull View whiteView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commonTablayout = commonTablayout;
    this.commonViewpager = commonViewpager;
    this.noResultTv = noResultTv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchRv = searchRv;
    this.titleTv = titleTv;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityInternationalCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationalCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attachment happens in the addView below.
    // That call throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_international_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInternationalCityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block either through the return or through a break. After a break, id is
    // the id of the first missing view; for example, it is search_et if back_iv through
    // no_result_tv were all found and search_et was not.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.common_tablayout;
      TabLayout commonTablayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTablayout == null) {
        break missingId;
      }

      id = R.id.common_viewpager;
      ViewPager2 commonViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonViewpager == null) {
        break missingId;
      }

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.white_view;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new ActivityInternationalCityLayoutBinding((ConstraintLayout) rootView, backIv,
          commonTablayout, commonViewpager, noResultTv, searchEt, searchLayout, searchRv, titleTv,
          whiteView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
