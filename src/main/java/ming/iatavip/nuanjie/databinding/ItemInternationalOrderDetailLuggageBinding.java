/*
 * Binds the two text views of one item layout to typed fields. inflate creates the view tree from
 * the layout resource and passes it to bind, which finds the city view and then the luggage_desc
 * view. If either is missing, bind throws a NullPointerException naming the missing view;
 * otherwise it wraps both with the root.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemInternationalOrderDetailLuggageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView luggageDesc;

  /**
   * Only bind calls this constructor, and only after both views are found.
   */
  private ItemInternationalOrderDetailLuggageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView city, @NonNull TextView luggageDesc) {
    this.rootView = rootView;
    this.city = city;
    this.luggageDesc = luggageDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalOrderDetailLuggageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalOrderDetailLuggageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent supplies only layout params; attaching happens in
    // the branch below.
    View root = inflater.inflate(R.layout.item_international_order_detail_luggage, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalOrderDetailLuggageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // city is checked first, so when both views are missing the message reports city.
      id = R.id.luggage_desc;
      TextView luggageDesc = ViewBindings.findChildViewById(rootView, id);
      if (luggageDesc == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise the cast throws ClassCastException.
      return new ItemInternationalOrderDetailLuggageBinding((ConstraintLayout) rootView, city,
          luggageDesc);
    }
    // Turns the failing id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
