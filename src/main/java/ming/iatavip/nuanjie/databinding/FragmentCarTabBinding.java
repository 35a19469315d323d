/*
 * Holds typed references to the car tab layout. It has a RadioGroup with personal and business
 * RadioButtons, labels and arrow icons with separate click-area Views for passenger selection and
 * travel application, two dividers, a go-taxi text and a card container, all under a
 * ConstraintLayout root. The service_items_layout child is not stored as a plain View but wrapped
 * in a LayoutHomeServiceItemsBinding, so the views inside it are reached through
 * serviceItemsLayout. inflate builds the tree and calls bind. bind can also be called on an
 * existing tree, and it stops with a NullPointerException at the first missing id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FragmentCarTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowSelectPassenger;

  @NonNull
  public final ImageView arrowTravelApply;

  @NonNull
  public final TextView btnGoTaxi;

  @NonNull
  public final RadioButton businessRb;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final View clickAreaSelectPassenger;

  @NonNull
  public final View clickAreaTravelApply;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView labelSelectPassenger;

  @NonNull
  public final TextView labelTravelApply;

  @NonNull
  public final RadioButton personalRb;

  /**
   * Typed as a nested binding rather than a View, so callers reach the children of the
   * service_items_layout view through this object instead of searching the root.
   */
  @NonNull
  public final LayoutHomeServiceItemsBinding serviceItemsLayout;

  @NonNull
  public final RadioGroup tripTypeRg;

  private FragmentCarTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowSelectPassenger, @NonNull ImageView arrowTravelApply,
      @NonNull TextView btnGoTaxi, @NonNull RadioButton businessRb,
      @NonNull ConstraintLayout cardContainer, @NonNull View clickAreaSelectPassenger,
      @NonNull View clickAreaTravelApply, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView labelSelectPassenger, @NonNull TextView labelTravelApply,
      @NonNull RadioButton personalRb, @NonNull LayoutHomeServiceItemsBinding serviceItemsLayout,
      @NonNull RadioGroup tripTypeRg) {
    this.rootView = rootView;
    this.arrowSelectPassenger = arrowSelectPassenger;
    this.arrowTravelApply = arrowTravelApply;
    this.btnGoTaxi = btnGoTaxi;
    this.businessRb = businessRb;
    this.cardContainer = cardContainer;
    this.clickAreaSelectPassenger = clickAreaSelectPassenger;
    this.clickAreaTravelApply = clickAreaTravelApply;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.labelSelectPassenger = labelSelectPassenger;
    this.labelTravelApply = labelTravelApply;
    this.personalRb = personalRb;
    this.serviceItemsLayout = serviceItemsLayout;
    this.tripTypeRg = tripTypeRg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView below, so
    // passing attachToParent as true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_car_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in a fixed order and each one assigns id first. If every view through divider2
    // is found but label_select_passenger is missing, the block is left with id still holding
    // label_select_passenger, and that name is reported.
    missingId: {
      id = R.id.arrow_select_passenger;
      ImageView arrowSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (arrowSelectPassenger == null) {
        break missingId;
      }

      id = R.id.arrow_travel_apply;
      ImageView arrowTravelApply = ViewBindings.findChildViewById(rootView, id);
      if (arrowTravelApply == null) {
        break missingId;
      }

      id = R.id.btn_go_taxi;
      TextView btnGoTaxi = ViewBindings.findChildViewById(rootView, id);
      if (btnGoTaxi == null) {
        break missingId;
      }

      id = R.id.business_rb;
      RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
      if (businessRb == null) {
        break missingId;
      }

      id = R.id.card_container;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.click_area_select_passenger;
      View clickAreaSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaSelectPassenger == null) {
        break missingId;
      }

      id = R.id.click_area_travel_apply;
      View clickAreaTravelApply = ViewBindings.findChildViewById(rootView, id);
      if (clickAreaTravelApply == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.label_select_passenger;
      TextView labelSelectPassenger = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectPassenger == null) {
        break missingId;
      }

      id = R.id.label_travel_apply;
      TextView labelTravelApply = ViewBindings.findChildViewById(rootView, id);
      if (labelTravelApply == null) {
        break missingId;
      }

      id = R.id.personal_rb;
      RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
      if (personalRb == null) {
        break missingId;
      }

      id = R.id.service_items_layout;
      View serviceItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemsLayout == null) {
        break missingId;
      }
      // This check covers only the service_items_layout view itself. Its inner views are handled
      // by LayoutHomeServiceItemsBinding.bind, which runs before trip_type_rg is looked up.
      LayoutHomeServiceItemsBinding binding_serviceItemsLayout = LayoutHomeServiceItemsBinding.bind(serviceItemsLayout);

      id = R.id.trip_type_rg;
      RadioGroup tripTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeRg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The nested
      // binding is passed in place of the raw service_items_layout view.
      return new FragmentCarTabBinding((ConstraintLayout) rootView, arrowSelectPassenger,
          arrowTravelApply, btnGoTaxi, businessRb, cardContainer, clickAreaSelectPassenger,
          clickAreaTravelApply, divider1, divider2, labelSelectPassenger, labelTravelApply,
          personalRb, binding_serviceItemsLayout, tripTypeRg);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
