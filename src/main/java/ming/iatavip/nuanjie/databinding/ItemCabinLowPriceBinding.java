/*
 * Gives typed access to the item_cabin_low_price layout. bind finds six children under a
 * ConstraintLayout root and wraps the included choose view in its own ItemSubPlaneSingleBinding.
 * inflate builds the tree from the layout before calling bind. Because the nested binding is built
 * during the lookup, callers reach the choose layout's views through that object, not through a
 * raw view field.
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

public final class ItemCabinLowPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: it wraps the child whose id is choose.
   */
  @NonNull
  public final ItemSubPlaneSingleBinding choose;

  @NonNull
  public final View greyView;

  @NonNull
  public final TextView huaxiaFlag;

  /**
   * Like greyView, held as a plain View, so its lookup accepts any view class.
   */
  @NonNull
  public final View recommendLine;

  @NonNull
  public final TextView subTxt;

  @NonNull
  public final TextView txt;

  private ItemCabinLowPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSubPlaneSingleBinding choose, @NonNull View greyView,
      @NonNull TextView huaxiaFlag, @NonNull View recommendLine, @NonNull TextView subTxt,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.choose = choose;
    this.greyView = greyView;
    this.huaxiaFlag = huaxiaFlag;
    this.recommendLine = recommendLine;
    this.subTxt = subTxt;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCabinLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCabinLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cabin_low_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCabinLowPriceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.choose;
      // Looked up as a plain View first, because the included layout is bound separately on the
      // next line.
      View choose = ViewBindings.findChildViewById(rootView, id);
      if (choose == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If a later id turns out to be missing and this method
      // throws, the choose child has already been bound through ItemSubPlaneSingleBinding.
      ItemSubPlaneSingleBinding binding_choose = ItemSubPlaneSingleBinding.bind(choose);

      id = R.id.grey_view;
      View greyView = ViewBindings.findChildViewById(rootView, id);
      if (greyView == null) {
        break missingId;
      }

      id = R.id.huaxia_flag;
      TextView huaxiaFlag = ViewBindings.findChildViewById(rootView, id);
      if (huaxiaFlag == null) {
        break missingId;
      }

      id = R.id.recommend_line;
      View recommendLine = ViewBindings.findChildViewById(rootView, id);
      if (recommendLine == null) {
        break missingId;
      }

      id = R.id.sub_txt;
      TextView subTxt = ViewBindings.findChildViewById(rootView, id);
      if (subTxt == null) {
        break missingId;
      }

      // Last lookup. If only txt is absent, every earlier view is found and the message names txt.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemCabinLowPriceBinding((ConstraintLayout) rootView, binding_choose, greyView,
          huaxiaFlag, recommendLine, subTxt, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
