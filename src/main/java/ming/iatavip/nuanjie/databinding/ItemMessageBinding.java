/*
 * Binds the item_message row, whose root is a ConstraintLayout, to typed fields for a CardView, a
 * swipe menu container, several TextViews, a nested ConstraintLayout and three plain View lines.
 * The inflate overloads build the tree and pass it to bind. bind resolves each field by id in
 * order and throws naming the first absent view, so a returned binding has no null fields. Unlike
 * the other rows, one id comes from a library's R class rather than the app's.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import ming.iatavip.nuanjie.R;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * The row's top-level ConstraintLayout, returned by getRoot; it is a different object from the
   * nested no field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hintTv;

  /**
   * A SwipeMenuLayout from the swipemenulib library, found by the id constant from
   * com.github.easyview.R.
   */
  @NonNull
  public final SwipeMenuLayout layout;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * A nested ConstraintLayout found by id inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout no;

  @NonNull
  public final TextView seeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; instances come only from bind, after each view has been found and null-checked.
   */
  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView contentTv, @NonNull TextView deleteTv, @NonNull View divider,
      @NonNull TextView hintTv, @NonNull SwipeMenuLayout layout, @NonNull View lineLeft,
      @NonNull View lineRight, @NonNull ConstraintLayout no, @NonNull TextView seeTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentTv = contentTv;
    this.deleteTv = deleteTv;
    this.divider = divider;
    this.hintTv = hintTv;
    this.layout = layout;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.no = no;
    this.seeTv = seeTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the root ConstraintLayout that callers attach to a list or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the row is attached only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id first and then looks the view up, so after a break id names the view that
   * was not found; views after it are never searched.
   */
  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, R.id.deleteTv);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, R.id.hint_tv);
      if (hintTv == null) {
        break missingId;
      }

      // This id is taken from com.github.easyview.R, not the app's R, so the view in item_message
      // must carry that library id or bind throws at this step.
      id = com.github.easyview.R.id.layout;
      SwipeMenuLayout layout = ViewBindings.findChildViewById(rootView, com.github.easyview.R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, R.id.line_left);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, R.id.line_right);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.no;
      ConstraintLayout no = ViewBindings.findChildViewById(rootView, R.id.no);
      if (no == null) {
        break missingId;
      }

      id = R.id.see_tv;
      TextView seeTv = ViewBindings.findChildViewById(rootView, R.id.see_tv);
      if (seeTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast happens only once all twelve lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemMessageBinding((ConstraintLayout) rootView, cardView, contentTv, deleteTv,
          divider, hintTv, layout, lineLeft, lineRight, no, seeTv, timeTv, titleTv);
    }
    // getResourceName expands the failed id into its package:type/entry form for the message, for
    // example one ending in id/layout when the swipe container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
