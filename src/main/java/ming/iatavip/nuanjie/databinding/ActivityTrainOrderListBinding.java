/*
 * Holds typed references to the views of the train order list layout, so callers avoid repeated id
 * lookups. Both inflate overloads read the layout and pass the new root to bind. bind finds each
 * required child by id and throws at the first one that is absent; otherwise it hands all of them
 * to the private constructor. Every instance therefore carries all fourteen references, the root
 * plus thirteen children, none of them null.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ming.iatavip.nuanjie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTrainOrderListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * MagicIndicator comes from the net.lucode.hackware library; the binding only stores the
   * reference and configures nothing on it.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView moreFiltrate;

  @NonNull
  public final ImageView orderFiltrate;

  @NonNull
  public final TextView orderListAll;

  @NonNull
  public final ImageView orderListLeftArrow;

  @NonNull
  public final TextView orderListMy;

  @NonNull
  public final ViewPager orderListViewpager;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * ticketOrderListTitleOne is a TextView while ticketOrderListTitleTwo is a LinearLayout, so text
   * for the second has to go to views inside it rather than to the field itself.
   */
  @NonNull
  public final TextView ticketOrderListTitleOne;

  @NonNull
  public final LinearLayout ticketOrderListTitleTwo;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private, so bind is the only way to get an instance; bind has already checked every child
   * argument for null, and each value is stored exactly as passed.
   */
  private ActivityTrainOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView moreFiltrate, @NonNull ImageView orderFiltrate,
      @NonNull TextView orderListAll, @NonNull ImageView orderListLeftArrow,
      @NonNull TextView orderListMy, @NonNull ViewPager orderListViewpager,
      @NonNull EditText searchEt, @NonNull LinearLayout searchLayout,
      @NonNull TextView ticketOrderListTitleOne,
      @NonNull LinearLayout ticketOrderListTitleTwo, @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.magicIndicator = magicIndicator;
    this.moreFiltrate = moreFiltrate;
    this.orderFiltrate = orderFiltrate;
    this.orderListAll = orderListAll;
    this.orderListLeftArrow = orderListLeftArrow;
    this.orderListMy = orderListMy;
    this.orderListViewpager = orderListViewpager;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.ticketOrderListTitleOne = ticketOrderListTitleOne;
    this.ticketOrderListTitleTwo = ticketOrderListTitleTwo;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the same object bind received, so a caller can attach or inspect the whole inflated
   * tree through it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout parameters
   * from a container and stays detached for the caller to place.
   */
  @NonNull
  public static ActivityTrainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters; attaching happens afterwards through addView. Passing attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityTrainOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside a labeled block. A null result breaks out to the
   * throw below, and reaching the end of the block returns the binding.
   */
  @NonNull
  public static ActivityTrainOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      // Example: if back_iv is absent, id still holds R.id.back_iv when the block is left and no
      // later view is searched, so only the first missing view in this order is reported.
      if (backIv == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.more_filtrate;
      TextView moreFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (moreFiltrate == null) {
        break missingId;
      }

      id = R.id.order_filtrate;
      ImageView orderFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrate == null) {
        break missingId;
      }

      id = R.id.order_list_all;
      TextView orderListAll = ViewBindings.findChildViewById(rootView, id);
      if (orderListAll == null) {
        break missingId;
      }

      id = R.id.order_list_left_arrow;
      ImageView orderListLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderListLeftArrow == null) {
        break missingId;
      }

      id = R.id.order_list_my;
      TextView orderListMy = ViewBindings.findChildViewById(rootView, id);
      if (orderListMy == null) {
        break missingId;
      }

      id = R.id.order_list_viewpager;
      ViewPager orderListViewpager = ViewBindings.findChildViewById(rootView, id);
      if (orderListViewpager == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ticket_order_list_title_one;
      TextView ticketOrderListTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (ticketOrderListTitleOne == null) {
        break missingId;
      }

      id = R.id.ticket_order_list_title_two;
      LinearLayout ticketOrderListTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ticketOrderListTitleTwo == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityTrainOrderListBinding((ConstraintLayout) rootView, backIv, magicIndicator,
          moreFiltrate, orderFiltrate, orderListAll, orderListLeftArrow, orderListMy,
          orderListViewpager, searchEt, searchLayout, ticketOrderListTitleOne,
          ticketOrderListTitleTwo, titleLayout);
    }
    // Turns the failing id into its full resource name, of the form package:id/name, so the
    // message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced; callers that catch a
    // specific type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
