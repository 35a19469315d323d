/*
 * Binds the twenty children of the item_tran_flight layout to typed final fields, whose types are
 * ImageView, TextView and plain View. inflate creates the tree and hands the root to bind. bind
 * looks up each child in a fixed sequence and stops at the first missing one, throwing a
 * NullPointerException with that view's resource name. Only after every lookup succeeds does it
 * build the holder around the ConstraintLayout root. Fields are final and set once, so the holder
 * reflects the tree as it was when bound.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemTranFlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrAirline;

  @NonNull
  public final TextView arrPort;

  @NonNull
  public final TextView arrTime;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView dptAirline;

  @NonNull
  public final TextView dptPort;

  @NonNull
  public final TextView dptTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView firstInfo;

  @NonNull
  public final View leftLine;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView qi;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TextView secondInfo;

  @NonNull
  public final ImageView shareAirline;

  @NonNull
  public final TextView shareInfo;

  @NonNull
  public final TextView tranCity;

  @NonNull
  public final ImageView triangle;

  @NonNull
  public final TextView zhuan;

  /**
   * Private, so instances come only from bind, which guarantees that every argument was found.
   */
  private ItemTranFlightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrAirline,
      @NonNull TextView arrPort, @NonNull TextView arrTime, @NonNull TextView day,
      @NonNull ImageView dptAirline, @NonNull TextView dptPort, @NonNull TextView dptTime,
      @NonNull TextView duration, @NonNull TextView firstInfo, @NonNull View leftLine,
      @NonNull TextView price, @NonNull TextView qi, @NonNull View rightLine, @NonNull TextView rmb,
      @NonNull TextView secondInfo, @NonNull ImageView shareAirline, @NonNull TextView shareInfo,
      @NonNull TextView tranCity, @NonNull ImageView triangle, @NonNull TextView zhuan) {
    this.rootView = rootView;
    this.arrAirline = arrAirline;
    this.arrPort = arrPort;
    this.arrTime = arrTime;
    this.day = day;
    this.dptAirline = dptAirline;
    this.dptPort = dptPort;
    this.dptTime = dptTime;
    this.duration = duration;
    this.firstInfo = firstInfo;
    this.leftLine = leftLine;
    this.price = price;
    this.qi = qi;
    this.rightLine = rightLine;
    this.rmb = rmb;
    this.secondInfo = secondInfo;
    this.shareAirline = shareAirline;
    this.shareInfo = shareInfo;
    this.tranCity = tranCity;
    this.triangle = triangle;
    this.zhuan = zhuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ItemTranFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no parent-based layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTranFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below so that bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_tran_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, a missing child throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemTranFlightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id first, so a break leaves id pointing at the first missing child.
    // Because checks run in sequence and stop there, a layout missing both day and qi reports only
    // day.
    missingId: {
      id = R.id.arrAirline;
      ImageView arrAirline = ViewBindings.findChildViewById(rootView, id);
      if (arrAirline == null) {
        break missingId;
      }

      id = R.id.arrPort;
      TextView arrPort = ViewBindings.findChildViewById(rootView, id);
      if (arrPort == null) {
        break missingId;
      }

      id = R.id.arrTime;
      TextView arrTime = ViewBindings.findChildViewById(rootView, id);
      if (arrTime == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dptAirline;
      ImageView dptAirline = ViewBindings.findChildViewById(rootView, id);
      if (dptAirline == null) {
        break missingId;
      }

      id = R.id.dptPort;
      TextView dptPort = ViewBindings.findChildViewById(rootView, id);
      if (dptPort == null) {
        break missingId;
      }

      id = R.id.dptTime;
      TextView dptTime = ViewBindings.findChildViewById(rootView, id);
      if (dptTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.firstInfo;
      TextView firstInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstInfo == null) {
        break missingId;
      }

      // The resource id is left_line while the field is leftLine, so renaming either the id or the
      // field does not change the other; the same holds for right_line and rightLine.
      id = R.id.left_line;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.qi;
      TextView qi = ViewBindings.findChildViewById(rootView, id);
      if (qi == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.secondInfo;
      TextView secondInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondInfo == null) {
        break missingId;
      }

      id = R.id.shareAirline;
      ImageView shareAirline = ViewBindings.findChildViewById(rootView, id);
      if (shareAirline == null) {
        break missingId;
      }

      id = R.id.shareInfo;
      TextView shareInfo = ViewBindings.findChildViewById(rootView, id);
      if (shareInfo == null) {
        break missingId;
      }

      id = R.id.tranCity;
      TextView tranCity = ViewBindings.findChildViewById(rootView, id);
      if (tranCity == null) {
        break missingId;
      }

      id = R.id.triangle;
      ImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.zhuan;
      TextView zhuan = ViewBindings.findChildViewById(rootView, id);
      if (zhuan == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type. A reordering here would still
      // compile but would attach fields to the wrong views.
      return new ItemTranFlightBinding((ConstraintLayout) rootView, arrAirline, arrPort, arrTime,
          day, dptAirline, dptPort, dptTime, duration, firstInfo, leftLine, price, qi, rightLine,
          rmb, secondInfo, shareAirline, shareInfo, tranCity, triangle, zhuan);
    }
    // Looks up the resource name of the failing id, such as package:id/zhuan, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
