/*
 * Gives typed, named access to the child views of R.layout.activity_plane_changing, so callers
 * read fields instead of searching by id. An instance comes from inflate, which builds the tree
 * and passes its root to bind, or from bind on a tree the caller already has. bind looks up 25
 * required views in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first id it could not find. The finished object holds no mutable state: every
 * field is final and points into the one tree that getRoot returns.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;
import ming.iatavip.nuanjie.widget.SignKeyWordTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the layout's root
 * must be a RelativeLayout, because bind casts it to one.
 */
public final class ActivityPlaneChangingBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot, which narrows the return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor from the lookup of its matching id.
   * None is ever null, because bind refuses to construct the object unless all lookups succeed.
   */
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView cabinTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final CardView dateCv;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dateTv2;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView flightTv;

  @NonNull
  public final TextView fzyTv;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final SignKeyWordTextView noticeTv;

  @NonNull
  public final MaxRecyclerView passengerRv;

  @NonNull
  public final ConstraintLayout reasonDialog;

  @NonNull
  public final FlexboxLayout reasonFlex;

  @NonNull
  public final RecyclerView reasonRv;

  @NonNull
  public final MaxRecyclerView segRv;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView zyTv;

  /**
   * Private, so instances come only from bind, which passes views already found under rootView.
   * The argument order must match the call in bind exactly: many neighbouring parameters share the
   * TextView type, so swapping two of them would still compile.
   */
  private ActivityPlaneChangingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull Button btn, @NonNull TextView cabinTv, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull CardView dateCv, @NonNull LinearLayout dateLayout,
      @NonNull TextView dateTv, @NonNull TextView dateTv2, @NonNull TextView descTv,
      @NonNull TextView flightTv, @NonNull TextView fzyTv, @NonNull TextView memberTv,
      @NonNull SignKeyWordTextView noticeTv, @NonNull MaxRecyclerView passengerRv,
      @NonNull ConstraintLayout reasonDialog, @NonNull FlexboxLayout reasonFlex,
      @NonNull RecyclerView reasonRv, @NonNull MaxRecyclerView segRv, @NonNull TextView tip,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView zyTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.btn = btn;
    this.cabinTv = cabinTv;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dateCv = dateCv;
    this.dateLayout = dateLayout;
    this.dateTv = dateTv;
    this.dateTv2 = dateTv2;
    this.descTv = descTv;
    this.flightTv = flightTv;
    this.fzyTv = fzyTv;
    this.memberTv = memberTv;
    this.noticeTv = noticeTv;
    this.passengerRv = passengerRv;
    this.reasonDialog = reasonDialog;
    this.reasonFlex = reasonFlex;
    this.reasonRv = reasonRv;
    this.segRv = segRv;
    this.tip = tip;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.zyTv = zyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent. Without a parent, LayoutInflater does not turn
   * the root's layout_ attributes into LayoutParams.
   */
  @NonNull
  public static ActivityPlaneChangingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies the root's LayoutParams,
    // and the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_plane_changing, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view cannot be found the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaneChangingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labelled block stands in for early returns: any break skips the constructor call and drops
    // to the code after the block, with id still set to the lookup that failed.
    missingId: {
      id = R.id.back_iv;
      // findChildViewById is generic, so its result is cast to the declared local type. A view of
      // another class under this id throws ClassCastException, while null means no view with this
      // id sits under rootView.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn;
      // R.id.btn is bound as a Button here but as a TextView in the reserve layout's binding. Both
      // work because each lookup is limited to its own root.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cabin_tv;
      TextView cabinTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.date_cv;
      CardView dateCv = ViewBindings.findChildViewById(rootView, id);
      if (dateCv == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.date_tv2;
      TextView dateTv2 = ViewBindings.findChildViewById(rootView, id);
      if (dateTv2 == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.flight_tv;
      TextView flightTv = ViewBindings.findChildViewById(rootView, id);
      if (flightTv == null) {
        break missingId;
      }

      id = R.id.fzy_tv;
      TextView fzyTv = ViewBindings.findChildViewById(rootView, id);
      if (fzyTv == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.notice_tv;
      SignKeyWordTextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.passenger_rv;
      MaxRecyclerView passengerRv = ViewBindings.findChildViewById(rootView, id);
      if (passengerRv == null) {
        break missingId;
      }

      id = R.id.reason_dialog;
      ConstraintLayout reasonDialog = ViewBindings.findChildViewById(rootView, id);
      if (reasonDialog == null) {
        break missingId;
      }

      id = R.id.reason_flex;
      FlexboxLayout reasonFlex = ViewBindings.findChildViewById(rootView, id);
      if (reasonFlex == null) {
        break missingId;
      }

      id = R.id.reason_rv;
      RecyclerView reasonRv = ViewBindings.findChildViewById(rootView, id);
      if (reasonRv == null) {
        break missingId;
      }

      id = R.id.seg_rv;
      MaxRecyclerView segRv = ViewBindings.findChildViewById(rootView, id);
      if (segRv == null) {
        break missingId;
      }

      // The order of these checks decides which id the exception names. For example, if both tip
      // and title are absent, the block exits at tip and reports tip's name.
      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.zy_tv;
      TextView zyTv = ViewBindings.findChildViewById(rootView, id);
      if (zyTv == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityPlaneChangingBinding((RelativeLayout) rootView, backIv, btn, cabinTv,
          cancelTv, confirmTv, dateCv, dateLayout, dateTv, dateTv2, descTv, flightTv, fzyTv,
          memberTv, noticeTv, passengerRv, reasonDialog, reasonFlex, reasonRv, segRv, tip, title,
          titleLayout, tv1, tv2, zyTv);
    }
    // getResourceName returns the full package:type/entry form. For an absent cabin_tv, for
    // instance, the string ends in id/cabin_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from the only failure path, so no partly filled binding object is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
