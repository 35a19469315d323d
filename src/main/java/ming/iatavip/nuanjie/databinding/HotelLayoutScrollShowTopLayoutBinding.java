/*
 * Maps hotel_layout_scroll_show_top_layout to typed fields: image views, a LinearLayout, a
 * RecyclerView, text views and two nested ConstraintLayouts, under a ConstraintLayout root.
 * inflate creates the view tree and passes it to bind. bind resolves each child by ID in
 * declaration order and calls the private constructor only when all twelve exist. Otherwise it
 * throws and names the first missing ID.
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

public final class HotelLayoutScrollShowTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back1;

  @NonNull
  public final ImageView collectImage1;

  /**
   * date1 is typed as a LinearLayout, so its children are reachable through it even though the
   * fields bind only date1 itself.
   */
  @NonNull
  public final LinearLayout date1;

  @NonNull
  public final TextView days1;

  @NonNull
  public final RecyclerView filtrate1;

  /**
   * fixedTopLayout and topLayoutDetail are separate ConstraintLayouts found inside the root.
   * Neither is the root, which is kept privately in rootView.
   */
  @NonNull
  public final ConstraintLayout fixedTopLayout;

  @NonNull
  public final TextView hotelTitle;

  @NonNull
  public final TextView leaveTime1;

  @NonNull
  public final TextView leaveWeek1;

  @NonNull
  public final TextView stayTime1;

  @NonNull
  public final TextView stayWeek1;

  @NonNull
  public final ConstraintLayout topLayoutDetail;

  private HotelLayoutScrollShowTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back1, @NonNull ImageView collectImage1, @NonNull LinearLayout date1,
      @NonNull TextView days1, @NonNull RecyclerView filtrate1,
      @NonNull ConstraintLayout fixedTopLayout, @NonNull TextView hotelTitle,
      @NonNull TextView leaveTime1, @NonNull TextView leaveWeek1, @NonNull TextView stayTime1,
      @NonNull TextView stayWeek1, @NonNull ConstraintLayout topLayoutDetail) {
    this.rootView = rootView;
    this.back1 = back1;
    this.collectImage1 = collectImage1;
    this.date1 = date1;
    this.days1 = days1;
    this.filtrate1 = filtrate1;
    this.fixedTopLayout = fixedTopLayout;
    this.hotelTitle = hotelTitle;
    this.leaveTime1 = leaveTime1;
    this.leaveWeek1 = leaveWeek1;
    this.stayTime1 = stayTime1;
    this.stayWeek1 = stayWeek1;
    this.topLayoutDetail = topLayoutDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelLayoutScrollShowTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelLayoutScrollShowTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, so bind
    // receives the right view. Attachment is done separately, and it needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_layout_scroll_show_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelLayoutScrollShowTopLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before every lookup keeps it equal to the ID that caused the break, which the
      // message after the block relies on.
      id = R.id.back_1;
      ImageView back1 = ViewBindings.findChildViewById(rootView, id);
      if (back1 == null) {
        break missingId;
      }

      id = R.id.collect_image_1;
      ImageView collectImage1 = ViewBindings.findChildViewById(rootView, id);
      if (collectImage1 == null) {
        break missingId;
      }

      id = R.id.date_1;
      // findChildViewById returns the found view typed as the variable's declared class. If the
      // element has another class, the mismatch shows up as ClassCastException, not as a null.
      LinearLayout date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.days_1;
      TextView days1 = ViewBindings.findChildViewById(rootView, id);
      if (days1 == null) {
        break missingId;
      }

      id = R.id.filtrate_1;
      RecyclerView filtrate1 = ViewBindings.findChildViewById(rootView, id);
      if (filtrate1 == null) {
        break missingId;
      }

      id = R.id.fixed_top_layout;
      ConstraintLayout fixedTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (fixedTopLayout == null) {
        break missingId;
      }

      id = R.id.hotel_title;
      TextView hotelTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotelTitle == null) {
        break missingId;
      }

      id = R.id.leave_time_1;
      TextView leaveTime1 = ViewBindings.findChildViewById(rootView, id);
      if (leaveTime1 == null) {
        break missingId;
      }

      id = R.id.leave_week_1;
      TextView leaveWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (leaveWeek1 == null) {
        break missingId;
      }

      id = R.id.stay_time_1;
      TextView stayTime1 = ViewBindings.findChildViewById(rootView, id);
      if (stayTime1 == null) {
        break missingId;
      }

      id = R.id.stay_week_1;
      TextView stayWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (stayWeek1 == null) {
        break missingId;
      }

      id = R.id.top_layout_detail;
      ConstraintLayout topLayoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutDetail == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the inflated root is not a ConstraintLayout,
      // this throws ClassCastException after all twelve lookups have succeeded.
      return new HotelLayoutScrollShowTopLayoutBinding((ConstraintLayout) rootView, back1,
          collectImage1, date1, days1, filtrate1, fixedTopLayout, hotelTitle, leaveTime1,
          leaveWeek1, stayTime1, stayWeek1, topLayoutDetail);
    }
    // For example, a missing stay_week_1 stops the lookups before top_layout_detail is checked. id
    // then holds stay_week_1's ID, and the message ends with "…:id/stay_week_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
