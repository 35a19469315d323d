/*
 * Binds common_order_fragment to typed fields: ten required children, among them a
 * SmartRefreshLayout and a RecyclerView, under a ConstraintLayout root. inflate creates the tree,
 * adds it to a parent only when asked, then passes the root to bind. bind resolves each id in a
 * fixed order and builds the instance only when every one is present. Fields are public and final,
 * so the references never change after construction.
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

public final class CommonOrderFragmentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filtrate;

  @NonNull
  public final LinearLayout fragmentOrderListDeparture;

  @NonNull
  public final ImageView fragmentOrderListDepartureIv;

  @NonNull
  public final TextView fragmentOrderListDepartureTv;

  @NonNull
  public final LinearLayout fragmentOrderListReverse;

  @NonNull
  public final ImageView fragmentOrderListReverseIv;

  @NonNull
  public final TextView fragmentOrderListReverseTv;

  @NonNull
  public final RecyclerView orderList;

  /**
   * Type from the SmartRefreshLayout library; bind treats it like any other view and resolves it
   * purely by id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind with all ten children already resolved.
   */
  private CommonOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filtrate, @NonNull LinearLayout fragmentOrderListDeparture,
      @NonNull ImageView fragmentOrderListDepartureIv,
      @NonNull TextView fragmentOrderListDepartureTv,
      @NonNull LinearLayout fragmentOrderListReverse,
      @NonNull ImageView fragmentOrderListReverseIv, @NonNull TextView fragmentOrderListReverseTv,
      @NonNull RecyclerView orderList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull View view1) {
    this.rootView = rootView;
    this.filtrate = filtrate;
    this.fragmentOrderListDeparture = fragmentOrderListDeparture;
    this.fragmentOrderListDepartureIv = fragmentOrderListDepartureIv;
    this.fragmentOrderListDepartureTv = fragmentOrderListDepartureTv;
    this.fragmentOrderListReverse = fragmentOrderListReverse;
    this.fragmentOrderListReverseIv = fragmentOrderListReverseIv;
    this.fragmentOrderListReverseTv = fragmentOrderListReverseTv;
    this.orderList = orderList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is returned unattached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root. Keeping attachToRoot false
    // makes the inflater return the layout root itself for bind.
    View root = inflater.inflate(R.layout.common_order_fragment, parent, false);
    // A true attachToParent with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first miss. For example, if filtrate and
   * fragment_order_list_departure resolve but fragment_order_list_departure_iv does not, id holds
   * that id at the break, and the exception names it.
   */
  @NonNull
  public static CommonOrderFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.filtrate;
      // findChildViewById is generic, so if the view carrying this id is of an unrelated class,
      // the assignment to the declared type throws ClassCastException rather than returning null.
      LinearLayout filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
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

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast assumes a ConstraintLayout.
      return new CommonOrderFragmentBinding((ConstraintLayout) rootView, filtrate,
          fragmentOrderListDeparture, fragmentOrderListDepartureIv, fragmentOrderListDepartureTv,
          fragmentOrderListReverse, fragmentOrderListReverseIv, fragmentOrderListReverseTv,
          orderList, smartRefreshLayout, view1);
    }
    // id still holds the id of the failed lookup, so the message names exactly the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
