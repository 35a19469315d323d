/*
 * Gives typed access to the views of the activity_common_order_list_layout layout. inflate builds
 * the layout and delegates to bind. bind performs ten ordered lookups by ID. Any lookup that
 * returns null stops construction with a NullPointerException naming that ID. Otherwise the
 * private constructor stores each view in a final, non-null field next to the ConstraintLayout
 * root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityCommonOrderListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final ImageView backIv;

  /**
   * Found by lookup under content_layout, so it is a descendant distinct from the root view,
   * although both are ConstraintLayouts. titleLayout is likewise a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView moreFiltrate;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final ImageView orderFiltrate;

  @NonNull
  public final ImageView orderListLeftArrow;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only entry point and guarantees every argument is present.
   */
  private ActivityCommonOrderListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull TextView allTv, @NonNull ImageView backIv,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView moreFiltrate,
      @NonNull TextView myTv, @NonNull ImageView orderFiltrate,
      @NonNull ImageView orderListLeftArrow, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.allTv = allTv;
    this.backIv = backIv;
    this.contentLayout = contentLayout;
    this.moreFiltrate = moreFiltrate;
    this.myTv = myTv;
    this.orderFiltrate = orderFiltrate;
    this.orderListLeftArrow = orderListLeftArrow;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added when requested. A true attachToParent therefore
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_common_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOrderListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order below. The first one to return null breaks out of this block
    // with id still set to its ID, for example R.id.my_tv if that view is absent.
    missingId: {
      id = R.id.allLayout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.allTv;
      TextView allTv = ViewBindings.findChildViewById(rootView, id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.more_filtrate;
      TextView moreFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (moreFiltrate == null) {
        break missingId;
      }

      id = R.id.my_tv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = R.id.order_filtrate;
      ImageView orderFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrate == null) {
        break missingId;
      }

      id = R.id.order_list_left_arrow;
      ImageView orderListLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (orderListLeftArrow == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityCommonOrderListLayoutBinding((ConstraintLayout) rootView, allLayout,
          allTv, backIv, contentLayout, moreFiltrate, myTv, orderFiltrate, orderListLeftArrow,
          titleLayout, titleTv);
    }
    // Resolves the ID of the failed lookup into its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
