/*
 * Inflates the item_navigation_flight_detail_layout resource and keeps typed references to its
 * CardView root and 37 descendant views, so callers reach each view without their own lookups.
 * Both inflate overloads end in bind. bind looks up every view by id in a fixed order and stops at
 * the first one that is absent; if none is absent, it hands them all to the private constructor.
 * Once built, a binding's fields never change, and each points at a view inside the tree returned
 * by getRoot. A missing view, or a root that is not a CardView, makes bind throw rather than
 * return a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

/**
 * A view binding that enables referencing XML views directly in code rather than using findViewById.
 */
public final class ItemNavigationFlightDetailLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to CardView; every other field's view sits somewhere
   * beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView airlineTv;

  @NonNull
  public final TextView arrPortTv;

  @NonNull
  public final TextView arrTimeTv;

  /**
   * bigGroup, navigationGroup and smallGroup are ConstraintLayout Groups. Changing a Group's
   * visibility changes the visibility of every view it references, so one field can show or hide a
   * whole set of views at once.
   */
  @NonNull
  public final Group bigGroup;

  @NonNull
  public final TextView c9Product;

  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  @NonNull
  public final TextView cabinNameTv;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView down;

  @NonNull
  public final TextView dptPortTv;

  @NonNull
  public final TextView dptTimeTv;

  @NonNull
  public final TextView flightChangeText;

  @NonNull
  public final TextView foodTv;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final View greyView;

  @NonNull
  public final TextView infoBigTv;

  @NonNull
  public final TextView infoSmallTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView lookFlightState;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final Group navigationGroup;

  @NonNull
  public final TextView planeTv;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView productTxtTv;

  @NonNull
  public final TextView ruleTv;

  /**
   * Typed as the app's own SignKeyWordTextView. If the layout declares another class under
   * shareTv, the assignment in bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final SignKeyWordTextView shareTv;

  @NonNull
  public final Group smallGroup;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final TextView timeSmallTv;

  @NonNull
  public final TextView typeBigTv;

  @NonNull
  public final TextView typeSmallTv;

  @NonNull
  public final ImageView up;

  /**
   * Only bind calls this constructor, and it passes views already found under rootView. The
   * constructor just stores them, in the same order as the fields.
   */
  private ItemNavigationFlightDetailLayoutBinding(@NonNull CardView rootView, @NonNull TextView ageTv,
      @NonNull TextView airlineTv, @NonNull TextView arrPortTv, @NonNull TextView arrTimeTv,
      @NonNull Group bigGroup, @NonNull TextView c9Product,
      @NonNull FlexboxLayout c9ServiceFlexbox, @NonNull TextView cabinNameTv,
      @NonNull TextView cabinTv, @NonNull TextView discountTv, @NonNull ImageView down,
      @NonNull TextView dptPortTv, @NonNull TextView dptTimeTv, @NonNull TextView flightChangeText,
      @NonNull TextView foodTv, @NonNull ImageView greenIv, @NonNull View greyView,
      @NonNull TextView infoBigTv, @NonNull TextView infoSmallTv,
      @NonNull ConstraintLayout itemLayout, @NonNull View line, @NonNull View line1,
      @NonNull ImageView logoIv, @NonNull TextView lookFlightState, @NonNull Space marginSpacer,
      @NonNull Group navigationGroup, @NonNull TextView planeTv, @NonNull TextView productTv,
      @NonNull TextView productTxtTv, @NonNull TextView ruleTv,
      @NonNull SignKeyWordTextView shareTv, @NonNull Group smallGroup, @NonNull TextView stopTv,
      @NonNull TextView timeSmallTv, @NonNull TextView typeBigTv, @NonNull TextView typeSmallTv,
      @NonNull ImageView up) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.airlineTv = airlineTv;
    this.arrPortTv = arrPortTv;
    this.arrTimeTv = arrTimeTv;
    this.bigGroup = bigGroup;
    this.c9Product = c9Product;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.cabinNameTv = cabinNameTv;
    this.cabinTv = cabinTv;
    this.discountTv = discountTv;
    this.down = down;
    this.dptPortTv = dptPortTv;
    this.dptTimeTv = dptTimeTv;
    this.flightChangeText = flightChangeText;
    this.foodTv = foodTv;
    this.greenIv = greenIv;
    this.greyView = greyView;
    this.infoBigTv = infoBigTv;
    this.infoSmallTv = infoSmallTv;
    this.itemLayout = itemLayout;
    this.line = line;
    this.line1 = line1;
    this.logoIv = logoIv;
    this.lookFlightState = lookFlightState;
    this.marginSpacer = marginSpacer;
    this.navigationGroup = navigationGroup;
    this.planeTv = planeTv;
    this.productTv = productTv;
    this.productTxtTv = productTxtTv;
    this.ruleTv = ruleTv;
    this.shareTv = shareTv;
    this.smallGroup = smallGroup;
    this.stopTv = stopTv;
    this.timeSmallTv = timeSmallTv;
    this.typeBigTv = typeBigTv;
    this.typeSmallTv = typeSmallTv;
    this.up = up;
  }

  /**
   * Returns the same object that was passed to bind, typed as CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything; the caller must add getRoot to a parent itself.
   */
  @NonNull
  public static ItemNavigationFlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationFlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. The third
    // argument is always false, so the inflater returns the new layout's root rather than the
    // parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_navigation_flight_detail_layout, parent, false);
    // parent is marked @Nullable but is dereferenced when attachToParent is true, so a caller
    // asking to attach must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. rootView must be a CardView that holds all 37 views,
   * and each view found is cast to its field's declared type.
   */
  @NonNull
  public static ItemNavigationFlightDetailLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported after the block.
    int id;
    // id always holds the id of the lookup in progress. When a lookup returns null and the break
    // leaves the block, the code after it therefore names exactly that view, and the order of the
    // steps below decides which id is reported when several are missing.
    missingId: {
      // ageTv is checked first. If both it and up were absent, the exception would name only
      // ageTv, and up would never be looked up.
      id = R.id.ageTv;
      TextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.airlineTv;
      TextView airlineTv = ViewBindings.findChildViewById(rootView, id);
      if (airlineTv == null) {
        break missingId;
      }

      id = R.id.arrPortTv;
      TextView arrPortTv = ViewBindings.findChildViewById(rootView, id);
      if (arrPortTv == null) {
        break missingId;
      }

      id = R.id.arrTimeTv;
      TextView arrTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arrTimeTv == null) {
        break missingId;
      }

      id = R.id.bigGroup;
      Group bigGroup = ViewBindings.findChildViewById(rootView, id);
      if (bigGroup == null) {
        break missingId;
      }

      id = R.id.c9_product;
      TextView c9Product = ViewBindings.findChildViewById(rootView, id);
      if (c9Product == null) {
        break missingId;
      }

      id = R.id.c9_serviceFlexbox;
      FlexboxLayout c9ServiceFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (c9ServiceFlexbox == null) {
        break missingId;
      }

      id = R.id.cabinNameTv;
      TextView cabinNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinNameTv == null) {
        break missingId;
      }

      id = R.id.cabinTv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, id);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.dptPortTv;
      TextView dptPortTv = ViewBindings.findChildViewById(rootView, id);
      if (dptPortTv == null) {
        break missingId;
      }

      id = R.id.dptTimeTv;
      TextView dptTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dptTimeTv == null) {
        break missingId;
      }

      id = R.id.flightChangeText;
      TextView flightChangeText = ViewBindings.findChildViewById(rootView, id);
      if (flightChangeText == null) {
        break missingId;
      }

      id = R.id.foodTv;
      TextView foodTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTv == null) {
        break missingId;
      }

      id = R.id.greenIv;
      ImageView greenIv = ViewBindings.findChildViewById(rootView, id);
      if (greenIv == null) {
        break missingId;
      }

      id = R.id.greyView;
      View greyView = ViewBindings.findChildViewById(rootView, id);
      if (greyView == null) {
        break missingId;
      }

      id = R.id.infoBigTv;
      TextView infoBigTv = ViewBindings.findChildViewById(rootView, id);
      if (infoBigTv == null) {
        break missingId;
      }

      id = R.id.infoSmallTv;
      TextView infoSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (infoSmallTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This id constant comes from the androidx.media R class rather than the app's R, so the
      // line1 view in the layout is matched through that constant.
      id = androidx.media.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.lookFlightState;
      TextView lookFlightState = ViewBindings.findChildViewById(rootView, id);
      if (lookFlightState == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.navigationGroup;
      Group navigationGroup = ViewBindings.findChildViewById(rootView, id);
      if (navigationGroup == null) {
        break missingId;
      }

      id = R.id.planeTv;
      TextView planeTv = ViewBindings.findChildViewById(rootView, id);
      if (planeTv == null) {
        break missingId;
      }

      id = R.id.productTv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.productTxtTv;
      TextView productTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (productTxtTv == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.shareTv;
      SignKeyWordTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.smallGroup;
      Group smallGroup = ViewBindings.findChildViewById(rootView, id);
      if (smallGroup == null) {
        break missingId;
      }

      id = R.id.stopTv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.timeSmallTv;
      TextView timeSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSmallTv == null) {
        break missingId;
      }

      id = R.id.typeBigTv;
      TextView typeBigTv = ViewBindings.findChildViewById(rootView, id);
      if (typeBigTv == null) {
        break missingId;
      }

      id = R.id.typeSmallTv;
      TextView typeSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (typeSmallTv == null) {
        break missingId;
      }

      // Like line1, up is resolved through another library's R class, com.jaychang.st.R, not the
      // app's own.
      id = com.jaychang.st.R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view. The cast throws ClassCastException if bind
      // was given a root of any type other than CardView, even though every lookup succeeded.
      return new ItemNavigationFlightDetailLayoutBinding((CardView) rootView, ageTv, airlineTv,
          arrPortTv, arrTimeTv, bigGroup, c9Product, c9ServiceFlexbox, cabinNameTv, cabinTv,
          discountTv, down, dptPortTv, dptTimeTv, flightChangeText, foodTv, greenIv, greyView,
          infoBigTv, infoSmallTv, itemLayout, line, line1, logoIv, lookFlightState, marginSpacer,
          navigationGroup, planeTv, productTv, productTxtTv, ruleTv, shareTv, smallGroup, stopTv,
          timeSmallTv, typeBigTv, typeSmallTv, up);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry; if ageTv were missing, the name would end in id/ageTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding with a null field is never returned, so each @NonNull field
    // can be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
