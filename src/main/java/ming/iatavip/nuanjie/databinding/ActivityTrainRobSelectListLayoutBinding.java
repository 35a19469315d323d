/*
 * Holds typed references to the twenty-three child views of the train selection list layout and to
 * its ConstraintLayout root. Each inflate overload reads the layout and passes its root to bind.
 * bind looks up every child by id in a fixed order, stops with an exception naming the first one
 * absent, and otherwise builds the instance through the private constructor. Every field of a
 * returned binding is therefore non-null.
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

public final class ActivityTrainRobSelectListLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout; every lookup in bind searches below
   * this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * arriveTime, departureTime and drivingTime are each a LinearLayout with an ImageView and a
   * TextView sharing its prefix; the binding keeps all nine as separate fields and links them in
   * no way.
   */
  @NonNull
  public final LinearLayout arriveTime;

  @NonNull
  public final ImageView arriveTimeIv;

  @NonNull
  public final TextView arriveTimeTv;

  @NonNull
  public final LinearLayout bottomFilters;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Typed as a plain View, so bind accepts whatever view type the layout gives this id.
   */
  @NonNull
  public final View bottomShadow;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout departureTime;

  @NonNull
  public final ImageView departureTimeIv;

  @NonNull
  public final TextView departureTimeTv;

  @NonNull
  public final LinearLayout drivingTime;

  @NonNull
  public final ImageView drivingTimeIv;

  @NonNull
  public final TextView drivingTimeTv;

  /**
   * A ConstraintLayout, as are bottomLayout and title; none of these three holds text of its own.
   */
  @NonNull
  public final ConstraintLayout filtrate;

  /**
   * One of two RecyclerViews here, the other being trainFilterRecycle; the binding sets no adapter
   * or layout manager on either, so a caller must supply both before any items appear.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final TextView selectNumber;

  /**
   * Kept under the layout id exactly as written; the binding sets no content on it.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView titleCount;

  @NonNull
  public final ImageView titleLeft;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final RecyclerView trainFilterRecycle;

  /**
   * Private, so bind is the only caller; it passes the twenty-three children already checked
   * non-null, and each is stored as given.
   */
  private ActivityTrainRobSelectListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout arriveTime, @NonNull ImageView arriveTimeIv,
      @NonNull TextView arriveTimeTv, @NonNull LinearLayout bottomFilters,
      @NonNull ConstraintLayout bottomLayout, @NonNull View bottomShadow,
      @NonNull TextView confirm, @NonNull LinearLayout departureTime,
      @NonNull ImageView departureTimeIv, @NonNull TextView departureTimeTv,
      @NonNull LinearLayout drivingTime, @NonNull ImageView drivingTimeIv,
      @NonNull TextView drivingTimeTv, @NonNull ConstraintLayout filtrate,
      @NonNull RecyclerView recycle, @NonNull TextView selectNumber, @NonNull TextView textView8,
      @NonNull ConstraintLayout title, @NonNull TextView titleCount, @NonNull ImageView titleLeft,
      @NonNull TextView titleName, @NonNull TextView titleRight,
      @NonNull RecyclerView trainFilterRecycle) {
    this.rootView = rootView;
    this.arriveTime = arriveTime;
    this.arriveTimeIv = arriveTimeIv;
    this.arriveTimeTv = arriveTimeTv;
    this.bottomFilters = bottomFilters;
    this.bottomLayout = bottomLayout;
    this.bottomShadow = bottomShadow;
    this.confirm = confirm;
    this.departureTime = departureTime;
    this.departureTimeIv = departureTimeIv;
    this.departureTimeTv = departureTimeTv;
    this.drivingTime = drivingTime;
    this.drivingTimeIv = drivingTimeIv;
    this.drivingTimeTv = drivingTimeTv;
    this.filtrate = filtrate;
    this.recycle = recycle;
    this.selectNumber = selectNumber;
    this.textView8 = textView8;
    this.title = title;
    this.titleCount = titleCount;
    this.titleLeft = titleLeft;
    this.titleName = titleName;
    this.titleRight = titleRight;
    this.trainFilterRecycle = trainFilterRecycle;
  }

  /**
   * Returns the root exactly as bind received it, after the cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is detached and gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityTrainRobSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, and any attaching is done by addView afterwards;
   * attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityTrainRobSelectListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_train_rob_select_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is checked for null right after its lookup; the first null leaves the labeled block
   * with id still set to that child's id, and only a full pass reaches the return.
   */
  @NonNull
  public static ActivityTrainRobSelectListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrive_time;
      LinearLayout arriveTime = ViewBindings.findChildViewById(rootView, id);
      // Example: if arrive_time is absent, the block is left here with id equal to
      // R.id.arrive_time, and the remaining twenty-two lookups never run.
      if (arriveTime == null) {
        break missingId;
      }

      id = R.id.arrive_time_iv;
      ImageView arriveTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeIv == null) {
        break missingId;
      }

      id = R.id.arrive_time_tv;
      TextView arriveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveTimeTv == null) {
        break missingId;
      }

      // Ids mix naming styles, such as bottomFilters and bottomShadow beside bottom_layout; each
      // R.id reference must match the layout exactly, while the fields use camel case throughout.
      id = R.id.bottomFilters;
      LinearLayout bottomFilters = ViewBindings.findChildViewById(rootView, id);
      if (bottomFilters == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomShadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.departure_time;
      LinearLayout departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.departure_time_iv;
      ImageView departureTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeIv == null) {
        break missingId;
      }

      id = R.id.departure_time_tv;
      TextView departureTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTv == null) {
        break missingId;
      }

      id = R.id.driving_time;
      LinearLayout drivingTime = ViewBindings.findChildViewById(rootView, id);
      if (drivingTime == null) {
        break missingId;
      }

      id = R.id.driving_time_iv;
      ImageView drivingTimeIv = ViewBindings.findChildViewById(rootView, id);
      if (drivingTimeIv == null) {
        break missingId;
      }

      id = R.id.driving_time_tv;
      TextView drivingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (drivingTimeTv == null) {
        break missingId;
      }

      id = R.id.filtrate;
      ConstraintLayout filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.select_number;
      TextView selectNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectNumber == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_count;
      TextView titleCount = ViewBindings.findChildViewById(rootView, id);
      if (titleCount == null) {
        break missingId;
      }

      id = R.id.title_left;
      ImageView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.train_filter_recycle;
      RecyclerView trainFilterRecycle = ViewBindings.findChildViewById(rootView, id);
      if (trainFilterRecycle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTrainRobSelectListLayoutBinding((ConstraintLayout) rootView, arriveTime,
          arriveTimeIv, arriveTimeTv, bottomFilters, bottomLayout, bottomShadow, confirm,
          departureTime, departureTimeIv, departureTimeTv, drivingTime, drivingTimeIv, drivingTimeTv,
          filtrate, recycle, selectNumber, textView8, title, titleCount, titleLeft, titleName,
          titleRight, trainFilterRecycle);
    }
    // Converts the id of the first missing view into its package:id/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, so the error shows which id the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
