/*
 * Wraps the activity_delete_12306_account_layout layout, a ConstraintLayout root, in typed fields
 * for its nine required children: the header and footer containers, a list, an image, and five
 * text views. Both inflate overloads inflate the layout unattached, attach it by hand only when
 * asked, and then call bind. bind looks up each id in order, and either constructs the holder
 * through the private constructor or throws a NullPointerException naming the first absent id.
 * Fields are final and set once, so a binding always refers to the views of the root it was built
 * from.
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

public final class ActivityDelete12306AccountLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the ConstraintLayout type that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirmDelete;

  @NonNull
  public final TextView deleteRule;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances come only from bind after all nine lookups have passed.
   */
  private ActivityDelete12306AccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout bottomLayout, @NonNull TextView cancel,
      @NonNull TextView confirmDelete, @NonNull TextView deleteRule,
      @NonNull RecyclerView recycleView, @NonNull TextView refresh, @NonNull TextView titleTv,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.confirmDelete = confirmDelete;
    this.deleteRule = deleteRule;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelete12306AccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container to supply layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelete12306AccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused so the inflater returns this layout's own root, which bind needs. When
    // attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_delete_12306_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelete12306AccountLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      // Assigning id before each search lets the code after the block report the exact id that was
      // absent.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // Each result is cast to its declared type as it is assigned. A view of another class here
      // raises a ClassCastException rather than the missing-view error.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm_delete;
      TextView confirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (confirmDelete == null) {
        break missingId;
      }

      id = R.id.delete_rule;
      TextView deleteRule = ViewBindings.findChildViewById(rootView, id);
      if (deleteRule == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Every lookup returned a view. The root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityDelete12306AccountLayoutBinding((ConstraintLayout) rootView, back,
          bottomLayout, cancel, confirmDelete, deleteRule, recycleView, refresh, titleTv,
          topLayout);
    }
    // For example, if back through refresh resolve but title_tv does not, id equals R.id.title_tv,
    // top_layout is never searched, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
