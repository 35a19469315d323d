/*
 * Gives typed access to the seventeen child views of the activity_choose_member1 layout. inflate
 * creates the view tree from that layout and passes the root to bind. bind finds each required
 * child by ID in a fixed order and calls the private constructor once every lookup has succeeded.
 * The first missing child raises a NullPointerException with its resource name. The resulting
 * object is immutable and exposes its RelativeLayout root through getRoot.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxLimitRecyclerView;
import ming.iatavip.nuanjie.widget.MySideLetterBar;

public final class ActivityChooseMember1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView chooseNumTv;

  /**
   * Typed as the app's MaxLimitRecyclerView. bind assigns the lookup to this type, so another view
   * class under choose_rv throws ClassCastException.
   */
  @NonNull
  public final MaxLimitRecyclerView chooseRv;

  @NonNull
  public final TextView chooseTv;

  /**
   * A plain View, so whatever widget sits under confirmBg binds without a type requirement.
   */
  @NonNull
  public final View confirmBg;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RelativeLayout customTitleBar;

  @NonNull
  public final ListView elv;

  @NonNull
  public final TextView oftenMemberTv;

  @NonNull
  public final RelativeLayout searchTv;

  /**
   * Typed as the app's MySideLetterBar. Its lookup follows the same null check as the rest.
   */
  @NonNull
  public final MySideLetterBar sideLetterBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout topListLayout;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView tvLetterOverlay;

  @NonNull
  public final View view1;

  /**
   * Only bind calls this, and it does so after checking that all seventeen views are non-null.
   */
  private ActivityChooseMember1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView addMemberTv, @NonNull ImageView backIv, @NonNull TextView chooseNumTv,
      @NonNull MaxLimitRecyclerView chooseRv, @NonNull TextView chooseTv,
      @NonNull View confirmBg, @NonNull TextView confirmTv,
      @NonNull RelativeLayout customTitleBar, @NonNull ListView elv,
      @NonNull TextView oftenMemberTv, @NonNull RelativeLayout searchTv,
      @NonNull MySideLetterBar sideLetterBar, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout topListLayout, @NonNull TextView totalTv,
      @NonNull TextView tvLetterOverlay, @NonNull View view1) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.backIv = backIv;
    this.chooseNumTv = chooseNumTv;
    this.chooseRv = chooseRv;
    this.chooseTv = chooseTv;
    this.confirmBg = confirmBg;
    this.confirmTv = confirmTv;
    this.customTitleBar = customTitleBar;
    this.elv = elv;
    this.oftenMemberTv = oftenMemberTv;
    this.searchTv = searchTv;
    this.sideLetterBar = sideLetterBar;
    this.titleLayout = titleLayout;
    this.topListLayout = topListLayout;
    this.totalTv = totalTv;
    this.tvLetterOverlay = tvLetterOverlay;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseMember1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseMember1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. addView runs only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_choose_member1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseMember1Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the ID whose check was last attempted.
    int id;
    // Each null result breaks out of this block, so the constructor runs only when none of the
    // seventeen lookups failed. Order matters for the message: if both backIv and view1 are
    // missing, only backIv is reported.
    missingId: {
      id = R.id.add_member_tv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.chooseNumTv;
      TextView chooseNumTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseNumTv == null) {
        break missingId;
      }

      id = R.id.choose_rv;
      MaxLimitRecyclerView chooseRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseRv == null) {
        break missingId;
      }

      id = R.id.choose_tv;
      TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.confirmBg;
      View confirmBg = ViewBindings.findChildViewById(rootView, id);
      if (confirmBg == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.customTitleBar;
      RelativeLayout customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.elv;
      ListView elv = ViewBindings.findChildViewById(rootView, id);
      if (elv == null) {
        break missingId;
      }

      id = R.id.often_member_tv;
      TextView oftenMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (oftenMemberTv == null) {
        break missingId;
      }

      id = R.id.searchTv;
      RelativeLayout searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.sideLetterBar;
      MySideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topListLayout;
      LinearLayout topListLayout = ViewBindings.findChildViewById(rootView, id);
      if (topListLayout == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.tvLetterOverlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A layout with a different root class throws
      // ClassCastException even though every child was found.
      return new ActivityChooseMember1Binding((RelativeLayout) rootView, addMemberTv, backIv,
          chooseNumTv, chooseRv, chooseTv, confirmBg, confirmTv, customTitleBar, elv, oftenMemberTv,
          searchTv, sideLetterBar, titleLayout, topListLayout, totalTv, tvLetterOverlay,
          view1);
    }
    // Converts the failing integer ID to its package:type/entry form so the exception text names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
