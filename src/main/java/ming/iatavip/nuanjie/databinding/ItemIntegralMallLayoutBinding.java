/*
 * Binds the item_integral_mall_layout tree, a ConstraintLayout root with three TextViews, to typed
 * fields. bind checks dateTime, integral_title and number in that order, then builds the binding.
 * inflate is a thin front end that inflates, optionally attaches the view and calls bind.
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

public final class ItemIntegralMallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView integralTitle;

  @NonNull
  public final TextView number;

  private ItemIntegralMallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTime, @NonNull TextView integralTitle, @NonNull TextView number) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.integralTitle = integralTitle;
    this.number = number;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root is in no view
    // hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral_mall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralMallLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.integral_title;
      TextView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      // This ID comes from the com.jaygoo.widget R class rather than the app's own R, so the
      // lookup succeeds only if the TextView in this layout carries that exact ID value.
      id = com.jaygoo.widget.R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      return new ItemIntegralMallLayoutBinding((ConstraintLayout) rootView, dateTime, integralTitle,
          number);
    }
    // getResourceName throws Resources.NotFoundException when the ID is unknown to these
    // resources; in that case that exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
