/*
 * Exposes typed handles on the twenty-five required child views of the activity_create_examine
 * layout, whose root is a RelativeLayout. Instances come only from bind, called either directly on
 * an existing root or through the inflate overloads, which inflate the layout detached and then
 * delegate to bind. bind resolves every id one after another and calls the private constructor
 * only when all of them succeed, so a caller never receives a partly filled binding. The first
 * absent id ends the process with a NullPointerException carrying that id's resource name.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

public final class ActivityCreateExamineBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class. getRoot hands it back with
   * that type, so callers need no cast of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addHotelLayout;

  @NonNull
  public final RelativeLayout addMemberLayout;

  @NonNull
  public final LinearLayout addTripLayout;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btn;

  @NonNull
  public final TextView chooseType;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View hotelLine;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final RecyclerView memberLv;

  /**
   * Bound to the id message_, not to an id named message, so a rename on either side must keep the
   * two paired.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final ConstraintLayout msgLayout;

  @NonNull
  public final LinearLayout proMsgLayout;

  /**
   * Bound to the id project_, which is separate from the ids project_layout and project_tv used by
   * the next two fields.
   */
  @NonNull
  public final TextView project;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Declared as MyListView, so the view found at trip_lv is cast to that class when bind assigns
   * it.
   */
  @NonNull
  public final MyListView tripLv;

  @NonNull
  public final ConstraintLayout typeDialog;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked that
   * every argument is non-null. Every field is final and is set exactly once here.
   */
  private ActivityCreateExamineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addHotelLayout, @NonNull RelativeLayout addMemberLayout,
      @NonNull LinearLayout addTripLayout, @NonNull TextView amountTv, @NonNull ImageView backIv,
      @NonNull Button btn, @NonNull TextView chooseType, @NonNull ImageView closeDialog,
      @NonNull TextView desc, @NonNull TextView descText, @NonNull TextView dialogTitle,
      @NonNull View hotelLine, @NonNull ConstraintLayout locationDescLayout,
      @NonNull RecyclerView memberLv, @NonNull TextView message, @NonNull EditText messageEt,
      @NonNull ConstraintLayout msgLayout, @NonNull LinearLayout proMsgLayout,
      @NonNull TextView project, @NonNull RelativeLayout projectLayout,
      @NonNull TextView projectTv, @NonNull TextView titleTv, @NonNull MyListView tripLv,
      @NonNull ConstraintLayout typeDialog, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.addHotelLayout = addHotelLayout;
    this.addMemberLayout = addMemberLayout;
    this.addTripLayout = addTripLayout;
    this.amountTv = amountTv;
    this.backIv = backIv;
    this.btn = btn;
    this.chooseType = chooseType;
    this.closeDialog = closeDialog;
    this.desc = desc;
    this.descText = descText;
    this.dialogTitle = dialogTitle;
    this.hotelLine = hotelLine;
    this.locationDescLayout = locationDescLayout;
    this.memberLv = memberLv;
    this.message = message;
    this.messageEt = messageEt;
    this.msgLayout = msgLayout;
    this.proMsgLayout = proMsgLayout;
    this.project = project;
    this.projectLayout = projectLayout;
    this.projectTv = projectTv;
    this.titleTv = titleTv;
    this.tripLv = tripLv;
    this.typeDialog = typeDialog;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, so a binding made by inflate with attachToParent
    // true returns a view that is already inside parent.
    return rootView;
  }

  @NonNull
  public static ActivityCreateExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateExamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here, so the inflater returns this layout's own root rather
    // than parent. If the caller asks for attachment, the root is added by hand on the next lines,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_create_examine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateExamineBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      // Each lookup stores id before it searches, so that after a break, id names the view that
      // was absent rather than the last one found.
      id = R.id.add_hotel_layout;
      LinearLayout addHotelLayout = ViewBindings.findChildViewById(rootView, id);
      if (addHotelLayout == null) {
        break missingId;
      }

      id = R.id.add_member_layout;
      RelativeLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (addMemberLayout == null) {
        break missingId;
      }

      id = R.id.add_trip_layout;
      LinearLayout addTripLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTripLayout == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      // The lookup's generic result is cast to the local's declared type when it is assigned. A
      // view of another class at this id therefore throws a ClassCastException here instead of
      // reaching the break.
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.choose_type;
      TextView chooseType = ViewBindings.findChildViewById(rootView, id);
      if (chooseType == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.hotel_line;
      View hotelLine = ViewBindings.findChildViewById(rootView, id);
      if (hotelLine == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.member_lv;
      RecyclerView memberLv = ViewBindings.findChildViewById(rootView, id);
      if (memberLv == null) {
        break missingId;
      }

      // The id carries a trailing underscore even though the local and field are called message.
      id = R.id.message_;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      ConstraintLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.pro_msg_layout;
      LinearLayout proMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (proMsgLayout == null) {
        break missingId;
      }

      // Like message_, this id has a trailing underscore that the field name project leaves out.
      id = R.id.project_;
      TextView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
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

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // If the layout places a view of another class at trip_lv, the assignment to MyListView
      // fails with a ClassCastException, not with the missing-view exception.
      id = R.id.trip_lv;
      MyListView tripLv = ViewBindings.findChildViewById(rootView, id);
      if (tripLv == null) {
        break missingId;
      }

      id = R.id.type_dialog;
      ConstraintLayout typeDialog = ViewBindings.findChildViewById(rootView, id);
      if (typeDialog == null) {
        break missingId;
      }

      id = R.id.type_rv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // Reaching this point means all twenty-five lookups returned views. The root cast requires
      // the layout's top element to be a RelativeLayout.
      return new ActivityCreateExamineBinding((RelativeLayout) rootView, addHotelLayout,
          addMemberLayout, addTripLayout, amountTv, backIv, btn, chooseType, closeDialog, desc,
          descText, dialogTitle, hotelLine, locationDescLayout, memberLv, message, messageEt,
          msgLayout, proMsgLayout, project, projectLayout, projectTv, titleTv, tripLv, typeDialog,
          typeRv);
    }
    // For example, if every view up to dialog_title resolves but hotel_line is missing, id still
    // equals R.id.hotel_line, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
