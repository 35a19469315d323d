/*
 * Binds international_pay_desc_out_layout to a holder with four required children: a RecyclerView,
 * a TextView, a nested ConstraintLayout and a plain View. The inflate overloads build the tree and
 * hand its root to bind. bind finds the children in that order and throws on the first absent one,
 * so an instance exists only with all four present.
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

public final class InternationalPayDescOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView timeCityDesc;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Typed only as View, so any view class under the view1 id satisfies the lookup, and callers get
   * just the base View API.
   */
  @NonNull
  public final View view1;

  private InternationalPayDescOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView timeCityDesc,
      @NonNull ConstraintLayout topLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.timeCityDesc = timeCityDesc;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalPayDescOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalPayDescOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params. Attaching happens through addView
    // below, so a true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.international_pay_desc_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalPayDescOutLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.time_city_desc;
      TextView timeCityDesc = ViewBindings.findChildViewById(rootView, id);
      if (timeCityDesc == null) {
        break missingId;
      }

      // The search runs beneath the root, so topLayout is a nested ConstraintLayout distinct from
      // rootView, even though both have that type.
      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all four children were found.
      return new InternationalPayDescOutLayoutBinding((ConstraintLayout) rootView, recycleView,
          timeCityDesc, topLayout, view1);
    }
    // Example: if recycle_view and time_city_desc were found but top_layout was not, id still
    // holds R.id.top_layout. The message names top_layout, and view1 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
