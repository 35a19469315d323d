/*
 * Binds a payment layout rooted in a ConstraintLayout to sixteen typed child references. These
 * include two RecyclerViews, two CardViews, a RadioButton, a ConstraintLayout Group and the app's
 * own TimeRunTextView. inflate() builds the tree from the layout resource without attaching it,
 * adds it to the parent on request, and passes the root to bind(). bind() resolves every id in a
 * fixed order and constructs the binding only if all of them resolve. The first missing id stops
 * the search and is reported by name in a NullPointerException, so a partial binding is never
 * returned.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.TimeRunTextView;

public final class FlightTrainPayLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot() returns it typed as ConstraintLayout, the type that the cast in bind()
   * imposes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceTV;

  @NonNull
  public final RadioButton companyBalanceRb;

  @NonNull
  public final TextView companyPayTv;

  @NonNull
  public final CardView flightInfoCard;

  @NonNull
  public final TextView flightOrder;

  @NonNull
  public final TextView flightPrice;

  @NonNull
  public final RecyclerView flightRv;

  @NonNull
  public final TimeRunTextView flightTime;

  @NonNull
  public final TextView flightTxt2;

  @NonNull
  public final TextView flightTxt3;

  @NonNull
  public final TextView flightTxt4;

  @NonNull
  public final RecyclerView internationalFlightRv;

  @NonNull
  public final CardView monthPayCard;

  /**
   * A ConstraintLayout Group draws nothing itself, and setting its visibility applies to every
   * view it references in the layout. That lets this one field show or hide a set of views
   * together.
   */
  @NonNull
  public final Group monthPayGroup;

  @NonNull
  public final TextView monthPayTagTv;

  @NonNull
  public final View splitLine;

  /**
   * Reached only from bind() after all sixteen lookups succeed, so every field it sets is
   * non-null.
   */
  private FlightTrainPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceTV, @NonNull RadioButton companyBalanceRb,
      @NonNull TextView companyPayTv, @NonNull CardView flightInfoCard,
      @NonNull TextView flightOrder, @NonNull TextView flightPrice,
      @NonNull RecyclerView flightRv, @NonNull TimeRunTextView flightTime,
      @NonNull TextView flightTxt2, @NonNull TextView flightTxt3, @NonNull TextView flightTxt4,
      @NonNull RecyclerView internationalFlightRv, @NonNull CardView monthPayCard,
      @NonNull Group monthPayGroup, @NonNull TextView monthPayTagTv, @NonNull View splitLine) {
    this.rootView = rootView;
    this.balanceTV = balanceTV;
    this.companyBalanceRb = companyBalanceRb;
    this.companyPayTv = companyPayTv;
    this.flightInfoCard = flightInfoCard;
    this.flightOrder = flightOrder;
    this.flightPrice = flightPrice;
    this.flightRv = flightRv;
    this.flightTime = flightTime;
    this.flightTxt2 = flightTxt2;
    this.flightTxt3 = flightTxt3;
    this.flightTxt4 = flightTxt4;
    this.internationalFlightRv = internationalFlightRv;
    this.monthPayCard = monthPayCard;
    this.monthPayGroup = monthPayGroup;
    this.monthPayTagTv = monthPayTagTv;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightTrainPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied until it is later added to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightTrainPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's own root rather than the parent, which is what
    // bind() must receive.
    View root = inflater.inflate(R.layout.flight_train_pay_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightTrainPayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups below stop at the first null. For example, a layout lacking both flight_rv and
    // splitLine fails at flight_rv, the seventh check, so splitLine is never examined or reported.
    missingId: {
      id = R.id.balanceTV;
      TextView balanceTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceTV == null) {
        break missingId;
      }

      id = R.id.companyBalanceRb;
      RadioButton companyBalanceRb = ViewBindings.findChildViewById(rootView, id);
      if (companyBalanceRb == null) {
        break missingId;
      }

      id = R.id.company_pay_tv;
      TextView companyPayTv = ViewBindings.findChildViewById(rootView, id);
      if (companyPayTv == null) {
        break missingId;
      }

      id = R.id.flightInfoCard;
      CardView flightInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoCard == null) {
        break missingId;
      }

      id = R.id.flightOrder;
      TextView flightOrder = ViewBindings.findChildViewById(rootView, id);
      if (flightOrder == null) {
        break missingId;
      }

      id = R.id.flightPrice;
      TextView flightPrice = ViewBindings.findChildViewById(rootView, id);
      if (flightPrice == null) {
        break missingId;
      }

      id = R.id.flight_rv;
      RecyclerView flightRv = ViewBindings.findChildViewById(rootView, id);
      if (flightRv == null) {
        break missingId;
      }

      id = R.id.flightTime;
      // findChildViewById returns whatever view carries this id, and the assignment casts it to
      // TimeRunTextView. A plain TextView under this id therefore throws ClassCastException here
      // rather than a NullPointerException.
      TimeRunTextView flightTime = ViewBindings.findChildViewById(rootView, id);
      if (flightTime == null) {
        break missingId;
      }

      id = R.id.flight_txt2;
      TextView flightTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt2 == null) {
        break missingId;
      }

      id = R.id.flight_txt3;
      TextView flightTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt3 == null) {
        break missingId;
      }

      id = R.id.flight_txt4;
      TextView flightTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (flightTxt4 == null) {
        break missingId;
      }

      id = R.id.international_flight_rv;
      RecyclerView internationalFlightRv = ViewBindings.findChildViewById(rootView, id);
      if (internationalFlightRv == null) {
        break missingId;
      }

      id = R.id.monthPayCard;
      CardView monthPayCard = ViewBindings.findChildViewById(rootView, id);
      if (monthPayCard == null) {
        break missingId;
      }

      id = R.id.monthPayGroup;
      // The Group can be found like any child because it is itself a View inside the
      // ConstraintLayout.
      Group monthPayGroup = ViewBindings.findChildViewById(rootView, id);
      if (monthPayGroup == null) {
        break missingId;
      }

      id = R.id.monthPayTagTv;
      TextView monthPayTagTv = ViewBindings.findChildViewById(rootView, id);
      if (monthPayTagTv == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FlightTrainPayLayoutBinding((ConstraintLayout) rootView, balanceTV,
          companyBalanceRb, companyPayTv, flightInfoCard, flightOrder, flightPrice, flightRv,
          flightTime, flightTxt2, flightTxt3, flightTxt4, internationalFlightRv, monthPayCard,
          monthPayGroup, monthPayTagTv, splitLine);
    }
    // getResourceName renders the int id as package:id/entry, so the message matches the id used
    // in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
