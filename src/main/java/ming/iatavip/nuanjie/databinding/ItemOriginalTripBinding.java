/*
 * Builds and keeps typed references to the views of the item_original_trip layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate it and pass the root to bind. bind looks up
 * seventeen child views by id in a fixed order and hands them, with the root, to the private
 * constructor. The first missing id stops the lookups with a NullPointerException naming it. Three
 * fields are ConstraintLayout Group helpers rather than ordinary widgets, and most of the other
 * views come in pairs whose names differ only by a trailing 2.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemOriginalTripBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountTv2;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView cityTv2;

  @NonNull
  public final TextView hotelAmountTv;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references, so this
   * field shows or hides those views together; infoLayout2 and layout2 work the same way.
   */
  @NonNull
  public final Group infoLayout;

  @NonNull
  public final Group infoLayout2;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView infoTv2;

  @NonNull
  public final Group layout2;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ImageView logoIv2;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView timeTv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private; bind calls it only once all seventeen lookups have succeeded.
   */
  private ItemOriginalTripBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView amountTv2, @NonNull TextView cityTv, @NonNull TextView cityTv2,
      @NonNull TextView hotelAmountTv, @NonNull Group infoLayout, @NonNull Group infoLayout2,
      @NonNull TextView infoTv, @NonNull TextView infoTv2, @NonNull Group layout2,
      @NonNull View line, @NonNull ImageView logoIv, @NonNull ImageView logoIv2,
      @NonNull TextView timeTv, @NonNull TextView timeTv2, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.amountTv2 = amountTv2;
    this.cityTv = cityTv;
    this.cityTv2 = cityTv2;
    this.hotelAmountTv = hotelAmountTv;
    this.infoLayout = infoLayout;
    this.infoLayout2 = infoLayout2;
    this.infoTv = infoTv;
    this.infoTv2 = infoTv2;
    this.layout2 = layout2;
    this.line = line;
    this.logoIv = logoIv;
    this.logoIv2 = logoIv2;
    this.timeTv = timeTv;
    this.timeTv2 = timeTv2;
    this.tv1 = tv1;
    this.tv2 = tv2;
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
  public static ItemOriginalTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginalTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater uses parent only to build layout parameters and
    // returns the layout root, which bind must receive.
    View root = inflater.inflate(R.layout.item_original_trip, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, otherwise the cast in the final return throws
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ItemOriginalTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried, so a break leaves it on the first missing one; if
    // info_layout is absent after the five text views before it are found, the exception names
    // info_layout. A Group is found the same way as any other child because it is itself a View
    // inside the root.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amount_tv2;
      TextView amountTv2 = ViewBindings.findChildViewById(rootView, id);
      if (amountTv2 == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.city_tv2;
      TextView cityTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTv2 == null) {
        break missingId;
      }

      id = R.id.hotel_amount_tv;
      TextView hotelAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelAmountTv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      Group infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_layout2;
      Group infoLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout2 == null) {
        break missingId;
      }

      id = R.id.info_tv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      id = R.id.info_tv2;
      TextView infoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTv2 == null) {
        break missingId;
      }

      id = R.id.layout2;
      Group layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.logo_iv2;
      ImageView logoIv2 = ViewBindings.findChildViewById(rootView, id);
      if (logoIv2 == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv2;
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

      // Each argument is a local that has already passed its null check, which is why the
      // constructor can take them all as non-null.
      return new ItemOriginalTripBinding((ConstraintLayout) rootView, amountTv, amountTv2, cityTv,
          cityTv2, hotelAmountTv, infoLayout, infoLayout2, infoTv, infoTv2, layout2, line, logoIv,
          logoIv2, timeTv, timeTv2, tv1, tv2);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the view's name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
