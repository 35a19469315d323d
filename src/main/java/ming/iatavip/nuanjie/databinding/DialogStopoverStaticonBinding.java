/*
 * Binds the dialog_stopover_staticon layout, whose ConstraintLayout root must contain img_close,
 * ll_center, rv_overstand and tv_title. Callers get the four views as public fields and the root
 * through getRoot. bind is the single place that resolves ids, and it never returns a partial
 * holder: it throws for the first id it cannot find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class DialogStopoverStaticonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final RecyclerView rvOverstand;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores what bind found; no other path builds an instance.
   */
  private DialogStopoverStaticonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout llCenter,
      @NonNull RecyclerView rvOverstand, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llCenter = llCenter;
    this.rvOverstand = rvOverstand;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopoverStaticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopoverStaticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView; with it false, parent only
    // supplies layout params and is left unchanged.
    View root = inflater.inflate(R.layout.dialog_stopover_staticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopoverStaticonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before each lookup, so a layout lacking rv_overstand, for example, leaves the
    // block with id set to R.id.rv_overstand, and tv_title is never searched for.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.rv_overstand;
      RecyclerView rvOverstand = ViewBindings.findChildViewById(rootView, id);
      if (rvOverstand == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the four children were already found
      // non-null above.
      return new DialogStopoverStaticonBinding((ConstraintLayout) rootView, imgClose, llCenter,
          rvOverstand, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
