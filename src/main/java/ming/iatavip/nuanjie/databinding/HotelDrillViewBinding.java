/*
 * Binds a layout whose root is a LinearLayout holding five text views found by the ids drill1 to
 * drill5. inflate creates the layout and hands its root to bind, which can also take a root
 * inflated elsewhere. bind checks the five ids in order and throws at the first one missing, so an
 * instance exists only when all five are present.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding for layout/hotel_drill_view.xml.
 */
public final class HotelDrillViewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class after the child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drill1;

  @NonNull
  public final TextView drill2;

  @NonNull
  public final TextView drill3;

  @NonNull
  public final TextView drill4;

  @NonNull
  public final TextView drill5;

  /**
   * Only bind calls this private constructor, after all five lookups returned non-null.
   */
  private HotelDrillViewBinding(@NonNull LinearLayout rootView, @NonNull TextView drill1,
      @NonNull TextView drill2, @NonNull TextView drill3, @NonNull TextView drill4,
      @NonNull TextView drill5) {
    this.rootView = rootView;
    this.drill1 = drill1;
    this.drill2 = drill2;
    this.drill3 = drill3;
    this.drill4 = drill4;
    this.drill5 = drill5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDrillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDrillViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; with attachToParent true
    // the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.hotel_drill_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDrillViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If drill1 and drill2 are found but drill3 is not, the block is left with id set to drill3,
    // that is the id the exception names, and drill4 and drill5 are not checked.
    missingId: {
      id = R.id.drill1;
      TextView drill1 = ViewBindings.findChildViewById(rootView, id);
      if (drill1 == null) {
        break missingId;
      }

      id = R.id.drill2;
      TextView drill2 = ViewBindings.findChildViewById(rootView, id);
      if (drill2 == null) {
        break missingId;
      }

      id = R.id.drill3;
      TextView drill3 = ViewBindings.findChildViewById(rootView, id);
      if (drill3 == null) {
        break missingId;
      }

      id = R.id.drill4;
      TextView drill4 = ViewBindings.findChildViewById(rootView, id);
      if (drill4 == null) {
        break missingId;
      }

      id = R.id.drill5;
      TextView drill5 = ViewBindings.findChildViewById(rootView, id);
      if (drill5 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even though all five children were
      // found.
      return new HotelDrillViewBinding((LinearLayout) rootView, drill1, drill2, drill3, drill4,
          drill5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
