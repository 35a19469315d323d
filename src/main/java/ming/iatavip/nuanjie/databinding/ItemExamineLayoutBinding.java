/*
 * Binds the examine list item layout, a LinearLayout root, to eleven child views: two image views,
 * eight text views and one nested LinearLayout. Callers either inflate through an overload or bind
 * an existing view, and both paths end in bind. bind resolves ids one by one from apply_name to
 * time_tv and builds the binding only when all eleven resolve. A missing id aborts with a
 * NullPointerException carrying its resource name, so a layout edit that drops or renames one of
 * these ids shows up at bind time rather than later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemExamineLayoutBinding implements ViewBinding {
  /**
   * Outer LinearLayout; bind casts the given root to this class, so binding a view of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView function;

  @NonNull
  public final ImageView iconIv;

  /**
   * isBackShowDesc is the text view and isBackShowDescLayout is the LinearLayout with its own id;
   * they are separate lookups.
   */
  @NonNull
  public final TextView isBackShowDesc;

  @NonNull
  public final LinearLayout isBackShowDescLayout;

  @NonNull
  public final TextView memberTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null.
   */
  private ItemExamineLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView applyName,
      @NonNull ImageView cb, @NonNull TextView cityTv, @NonNull TextView function,
      @NonNull ImageView iconIv, @NonNull TextView isBackShowDesc,
      @NonNull LinearLayout isBackShowDescLayout, @NonNull TextView memberTv,
      @NonNull TextView numTv, @NonNull TextView projectTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.applyName = applyName;
    this.cb = cb;
    this.cityTv = cityTv;
    this.function = function;
    this.iconIv = iconIv;
    this.isBackShowDesc = isBackShowDesc;
    this.isBackShowDescLayout = isBackShowDescLayout;
    this.memberTv = memberTv;
    this.numTv = numTv;
    this.projectTv = projectTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false here keeps addView below as the only place where the root joins the parent.
    View root = inflater.inflate(R.layout.item_examine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apply_name;
      TextView applyName = ViewBindings.findChildViewById(rootView, id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = ViewBindings.findChildViewById(rootView, id);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.function;
      TextView function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // Checked before is_back_show_desc_layout; if both are absent, the text view's id is the one
      // reported.
      id = R.id.is_back_show_desc;
      TextView isBackShowDesc = ViewBindings.findChildViewById(rootView, id);
      if (isBackShowDesc == null) {
        break missingId;
      }

      id = R.id.is_back_show_desc_layout;
      LinearLayout isBackShowDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (isBackShowDescLayout == null) {
        break missingId;
      }

      id = R.id.member_tv;
      TextView memberTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.project_tv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Argument order matches the constructor; with several TextViews in a row, a swap would
      // compile and bind the wrong view to a field.
      return new ItemExamineLayoutBinding((LinearLayout) rootView, applyName, cb, cityTv, function,
          iconIv, isBackShowDesc, isBackShowDescLayout, memberTv, numTv, projectTv, timeTv);
    }
    // For example, a missing project_tv gives a message ending in its full name in the
    // package:id/project_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
