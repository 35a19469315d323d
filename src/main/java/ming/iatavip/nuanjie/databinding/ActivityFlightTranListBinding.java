/*
 * Binds the activity_flight_tran_list layout, a ConstraintLayout tree with many Left/Right-named
 * pairs of text, list and marker views and one child bound through a nested binding. The inflate
 * methods build the tree and call bind, which resolves every required id in field order. The view
 * under low_layout is found as a plain View and then wrapped by CabinLowPriceLayoutBinding.bind,
 * so it arrives as a binding object rather than a raw view. Only when all lookups succeed does the
 * private constructor receive the full set, which is why every field is @NonNull. The first
 * missing id aborts with a NullPointerException naming that id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyHorizontalScrollView;

public final class ActivityFlightTranListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the inflated root to ConstraintLayout, so a layout with
   * another root class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView chooseFlightLeft;

  @NonNull
  public final TextView chooseFlightRight;

  @NonNull
  public final Group chooseLeftGroup;

  @NonNull
  public final TextView choosePriceLeft;

  @NonNull
  public final TextView choosePriceRight;

  @NonNull
  public final Group chooseRightGroup;

  @NonNull
  public final TextView chooseTimeLeft;

  @NonNull
  public final TextView chooseTimeRight;

  @NonNull
  public final TextView dateLeft;

  @NonNull
  public final TextView dateRight;

  @NonNull
  public final TextView detailTvS;

  /**
   * Typed as MyHorizontalScrollView, so the view under id hsv must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final MyHorizontalScrollView hsv;

  /**
   * Typed as plain View, so any view class under left_blue satisfies bind; the same holds for
   * leftWhite, rightBlue, rightWhite and view5.
   */
  @NonNull
  public final View leftBlue;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final View leftWhite;

  /**
   * Holds a binding, not a view: bind wraps the view found under low_layout with
   * CabinLowPriceLayoutBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final CabinLowPriceLayoutBinding lowLayout;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final ListView lvRight;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView nullLeft;

  @NonNull
  public final TextView nullRight;

  @NonNull
  public final View rightBlue;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View rightWhite;

  @NonNull
  public final ImageView rmb;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView totalPriceTv;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View view5;

  @NonNull
  public final TextView zone;

  /**
   * Private, and bind is its only caller, passing views in field order. Adding a view means
   * changing the field, this parameter list, the assignment and the lookup in bind together.
   */
  private ActivityFlightTranListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ConstraintLayout bottomLayout, @NonNull TextView btn,
      @NonNull TextView chooseFlightLeft, @NonNull TextView chooseFlightRight,
      @NonNull Group chooseLeftGroup, @NonNull TextView choosePriceLeft,
      @NonNull TextView choosePriceRight, @NonNull Group chooseRightGroup,
      @NonNull TextView chooseTimeLeft, @NonNull TextView chooseTimeRight,
      @NonNull TextView dateLeft, @NonNull TextView dateRight, @NonNull TextView detailTvS,
      @NonNull MyHorizontalScrollView hsv, @NonNull View leftBlue, @NonNull TextView leftText,
      @NonNull View leftWhite, @NonNull CabinLowPriceLayoutBinding lowLayout,
      @NonNull ListView lvLeft, @NonNull ListView lvRight, @NonNull TextView noticeTv,
      @NonNull TextView nullLeft, @NonNull TextView nullRight, @NonNull View rightBlue,
      @NonNull TextView rightText, @NonNull View rightWhite, @NonNull ImageView rmb,
      @NonNull TextView standardTv, @NonNull TextView titleTv, @NonNull TextView totalPriceTv,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull View view5,
      @NonNull TextView zone) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.chooseFlightLeft = chooseFlightLeft;
    this.chooseFlightRight = chooseFlightRight;
    this.chooseLeftGroup = chooseLeftGroup;
    this.choosePriceLeft = choosePriceLeft;
    this.choosePriceRight = choosePriceRight;
    this.chooseRightGroup = chooseRightGroup;
    this.chooseTimeLeft = chooseTimeLeft;
    this.chooseTimeRight = chooseTimeRight;
    this.dateLeft = dateLeft;
    this.dateRight = dateRight;
    this.detailTvS = detailTvS;
    this.hsv = hsv;
    this.leftBlue = leftBlue;
    this.leftText = leftText;
    this.leftWhite = leftWhite;
    this.lowLayout = lowLayout;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
    this.noticeTv = noticeTv;
    this.nullLeft = nullLeft;
    this.nullRight = nullRight;
    this.rightBlue = rightBlue;
    this.rightText = rightText;
    this.rightWhite = rightWhite;
    this.rmb = rmb;
    this.standardTv = standardTv;
    this.titleTv = titleTv;
    this.totalPriceTv = totalPriceTv;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.view5 = view5;
    this.zone = zone;
  }

  /**
   * Returns the ConstraintLayout root, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays unattached and its layout_ attributes
   * are not resolved against any parent.
   */
  @NonNull
  public static ActivityFlightTranListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps attachment under this method's control. With
   * attachToParent true, the parent must be non-null because addView is called on it directly, and
   * bind runs only after the root is in the parent.
   */
  @NonNull
  public static ActivityFlightTranListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_tran_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightTranListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, at a break, it names the view that was not found.
    int id;
    // Leaving this labelled block early means a lookup returned null; falling through to the
    // return means all succeeded.
    missingId: {
      id = R.id.back_iv;
      // Searches the views below rootView, excluding rootView itself. The result is cast to the
      // declared type here, so a wrong view class throws ClassCastException instead of breaking
      // out.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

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

      id = R.id.choose_flight_left;
      TextView chooseFlightLeft = ViewBindings.findChildViewById(rootView, id);
      if (chooseFlightLeft == null) {
        break missingId;
      }

      id = R.id.choose_flight_right;
      TextView chooseFlightRight = ViewBindings.findChildViewById(rootView, id);
      if (chooseFlightRight == null) {
        break missingId;
      }

      // A ConstraintLayout Group is a View subclass registered under an id, so it is found and
      // checked exactly like the visible views.
      id = R.id.choose_left_group;
      Group chooseLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (chooseLeftGroup == null) {
        break missingId;
      }

      id = R.id.choose_price_left;
      TextView choosePriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (choosePriceLeft == null) {
        break missingId;
      }

      id = R.id.choose_price_right;
      TextView choosePriceRight = ViewBindings.findChildViewById(rootView, id);
      if (choosePriceRight == null) {
        break missingId;
      }

      id = R.id.choose_right_group;
      Group chooseRightGroup = ViewBindings.findChildViewById(rootView, id);
      if (chooseRightGroup == null) {
        break missingId;
      }

      id = R.id.choose_time_left;
      TextView chooseTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeLeft == null) {
        break missingId;
      }

      id = R.id.choose_time_right;
      TextView chooseTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeRight == null) {
        break missingId;
      }

      // Ids here mix styles, such as dateLeft next to choose_time_left, while field names are
      // camel case either way. The R.id name, not the field name, is what must match the layout.
      id = R.id.dateLeft;
      TextView dateLeft = ViewBindings.findChildViewById(rootView, id);
      if (dateLeft == null) {
        break missingId;
      }

      id = R.id.dateRight;
      TextView dateRight = ViewBindings.findChildViewById(rootView, id);
      if (dateRight == null) {
        break missingId;
      }

      id = R.id.detailTvS;
      TextView detailTvS = ViewBindings.findChildViewById(rootView, id);
      if (detailTvS == null) {
        break missingId;
      }

      id = R.id.hsv;
      MyHorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.left_blue;
      View leftBlue = ViewBindings.findChildViewById(rootView, id);
      if (leftBlue == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.left_white;
      View leftWhite = ViewBindings.findChildViewById(rootView, id);
      if (leftWhite == null) {
        break missingId;
      }

      id = R.id.low_layout;
      // Looked up as plain View because only its existence is checked here; its inner structure is
      // handled by CabinLowPriceLayoutBinding.bind.
      View lowLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowLayout == null) {
        break missingId;
      }
      // Called as soon as the view is found, before the lookups below. If it throws, bind stops
      // there and the remaining ids are not checked.
      CabinLowPriceLayoutBinding binding_lowLayout = CabinLowPriceLayoutBinding.bind(lowLayout);

      id = R.id.lvLeft;
      ListView lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lvRight;
      ListView lvRight = ViewBindings.findChildViewById(rootView, id);
      if (lvRight == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.null_left;
      TextView nullLeft = ViewBindings.findChildViewById(rootView, id);
      if (nullLeft == null) {
        break missingId;
      }

      id = R.id.null_right;
      TextView nullRight = ViewBindings.findChildViewById(rootView, id);
      if (nullRight == null) {
        break missingId;
      }

      id = R.id.right_blue;
      View rightBlue = ViewBindings.findChildViewById(rootView, id);
      if (rightBlue == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.right_white;
      View rightWhite = ViewBindings.findChildViewById(rootView, id);
      if (rightWhite == null) {
        break missingId;
      }

      id = R.id.rmb;
      ImageView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.standardTv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.zone;
      TextView zone = ViewBindings.findChildViewById(rootView, id);
      if (zone == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested bind succeeded. The argument order must
      // match the constructor's, and the root's cast to ConstraintLayout is the last check.
      return new ActivityFlightTranListBinding((ConstraintLayout) rootView, backIv, bottomLayout,
          btn, chooseFlightLeft, chooseFlightRight, chooseLeftGroup, choosePriceLeft,
          choosePriceRight, chooseRightGroup, chooseTimeLeft, chooseTimeRight, dateLeft, dateRight,
          detailTvS, hsv, leftBlue, leftText, leftWhite, binding_lowLayout, lvLeft, lvRight,
          noticeTv, nullLeft, nullRight, rightBlue, rightText, rightWhite, rmb, standardTv, titleTv,
          totalPriceTv, tvLeft, tvRight, view5, zone);
    }
    // Example: if lvLeft and zone are both absent, id still equals R.id.lvLeft when the block is
    // left. The message then reads "Missing required view with ID:" followed by the
    // package-qualified name ending in id/lvLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
