/*
 * Holds typed references to the views of the activity_examine_detail layout, so callers can reach
 * them without doing their own lookups. Either inflate overload inflates that layout unattached,
 * optionally adds it to a parent by hand, and hands the root to bind. bind searches under the root
 * for 47 child ids in a fixed order and throws on the first one it cannot find. Only when every
 * lookup succeeds does it call the private constructor, which stores each view in a final field.
 * The object never changes after that, and getRoot returns the ConstraintLayout root that was
 * passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyButton;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

/**
 * Every public field is final and set once in the constructor, so a binding always refers to the
 * views of the one tree it was built from; showing a fresh layout takes a new binding.
 */
public final class ActivityExamineDetailBinding implements ViewBinding {
  /**
   * Stored as a ConstraintLayout because bind casts its argument to that type; binding a tree
   * whose root is another class fails with ClassCastException in bind, not here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bedTip;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button btn;

  /**
   * Held as EasyButton rather than Button, so the view under the btnL id must be that class or a
   * subclass of it, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EasyButton btnL;

  @NonNull
  public final Button btnR;

  @NonNull
  public final TextView changingFeeTv;

  @NonNull
  public final ConstraintLayout changingLayout;

  @NonNull
  public final TextView changingReasonTv;

  @NonNull
  public final TextView changingTipTv;

  @NonNull
  public final TextView confirmRobDateText;

  @NonNull
  public final TextView confirmRobNumberText;

  @NonNull
  public final TextView confirmRobScheme;

  @NonNull
  public final TextView confirmRobSeatText;

  @NonNull
  public final TextView confirmRobStopTimeText;

  @NonNull
  public final TextView confirmSelectRobBackupDate;

  @NonNull
  public final TextView confirmSelectRobBackupNumber;

  @NonNull
  public final TextView confirmSelectRobBackupSeat;

  @NonNull
  public final TextView confirmStopTimeForRob;

  /**
   * The four confirmView fields are typed only as View, so bind accepts any view class under those
   * ids, and callers get no subclass methods without a cast.
   */
  @NonNull
  public final View confirmView1;

  @NonNull
  public final View confirmView2;

  @NonNull
  public final View confirmView3;

  @NonNull
  public final View confirmView4;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView examineNoTv;

  @NonNull
  public final LinearLayout handleLayout;

  @NonNull
  public final RecyclerView handleLv;

  @NonNull
  public final TextView msgTv;

  @NonNull
  public final TextView nameTv1;

  @NonNull
  public final TextView nameTv2;

  @NonNull
  public final TextView projectLeft;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final RecyclerView psgLv;

  @NonNull
  public final TextView reasonLeft;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final ConstraintLayout robTicketLayout;

  @NonNull
  public final RelativeLayout roundLayout;

  @NonNull
  public final TextView standardLeft;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Typed as MyListView, while the other two lists here are RecyclerView; the view under trip_lv
   * must be a MyListView for bind to succeed.
   */
  @NonNull
  public final MyListView tripLv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView typeLeft;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so bind is the only way to create an instance; the arguments are positional and many
   * share the type TextView, so swapping two of them in the call from bind would still compile and
   * bind the wrong views.
   */
  private ActivityExamineDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView bedTip, @NonNull LinearLayout bottomLayout, @NonNull Button btn,
      @NonNull EasyButton btnL, @NonNull Button btnR, @NonNull TextView changingFeeTv,
      @NonNull ConstraintLayout changingLayout, @NonNull TextView changingReasonTv,
      @NonNull TextView changingTipTv, @NonNull TextView confirmRobDateText,
      @NonNull TextView confirmRobNumberText, @NonNull TextView confirmRobScheme,
      @NonNull TextView confirmRobSeatText, @NonNull TextView confirmRobStopTimeText,
      @NonNull TextView confirmSelectRobBackupDate, @NonNull TextView confirmSelectRobBackupNumber,
      @NonNull TextView confirmSelectRobBackupSeat, @NonNull TextView confirmStopTimeForRob,
      @NonNull View confirmView1, @NonNull View confirmView2, @NonNull View confirmView3,
      @NonNull View confirmView4, @NonNull TextView delete, @NonNull TextView examineNoTv,
      @NonNull LinearLayout handleLayout, @NonNull RecyclerView handleLv, @NonNull TextView msgTv,
      @NonNull TextView nameTv1, @NonNull TextView nameTv2, @NonNull TextView projectLeft,
      @NonNull TextView projectTv, @NonNull RecyclerView psgLv, @NonNull TextView reasonLeft,
      @NonNull TextView reasonTv, @NonNull ConstraintLayout robTicketLayout,
      @NonNull RelativeLayout roundLayout, @NonNull TextView standardLeft,
      @NonNull TextView standardTv, @NonNull TextView statusTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout, @NonNull MyListView tripLv,
      @NonNull TextView tv, @NonNull TextView typeLeft, @NonNull TextView typeTv) {
    // The @NonNull marks are not checked at run time; the non-null guarantee comes from bind,
    // which reaches this constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.back = back;
    this.bedTip = bedTip;
    this.bottomLayout = bottomLayout;
    this.btn = btn;
    this.btnL = btnL;
    this.btnR = btnR;
    this.changingFeeTv = changingFeeTv;
    this.changingLayout = changingLayout;
    this.changingReasonTv = changingReasonTv;
    this.changingTipTv = changingTipTv;
    this.confirmRobDateText = confirmRobDateText;
    this.confirmRobNumberText = confirmRobNumberText;
    this.confirmRobScheme = confirmRobScheme;
    this.confirmRobSeatText = confirmRobSeatText;
    this.confirmRobStopTimeText = confirmRobStopTimeText;
    this.confirmSelectRobBackupDate = confirmSelectRobBackupDate;
    this.confirmSelectRobBackupNumber = confirmSelectRobBackupNumber;
    this.confirmSelectRobBackupSeat = confirmSelectRobBackupSeat;
    this.confirmStopTimeForRob = confirmStopTimeForRob;
    this.confirmView1 = confirmView1;
    this.confirmView2 = confirmView2;
    this.confirmView3 = confirmView3;
    this.confirmView4 = confirmView4;
    this.delete = delete;
    this.examineNoTv = examineNoTv;
    this.handleLayout = handleLayout;
    this.handleLv = handleLv;
    this.msgTv = msgTv;
    this.nameTv1 = nameTv1;
    this.nameTv2 = nameTv2;
    this.projectLeft = projectLeft;
    this.projectTv = projectTv;
    this.psgLv = psgLv;
    this.reasonLeft = reasonLeft;
    this.reasonTv = reasonTv;
    this.robTicketLayout = robTicketLayout;
    this.roundLayout = roundLayout;
    this.standardLeft = standardLeft;
    this.standardTv = standardTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tripLv = tripLv;
    this.tv = tv;
    this.typeLeft = typeLeft;
    this.typeTv = typeTv;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout, which narrows the View return
   * type declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the layout_
   * attributes on the XML root are not turned into layout params at this point.
   */
  @NonNull
  public static ActivityExamineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true: the inflater still uses
   * parent to build the root's layout params, but the returned view stays the layout root that
   * bind needs, and the add is done by hand below.
   */
  @NonNull
  public static ActivityExamineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_examine_detail, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // when attachToParent is false, parent may be null and serves only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails, the root has already been added to parent
    // before the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as its root is a
   * ConstraintLayout and every id below is present under it with a compatible view class.
   */
  @NonNull
  public static ActivityExamineDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // The block's last statement returns, so the code after the block is reached only through a
    // break, which skips the constructor call entirely.
    missingId: {
      // id is reassigned before each lookup, so at any break it still holds the id that just
      // failed; for example, if back and bed_tip exist but bottom_layout does not, the third check
      // breaks with id equal to R.id.bottom_layout.
      id = R.id.back;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The result is cast to the declared local
      // type, so a view of the wrong class under this id throws ClassCastException instead of
      // breaking out.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bed_tip;
      TextView bedTip = ViewBindings.findChildViewById(rootView, id);
      if (bedTip == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. Only the first absent id is
      // reported and the ids after it are never checked, so fixing one missing view can expose the
      // next one on the following run.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnL;
      EasyButton btnL = ViewBindings.findChildViewById(rootView, id);
      if (btnL == null) {
        break missingId;
      }

      id = R.id.btnR;
      Button btnR = ViewBindings.findChildViewById(rootView, id);
      if (btnR == null) {
        break missingId;
      }

      id = R.id.changing_fee_tv;
      TextView changingFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (changingFeeTv == null) {
        break missingId;
      }

      id = R.id.changing_layout;
      ConstraintLayout changingLayout = ViewBindings.findChildViewById(rootView, id);
      if (changingLayout == null) {
        break missingId;
      }

      id = R.id.changing_reason_tv;
      TextView changingReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (changingReasonTv == null) {
        break missingId;
      }

      id = R.id.changing_tip_tv;
      TextView changingTipTv = ViewBindings.findChildViewById(rootView, id);
      if (changingTipTv == null) {
        break missingId;
      }

      id = R.id.confirm_rob_date_text;
      TextView confirmRobDateText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobDateText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_number_text;
      TextView confirmRobNumberText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobNumberText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_scheme;
      TextView confirmRobScheme = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobScheme == null) {
        break missingId;
      }

      id = R.id.confirm_rob_seat_text;
      TextView confirmRobSeatText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobSeatText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_stop_time_text;
      TextView confirmRobStopTimeText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobStopTimeText == null) {
        break missingId;
      }

      id = R.id.confirm_select_rob_backup_date;
      TextView confirmSelectRobBackupDate = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectRobBackupDate == null) {
        break missingId;
      }

      id = R.id.confirm_select_rob_backup_number;
      TextView confirmSelectRobBackupNumber = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectRobBackupNumber == null) {
        break missingId;
      }

      id = R.id.confirm_select_rob_backup_seat;
      TextView confirmSelectRobBackupSeat = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectRobBackupSeat == null) {
        break missingId;
      }

      id = R.id.confirm_stop_time_for_rob;
      TextView confirmStopTimeForRob = ViewBindings.findChildViewById(rootView, id);
      if (confirmStopTimeForRob == null) {
        break missingId;
      }

      // Because the local is a plain View, this check only confirms that some view with the id
      // exists, whatever its class.
      id = R.id.confirm_view1;
      View confirmView1 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView1 == null) {
        break missingId;
      }

      id = R.id.confirm_view2;
      View confirmView2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView2 == null) {
        break missingId;
      }

      id = R.id.confirm_view3;
      View confirmView3 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView3 == null) {
        break missingId;
      }

      id = R.id.confirm_view4;
      View confirmView4 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView4 == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.examine_no_tv;
      TextView examineNoTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNoTv == null) {
        break missingId;
      }

      id = R.id.handle_layout;
      LinearLayout handleLayout = ViewBindings.findChildViewById(rootView, id);
      if (handleLayout == null) {
        break missingId;
      }

      // handleLv and psgLv are looked up as RecyclerView; bind only finds them and sets no adapter
      // or layout manager, which callers supply before any items show.
      id = R.id.handle_lv;
      RecyclerView handleLv = ViewBindings.findChildViewById(rootView, id);
      if (handleLv == null) {
        break missingId;
      }

      id = R.id.msg_tv;
      TextView msgTv = ViewBindings.findChildViewById(rootView, id);
      if (msgTv == null) {
        break missingId;
      }

      id = R.id.name_tv_1;
      TextView nameTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.name_tv_2;
      TextView nameTv2 = ViewBindings.findChildViewById(rootView, id);
      if (nameTv2 == null) {
        break missingId;
      }

      id = R.id.project_left;
      TextView projectLeft = ViewBindings.findChildViewById(rootView, id);
      if (projectLeft == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.psg_lv;
      RecyclerView psgLv = ViewBindings.findChildViewById(rootView, id);
      if (psgLv == null) {
        break missingId;
      }

      id = R.id.reason_left;
      TextView reasonLeft = ViewBindings.findChildViewById(rootView, id);
      if (reasonLeft == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonTv == null) {
        break missingId;
      }

      id = R.id.rob_ticket_layout;
      ConstraintLayout robTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (robTicketLayout == null) {
        break missingId;
      }

      id = R.id.round_layout;
      RelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.standard_left;
      TextView standardLeft = ViewBindings.findChildViewById(rootView, id);
      if (standardLeft == null) {
        break missingId;
      }

      id = R.id.standard_tv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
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

      id = R.id.trip_lv;
      MyListView tripLv = ViewBindings.findChildViewById(rootView, id);
      if (tripLv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.type_left;
      TextView typeLeft = ViewBindings.findChildViewById(rootView, id);
      if (typeLeft == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 47 ids were found, so no field of the
      // binding is null.
      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a layout with every id but a
      // different root class fails here with ClassCastException rather than with the
      // NullPointerException below.
      return new ActivityExamineDetailBinding((ConstraintLayout) rootView, back, bedTip,
          bottomLayout, btn, btnL, btnR, changingFeeTv, changingLayout, changingReasonTv,
          changingTipTv, confirmRobDateText, confirmRobNumberText, confirmRobScheme,
          confirmRobSeatText, confirmRobStopTimeText, confirmSelectRobBackupDate,
          confirmSelectRobBackupNumber, confirmSelectRobBackupSeat, confirmStopTimeForRob,
          confirmView1, confirmView2, confirmView3, confirmView4, delete, examineNoTv, handleLayout,
          handleLv, msgTv, nameTv1, nameTv2, projectLeft, projectTv, psgLv, reasonLeft, reasonTv,
          robTicketLayout, roundLayout, standardLeft, standardTv, statusTv, timeTv, titleTv,
          topLayout, tripLv, tv, typeLeft, typeTv);
    }
    // getResourceName turns the saved id into a readable name of the form package:id/entry, for
    // example one ending in id/bed_tip when that view is absent, and throws
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, so a broken layout
    // fails at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
