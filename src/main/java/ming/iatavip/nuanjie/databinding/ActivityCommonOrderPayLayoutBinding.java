/*
 * Gives typed access to the views of the order payment screen, so callers use fields instead of
 * looking up each id. Both inflate paths build the view tree and then pass its root to bind. bind
 * finds each required child by id in a fixed order and only then builds one instance through the
 * private constructor. The carPay, flightTrainPay and hotelPay children are included layouts, so
 * bind wraps each in its own binding object before storing it. If any lookup finds nothing, bind
 * stops there and throws, naming the first absent id, so a binding is never built with some views
 * missing.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final, so a
 * binding keeps the same views for its whole life.
 */
public final class ActivityCommonOrderPayLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to ConstraintLayout, so
   * the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton aliPay;

  @NonNull
  public final View aliPayLine;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView bank;

  @NonNull
  public final ConstraintLayout bankMessageLayout;

  @NonNull
  public final RadioButton bankPay;

  @NonNull
  public final View bottomBg;

  /**
   * Holds the binding of the included layout found under the carPay id, not the raw View;
   * flightTrainPay and hotelPay work the same way.
   */
  @NonNull
  public final CarPayLayoutBinding carPay;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CardView couponBg;

  @NonNull
  public final FlightTrainPayLayoutBinding flightTrainPay;

  @NonNull
  public final TextView goPay;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final HotelPayLayoutBinding hotelPay;

  @NonNull
  public final RadioButton monthPay;

  @NonNull
  public final View monthPayLine;

  @NonNull
  public final CardView payCv;

  @NonNull
  public final ConstraintLayout payDetailLayout;

  @NonNull
  public final TextView personalPayTagTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final RadioButton wxPay;

  @NonNull
  public final View wxPayLine;

  private ActivityCommonOrderPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton aliPay, @NonNull View aliPayLine, @NonNull ImageView backIv,
      @NonNull ImageView bank, @NonNull ConstraintLayout bankMessageLayout,
      @NonNull RadioButton bankPay, @NonNull View bottomBg, @NonNull CarPayLayoutBinding carPay,
      @NonNull CheckBox check1, @NonNull CardView couponBg,
      @NonNull FlightTrainPayLayoutBinding flightTrainPay, @NonNull TextView goPay,
      @NonNull ImageView homeIv, @NonNull HotelPayLayoutBinding hotelPay,
      @NonNull RadioButton monthPay, @NonNull View monthPayLine, @NonNull CardView payCv,
      @NonNull ConstraintLayout payDetailLayout, @NonNull TextView personalPayTagTv,
      @NonNull TextView priceTv, @NonNull RadioGroup rg, @NonNull TextView title,
      @NonNull WebView webView, @NonNull RadioButton wxPay, @NonNull View wxPayLine) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLine = aliPayLine;
    this.backIv = backIv;
    this.bank = bank;
    this.bankMessageLayout = bankMessageLayout;
    this.bankPay = bankPay;
    this.bottomBg = bottomBg;
    this.carPay = carPay;
    this.check1 = check1;
    this.couponBg = couponBg;
    this.flightTrainPay = flightTrainPay;
    this.goPay = goPay;
    this.homeIv = homeIv;
    this.hotelPay = hotelPay;
    this.monthPay = monthPay;
    this.monthPayLine = monthPayLine;
    this.payCv = payCv;
    this.payDetailLayout = payDetailLayout;
    this.personalPayTagTv = personalPayTagTv;
    this.priceTv = priceTv;
    this.rg = rg;
    this.title = title;
    this.webView = webView;
    this.wxPay = wxPay;
    this.wxPayLine = wxPayLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonOrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonOrderPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is asked for, because inflating with
    // true would return the parent instead of the layout's own root; the parent is used only for
    // layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_common_order_pay_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonOrderPayLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labelled block is left by break with id still holding the failed view's id, so the code
    // after the block runs only on failure; on success bind returns from inside the block.
    missingId: {
      id = R.id.aliPay;
      // findChildViewById searches below the root for the id, and because the lookups run in this
      // fixed order, only the first absent view is reported even if several are missing.
      RadioButton aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.aliPayLine;
      View aliPayLine = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLine == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bank;
      ImageView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bankMessageLayout;
      ConstraintLayout bankMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankMessageLayout == null) {
        break missingId;
      }

      id = R.id.bankPay;
      RadioButton bankPay = ViewBindings.findChildViewById(rootView, id);
      if (bankPay == null) {
        break missingId;
      }

      id = R.id.bottomBg;
      View bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.carPay;
      // An included layout's root is looked up as a plain View and then handed to that layout's
      // own bind.
      View carPay = ViewBindings.findChildViewById(rootView, id);
      if (carPay == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method here and the ids after carPay
      // are never checked.
      CarPayLayoutBinding binding_carPay = CarPayLayoutBinding.bind(carPay);

      id = R.id.check1;
      CheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.couponBg;
      CardView couponBg = ViewBindings.findChildViewById(rootView, id);
      if (couponBg == null) {
        break missingId;
      }

      id = R.id.flightTrainPay;
      View flightTrainPay = ViewBindings.findChildViewById(rootView, id);
      if (flightTrainPay == null) {
        break missingId;
      }
      FlightTrainPayLayoutBinding binding_flightTrainPay = FlightTrainPayLayoutBinding.bind(flightTrainPay);

      id = R.id.goPay;
      TextView goPay = ViewBindings.findChildViewById(rootView, id);
      if (goPay == null) {
        break missingId;
      }

      id = R.id.homeIv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.hotelPay;
      View hotelPay = ViewBindings.findChildViewById(rootView, id);
      if (hotelPay == null) {
        break missingId;
      }
      HotelPayLayoutBinding binding_hotelPay = HotelPayLayoutBinding.bind(hotelPay);

      id = R.id.monthPay;
      RadioButton monthPay = ViewBindings.findChildViewById(rootView, id);
      if (monthPay == null) {
        break missingId;
      }

      id = R.id.monthPayLine;
      View monthPayLine = ViewBindings.findChildViewById(rootView, id);
      if (monthPayLine == null) {
        break missingId;
      }

      id = R.id.payCv;
      CardView payCv = ViewBindings.findChildViewById(rootView, id);
      if (payCv == null) {
        break missingId;
      }

      // This id uses underscores while the field is camelCase; the id, not the field name, is what
      // must exist in the layout.
      id = R.id.pay_detail_layout;
      ConstraintLayout payDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (payDetailLayout == null) {
        break missingId;
      }

      id = R.id.personalPayTagTv;
      TextView personalPayTagTv = ViewBindings.findChildViewById(rootView, id);
      if (personalPayTagTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wxPay;
      RadioButton wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wxPayLine;
      View wxPayLine = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLine == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a root of any other type fails here with
      // ClassCastException, after all lookups have passed.
      return new ActivityCommonOrderPayLayoutBinding((ConstraintLayout) rootView, aliPay, aliPayLine,
          backIv, bank, bankMessageLayout, bankPay, bottomBg, binding_carPay, check1, couponBg,
          binding_flightTrainPay, goPay, homeIv, binding_hotelPay, monthPay, monthPayLine, payCv,
          payDetailLayout, personalPayTagTv, priceTv, rg, title, webView, wxPay, wxPayLine);
    }
    // Example: if aliPay is found but aliPayLine is not, id still holds R.id.aliPayLine,
    // getResourceName turns it into a name of the form package:id/aliPayLine, and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
