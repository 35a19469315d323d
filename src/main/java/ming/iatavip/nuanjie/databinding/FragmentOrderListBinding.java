/*
 * Wraps the fragment_order_list layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Callers either use one of the inflate methods, which
 * build the view tree and hand its root to bind, or call bind directly on a tree inflated
 * elsewhere. bind resolves all eleven child views before the private constructor runs, so an
 * instance either holds every one of them or is never created. The root must be a
 * ConstraintLayout, and getRoot returns that root.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ming.iatavip.nuanjie.R;

public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout fragmentOrderListDeparture;

  @NonNull
  public final ImageView fragmentOrderListDepartureIv;

  @NonNull
  public final TextView fragmentOrderListDepartureTv;

  @NonNull
  public final RecyclerView fragmentOrderListRecycleview;

  @NonNull
  public final LinearLayout fragmentOrderListReverse;

  @NonNull
  public final ImageView fragmentOrderListReverseIv;

  @NonNull
  public final TextView fragmentOrderListReverseTv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only route to an instance; it receives views that have already been
   * found and only stores them.
   */
  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout fragmentOrderListDeparture,
      @NonNull ImageView fragmentOrderListDepartureIv,
      @NonNull TextView fragmentOrderListDepartureTv,
      @NonNull RecyclerView fragmentOrderListRecycleview,
      @NonNull LinearLayout fragmentOrderListReverse, @NonNull ImageView fragmentOrderListReverseIv,
      @NonNull TextView fragmentOrderListReverseTv, @NonNull TextView nullTv,
      @NonNull SmartRefreshLayout smartrefreshlayout, @NonNull View view1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fragmentOrderListDeparture = fragmentOrderListDeparture;
    this.fragmentOrderListDepartureIv = fragmentOrderListDepartureIv;
    this.fragmentOrderListDepartureTv = fragmentOrderListDepartureTv;
    this.fragmentOrderListRecycleview = fragmentOrderListRecycleview;
    this.fragmentOrderListReverse = fragmentOrderListReverse;
    this.fragmentOrderListReverseIv = fragmentOrderListReverseIv;
    this.fragmentOrderListReverseTv = fragmentOrderListReverseTv;
    this.nullTv = nullTv;
    this.smartrefreshlayout = smartrefreshlayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater builds no layout params for the root from its
    // layout attributes; the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here, because inflating with attach true would return the parent rather than
    // the layout's root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true and parent is null,
    // this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any lookup that finds nothing breaks out to the throw below. id is assigned
    // before each search, so it always holds the identifier of the lookup that failed.
    missingId: {
      id = R.id.bottomLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result is cast to the declared type, so a view with this ID but of another
      // class raises ClassCastException rather than taking the missing-view path.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_departure;
      LinearLayout fragmentOrderListDeparture = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListDeparture == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_departure_iv;
      ImageView fragmentOrderListDepartureIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListDepartureIv == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_departure_tv;
      TextView fragmentOrderListDepartureTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListDepartureTv == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_recycleview;
      RecyclerView fragmentOrderListRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListRecycleview == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_reverse;
      LinearLayout fragmentOrderListReverse = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListReverse == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_reverse_iv;
      ImageView fragmentOrderListReverseIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListReverseIv == null) {
        break missingId;
      }

      id = R.id.fragment_order_list_reverse_tv;
      TextView fragmentOrderListReverseTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderListReverseTv == null) {
        break missingId;
      }

      id = R.id.nullTv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.smartrefreshlayout;
      SmartRefreshLayout smartrefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (smartrefreshlayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, bottomLayout,
          fragmentOrderListDeparture, fragmentOrderListDepartureIv, fragmentOrderListDepartureTv,
          fragmentOrderListRecycleview, fragmentOrderListReverse, fragmentOrderListReverseIv,
          fragmentOrderListReverseTv, nullTv, smartrefreshlayout, view1);
    }
    // Turns the numeric ID into its resource name in package:type/entry form. For example, if only
    // the departure icon is absent, the message ends with the name of
    // fragment_order_list_departure_iv. Lookups run in a fixed order, so when several views are
    // missing only the first one checked is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a null binding, so inflate and bind never return null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
