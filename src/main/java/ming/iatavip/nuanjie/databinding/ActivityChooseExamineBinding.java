/*
 * Gives typed access to the views of the activity_choose_examine layout. inflate creates the
 * layout and delegates to bind. bind looks up eight children by ID, takes contentRoot directly
 * from the root view, and builds the instance only when nothing is missing. A missing child
 * produces a NullPointerException carrying its resource name.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityChooseExamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView confirmTv;

  /**
   * This is the same object as rootView. bind casts the root instead of searching for it, so
   * contentRoot and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ImageView loadIv;

  @NonNull
  public final LinearLayout loadLayout;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView titleTv;

  private ActivityChooseExamineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView confirmTv,
      @NonNull ConstraintLayout contentRoot, @NonNull ImageView loadIv,
      @NonNull LinearLayout loadLayout, @NonNull TextView nullTv, @NonNull RecyclerView rv,
      @NonNull EditText searchEt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.confirmTv = confirmTv;
    this.contentRoot = contentRoot;
    this.loadIv = loadIv;
    this.loadLayout = loadLayout;
    this.nullTv = nullTv;
    this.rv = rv;
    this.searchEt = searchEt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseExamineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached manually when asked. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseExamineBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below. Lookups run in declaration order,
    // so only the first missing ID is reported.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this view is taken from the root
      // itself. It needs no null check and leaves id unchanged, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout contentRoot = (ConstraintLayout) rootView;

      id = R.id.loadIv;
      ImageView loadIv = ViewBindings.findChildViewById(rootView, id);
      if (loadIv == null) {
        break missingId;
      }

      id = R.id.load_layout;
      LinearLayout loadLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadLayout == null) {
        break missingId;
      }

      id = R.id.nullTv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast a second time here. The first argument and contentRoot are therefore the
      // same reference.
      return new ActivityChooseExamineBinding((ConstraintLayout) rootView, backIv, confirmTv,
          contentRoot, loadIv, loadLayout, nullTv, rv, searchEt, titleTv);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
