/*
 * Holds typed references to the views of the train_activity_reserve_confirm_layout resource so
 * callers can reach them without their own id lookups. Either inflate overload builds the view
 * tree from the layout and hands its root to bind. bind looks up each required child by resource
 * id in a fixed order and stops at the first one that is absent. When every lookup succeeds, bind
 * casts the root to LinearLayout and passes it, with all the views it found, to the private
 * constructor, which stores them in final fields. When a lookup fails, bind throws a
 * NullPointerException naming the missing id, so an instance exists only for a tree that contains
 * every listed view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyRecyclerView;
import com.github.easyview.EasyRelativeLayout;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

public final class TrainActivityReserveConfirmLayoutBinding implements ViewBinding {
  /**
   * The root that bind received, kept under the LinearLayout type it was cast to; it is not public
   * and is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrDateTv;

  @NonNull
  public final TextView arrTimeTv;

  @NonNull
  public final TextView arrTv;

  /**
   * Declared with a library layout class rather than a platform one. bind assigns the generic
   * lookup result to this type, which casts it, so a view with this id but of another class fails
   * with ClassCastException inside bind instead of producing the missing-view message.
   */
  @NonNull
  public final EasyConstraintLayout confirmAddressLayout;

  @NonNull
  public final EasyConstraintLayout confirmElectronicInvoiceLayout;

  @NonNull
  public final TextView confirmInvoiceDescText;

  @NonNull
  public final TextView confirmInvoiceName;

  @NonNull
  public final TextView confirmInvoiceTax;

  @NonNull
  public final TextView confirmMailAddress;

  @NonNull
  public final TextView confirmMailAddressText;

  @NonNull
  public final TextView confirmMailName;

  @NonNull
  public final TextView confirmMailPhone;

  @NonNull
  public final TextView confirmReimbursementType;

  @NonNull
  public final TextView confirmRobDateText;

  @NonNull
  public final TextView confirmRobKnowDesc;

  @NonNull
  public final TextView confirmRobNumberText;

  @NonNull
  public final TextView confirmRobScheme;

  @NonNull
  public final TextView confirmRobSeatText;

  @NonNull
  public final EasyConstraintLayout confirmRobStopTimeLayout;

  @NonNull
  public final TextView confirmRobStopTimeText;

  @NonNull
  public final EasyConstraintLayout confirmRobTicketLayout;

  @NonNull
  public final TextView confirmSelectRobBackupDate;

  @NonNull
  public final TextView confirmSelectRobBackupNumber;

  @NonNull
  public final TextView confirmSelectRobBackupSeat;

  @NonNull
  public final TextView confirmSendMailDescText;

  @NonNull
  public final RecyclerView confirmSendMailRecycleView;

  @NonNull
  public final TextView confirmStopTimeForRob;

  @NonNull
  public final TextView confirmTvXuzhi;

  /**
   * The numbered fields cover 1, 2, 3, 5, 6 and 7, and their resource ids mix forms such as
   * confirm_view_1 and confirm_view2. A change here has to match the id names used in bind, not
   * the field names.
   */
  @NonNull
  public final View confirmView1;

  @NonNull
  public final View confirmView2;

  @NonNull
  public final View confirmView3;

  @NonNull
  public final View confirmView5;

  @NonNull
  public final View confirmView6;

  @NonNull
  public final View confirmView7;

  /**
   * Typed as this app's own widget class, with the same cast-on-assignment rule in bind as the
   * library layouts: a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView contactRv;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView dptDateTv;

  @NonNull
  public final TextView dptTimeTv;

  @NonNull
  public final TextView dptTv;

  @NonNull
  public final TextView driveTimeTv;

  @NonNull
  public final TextView gradeTv;

  @NonNull
  public final ImageView idIv;

  @NonNull
  public final TextView matterText;

  /**
   * Declared as a library list class; a view of another class under member_lv fails the cast in
   * bind rather than being reported as missing.
   */
  @NonNull
  public final EasyRecyclerView memberLv;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final RelativeLayout overStandardLayout;

  @NonNull
  public final TextView overStandardTv;

  @NonNull
  public final ImageView progressLine;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final EasyRelativeLayout reimbursementLayout;

  @NonNull
  public final RelativeLayout robRuleConfirmBottomLayout;

  @NonNull
  public final TextView stopTv;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final Space topLayoutBottomSpacer;

  @NonNull
  public final TextView trainNumTv;

  /**
   * Private, so bind is the only way to create an instance. It copies each argument reference into
   * the field of the same name and checks nothing, relying on bind having already rejected null
   * lookups. The argument order follows the field order, so adding a view means updating the field
   * list, this parameter list, these assignments and the call in bind together.
   */
  private TrainActivityReserveConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrDateTv, @NonNull TextView arrTimeTv, @NonNull TextView arrTv,
      @NonNull EasyConstraintLayout confirmAddressLayout,
      @NonNull EasyConstraintLayout confirmElectronicInvoiceLayout,
      @NonNull TextView confirmInvoiceDescText, @NonNull TextView confirmInvoiceName,
      @NonNull TextView confirmInvoiceTax, @NonNull TextView confirmMailAddress,
      @NonNull TextView confirmMailAddressText, @NonNull TextView confirmMailName,
      @NonNull TextView confirmMailPhone, @NonNull TextView confirmReimbursementType,
      @NonNull TextView confirmRobDateText, @NonNull TextView confirmRobKnowDesc,
      @NonNull TextView confirmRobNumberText, @NonNull TextView confirmRobScheme,
      @NonNull TextView confirmRobSeatText,
      @NonNull EasyConstraintLayout confirmRobStopTimeLayout,
      @NonNull TextView confirmRobStopTimeText,
      @NonNull EasyConstraintLayout confirmRobTicketLayout,
      @NonNull TextView confirmSelectRobBackupDate, @NonNull TextView confirmSelectRobBackupNumber,
      @NonNull TextView confirmSelectRobBackupSeat, @NonNull TextView confirmSendMailDescText,
      @NonNull RecyclerView confirmSendMailRecycleView, @NonNull TextView confirmStopTimeForRob,
      @NonNull TextView confirmTvXuzhi, @NonNull View confirmView1, @NonNull View confirmView2,
      @NonNull View confirmView3, @NonNull View confirmView5, @NonNull View confirmView6,
      @NonNull View confirmView7, @NonNull MaxRecyclerView contactRv, @NonNull View divider1,
      @NonNull TextView dptDateTv, @NonNull TextView dptTimeTv, @NonNull TextView dptTv,
      @NonNull TextView driveTimeTv, @NonNull TextView gradeTv, @NonNull ImageView idIv,
      @NonNull TextView matterText, @NonNull EasyRecyclerView memberLv,
      @NonNull RelativeLayout messageLayout, @NonNull TextView messageTv,
      @NonNull RelativeLayout overStandardLayout, @NonNull TextView overStandardTv,
      @NonNull ImageView progressLine, @NonNull RelativeLayout projectLayout,
      @NonNull TextView projectTv, @NonNull EasyRelativeLayout reimbursementLayout,
      @NonNull RelativeLayout robRuleConfirmBottomLayout, @NonNull TextView stopTv,
      @NonNull View topDivider, @NonNull ConstraintLayout topLayout,
      @NonNull Space topLayoutBottomSpacer, @NonNull TextView trainNumTv) {
    // Keeps the very view bind was given, so getRoot returns the root that was inflated or passed
    // in, not a copy.
    this.rootView = rootView;
    this.arrDateTv = arrDateTv;
    this.arrTimeTv = arrTimeTv;
    this.arrTv = arrTv;
    this.confirmAddressLayout = confirmAddressLayout;
    this.confirmElectronicInvoiceLayout = confirmElectronicInvoiceLayout;
    this.confirmInvoiceDescText = confirmInvoiceDescText;
    this.confirmInvoiceName = confirmInvoiceName;
    this.confirmInvoiceTax = confirmInvoiceTax;
    this.confirmMailAddress = confirmMailAddress;
    this.confirmMailAddressText = confirmMailAddressText;
    this.confirmMailName = confirmMailName;
    this.confirmMailPhone = confirmMailPhone;
    this.confirmReimbursementType = confirmReimbursementType;
    this.confirmRobDateText = confirmRobDateText;
    this.confirmRobKnowDesc = confirmRobKnowDesc;
    this.confirmRobNumberText = confirmRobNumberText;
    this.confirmRobScheme = confirmRobScheme;
    this.confirmRobSeatText = confirmRobSeatText;
    this.confirmRobStopTimeLayout = confirmRobStopTimeLayout;
    this.confirmRobStopTimeText = confirmRobStopTimeText;
    this.confirmRobTicketLayout = confirmRobTicketLayout;
    this.confirmSelectRobBackupDate = confirmSelectRobBackupDate;
    this.confirmSelectRobBackupNumber = confirmSelectRobBackupNumber;
    this.confirmSelectRobBackupSeat = confirmSelectRobBackupSeat;
    this.confirmSendMailDescText = confirmSendMailDescText;
    this.confirmSendMailRecycleView = confirmSendMailRecycleView;
    this.confirmStopTimeForRob = confirmStopTimeForRob;
    this.confirmTvXuzhi = confirmTvXuzhi;
    this.confirmView1 = confirmView1;
    this.confirmView2 = confirmView2;
    this.confirmView3 = confirmView3;
    this.confirmView5 = confirmView5;
    this.confirmView6 = confirmView6;
    this.confirmView7 = confirmView7;
    this.contactRv = contactRv;
    this.divider1 = divider1;
    this.dptDateTv = dptDateTv;
    this.dptTimeTv = dptTimeTv;
    this.dptTv = dptTv;
    this.driveTimeTv = driveTimeTv;
    this.gradeTv = gradeTv;
    this.idIv = idIv;
    this.matterText = matterText;
    this.memberLv = memberLv;
    this.messageLayout = messageLayout;
    this.messageTv = messageTv;
    this.overStandardLayout = overStandardLayout;
    this.overStandardTv = overStandardTv;
    this.progressLine = progressLine;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.reimbursementLayout = reimbursementLayout;
    this.robRuleConfirmBottomLayout = robRuleConfirmBottomLayout;
    this.stopTv = stopTv;
    this.topDivider = topDivider;
    this.topLayout = topLayout;
    this.topLayoutBottomSpacer = topLayoutBottomSpacer;
    this.trainNumTv = trainNumTv;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout object on every call, the one bind
   * cast from its argument.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the inflated root is attached nowhere. With a null parent, LayoutInflater
   * does not turn the root's layout attributes into layout parameters, so the caller must place
   * and size the returned root itself.
   */
  @NonNull
  public static TrainActivityReserveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent as false, so the three-argument form never calls addView on the null
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException before any binding takes place.
   */
  @NonNull
  public static TrainActivityReserveConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, because LayoutInflater.inflate
    // returns the parent rather than the new root when it attaches, and bind needs the layout's
    // own top view for its lookups and its LinearLayout cast. Passing parent still lets the
    // inflater build layout parameters that fit that parent's type.
    View root = inflater.inflate(R.layout.train_activity_reserve_confirm_layout, parent, false);
    // Adding the root by hand after inflation gives the same tree as inflating with attach true,
    // while root keeps pointing at the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view surfaces here as the exception thrown by bind. If attaching was
    // requested, this happens after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one this class inflated. The root must be a LinearLayout and
   * must contain a view for each of the 58 ids looked up below; otherwise no instance is returned
   * and an exception is thrown.
   */
  @NonNull
  public static TrainActivityReserveConfirmLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so that,
    // after a break, it still names the lookup that failed.
    int id;
    // Each lookup breaks out of this block on null, skipping every later lookup and the
    // constructor. Only a full pass reaches the return inside the block, so the code after the
    // block runs only on failure. The label shares its name with the later String local, which
    // Java allows because labels have their own namespace.
    missingId: {
      // Lookups run in field order, which is alphabetical by field name, and the first absent id
      // in that order is the one reported even when several are absent. For example, if
      // arr_date_tv is present and arr_time_tv is absent, the second check breaks with id equal to
      // R.id.arr_time_tv.
      id = R.id.arr_date_tv;
      TextView arrDateTv = ViewBindings.findChildViewById(rootView, id);
      if (arrDateTv == null) {
        break missingId;
      }

      id = R.id.arr_time_tv;
      TextView arrTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (arrTimeTv == null) {
        break missingId;
      }

      id = R.id.arr_tv;
      TextView arrTv = ViewBindings.findChildViewById(rootView, id);
      if (arrTv == null) {
        break missingId;
      }

      // The lookup result is cast to EasyConstraintLayout on assignment. A view with this id but
      // another class throws ClassCastException here rather than breaking out of the block.
      id = R.id.confirm_address_layout;
      EasyConstraintLayout confirmAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddressLayout == null) {
        break missingId;
      }

      id = R.id.confirm_electronic_invoice_layout;
      EasyConstraintLayout confirmElectronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmElectronicInvoiceLayout == null) {
        break missingId;
      }

      id = R.id.confirm_invoice_desc_text;
      TextView confirmInvoiceDescText = ViewBindings.findChildViewById(rootView, id);
      if (confirmInvoiceDescText == null) {
        break missingId;
      }

      id = R.id.confirm_invoice_name;
      TextView confirmInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (confirmInvoiceName == null) {
        break missingId;
      }

      id = R.id.confirm_invoice_tax;
      TextView confirmInvoiceTax = ViewBindings.findChildViewById(rootView, id);
      if (confirmInvoiceTax == null) {
        break missingId;
      }

      id = R.id.confirm_mail_address;
      TextView confirmMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmMailAddress == null) {
        break missingId;
      }

      id = R.id.confirm_mail_address_text;
      TextView confirmMailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (confirmMailAddressText == null) {
        break missingId;
      }

      id = R.id.confirm_mail_name;
      TextView confirmMailName = ViewBindings.findChildViewById(rootView, id);
      if (confirmMailName == null) {
        break missingId;
      }

      id = R.id.confirm_mail_phone;
      TextView confirmMailPhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmMailPhone == null) {
        break missingId;
      }

      id = R.id.confirm_reimbursement_type;
      TextView confirmReimbursementType = ViewBindings.findChildViewById(rootView, id);
      if (confirmReimbursementType == null) {
        break missingId;
      }

      id = R.id.confirm_rob_date_text;
      TextView confirmRobDateText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobDateText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_know_desc;
      TextView confirmRobKnowDesc = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobKnowDesc == null) {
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

      id = R.id.confirm_rob_stop_time_layout;
      EasyConstraintLayout confirmRobStopTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobStopTimeLayout == null) {
        break missingId;
      }

      id = R.id.confirm_rob_stop_time_text;
      TextView confirmRobStopTimeText = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobStopTimeText == null) {
        break missingId;
      }

      id = R.id.confirm_rob_ticket_layout;
      EasyConstraintLayout confirmRobTicketLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmRobTicketLayout == null) {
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

      id = R.id.confirm_send_mail_desc_text;
      TextView confirmSendMailDescText = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendMailDescText == null) {
        break missingId;
      }

      id = R.id.confirm_send_mail_recycle_view;
      RecyclerView confirmSendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendMailRecycleView == null) {
        break missingId;
      }

      id = R.id.confirm_stop_time_for_rob;
      TextView confirmStopTimeForRob = ViewBindings.findChildViewById(rootView, id);
      if (confirmStopTimeForRob == null) {
        break missingId;
      }

      id = R.id.confirm_tv_xuzhi;
      TextView confirmTvXuzhi = ViewBindings.findChildViewById(rootView, id);
      if (confirmTvXuzhi == null) {
        break missingId;
      }

      // The numbered view ids are not spelled alike (confirm_view_1 but confirm_view2 and
      // confirm_view3), so each lookup must keep the exact R.id name shown.
      id = R.id.confirm_view_1;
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

      id = R.id.confirm_view_5;
      View confirmView5 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView5 == null) {
        break missingId;
      }

      id = R.id.confirm_view_6;
      View confirmView6 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView6 == null) {
        break missingId;
      }

      id = R.id.confirm_view_7;
      View confirmView7 = ViewBindings.findChildViewById(rootView, id);
      if (confirmView7 == null) {
        break missingId;
      }

      // The assignment casts to the app's MaxRecyclerView. A plain RecyclerView or any other view
      // under contact_rv throws ClassCastException instead of the missing-view exception.
      id = R.id.contact_rv;
      MaxRecyclerView contactRv = ViewBindings.findChildViewById(rootView, id);
      if (contactRv == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dpt_date_tv;
      TextView dptDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dptDateTv == null) {
        break missingId;
      }

      id = R.id.dpt_time_tv;
      TextView dptTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dptTimeTv == null) {
        break missingId;
      }

      id = R.id.dpt_tv;
      TextView dptTv = ViewBindings.findChildViewById(rootView, id);
      if (dptTv == null) {
        break missingId;
      }

      id = R.id.drive_time_tv;
      TextView driveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (driveTimeTv == null) {
        break missingId;
      }

      id = R.id.grade_tv;
      TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTv == null) {
        break missingId;
      }

      id = R.id.id_iv;
      ImageView idIv = ViewBindings.findChildViewById(rootView, id);
      if (idIv == null) {
        break missingId;
      }

      id = R.id.matter_text;
      TextView matterText = ViewBindings.findChildViewById(rootView, id);
      if (matterText == null) {
        break missingId;
      }

      id = R.id.member_lv;
      EasyRecyclerView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.over_standard_layout;
      RelativeLayout overStandardLayout = ViewBindings.findChildViewById(rootView, id);
      if (overStandardLayout == null) {
        break missingId;
      }

      id = R.id.over_standard_tv;
      TextView overStandardTv = ViewBindings.findChildViewById(rootView, id);
      if (overStandardTv == null) {
        break missingId;
      }

      id = R.id.progress_line;
      ImageView progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.project_layout;
      RelativeLayout projectLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      // The same cast-on-assignment rule applies here for EasyRelativeLayout as for the constraint
      // layouts above.
      id = R.id.reimbursement_layout;
      EasyRelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
      if (reimbursementLayout == null) {
        break missingId;
      }

      id = R.id.rob_rule_confirm_bottom_layout;
      RelativeLayout robRuleConfirmBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (robRuleConfirmBottomLayout == null) {
        break missingId;
      }

      id = R.id.stop_tv;
      TextView stopTv = ViewBindings.findChildViewById(rootView, id);
      if (stopTv == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_layout_bottom_spacer;
      Space topLayoutBottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutBottomSpacer == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 58 required views were found, and only then does
      // control reach the constructor call.
      id = R.id.train_num_tv;
      TextView trainNumTv = ViewBindings.findChildViewById(rootView, id);
      if (trainNumTv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. A root of another
      // class that contains all the ids passes every check and then fails here with
      // ClassCastException, not with the missing-view message.
      return new TrainActivityReserveConfirmLayoutBinding((LinearLayout) rootView, arrDateTv,
          arrTimeTv, arrTv, confirmAddressLayout, confirmElectronicInvoiceLayout,
          confirmInvoiceDescText, confirmInvoiceName, confirmInvoiceTax, confirmMailAddress,
          confirmMailAddressText, confirmMailName, confirmMailPhone, confirmReimbursementType,
          confirmRobDateText, confirmRobKnowDesc, confirmRobNumberText, confirmRobScheme,
          confirmRobSeatText, confirmRobStopTimeLayout, confirmRobStopTimeText,
          confirmRobTicketLayout, confirmSelectRobBackupDate, confirmSelectRobBackupNumber,
          confirmSelectRobBackupSeat, confirmSendMailDescText, confirmSendMailRecycleView,
          confirmStopTimeForRob, confirmTvXuzhi, confirmView1, confirmView2, confirmView3,
          confirmView5, confirmView6, confirmView7, contactRv, divider1, dptDateTv, dptTimeTv,
          dptTv, driveTimeTv, gradeTv, idIv, matterText, memberLv, messageLayout, messageTv,
          overStandardLayout, overStandardTv, progressLine, projectLayout, projectTv,
          reimbursementLayout, robRuleConfirmBottomLayout, stopTv, topDivider, topLayout,
          topLayoutBottomSpacer, trainNumTv);
    }
    // Reached only through a break, so id holds the id of the failed lookup. getResourceName turns
    // it into the package:type/entry form, which in the case traced above ends in id/arr_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and both inflate overloads are not forced to
    // catch it. The message names only the first missing id in lookup order, so after adding that
    // view a rerun may report the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
