/*
 * Holds typed references to the home service items layout: a ConstraintLayout root with four
 * groups (approval, award, mall and visa), each made of a plain View, an ImageView and a TextView.
 * Every creation path ends in bind: both inflate overloads call it, or a caller passes in an
 * already inflated view. bind looks up the twelve children and hands them to the private
 * constructor. After that the object only returns the same references, so callers reach these
 * views without doing any further ID lookups.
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

import ming.iatavip.nuanjie.R;

public final class LayoutHomeServiceItemsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, so the root cannot be swapped out after bind
   * has resolved the children inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are reachable through this field without a cast;
   * the same holds for the other three click fields.
   */
  @NonNull
  public final View itemApprovalClick;

  @NonNull
  public final ImageView itemApprovalIv;

  @NonNull
  public final TextView itemApprovalTv;

  @NonNull
  public final View itemAwardClick;

  @NonNull
  public final ImageView itemAwardIv;

  @NonNull
  public final TextView itemAwardTv;

  @NonNull
  public final View itemMallClick;

  @NonNull
  public final ImageView itemMallIv;

  @NonNull
  public final TextView itemMallTv;

  @NonNull
  public final View itemVisaClick;

  @NonNull
  public final ImageView itemVisaIv;

  @NonNull
  public final TextView itemVisaTv;

  /**
   * Private, so bind is the only caller, and bind reaches it only after all twelve lookups
   * returned non-null. That makes every public field non-null for the life of the object.
   */
  private LayoutHomeServiceItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemApprovalClick, @NonNull ImageView itemApprovalIv,
      @NonNull TextView itemApprovalTv, @NonNull View itemAwardClick,
      @NonNull ImageView itemAwardIv, @NonNull TextView itemAwardTv,
      @NonNull View itemMallClick, @NonNull ImageView itemMallIv, @NonNull TextView itemMallTv,
      @NonNull View itemVisaClick, @NonNull ImageView itemVisaIv, @NonNull TextView itemVisaTv) {
    this.rootView = rootView;
    this.itemApprovalClick = itemApprovalClick;
    this.itemApprovalIv = itemApprovalIv;
    this.itemApprovalTv = itemApprovalTv;
    this.itemAwardClick = itemAwardClick;
    this.itemAwardIv = itemAwardIv;
    this.itemAwardTv = itemAwardTv;
    this.itemMallClick = itemMallClick;
    this.itemMallIv = itemMallIv;
    this.itemMallTv = itemMallTv;
    this.itemVisaClick = itemVisaClick;
    this.itemVisaIv = itemVisaIv;
    this.itemVisaTv = itemVisaTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeServiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params derived from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root gets matching layout params. Attaching happens
    // separately below, so inflate still returns the new root and not the parent, which
    // LayoutInflater would return when attaching itself.
    View root = inflater.inflate(R.layout.layout_home_service_items, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, after the layout has
    // already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeServiceItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break skips the return and jumps to the error code below, with id still holding the
    // lookup that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if itemAwardIv is
      // absent, the three approval views and itemAwardClick are found, and id then stays at
      // R.id.itemAwardIv.
      id = R.id.itemApprovalClick;
      // findChildViewById searches the views below rootView, not rootView itself. A view found
      // with the right ID but the wrong class throws ClassCastException on assignment instead of
      // reaching the break.
      View itemApprovalClick = ViewBindings.findChildViewById(rootView, id);
      if (itemApprovalClick == null) {
        break missingId;
      }

      id = R.id.itemApprovalIv;
      ImageView itemApprovalIv = ViewBindings.findChildViewById(rootView, id);
      if (itemApprovalIv == null) {
        break missingId;
      }

      id = R.id.itemApprovalTv;
      TextView itemApprovalTv = ViewBindings.findChildViewById(rootView, id);
      if (itemApprovalTv == null) {
        break missingId;
      }

      id = R.id.itemAwardClick;
      View itemAwardClick = ViewBindings.findChildViewById(rootView, id);
      if (itemAwardClick == null) {
        break missingId;
      }

      id = R.id.itemAwardIv;
      ImageView itemAwardIv = ViewBindings.findChildViewById(rootView, id);
      if (itemAwardIv == null) {
        break missingId;
      }

      id = R.id.itemAwardTv;
      TextView itemAwardTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAwardTv == null) {
        break missingId;
      }

      id = R.id.itemMallClick;
      View itemMallClick = ViewBindings.findChildViewById(rootView, id);
      if (itemMallClick == null) {
        break missingId;
      }

      id = R.id.itemMallIv;
      ImageView itemMallIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMallIv == null) {
        break missingId;
      }

      id = R.id.itemMallTv;
      TextView itemMallTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMallTv == null) {
        break missingId;
      }

      id = R.id.itemVisaClick;
      View itemVisaClick = ViewBindings.findChildViewById(rootView, id);
      if (itemVisaClick == null) {
        break missingId;
      }

      id = R.id.itemVisaIv;
      ImageView itemVisaIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVisaIv == null) {
        break missingId;
      }

      id = R.id.itemVisaTv;
      TextView itemVisaTv = ViewBindings.findChildViewById(rootView, id);
      if (itemVisaTv == null) {
        break missingId;
      }

      // The cast needs the inflated or supplied root to be a ConstraintLayout; any other root type
      // throws ClassCastException even after all twelve children were found.
      return new LayoutHomeServiceItemsBinding((ConstraintLayout) rootView, itemApprovalClick,
          itemApprovalIv, itemApprovalTv, itemAwardClick, itemAwardIv, itemAwardTv, itemMallClick,
          itemMallIv, itemMallTv, itemVisaClick, itemVisaIv, itemVisaTv);
    }
    // Turns the failed numeric id into its full resource name, so the message ends in id/ followed
    // by the missing entry, such as id/itemAwardIv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that does not match this class fails at bind time rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
