/*
 * Wraps one inflated item layout, exposing a text view and a nested RecyclerView as typed fields.
 * inflate builds the view tree from the layout resource and passes it to bind, which finds both
 * children by id and throws if either is missing. bind can also be used on a root inflated
 * elsewhere.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemInternationalFlightLuggageOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView luggageRule;

  /**
   * The nested RecyclerView still needs its own adapter and layout manager from the caller; the
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView luggageRv;

  private ItemInternationalFlightLuggageOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView luggageRule, @NonNull RecyclerView luggageRv) {
    this.rootView = rootView;
    this.luggageRule = luggageRule;
    this.luggageRv = luggageRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalFlightLuggageOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalFlightLuggageOutLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params; the view is not attached to it at
    // this point.
    View root = inflater.inflate(R.layout.item_international_flight_luggage_out_layout, parent, false);
    // If this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalFlightLuggageOutLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.luggage_rule;
      TextView luggageRule = ViewBindings.findChildViewById(rootView, id);
      if (luggageRule == null) {
        break missingId;
      }

      // Of the two checks, luggage_rule comes first, so when both views are missing the message
      // names luggage_rule.
      id = R.id.luggage_rv;
      RecyclerView luggageRv = ViewBindings.findChildViewById(rootView, id);
      if (luggageRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemInternationalFlightLuggageOutLayoutBinding((ConstraintLayout) rootView,
          luggageRule, luggageRv);
    }
    // id holds the lookup that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
