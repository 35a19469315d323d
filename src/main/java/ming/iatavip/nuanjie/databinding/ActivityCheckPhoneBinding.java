/*
 * Gives typed access to the views of the activity_check_phone layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each required child by ID and calls
 * the private constructor only when all nine are present; the first child it cannot find ends the
 * call with a NullPointerException naming that ID. The result has non-null final fields and never
 * changes after it is built.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

public final class ActivityCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llResh;

  /**
   * Typed as the app's MaxRecyclerView. The lookup result is assigned to this type in bind, so a
   * view of another class under rv_checkphone fails there with a ClassCastException.
   */
  @NonNull
  public final MaxRecyclerView rvCheckphone;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvBlacktwo;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDesctitle;

  @NonNull
  public final TextView tvReshstatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, and only after every argument has been checked for
   * null.
   */
  private ActivityCheckPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llResh, @NonNull MaxRecyclerView rvCheckphone,
      @NonNull TextView timeTv, @NonNull TextView tvBlack, @NonNull TextView tvBlacktwo,
      @NonNull TextView tvContinue, @NonNull TextView tvDesctitle, @NonNull TextView tvReshstatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llResh = llResh;
    this.rvCheckphone = rvCheckphone;
    this.timeTv = timeTv;
    this.tvBlack = tvBlack;
    this.tvBlacktwo = tvBlacktwo;
    this.tvContinue = tvContinue;
    this.tvDesctitle = tvDesctitle;
    this.tvReshstatus = tvReshstatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so bind receives the same root
    // either way. Passing parent still lets the inflater build layout params for it. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor. Checks run
    // in field order, so if both tv_black and tv_time are absent, the error names tv_black.
    missingId: {
      id = R.id.ll_resh;
      LinearLayout llResh = ViewBindings.findChildViewById(rootView, id);
      if (llResh == null) {
        break missingId;
      }

      id = R.id.rv_checkphone;
      MaxRecyclerView rvCheckphone = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckphone == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_blacktwo;
      TextView tvBlacktwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacktwo == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_desctitle;
      TextView tvDesctitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDesctitle == null) {
        break missingId;
      }

      id = R.id.tv_reshstatus;
      TextView tvReshstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReshstatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityCheckPhoneBinding((RelativeLayout) rootView, llResh, rvCheckphone, timeTv,
          tvBlack, tvBlacktwo, tvContinue, tvDesctitle, tvReshstatus, tvTime);
    }
    // Turns the failed numeric ID held in id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
