/*
 * Binds the views of a screen to typed fields: a back icon, a title, a confirm label, a search
 * field and a RecyclerView list. inflate creates the tree and calls bind, which finds each of the
 * eight children by id and fails on the first one that is absent. bind then hands the views to the
 * private constructor. getRoot returns the top-level ConstraintLayout the tree was built from.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityReimbursementPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  /**
   * A ConstraintLayout helper that refers to other views by id. It is looked up and stored like
   * any other child.
   */
  @NonNull
  public final Group searchGroup;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View whiteView;

  private ActivityReimbursementPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull TextView confirm, @NonNull RecyclerView recycleView,
      @NonNull EditText searchEt, @NonNull Group searchGroup, @NonNull ImageView searchIcon,
      @NonNull TextView titleTv, @NonNull View whiteView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.confirm = confirm;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchGroup = searchGroup;
    this.searchIcon = searchIcon;
    this.titleTv = titleTv;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursementPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursementPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. Setting attachToParent to true
    // requires a non-null parent, and if bind then throws, the root stays attached.
    View root = inflater.inflate(R.layout.activity_reimbursement_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each lookup in order, and the first null stops the search. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityReimbursementPersonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_group;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.white_view;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what lets the fields be non-null.
      return new ActivityReimbursementPersonBinding((ConstraintLayout) rootView, backIv, confirm,
          recycleView, searchEt, searchGroup, searchIcon, titleTv, whiteView);
    }
    // For example, if recycle_view is absent, id still holds R.id.recycle_view and the message
    // names that entry, ending in id/recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
