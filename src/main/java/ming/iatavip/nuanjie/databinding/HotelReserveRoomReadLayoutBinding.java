/*
 * Maps the children of hotel_reserve_room_read_layout to final typed fields, with a
 * ConstraintLayout as the root. Both inflate methods end in bind, which looks up twelve children
 * by id in a fixed order. bind constructs the binding only when all twelve are found; otherwise it
 * throws a NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelReserveRoomReadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookRule;

  @NonNull
  public final TextView bookRuleText;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView inOutTime;

  @NonNull
  public final TextView inOutTimeText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  @NonNull
  public final TextView reserveHint;

  @NonNull
  public final TextView reserveHintText;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after null-checking every argument. Most parameters are TextView, so the
   * positional order must match bind's call exactly, or fields would silently swap views.
   */
  private HotelReserveRoomReadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookRule, @NonNull TextView bookRuleText, @NonNull TextView cancel,
      @NonNull TextView cancelText, @NonNull ImageView close, @NonNull TextView inOutTime,
      @NonNull TextView inOutTimeText, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull TextView reserveHint,
      @NonNull TextView reserveHintText, @NonNull TextView title) {
    this.rootView = rootView;
    this.bookRule = bookRule;
    this.bookRuleText = bookRuleText;
    this.cancel = cancel;
    this.cancelText = cancelText;
    this.close = close;
    this.inOutTime = inOutTime;
    this.inOutTimeText = inOutTimeText;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.reserveHint = reserveHint;
    this.reserveHintText = reserveHintText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelReserveRoomReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelReserveRoomReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent is still used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.hotel_reserve_room_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelReserveRoomReadLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one, breaks out with its id.
    int id;
    // The labeled block exits early on the first null lookup. Code after it runs only on failure,
    // with id holding the id that was not found.
    missingId: {
      // Order matters for error reports: if book_rule and cancel are both absent, id stays at
      // book_rule and the message names only that id.
      id = R.id.book_rule;
      TextView bookRule = ViewBindings.findChildViewById(rootView, id);
      if (bookRule == null) {
        break missingId;
      }

      id = R.id.book_rule_text;
      TextView bookRuleText = ViewBindings.findChildViewById(rootView, id);
      if (bookRuleText == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.in_out_time;
      TextView inOutTime = ViewBindings.findChildViewById(rootView, id);
      if (inOutTime == null) {
        break missingId;
      }

      id = R.id.in_out_time_text;
      TextView inOutTimeText = ViewBindings.findChildViewById(rootView, id);
      if (inOutTimeText == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.reserve_hint;
      TextView reserveHint = ViewBindings.findChildViewById(rootView, id);
      if (reserveHint == null) {
        break missingId;
      }

      id = R.id.reserve_hint_text;
      TextView reserveHintText = ViewBindings.findChildViewById(rootView, id);
      if (reserveHintText == null) {
        break missingId;
      }

      // This id constant comes from the androidx.media library's R class, not the app's. The
      // lookup succeeds only if a child in this layout has that same id value.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a root of another type with every
      // child present fails here with a ClassCastException.
      return new HotelReserveRoomReadLayoutBinding((ConstraintLayout) rootView, bookRule,
          bookRuleText, cancel, cancelText, close, inOutTime, inOutTimeText, mainLayout,
          mainLayoutBottom, reserveHint, reserveHintText, title);
    }
    // getResourceName yields the package:type/entry form, for example "<package>:id/book_rule",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
