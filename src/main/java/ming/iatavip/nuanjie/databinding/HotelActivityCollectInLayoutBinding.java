/*
 * Binds the hotel_activity_collect_in_layout resource, giving typed access to six child views: an
 * ImageView, a TabLayout, a ViewPager2, two TextViews and a plain View. inflate creates the tree
 * and passes its root to bind. bind looks up every id under that root, then builds the binding
 * through the private constructor. The first missing id ends binding with a NullPointerException
 * that names it. The root must be a ConstraintLayout.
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

public final class HotelActivityCollectInLayoutBinding implements ViewBinding {
  /**
   * Holds the bound root, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TabLayout collectListTab;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView operation;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and reached only from bind once all six views are found; it only assigns the final
   * fields.
   */
  private HotelActivityCollectInLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull TabLayout collectListTab, @NonNull View line1,
      @NonNull TextView operation, @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.collectListTab = collectListTab;
    this.line1 = line1;
    this.operation = operation;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityCollectInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityCollectInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only supplies layout params, and attaching is done
    // just below.
    View root = inflater.inflate(R.layout.hotel_activity_collect_in_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityCollectInLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leads to the throw, with id naming the view whose lookup returned
    // null.
    missingId: {
      // The lookup searches only under rootView, so a view with a short id such as back or title
      // elsewhere in the window is not picked up.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect_list_tab;
      TabLayout collectListTab = ViewBindings.findChildViewById(rootView, id);
      if (collectListTab == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.operation;
      TextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new HotelActivityCollectInLayoutBinding((ConstraintLayout) rootView, back,
          collectListTab, line1, operation, title, viewPager);
    }
    // The failed id is turned into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
