/*
 * Gives typed access to three text views in one item layout, so callers can set city and luggage
 * text without searching by id. inflate creates the view tree from the layout resource and hands
 * it to bind. bind checks each required view in a fixed order and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class ItemInternationalLuggageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView luggageDesc;

  @NonNull
  public final TextView luggageText;

  /**
   * Private, so a binding exists only after bind has found all three text views.
   */
  private ItemInternationalLuggageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView city,
      @NonNull TextView luggageDesc, @NonNull TextView luggageText) {
    this.rootView = rootView;
    this.city = city;
    this.luggageDesc = luggageDesc;
    this.luggageText = luggageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationalLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationalLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view explicitly afterwards keeps the root
    // unattached unless the caller asks.
    View root = inflater.inflate(R.layout.item_international_luggage, parent, false);
    // A true flag together with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationalLuggageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // For example, if luggage_desc and luggage_text are both absent, the search stops here and
      // the message names luggage_desc.
      id = R.id.luggage_desc;
      TextView luggageDesc = ViewBindings.findChildViewById(rootView, id);
      if (luggageDesc == null) {
        break missingId;
      }

      id = R.id.luggage_text;
      TextView luggageText = ViewBindings.findChildViewById(rootView, id);
      if (luggageText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemInternationalLuggageBinding((ConstraintLayout) rootView, city, luggageDesc,
          luggageText);
    }
    // getResourceName maps the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
