/*
 * Binds the nine TextViews of hotel_star_explain to public fields so callers can reach them
 * directly. The inflate overloads build the tree and hand it to bind. bind resolves explain, g1
 * through g6, iKnow and text in that order, and throws a NullPointerException naming the first
 * absent id. The private constructor runs only once all nine views are found.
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

public final class HotelStarExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explain;

  @NonNull
  public final TextView g1;

  @NonNull
  public final TextView g2;

  @NonNull
  public final TextView g3;

  @NonNull
  public final TextView g4;

  @NonNull
  public final TextView g5;

  @NonNull
  public final TextView g6;

  @NonNull
  public final TextView iKnow;

  @NonNull
  public final TextView text;

  private HotelStarExplainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView explain,
      @NonNull TextView g1, @NonNull TextView g2, @NonNull TextView g3, @NonNull TextView g4,
      @NonNull TextView g5, @NonNull TextView g6, @NonNull TextView iKnow, @NonNull TextView text) {
    this.rootView = rootView;
    this.explain = explain;
    this.g1 = g1;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.g5 = g5;
    this.g6 = g6;
    this.iKnow = iKnow;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelStarExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelStarExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching, yet a non-null parent still supplies layout
    // params; attaching is done below when requested.
    View root = inflater.inflate(R.layout.hotel_star_explain, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelStarExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block gives all nine lookups one exit to the error path; id is updated before
    // each search, so it holds the failing view's id.
    missingId: {
      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      // The six ids g_1 to g_6 are checked one after another; if g_3 and g_5 are both missing, the
      // break at g_3 means the message names g_3 only.
      id = R.id.g_1;
      TextView g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g_2;
      TextView g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g_3;
      TextView g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.g_4;
      TextView g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      id = R.id.g_5;
      TextView g5 = ViewBindings.findChildViewById(rootView, id);
      if (g5 == null) {
        break missingId;
      }

      id = R.id.g_6;
      TextView g6 = ViewBindings.findChildViewById(rootView, id);
      if (g6 == null) {
        break missingId;
      }

      id = R.id.i_know;
      TextView iKnow = ViewBindings.findChildViewById(rootView, id);
      if (iKnow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, after
      // all nine children have been found.
      return new HotelStarExplainBinding((ConstraintLayout) rootView, explain, g1, g2, g3, g4, g5,
          g6, iKnow, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
