/*
 * Binds the item_plane_notices layout: a ConstraintLayout root holding a scrollable notice text, a
 * title and a button. inflate creates the view tree and hands the root to bind. bind checks five
 * ids in turn (content_id, i_know_button, notice_content, scroll, title) and throws, naming the
 * first one that is absent. The binding keeps no state beyond these final references.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemPlaneNoticesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, contentId comes from an id lookup, so content_id must be on a descendant
   * ConstraintLayout; findChildViewById never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout contentId;

  @NonNull
  public final Button iKnowButton;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView title;

  private ItemPlaneNoticesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentId, @NonNull Button iKnowButton,
      @NonNull TextView noticeContent, @NonNull ScrollView scroll, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentId = contentId;
    this.iKnowButton = iKnowButton;
    this.noticeContent = noticeContent;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaneNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaneNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that inflate returns the item's own ConstraintLayout rather than
    // parent, which bind needs for its final cast.
    View root = inflater.inflate(R.layout.item_plane_notices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaneNoticesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_id;
      ConstraintLayout contentId = ViewBindings.findChildViewById(rootView, id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.i_know_button;
      // The i_know_button id must belong to a Button or a subclass of it; any other view type
      // fails this assignment with ClassCastException.
      Button iKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (iKnowButton == null) {
        break missingId;
      }

      id = R.id.notice_content;
      TextView noticeContent = ViewBindings.findChildViewById(rootView, id);
      if (noticeContent == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemPlaneNoticesBinding((ConstraintLayout) rootView, contentId, iKnowButton,
          noticeContent, scroll, title);
    }
    // Example: if scroll is absent, content_id through notice_content were found, id holds
    // R.id.scroll, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
