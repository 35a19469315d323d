/*
 * Wraps fragment_order_out_layout behind typed fields: a ConstraintLayout root holding a
 * ViewPager2, a MagicIndicator and a search area with an EditText. inflate builds the tree and
 * passes its root to bind. bind looks up all four child views by ID and throws if any is absent,
 * so a constructed binding never holds a null view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ming.iatavip.nuanjie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentOrderOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 commonOrderListViewpager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final EditText searchTv;

  private FragmentOrderOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 commonOrderListViewpager, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout searchLayout, @NonNull EditText searchTv) {
    this.rootView = rootView;
    this.commonOrderListViewpager = commonOrderListViewpager;
    this.magicIndicator = magicIndicator;
    this.searchLayout = searchLayout;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching inside inflate would make it return the
    // parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_order_out_layout, parent, false);
    // If parent is null and attachToParent is true, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderOutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break the throw below names exactly the view that was
    // not found.
    missingId: {
      id = R.id.common_order_list_viewpager;
      // Only descendants of rootView are searched. A matching ID whose view is not a ViewPager2
      // fails with ClassCastException rather than breaking out.
      ViewPager2 commonOrderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (commonOrderListViewpager == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchTv;
      EditText searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentOrderOutLayoutBinding((ConstraintLayout) rootView,
          commonOrderListViewpager, magicIndicator, searchLayout, searchTv);
    }
    // Because of the check order, if both searchLayout and searchTv are missing, only
    // searchLayout's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
