/*
 * Binds the activity_new_plane_change_price_detail layout to sixteen typed final fields: two
 * buttons and an invoice button, several fee and fare text views, a fee detail RecyclerView, a
 * close icon, an outside view and the layouts that hold them. Callers get an instance from
 * inflate, which inflates the layout and forwards its root to bind, or by calling bind on an
 * existing tree. bind resolves each child by id in declaration order and returns a fully populated
 * binding, or throws naming the first id it could not find, so code using the binding can read any
 * field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityNewPlaneChangePriceDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the root it is given to ConstraintLayout,
   * so the layout must have one at the top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout centerLayout1;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView exchangeFee;

  @NonNull
  public final TextView exchangeFeeTv;

  @NonNull
  public final TextView fareDiff;

  @NonNull
  public final TextView fareDiffTv;

  @NonNull
  public final RecyclerView feeDetailRecycleView;

  @NonNull
  public final TextView invoiceBtn;

  /**
   * Typed as a plain View, so any view class under the outside id is accepted; bind checks only
   * that it exists.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView totalFeeTv;

  private ActivityNewPlaneChangePriceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView btn, @NonNull TextView btn1,
      @NonNull ConstraintLayout centerLayout, @NonNull ConstraintLayout centerLayout1,
      @NonNull ImageView closeIv, @NonNull TextView exchangeFee, @NonNull TextView exchangeFeeTv,
      @NonNull TextView fareDiff, @NonNull TextView fareDiffTv,
      @NonNull RecyclerView feeDetailRecycleView, @NonNull TextView invoiceBtn,
      @NonNull View outside, @NonNull TextView titleTv, @NonNull TextView totalFee,
      @NonNull TextView totalFeeTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.btn1 = btn1;
    this.centerLayout = centerLayout;
    this.centerLayout1 = centerLayout1;
    this.closeIv = closeIv;
    this.exchangeFee = exchangeFee;
    this.exchangeFeeTv = exchangeFeeTv;
    this.fareDiff = fareDiff;
    this.fareDiffTv = fareDiffTv;
    this.feeDetailRecycleView = feeDetailRecycleView;
    this.invoiceBtn = invoiceBtn;
    this.outside = outside;
    this.titleTv = titleTv;
    this.totalFee = totalFee;
    this.totalFeeTv = totalFeeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPlaneChangePriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPlaneChangePriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the root is attached afterwards by addView
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_plane_change_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPlaneChangePriceDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a failed lookup, it still holds the id of the
    // view that was missing.
    int id;
    // Every null lookup breaks to the throw after this block; the return inside runs only after
    // all sixteen views are found. The order is fixed, so if both close_iv and title_tv were
    // absent, close_iv would be reported because it is checked first.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.center_layout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.center_layout_1;
      ConstraintLayout centerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout1 == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.exchangeFee;
      TextView exchangeFee = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFee == null) {
        break missingId;
      }

      id = R.id.exchangeFeeTv;
      TextView exchangeFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFeeTv == null) {
        break missingId;
      }

      id = R.id.fareDiff;
      TextView fareDiff = ViewBindings.findChildViewById(rootView, id);
      if (fareDiff == null) {
        break missingId;
      }

      id = R.id.fareDiffTv;
      TextView fareDiffTv = ViewBindings.findChildViewById(rootView, id);
      if (fareDiffTv == null) {
        break missingId;
      }

      id = R.id.fee_detail_recycle_view;
      // Only its presence is checked here; no adapter or layout manager is set, so the caller must
      // supply them before the list can show rows.
      RecyclerView feeDetailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (feeDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.invoice_btn;
      TextView invoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBtn == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalFee;
      TextView totalFee = ViewBindings.findChildViewById(rootView, id);
      if (totalFee == null) {
        break missingId;
      }

      id = R.id.totalFeeTv;
      TextView totalFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeTv == null) {
        break missingId;
      }

      // The cast of rootView needs the layout root to be a ConstraintLayout; any other root type
      // fails here with ClassCastException instead of the missing-view error.
      return new ActivityNewPlaneChangePriceDetailBinding((ConstraintLayout) rootView, bottomLayout,
          btn, btn1, centerLayout, centerLayout1, closeIv, exchangeFee, exchangeFeeTv, fareDiff,
          fareDiffTv, feeDetailRecycleView, invoiceBtn, outside, titleTv, totalFee, totalFeeTv);
    }
    // getResourceName converts the numeric id into a package:type/entry string, such as one ending
    // in id/totalFee, so the exception message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
