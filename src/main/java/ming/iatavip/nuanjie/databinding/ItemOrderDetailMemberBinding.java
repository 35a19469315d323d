/*
 * Builds and keeps typed references to the views of the item_order_detail_member layout, whose
 * root is a LinearLayout. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up fourteen child views by id in a fixed order and passes them, with the root, to the
 * private constructor. It stops at the first id it cannot find and throws a NullPointerException
 * naming that id, so any binding it returns has every field set. The fields are final and never
 * reassigned, so callers can read them directly for as long as the binding is kept.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemOrderDetailMemberBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costCenterTv;

  @NonNull
  public final TextView departTv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView paperTv;

  @NonNull
  public final TextView passengerType;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView statusTv1;

  @NonNull
  public final TextView statusTv2;

  @NonNull
  public final TextView ticketNoTv1;

  @NonNull
  public final TextView ticketNoTv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so bind is the only way an instance is created, and it passes only views it has
   * already found.
   */
  private ItemOrderDetailMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView costCenterTv, @NonNull TextView departTv, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull TextView nameTv, @NonNull TextView paperTv,
      @NonNull TextView passengerType, @NonNull TextView phoneTv, @NonNull TextView statusTv1,
      @NonNull TextView statusTv2, @NonNull TextView ticketNoTv1, @NonNull TextView ticketNoTv2,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.costCenterTv = costCenterTv;
    this.departTv = departTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.nameTv = nameTv;
    this.paperTv = paperTv;
    this.passengerType = passengerType;
    this.phoneTv = phoneTv;
    this.statusTv1 = statusTv1;
    this.statusTv2 = statusTv2;
    this.ticketNoTv1 = ticketNoTv1;
    this.ticketNoTv2 = ticketNoTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemOrderDetailMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the inflater still builds layout parameters from
    // parent but returns the layout root itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_order_detail_member, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, otherwise the cast in the final return throws
   * ClassCastException, but only after all fourteen lookups have succeeded.
   */
  @NonNull
  public static ItemOrderDetailMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a break leaves it set to the first missing one; if
    // name_tv is absent while cost_center_tv, depart_tv, layout1 and layout2 are present, the
    // exception names name_tv and later ids are never checked.
    missingId: {
      id = R.id.cost_center_tv;
      TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTv == null) {
        break missingId;
      }

      id = R.id.depart_tv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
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

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paper_tv;
      TextView paperTv = ViewBindings.findChildViewById(rootView, id);
      if (paperTv == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.status_tv1;
      TextView statusTv1 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv1 == null) {
        break missingId;
      }

      id = R.id.status_tv2;
      TextView statusTv2 = ViewBindings.findChildViewById(rootView, id);
      if (statusTv2 == null) {
        break missingId;
      }

      id = R.id.ticket_no_tv1;
      TextView ticketNoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTv1 == null) {
        break missingId;
      }

      id = R.id.ticket_no_tv2;
      TextView ticketNoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (ticketNoTv2 == null) {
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

      return new ItemOrderDetailMemberBinding((LinearLayout) rootView, costCenterTv, departTv,
          layout1, layout2, nameTv, paperTv, passengerType, phoneTv, statusTv1, statusTv2,
          ticketNoTv1, ticketNoTv2, tv1, tv2);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the view's name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
