/*
 * Gives typed access to the close button, three explanation text views, a RecyclerView and a title
 * inside train_children_select_adult_layout. inflate creates the tree and hands it to bind. bind
 * resolves each child in a fixed order and either returns the holder or throws for the first id it
 * cannot find. The RecyclerView is only exposed here; no adapter or layout manager is set, so the
 * caller must supply both.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class TrainChildrenSelectAdultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView explain1;

  @NonNull
  public final TextView explain2;

  @NonNull
  public final TextView explain3;

  /**
   * Same object as the root view: bind casts rootView rather than searching for an id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView title;

  private TrainChildrenSelectAdultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView explain1, @NonNull TextView explain2,
      @NonNull TextView explain3, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.explain1 = explain1;
    this.explain2 = explain2;
    this.explain3 = explain3;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainChildrenSelectAdultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainChildrenSelectAdultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sizes the root through its layout parameters, because inflation
    // never attaches. If attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.train_children_select_adult_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainChildrenSelectAdultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, explain_1, explain_2, explain_3, then the root cast, recycle_view and
    // title. The first null breaks out with that id still stored, so if explain_2 and title are
    // both absent, only explain_2 is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.explain_1;
      TextView explain1 = ViewBindings.findChildViewById(rootView, id);
      if (explain1 == null) {
        break missingId;
      }

      id = R.id.explain_2;
      TextView explain2 = ViewBindings.findChildViewById(rootView, id);
      if (explain2 == null) {
        break missingId;
      }

      id = R.id.explain_3;
      TextView explain3 = ViewBindings.findChildViewById(rootView, id);
      if (explain3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout. This check is
      // reached only after the first four children have been found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TrainChildrenSelectAdultLayoutBinding((ConstraintLayout) rootView, close, explain1,
          explain2, explain3, mainLayout, recycleView, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the failure
    // message is readable without looking up R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
