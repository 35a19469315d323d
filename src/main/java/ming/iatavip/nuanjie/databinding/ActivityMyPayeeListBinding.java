/*
 * Binds the activity_my_payee_list layout: add and confirm texts, a back image, a CardView bottom
 * container, a RecyclerView, a SmartRefreshLayout and a title text, under a ConstraintLayout root.
 * inflate creates the tree and hands it to bind. bind resolves each child by id in declaration
 * order and throws a NullPointerException naming the first one that is absent. When all are found,
 * the private constructor stores them, and getRoot returns the root.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ming.iatavip.nuanjie.R;

public final class ActivityMyPayeeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView backIv;

  /**
   * A CardView, so card properties such as elevation and corner radius are reachable through this
   * field.
   */
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * bind casts whatever view has this id to SmartRefreshLayout, so a view of another class fails
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Called only from bind once all seven lookups have succeeded, so no field is null.
   */
  private ActivityMyPayeeListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView add,
      @NonNull ImageView backIv, @NonNull CardView bottomLayout, @NonNull TextView confirm,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.add = add;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.confirm = confirm;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPayeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPayeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the layout root is returned and parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_my_payee_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPayeeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Seven lookups in a row. For example, if only confirm is absent, add, back_iv and
    // bottom_layout succeed, id becomes R.id.confirm, and the block breaks to the throw.
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException after every
      // lookup has passed.
      return new ActivityMyPayeeListBinding((ConstraintLayout) rootView, add, backIv, bottomLayout,
          confirm, recycleView, refreshLayout, titleTv);
    }
    // Turns the id into its resource name, such as package:id/confirm, so the message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
