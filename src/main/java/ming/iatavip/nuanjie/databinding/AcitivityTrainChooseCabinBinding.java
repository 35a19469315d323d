/*
 * Binds the children of the acitivity_train_choose_cabin layout, whose root must be a
 * RelativeLayout, to final fields. Both inflate overloads end in bind, which resolves each
 * required id in field order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

public final class AcitivityTrainChooseCabinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final RecyclerView lv1;

  @NonNull
  public final MaxRecyclerView lv2;

  @NonNull
  public final RecyclerView lv3;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView titleTv;

  /**
   * Private and called only from bind, after every lookup has returned non-null.
   */
  private AcitivityTrainChooseCabinBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull TextView cancelTv, @NonNull RecyclerView lv1, @NonNull MaxRecyclerView lv2,
      @NonNull RecyclerView lv3, @NonNull View outside, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelTv = cancelTv;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.lv3 = lv3;
    this.outside = outside;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityTrainChooseCabinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityTrainChooseCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching so root is this layout's root; attaching is done
    // below only when asked, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.acitivity_train_choose_cabin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityTrainChooseCabinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Breaking out skips the return and reaches the error path with id still naming the failed
    // lookup.
    missingId: {
      // Worked example: if btn and cancel_tv resolve but a later lookup yields null, id holds that
      // later id when the block is left, and no further ids are tried.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.lv1;
      RecyclerView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      MaxRecyclerView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.lv3;
      RecyclerView lv3 = ViewBindings.findChildViewById(rootView, id);
      if (lv3 == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout, which is
      // not reported through the named-id message.
      return new AcitivityTrainChooseCabinBinding((RelativeLayout) rootView, btn, cancelTv, lv1, lv2,
          lv3, outside, titleTv);
    }
    // getResourceName turns the stored id into its package:type/entry name so the thrown message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
