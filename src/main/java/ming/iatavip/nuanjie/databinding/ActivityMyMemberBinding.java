/*
 * Binds the activity_my_member layout: an add text, a back image, a ListView, a second text, an
 * EditText, a LinearLayout title container and a title text, under a RelativeLayout root. inflate
 * creates the tree and calls bind. bind resolves every child by id, stopping at the first absent
 * one with a NullPointerException that names it, and otherwise passes all of them to the private
 * constructor. The instance then only keeps those references, and getRoot returns the root.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityMyMemberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final EditText searchEt;

  /**
   * A LinearLayout here, while the same id in ActivityMoreSortBinding resolves to a
   * RelativeLayout; each binding casts to the type in its own layout.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityMyMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMemberTv,
      @NonNull ImageView backIv, @NonNull ListView lv, @NonNull TextView nullTv,
      @NonNull EditText searchEt, @NonNull LinearLayout titleLayout, @NonNull TextView titleTv) {
    // Plain assignments; bind has already ruled out nulls, so the @NonNull fields hold.
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.backIv = backIv;
    this.lv = lv;
    this.nullTv = nullTv;
    this.searchEt = searchEt;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_member, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMemberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. If both lv and searchEt are missing, lv
    // is checked first, so the message names lv.
    missingId: {
      id = R.id.add_member_tv;
      TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, matching the type getRoot returns.
      return new ActivityMyMemberBinding((RelativeLayout) rootView, addMemberTv, backIv, lv, nullTv,
          searchEt, titleLayout, titleTv);
    }
    // Used only after a break, when id still holds the last id tried, which is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
