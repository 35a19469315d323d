/*
 * Binds the common_month_pay_layout to typed fields under its ConstraintLayout root. inflate
 * creates the view tree, optionally adds it to a parent and hands the root to bind. bind resolves
 * six required children in a fixed order and wraps them in a new instance. A missing child stops
 * binding with a NullPointerException that names its id, so callers get either every reference or
 * none.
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

public final class CommonMonthPayLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView confirmPay;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView title;

  private CommonMonthPayLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView company, @NonNull TextView confirmPay,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView payAmount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.company = company;
    this.confirmPay = confirmPay;
    this.mainLayoutBottom = mainLayoutBottom;
    this.payAmount = payAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonMonthPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this form when no parent is known. The returned root has no LayoutParams until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonMonthPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root, not the parent;
    // attaching, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.common_month_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonMonthPayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the lookup, so a break leaves id on the missing view. For
    // example, if close and company resolve but confirmPay does not, the message names confirmPay
    // and the remaining lookups never run.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.confirmPay;
      TextView confirmPay = ViewBindings.findChildViewById(rootView, id);
      if (confirmPay == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new CommonMonthPayLayoutBinding((ConstraintLayout) rootView, close, company,
          confirmPay, mainLayoutBottom, payAmount, title);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
