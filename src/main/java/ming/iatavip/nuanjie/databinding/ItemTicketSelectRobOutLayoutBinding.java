/*
 * Binds the item_ticket_select_rob_out_layout row, a ConstraintLayout root holding a nested
 * RecyclerView and a TextView, to final fields. Both inflate overloads end in bind. bind finds
 * each child by id and throws, naming the first missing id, if either is absent.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemTicketSelectRobOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the nested RecyclerView itself is bound; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recycleViewForIn;

  @NonNull
  public final TextView topName;

  private ItemTicketSelectRobOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleViewForIn, @NonNull TextView topName) {
    this.rootView = rootView;
    this.recycleViewForIn = recycleViewForIn;
    this.topName = topName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketSelectRobOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketSelectRobOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind gets the layout root and not the parent. The addView below attaches the
    // root only on request.
    View root = inflater.inflate(R.layout.item_ticket_select_rob_out_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketSelectRobOutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set, so a missing top_name is reported even when
    // recycle_view_for_in was found.
    missingId: {
      id = R.id.recycle_view_for_in;
      RecyclerView recycleViewForIn = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewForIn == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemTicketSelectRobOutLayoutBinding((ConstraintLayout) rootView, recycleViewForIn,
          topName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
