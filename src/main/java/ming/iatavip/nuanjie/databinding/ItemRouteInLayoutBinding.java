/*
 * Binds the R.layout.item_route_in_layout layout, whose ConstraintLayout root holds twenty-six
 * required descendants of the TextView, EasyTextView, ImageView, ConstraintLayout and plain View
 * types. inflate creates the tree, and bind resolves those descendants one after another, then
 * hands everything to the private constructor. bind does not search for mainLayout: it sets
 * mainLayout to the root itself. Any missing id aborts bind with a NullPointerException that names
 * that id.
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

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

public final class ItemRouteInLayoutBinding implements ViewBinding {
  /**
   * Same object as mainLayout: bind casts the root once for the mainLayout local and again when
   * passing it to the constructor for this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView end;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView flightLogoIv;

  /**
   * EasyTextView comes from the com.github.easyview library, and hotelSumTime, sumTime and
   * trainContext use it too; each lookup result is assigned to that type, so a view of another
   * class under one of those ids fails in bind with ClassCastException.
   */
  @NonNull
  public final EasyTextView hotelContext;

  @NonNull
  public final TextView hotelDate;

  @NonNull
  public final TextView hotelDesc;

  @NonNull
  public final ConstraintLayout hotelLayout;

  @NonNull
  public final TextView hotelLeaveDate;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelStatus;

  @NonNull
  public final EasyTextView hotelSumTime;

  @NonNull
  public final TextView isShare;

  /**
   * Not a separate child but the root itself, so changes made through mainLayout and through
   * getRoot affect the same view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView startTime;

  /**
   * sumLeftLine, sumRightLine and view1 are plain View fields, so bind accepts a view of any class
   * under those ids.
   */
  @NonNull
  public final View sumLeftLine;

  @NonNull
  public final View sumRightLine;

  @NonNull
  public final EasyTextView sumTime;

  @NonNull
  public final TextView ticketCheck;

  @NonNull
  public final EasyTextView trainContext;

  @NonNull
  public final TextView trainDesc;

  @NonNull
  public final ImageView trainImage;

  @NonNull
  public final ConstraintLayout trainLayout;

  @NonNull
  public final ImageView trainLeftImage;

  @NonNull
  public final TextView trainNumber;

  @NonNull
  public final TextView trainStatus;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind; the constructor checks nothing and relies on bind
   * having rejected every null.
   */
  private ItemRouteInLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView end,
      @NonNull TextView endTime, @NonNull ImageView flightLogoIv,
      @NonNull EasyTextView hotelContext, @NonNull TextView hotelDate,
      @NonNull TextView hotelDesc, @NonNull ConstraintLayout hotelLayout,
      @NonNull TextView hotelLeaveDate, @NonNull TextView hotelName, @NonNull TextView hotelStatus,
      @NonNull EasyTextView hotelSumTime, @NonNull TextView isShare,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView start, @NonNull TextView startTime,
      @NonNull View sumLeftLine, @NonNull View sumRightLine, @NonNull EasyTextView sumTime,
      @NonNull TextView ticketCheck, @NonNull EasyTextView trainContext,
      @NonNull TextView trainDesc, @NonNull ImageView trainImage,
      @NonNull ConstraintLayout trainLayout, @NonNull ImageView trainLeftImage,
      @NonNull TextView trainNumber, @NonNull TextView trainStatus, @NonNull View view1) {
    this.rootView = rootView;
    this.end = end;
    this.endTime = endTime;
    this.flightLogoIv = flightLogoIv;
    this.hotelContext = hotelContext;
    this.hotelDate = hotelDate;
    this.hotelDesc = hotelDesc;
    this.hotelLayout = hotelLayout;
    this.hotelLeaveDate = hotelLeaveDate;
    this.hotelName = hotelName;
    this.hotelStatus = hotelStatus;
    this.hotelSumTime = hotelSumTime;
    this.isShare = isShare;
    this.mainLayout = mainLayout;
    this.start = start;
    this.startTime = startTime;
    this.sumLeftLine = sumLeftLine;
    this.sumRightLine = sumRightLine;
    this.sumTime = sumTime;
    this.ticketCheck = ticketCheck;
    this.trainContext = trainContext;
    this.trainDesc = trainDesc;
    this.trainImage = trainImage;
    this.trainLayout = trainLayout;
    this.trainLeftImage = trainLeftImage;
    this.trainNumber = trainNumber;
    this.trainStatus = trainStatus;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is true the root is added below, and parent
    // must then be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_route_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRouteInLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // The resource id is flight_logo_iv while the field is flightLogoIv, so searching the layout
      // for this view means using the underscored id.
      id = R.id.flight_logo_iv;
      ImageView flightLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (flightLogoIv == null) {
        break missingId;
      }

      id = R.id.hotelContext;
      EasyTextView hotelContext = ViewBindings.findChildViewById(rootView, id);
      if (hotelContext == null) {
        break missingId;
      }

      id = R.id.hotelDate;
      TextView hotelDate = ViewBindings.findChildViewById(rootView, id);
      if (hotelDate == null) {
        break missingId;
      }

      id = R.id.hotelDesc;
      TextView hotelDesc = ViewBindings.findChildViewById(rootView, id);
      if (hotelDesc == null) {
        break missingId;
      }

      id = R.id.hotelLayout;
      ConstraintLayout hotelLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelLayout == null) {
        break missingId;
      }

      id = R.id.hotelLeaveDate;
      TextView hotelLeaveDate = ViewBindings.findChildViewById(rootView, id);
      if (hotelLeaveDate == null) {
        break missingId;
      }

      id = R.id.hotelName;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotelStatus;
      TextView hotelStatus = ViewBindings.findChildViewById(rootView, id);
      if (hotelStatus == null) {
        break missingId;
      }

      id = R.id.hotelSumTime;
      EasyTextView hotelSumTime = ViewBindings.findChildViewById(rootView, id);
      if (hotelSumTime == null) {
        break missingId;
      }

      id = R.id.isShare;
      TextView isShare = ViewBindings.findChildViewById(rootView, id);
      if (isShare == null) {
        break missingId;
      }

      // No search and no null check: the root is cast directly, so a root of another class throws
      // ClassCastException here, before start and the later ids are looked up, and no missing-id
      // message is built.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.sumLeftLine;
      View sumLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (sumLeftLine == null) {
        break missingId;
      }

      id = R.id.sumRightLine;
      View sumRightLine = ViewBindings.findChildViewById(rootView, id);
      if (sumRightLine == null) {
        break missingId;
      }

      id = R.id.sumTime;
      EasyTextView sumTime = ViewBindings.findChildViewById(rootView, id);
      if (sumTime == null) {
        break missingId;
      }

      id = R.id.ticketCheck;
      TextView ticketCheck = ViewBindings.findChildViewById(rootView, id);
      if (ticketCheck == null) {
        break missingId;
      }

      id = R.id.trainContext;
      EasyTextView trainContext = ViewBindings.findChildViewById(rootView, id);
      if (trainContext == null) {
        break missingId;
      }

      id = R.id.trainDesc;
      TextView trainDesc = ViewBindings.findChildViewById(rootView, id);
      if (trainDesc == null) {
        break missingId;
      }

      id = R.id.trainImage;
      ImageView trainImage = ViewBindings.findChildViewById(rootView, id);
      if (trainImage == null) {
        break missingId;
      }

      id = R.id.trainLayout;
      ConstraintLayout trainLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainLayout == null) {
        break missingId;
      }

      id = R.id.trainLeftImage;
      ImageView trainLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (trainLeftImage == null) {
        break missingId;
      }

      id = R.id.trainNumber;
      TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.trainStatus;
      TextView trainStatus = ViewBindings.findChildViewById(rootView, id);
      if (trainStatus == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; rootView is cast to ConstraintLayout a
      // second time for the root field.
      return new ItemRouteInLayoutBinding((ConstraintLayout) rootView, end, endTime, flightLogoIv,
          hotelContext, hotelDate, hotelDesc, hotelLayout, hotelLeaveDate, hotelName, hotelStatus,
          hotelSumTime, isShare, mainLayout, start, startTime, sumLeftLine, sumRightLine, sumTime,
          ticketCheck, trainContext, trainDesc, trainImage, trainLayout, trainLeftImage,
          trainNumber, trainStatus, view1);
    }
    // Example: if end, endTime and flight_logo_iv are found but hotelContext is not, id is
    // R.id.hotelContext here and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never gets a binding with an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
