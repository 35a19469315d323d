/*
 * Builds and keeps typed references to the views of the item_order_detail_ticket_layout layout,
 * whose root is a ConstraintLayout. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up seventeen child views by id in a fixed order, takes the root itself as
 * rlFather, and hands them all to the private constructor. The first id that cannot be found ends
 * the lookups with a NullPointerException naming that id, so any binding returned has every field
 * set. rlFather and getRoot refer to the same object, so either can be used wherever the root is
 * needed.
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

public final class ItemOrderDetailTicketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childExplain;

  @NonNull
  public final TextView departTv;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView passengerType;

  @NonNull
  public final TextView priceSymbol;

  /**
   * Not a separate child: this is the root view under a second name, assigned in bind by casting
   * rootView.
   */
  @NonNull
  public final ConstraintLayout rlFather;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for split2 and viewBottom.
   */
  @NonNull
  public final View split1;

  @NonNull
  public final View split2;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvBodycard;

  @NonNull
  public final TextView tvCostcenter;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketnum;

  @NonNull
  public final View viewBottom;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private ItemOrderDetailTicketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView childExplain, @NonNull TextView departTv, @NonNull ImageView imgSelect,
      @NonNull TextView passengerType, @NonNull TextView priceSymbol,
      @NonNull ConstraintLayout rlFather, @NonNull View split1, @NonNull View split2,
      @NonNull LinearLayout topLayout, @NonNull TextView tvBodycard, @NonNull TextView tvCostcenter,
      @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTicketnum,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.childExplain = childExplain;
    this.departTv = departTv;
    this.imgSelect = imgSelect;
    this.passengerType = passengerType;
    this.priceSymbol = priceSymbol;
    this.rlFather = rlFather;
    this.split1 = split1;
    this.split2 = split2;
    this.topLayout = topLayout;
    this.tvBodycard = tvBodycard;
    this.tvCostcenter = tvCostcenter;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTicketnum = tvTicketnum;
    this.viewBottom = viewBottom;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is not attached.
   */
  @NonNull
  public static ItemOrderDetailTicketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailTicketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater still uses parent to build layout parameters but
    // returns the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_order_detail_ticket_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; a wrong type fails at the rlFather cast, which runs after
   * the first five lookups, so a missing child_explain is still reported as a missing id rather
   * than a ClassCastException.
   */
  @NonNull
  public static ItemOrderDetailTicketLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried, so a break leaves it on the first missing one; if
    // tv_look is absent and all earlier views are found, the exception names tv_look.
    missingId: {
      id = R.id.child_explain;
      TextView childExplain = ViewBindings.findChildViewById(rootView, id);
      if (childExplain == null) {
        break missingId;
      }

      id = R.id.depart_tv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.price_symbol;
      TextView priceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (priceSymbol == null) {
        break missingId;
      }

      // The root is taken by casting instead of by lookup because findChildViewById searches only
      // beneath rootView. No id is assigned here, so id keeps the price_symbol value until split1
      // is tried.
      ConstraintLayout rlFather = (ConstraintLayout) rootView;

      id = R.id.split1;
      View split1 = ViewBindings.findChildViewById(rootView, id);
      if (split1 == null) {
        break missingId;
      }

      id = R.id.split2;
      View split2 = ViewBindings.findChildViewById(rootView, id);
      if (split2 == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_bodycard;
      TextView tvBodycard = ViewBindings.findChildViewById(rootView, id);
      if (tvBodycard == null) {
        break missingId;
      }

      id = R.id.tv_costcenter;
      TextView tvCostcenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCostcenter == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_ticketnum;
      TextView tvTicketnum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketnum == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is cast again and passed both as rootView and as rlFather, which is why the two
      // fields hold the same object.
      return new ItemOrderDetailTicketLayoutBinding((ConstraintLayout) rootView, childExplain,
          departTv, imgSelect, passengerType, priceSymbol, rlFather, split1, split2, topLayout,
          tvBodycard, tvCostcenter, tvLook, tvName, tvPhone, tvPrice, tvStatus, tvTicketnum,
          viewBottom);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the view's name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
