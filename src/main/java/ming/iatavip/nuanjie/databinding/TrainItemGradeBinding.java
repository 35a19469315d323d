/*
 * Keeps typed references to the root and the eighteen child views of the train_item_grade layout,
 * so callers can reach them without repeated lookups. Callers either inflate the layout through
 * one of the two inflate overloads, both of which end in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by id in a fixed order and builds an instance only
 * when every lookup succeeds. Otherwise it throws, naming the first id it could not find. All
 * fields are final and set once in the private constructor, so an instance never changes which
 * views it points to.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;

import ming.iatavip.nuanjie.R;

public final class TrainItemGradeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as an EasyConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final EasyConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView currencySymbol;

  @NonNull
  public final ImageView expandTv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View line;

  @NonNull
  public final TextView orderSingleWay;

  @NonNull
  public final TextView ourBrn;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final TextView railBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView ticketNumTv;

  @NonNull
  public final TextView ticketPriceTv;

  private TrainItemGradeBinding(@NonNull EasyConstraintLayout rootView,
      @NonNull ConstraintLayout accountLayout, @NonNull Space bottomSpace,
      @NonNull TextView currencySymbol, @NonNull ImageView expandTv, @NonNull TextView gradeTv,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull View line,
      @NonNull TextView orderSingleWay, @NonNull TextView ourBrn, @NonNull TextView overStandardTv,
      @NonNull TextView railBtn, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView ticketNumTv,
      @NonNull TextView ticketPriceTv) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.bottomSpace = bottomSpace;
    this.currencySymbol = currencySymbol;
    this.expandTv = expandTv;
    this.gradeTv = gradeTv;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.line = line;
    this.orderSingleWay = orderSingleWay;
    this.ourBrn = ourBrn;
    this.overStandardTv = overStandardTv;
    this.railBtn = railBtn;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.ticketNumTv = ticketNumTv;
    this.ticketPriceTv = ticketPriceTv;
  }

  /**
   * Narrows ViewBinding's View return type to EasyConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public EasyConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static TrainItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainItemGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params from the
    // parent. Attaching is left to the next step. Callers whose container adds children itself
    // must pass attachToParent as false.
    View root = inflater.inflate(R.layout.train_item_grade, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, keeping the layout params produced from parent
      // above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids, whether inflated here or elsewhere.
   * Each call does a fresh set of lookups.
   */
  @NonNull
  public static TrainItemGradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The id is stored before each lookup, so when a lookup fails and the break leaves the
      // block, id still holds that view's id. For example, if account_layout is found but
      // bottomSpace is not, id equals R.id.bottomSpace at the break, and the exception names it.
      id = R.id.account_layout;
      // Returns null when no view under rootView carries this id. That null is the only signal the
      // checks below act on.
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.currency_symbol;
      TextView currencySymbol = ViewBindings.findChildViewById(rootView, id);
      if (currencySymbol == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      ImageView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.gradeTv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.order_single_way;
      TextView orderSingleWay = ViewBindings.findChildViewById(rootView, id);
      if (orderSingleWay == null) {
        break missingId;
      }

      id = R.id.our_brn;
      TextView ourBrn = ViewBindings.findChildViewById(rootView, id);
      if (ourBrn == null) {
        break missingId;
      }

      id = R.id.overStandardTv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
        break missingId;
      }

      id = R.id.railBtn;
      TextView railBtn = ViewBindings.findChildViewById(rootView, id);
      if (railBtn == null) {
        break missingId;
      }

      // This id is read from the androidx.media R class rather than the app's own, so the layout's
      // view must carry that id value to be found.
      id = androidx.media.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.ticketNumTv;
      TextView ticketNumTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumTv == null) {
        break missingId;
      }

      id = R.id.ticketPriceTv;
      TextView ticketPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceTv == null) {
        break missingId;
      }

      // The cast runs only after all eighteen children were found. A root that is not an
      // EasyConstraintLayout fails here with ClassCastException instead of the missing-view
      // message.
      return new TrainItemGradeBinding((EasyConstraintLayout) rootView, accountLayout, bottomSpace,
          currencySymbol, expandTv, gradeTv, imageView2, imageView3, line, orderSingleWay, ourBrn,
          overStandardTv, railBtn, text, text1, text2, text3, ticketNumTv, ticketPriceTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
