/*
 * Binds a small layout with a ConstraintLayout root and three children: another ConstraintLayout,
 * a RecyclerView and a plain View. The inflate methods create the layout and pass its root to
 * bind, which looks up the three ids in order and throws with the resource name of the first
 * missing one. Only when all three are found is an instance built through the private constructor.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding for layout/hotel_filtrate_ai_layout.xml.
 */
public final class HotelFiltrateAiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, separate from the root even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View view1;

  /**
   * Private, so the only instances are those bind builds after all three lookups succeed.
   */
  private HotelFiltrateAiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView recycleView,
      @NonNull View view1) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.recycleView = recycleView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFiltrateAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFiltrateAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; attaching is done below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.hotel_filtrate_ai_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFiltrateAiLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still holding the failing id, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even though every child was
      // found.
      return new HotelFiltrateAiLayoutBinding((ConstraintLayout) rootView, bottomLayout,
          recycleView, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
