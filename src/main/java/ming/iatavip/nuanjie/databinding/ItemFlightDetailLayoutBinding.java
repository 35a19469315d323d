/*
 * Holds typed references to the views of the item_flight_detail_layout resource, whose root is a
 * CardView, so callers reach each child through a public final field instead of looking it up by
 * ID. Creation runs one way: either inflate overload produces the root view and passes it to bind.
 * bind looks up all 37 child IDs in a fixed order and hands them, with the root, to the private
 * constructor. Any absent ID stops binding with a NullPointerException naming that resource, so a
 * returned binding has every field non-null, and its references never change afterward.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyView;
import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

/**
 * Implements ViewBinding, whose one method is getRoot. The root is kept private and reached only
 * through that method, while every child view is a public final field.
 */
public final class ItemFlightDetailLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root it is given to CardView before storing it here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView airlineTv;

  @NonNull
  public final TextView arrTimeTv;

  /**
   * A ConstraintLayout Group draws nothing; setting its visibility or elevation is applied to each
   * view it references in the layout, so one call can show or hide that whole set.
   */
  @NonNull
  public final Group bigGroup;

  @NonNull
  public final View bottomSplit;

  @NonNull
  public final TextView c9Product;

  @NonNull
  public final FlexboxLayout c9ServiceFlexbox;

  @NonNull
  public final TextView cabinNameTv;

  @NonNull
  public final TextView discountTv;

  @NonNull
  public final ImageView down;

  @NonNull
  public final TextView dptTimeTv;

  @NonNull
  public final ImageView flightArrowRight;

  /**
   * A ConstraintLayout Flow helper positions the views it references rather than drawing content
   * of its own.
   */
  @NonNull
  public final Flow flightInfoFlow;

  @NonNull
  public final Flow flightInfoFlow2;

  @NonNull
  public final TextView foodTv;

  @NonNull
  public final TextView fromCityTv;

  @NonNull
  public final ImageView greenIv;

  @NonNull
  public final View greyView;

  @NonNull
  public final EasyView infoBg;

  @NonNull
  public final TextView infoBigTv;

  @NonNull
  public final TextView infoSmallTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView line;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView lookFlightState;

  @NonNull
  public final TextView planeTv;

  @NonNull
  public final TextView ruleTv;

  /**
   * Bound as the app's own SignKeyWordTextView type, so callers reach its API without a cast.
   */
  @NonNull
  public final SignKeyWordTextView shareTv;

  /**
   * A second Group whose visibility likewise carries over to the views it references, set
   * separately from bigGroup.
   */
  @NonNull
  public final Group smallGroup;

  /**
   * A Space only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space spaceForFlow2;

  @NonNull
  public final View splitLine1;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final TextView toCityTv;

  @NonNull
  public final TextView travelInfo;

  @NonNull
  public final TextView typeBigTv;

  @NonNull
  public final TextView typeSmallTv;

  @NonNull
  public final ImageView up;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references.
   */
  private ItemFlightDetailLayoutBinding(@NonNull CardView rootView, @NonNull TextView airlineTv,
      @NonNull TextView arrTimeTv, @NonNull Group bigGroup, @NonNull View bottomSplit,
      @NonNull TextView c9Product, @NonNull FlexboxLayout c9ServiceFlexbox,
      @NonNull TextView cabinNameTv, @NonNull TextView discountTv, @NonNull ImageView down,
      @NonNull TextView dptTimeTv, @NonNull ImageView flightArrowRight,
      @NonNull Flow flightInfoFlow, @NonNull Flow flightInfoFlow2, @NonNull TextView foodTv,
      @NonNull TextView fromCityTv, @NonNull ImageView greenIv, @NonNull View greyView,
      @NonNull EasyView infoBg, @NonNull TextView infoBigTv, @NonNull TextView infoSmallTv,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView line, @NonNull View line1,
      @NonNull ImageView logoIv, @NonNull TextView lookFlightState, @NonNull TextView planeTv,
      @NonNull TextView ruleTv, @NonNull SignKeyWordTextView shareTv, @NonNull Group smallGroup,
      @NonNull Space spaceForFlow2, @NonNull View splitLine1, @NonNull TextView stopTv,
      @NonNull TextView toCityTv, @NonNull TextView travelInfo, @NonNull TextView typeBigTv,
      @NonNull TextView typeSmallTv, @NonNull ImageView up) {
    this.rootView = rootView;
    this.airlineTv = airlineTv;
    this.arrTimeTv = arrTimeTv;
    this.bigGroup = bigGroup;
    this.bottomSplit = bottomSplit;
    this.c9Product = c9Product;
    this.c9ServiceFlexbox = c9ServiceFlexbox;
    this.cabinNameTv = cabinNameTv;
    this.discountTv = discountTv;
    this.down = down;
    this.dptTimeTv = dptTimeTv;
    this.flightArrowRight = flightArrowRight;
    this.flightInfoFlow = flightInfoFlow;
    this.flightInfoFlow2 = flightInfoFlow2;
    this.foodTv = foodTv;
    this.fromCityTv = fromCityTv;
    this.greenIv = greenIv;
    this.greyView = greyView;
    this.infoBg = infoBg;
    this.infoBigTv = infoBigTv;
    this.infoSmallTv = infoSmallTv;
    this.itemLayout = itemLayout;
    this.line = line;
    this.line1 = line1;
    this.logoIv = logoIv;
    this.lookFlightState = lookFlightState;
    this.planeTv = planeTv;
    this.ruleTv = ruleTv;
    this.shareTv = shareTv;
    this.smallGroup = smallGroup;
    this.spaceForFlow2 = spaceForFlow2;
    this.splitLine1 = splitLine1;
    this.stopTv = stopTv;
    this.toCityTv = toCityTv;
    this.travelInfo = travelInfo;
    this.typeBigTv = typeBigTv;
    this.typeSmallTv = typeSmallTv;
    this.up = up;
  }

  /**
   * Returns the same CardView on every call; this is the view to add to a parent, not any of the
   * child fields.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * params and the view is attached nowhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemFlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * otherwise.
   */
  @NonNull
  public static ItemFlightDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the inflated CardView that bind needs, while passing parent still lets the root's
    // layout_ attributes become matching layout params.
    View root = inflater.inflate(R.layout.item_flight_detail_layout, parent, false);
    // Adding the view by hand has the same effect as inflating with attach set, but keeps root
    // pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already added before bind runs, so if bind throws for a missing child, root
    // still stays inside parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a CardView holding every required ID;
   * the caller keeps ownership of that view, and the binding only holds references into it.
   */
  @NonNull
  public static ItemFlightDetailLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left by break it holds the ID whose
    // lookup just failed.
    int id;
    // Labeled block: any break jumps past the return to the error path below, so reaching the
    // return means all 37 lookups found a view.
    missingId: {
      id = R.id.airlineTv;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // ID; each null check below relies on that.
      TextView airlineTv = ViewBindings.findChildViewById(rootView, R.id.airlineTv);
      if (airlineTv == null) {
        break missingId;
      }

      id = R.id.arrTimeTv;
      TextView arrTimeTv = ViewBindings.findChildViewById(rootView, R.id.arrTimeTv);
      if (arrTimeTv == null) {
        break missingId;
      }

      id = R.id.bigGroup;
      Group bigGroup = ViewBindings.findChildViewById(rootView, R.id.bigGroup);
      if (bigGroup == null) {
        break missingId;
      }

      id = R.id.bottomSplit;
      View bottomSplit = ViewBindings.findChildViewById(rootView, R.id.bottomSplit);
      if (bottomSplit == null) {
        break missingId;
      }

      id = R.id.c9Product;
      TextView c9Product = ViewBindings.findChildViewById(rootView, R.id.c9Product);
      if (c9Product == null) {
        break missingId;
      }

      id = R.id.c9ServiceFlexbox;
      FlexboxLayout c9ServiceFlexbox = ViewBindings.findChildViewById(rootView, R.id.c9ServiceFlexbox);
      if (c9ServiceFlexbox == null) {
        break missingId;
      }

      id = R.id.cabinNameTv;
      TextView cabinNameTv = ViewBindings.findChildViewById(rootView, R.id.cabinNameTv);
      if (cabinNameTv == null) {
        break missingId;
      }

      id = R.id.discountTv;
      TextView discountTv = ViewBindings.findChildViewById(rootView, R.id.discountTv);
      if (discountTv == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, R.id.down);
      if (down == null) {
        break missingId;
      }

      id = R.id.dptTimeTv;
      TextView dptTimeTv = ViewBindings.findChildViewById(rootView, R.id.dptTimeTv);
      if (dptTimeTv == null) {
        break missingId;
      }

      id = R.id.flightArrowRight;
      ImageView flightArrowRight = ViewBindings.findChildViewById(rootView, R.id.flightArrowRight);
      if (flightArrowRight == null) {
        break missingId;
      }

      id = R.id.flightInfoFlow;
      Flow flightInfoFlow = ViewBindings.findChildViewById(rootView, R.id.flightInfoFlow);
      if (flightInfoFlow == null) {
        break missingId;
      }

      id = R.id.flightInfoFlow2;
      Flow flightInfoFlow2 = ViewBindings.findChildViewById(rootView, R.id.flightInfoFlow2);
      if (flightInfoFlow2 == null) {
        break missingId;
      }

      id = R.id.foodTv;
      TextView foodTv = ViewBindings.findChildViewById(rootView, R.id.foodTv);
      if (foodTv == null) {
        break missingId;
      }

      id = R.id.fromCityTv;
      TextView fromCityTv = ViewBindings.findChildViewById(rootView, R.id.fromCityTv);
      if (fromCityTv == null) {
        break missingId;
      }

      id = R.id.greenIv;
      ImageView greenIv = ViewBindings.findChildViewById(rootView, R.id.greenIv);
      if (greenIv == null) {
        break missingId;
      }

      id = R.id.greyView;
      View greyView = ViewBindings.findChildViewById(rootView, R.id.greyView);
      if (greyView == null) {
        break missingId;
      }

      id = R.id.infoBg;
      EasyView infoBg = ViewBindings.findChildViewById(rootView, R.id.infoBg);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.infoBigTv;
      TextView infoBigTv = ViewBindings.findChildViewById(rootView, R.id.infoBigTv);
      if (infoBigTv == null) {
        break missingId;
      }

      id = R.id.infoSmallTv;
      TextView infoSmallTv = ViewBindings.findChildViewById(rootView, R.id.infoSmallTv);
      if (infoSmallTv == null) {
        break missingId;
      }

      // The resource name item_layout is spelled differently from the field itemLayout; search by
      // the resource name when tracing this view in the layout.
      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, R.id.logoIv);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.lookFlightState;
      TextView lookFlightState = ViewBindings.findChildViewById(rootView, R.id.lookFlightState);
      if (lookFlightState == null) {
        break missingId;
      }

      id = R.id.planeTv;
      TextView planeTv = ViewBindings.findChildViewById(rootView, R.id.planeTv);
      if (planeTv == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, R.id.ruleTv);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.shareTv;
      SignKeyWordTextView shareTv = ViewBindings.findChildViewById(rootView, R.id.shareTv);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.smallGroup;
      Group smallGroup = ViewBindings.findChildViewById(rootView, R.id.smallGroup);
      if (smallGroup == null) {
        break missingId;
      }

      id = R.id.spaceForFlow2;
      Space spaceForFlow2 = ViewBindings.findChildViewById(rootView, R.id.spaceForFlow2);
      if (spaceForFlow2 == null) {
        break missingId;
      }

      id = R.id.splitLine1;
      View splitLine1 = ViewBindings.findChildViewById(rootView, R.id.splitLine1);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.stopTv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, R.id.stopTv);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.toCityTv;
      TextView toCityTv = ViewBindings.findChildViewById(rootView, R.id.toCityTv);
      if (toCityTv == null) {
        break missingId;
      }

      // As with item_layout, the resource name travel_info differs from the field name travelInfo.
      id = R.id.travel_info;
      TextView travelInfo = ViewBindings.findChildViewById(rootView, R.id.travel_info);
      if (travelInfo == null) {
        break missingId;
      }

      id = R.id.typeBigTv;
      TextView typeBigTv = ViewBindings.findChildViewById(rootView, R.id.typeBigTv);
      if (typeBigTv == null) {
        break missingId;
      }

      id = R.id.typeSmallTv;
      TextView typeSmallTv = ViewBindings.findChildViewById(rootView, R.id.typeSmallTv);
      if (typeSmallTv == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, R.id.up);
      if (up == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ItemFlightDetailLayoutBinding((CardView) rootView, airlineTv, arrTimeTv, bigGroup,
          bottomSplit, c9Product, c9ServiceFlexbox, cabinNameTv, discountTv, down, dptTimeTv,
          flightArrowRight, flightInfoFlow, flightInfoFlow2, foodTv, fromCityTv, greenIv, greyView,
          infoBg, infoBigTv, infoSmallTv, itemLayout, line, line1, logoIv, lookFlightState,
          planeTv, ruleTv, shareTv, smallGroup, spaceForFlow2, splitLine1, stopTv, toCityTv,
          travelInfo, typeBigTv, typeSmallTv, up);
    }
    // Turns the numeric ID into its full resource name so the message names the view. For example,
    // if only up is absent, id was set to R.id.up just before the break, and the name ends in
    // id/up.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, since the lookups after it never run.
    // The local missingId does not clash with the label, because labels and variables use separate
    // namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
