/*
 * Holds direct references to the card view inflated from R.layout.item_plane_order_layout and to
 * twenty-seven of its descendant views, so callers can set text, images and visibility without
 * repeating id lookups. Callers get an instance from one of the two inflate methods, which build
 * the view tree and pass it to bind, or they call bind directly on a root that is already
 * inflated. bind looks up each required id in a fixed order. It either returns a fully populated
 * instance or throws, naming the first id it could not find. The instance holds no other state:
 * every field is final and is set once by the private constructor.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

/**
 * A view binding class for the layout R.layout.item_plane_order_layout.
 */
public final class ItemPlaneOrderLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, and it is typed
   * as CardView because bind casts the root to that type.
   */
  @NonNull private final CardView rootView;

  @NonNull public final EasyTextView belongStatus;

  @NonNull public final TextView cabinTv1;

  @NonNull public final TextView cabinTv2;

  @NonNull public final TextView changingTv;

  @NonNull public final TextView cityTv1;

  @NonNull public final TextView cityTv2;

  @NonNull public final TextView examineTv;

  @NonNull public final ImageView flightIv1;

  @NonNull public final ImageView flightIv2;

  @NonNull public final TextView infoTv1;

  @NonNull public final TextView infoTv2;

  @NonNull public final RelativeLayout layout;

  @NonNull public final LinearLayout layout1;

  @NonNull public final LinearLayout layout2;

  /**
   * Declared as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull public final View line1;

  @NonNull public final TextView memberTv;

  @NonNull public final TextView orderTimeTv;

  @NonNull public final TextView personalTv;

  @NonNull public final TextView priceSymbol1;

  @NonNull public final TextView priceSymbol2;

  @NonNull public final TextView priceTv1;

  @NonNull public final TextView priceTv2;

  @NonNull public final TextView statusTv;

  @NonNull public final TextView timeTv1;

  @NonNull public final TextView timeTv2;

  @NonNull public final TextView tv1;

  @NonNull public final TextView tv2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before it is stored.
   */
  private ItemPlaneOrderLayoutBinding(@NonNull CardView rootView,
      @NonNull EasyTextView belongStatus, @NonNull TextView cabinTv1, @NonNull TextView cabinTv2,
      @NonNull TextView changingTv, @NonNull TextView cityTv1, @NonNull TextView cityTv2,
      @NonNull TextView examineTv, @NonNull ImageView flightIv1, @NonNull ImageView flightIv2,
      @NonNull TextView infoTv1, @NonNull TextView infoTv2, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull View line1,
      @NonNull TextView memberTv, @NonNull TextView orderTimeTv, @NonNull TextView personalTv,
      @NonNull TextView priceSymbol1, @NonNull TextView priceSymbol2, @NonNull TextView priceTv1,
      @NonNull TextView priceTv2, @NonNull TextView statusTv, @NonNull TextView timeTv1,
      @NonNull TextView timeTv2, @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.belongStatus = belongStatus;
    this.cabinTv1 = cabinTv1;
    this.cabinTv2 = cabinTv2;
    this.changingTv = changingTv;
    this.cityTv1 = cityTv1;
    this.cityTv2 = cityTv2;
    this.examineTv = examineTv;
    this.flightIv1 = flightIv1;
    this.flightIv2 = flightIv2;
    this.infoTv1 = infoTv1;
    this.infoTv2 = infoTv2;
    this.layout = layout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line1 = line1;
    this.memberTv = memberTv;
    this.orderTimeTv = orderTimeTv;
    this.personalTv = personalTv;
    this.priceSymbol1 = priceSymbol1;
    this.priceSymbol2 = priceSymbol2;
    this.priceTv1 = priceTv1;
    this.priceTv2 = priceTv2;
    this.statusTv = statusTv;
    this.timeTv1 = timeTv1;
    this.timeTv2 = timeTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Returns the same view that was passed to bind, for the caller to place in a container or hand
   * to an adapter.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout_ attributes are not turned into
    // layout params until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params that suit that parent, and attaching is left to addView, so the returned view is
    // always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_plane_order_layout, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneOrderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the message after the block relies on that.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the throw below, and
    // only a run in which every lookup succeeds reaches the return inside.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in the
      // sequence is reported. For example, if both cabinTv1 and tv2 are absent, only cabinTv1 is
      // named.
      id = R.id.belong_status;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails at the assignment with a ClassCastException instead of producing null.
      EasyTextView belongStatus = ViewBindings.findChildViewById(rootView, id);
      if (belongStatus == null) {
        break missingId;
      }

      id = R.id.cabinTv1;
      TextView cabinTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv1 == null) {
        break missingId;
      }

      id = R.id.cabinTv2;
      TextView cabinTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv2 == null) {
        break missingId;
      }

      id = R.id.changingTv;
      TextView changingTv = ViewBindings.findChildViewById(rootView, id);
      if (changingTv == null) {
        break missingId;
      }

      id = R.id.cityTv1;
      TextView cityTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv1 == null) {
        break missingId;
      }

      id = R.id.cityTv2;
      TextView cityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = R.id.examineTv;
      TextView examineTv = ViewBindings.findChildViewById(rootView, id);
      if (examineTv == null) {
        break missingId;
      }

      id = R.id.flightIv1;
      ImageView flightIv1 = ViewBindings.findChildViewById(rootView, id);
      if (flightIv1 == null) {
        break missingId;
      }

      id = R.id.flightIv2;
      ImageView flightIv2 = ViewBindings.findChildViewById(rootView, id);
      if (flightIv2 == null) {
        break missingId;
      }

      id = R.id.infoTv1;
      TextView infoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv1 == null) {
        break missingId;
      }

      id = R.id.infoTv2;
      TextView infoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv2 == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.memberTv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.orderTimeTv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.personalTv;
      TextView personalTv = ViewBindings.findChildViewById(rootView, id);
      if (personalTv == null) {
        break missingId;
      }

      id = R.id.priceSymbol1;
      TextView priceSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol1 == null) {
        break missingId;
      }

      id = R.id.priceSymbol2;
      TextView priceSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol2 == null) {
        break missingId;
      }

      id = R.id.priceTv1;
      TextView priceTv1 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv1 == null) {
        break missingId;
      }

      id = R.id.priceTv2;
      TextView priceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (priceTv2 == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeTv1;
      TextView timeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv1 == null) {
        break missingId;
      }

      id = R.id.timeTv2;
      TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a CardView. A root of any other type
      // throws ClassCastException here, after every child lookup has already passed.
      return new ItemPlaneOrderLayoutBinding((CardView) rootView, belongStatus, cabinTv1, cabinTv2,
          changingTv, cityTv1, cityTv2, examineTv, flightIv1, flightIv2, infoTv1, infoTv2, layout,
          layout1, layout2, line1, memberTv, orderTimeTv, personalTv, priceSymbol1, priceSymbol2,
          priceTv1, priceTv2, statusTv, timeTv1, timeTv2, tv1, tv2);
    }
    // getResourceName turns the integer id into its full resource name (package, type and entry),
    // so the message identifies the view by its XML id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with an absent
    // view, and a mismatch between layout and ids shows up at bind time rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
