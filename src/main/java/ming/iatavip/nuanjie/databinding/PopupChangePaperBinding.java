/*
 * Binds the popup_change_paper layout: a RelativeLayout root holding the app's MaxRecyclerView
 * under rv and a TextView under title_tv. inflate builds the tree and hands its root to bind. bind
 * looks up rv, then title_tv, and builds the binding only when both exist; otherwise it throws,
 * naming the first one missing.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

public final class PopupChangePaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxRecyclerView rv;

  @NonNull
  public final TextView titleTv;

  private PopupChangePaperBinding(@NonNull RelativeLayout rootView, @NonNull MaxRecyclerView rv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the new root, not parent, reaches bind. Attaching happens separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_change_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChangePaperBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rv;
      // The view under rv must be a MaxRecyclerView or a subclass; a view of another class under
      // that id fails the cast at this assignment instead of yielding null.
      MaxRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Looked up only after rv was found, so when both ids are missing, the error names rv.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PopupChangePaperBinding((RelativeLayout) rootView, rv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
