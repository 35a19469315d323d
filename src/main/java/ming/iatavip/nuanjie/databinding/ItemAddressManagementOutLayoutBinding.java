/*
 * Gives typed access to the views of item_address_management_out_layout. inflate builds the tree
 * from that layout and hands it to bind. bind finds the group_name and line text views and the
 * recycle_view list and stores them in final fields. bind can also be called directly on an
 * existing tree, and both paths fail the same way when an id is absent.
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

public final class ItemAddressManagementOutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView recycleView;

  private ItemAddressManagementOutLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupName, @NonNull TextView line, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.groupName = groupName;
    this.line = line;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManagementOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManagementOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root for bind to
    // cast. The parent only supplies layout parameters, and the view is added by hand below.
    View root = inflater.inflate(R.layout.item_address_management_out_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManagementOutLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ItemAddressManagementOutLayoutBinding((ConstraintLayout) rootView, groupName,
          line, recycleView);
    }
    // id still holds the id that was not found. For example, a tree with no recycle_view child
    // passes the first two checks, and the message names recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
