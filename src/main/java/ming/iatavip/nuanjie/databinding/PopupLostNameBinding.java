/*
 * Holds typed references to the popup_lost_name layout's root and three children: a Button, a
 * MaxRecyclerView and a TextView. Either inflate overload builds the tree and passes its root to
 * bind, which finds each child by id in a fixed order and builds the binding only when all are
 * present.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

public final class PopupLostNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final MaxRecyclerView rv;

  @NonNull
  public final TextView titleTv;

  private PopupLostNameBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull MaxRecyclerView rv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLostNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLostNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_lost_name, parent, false);
    // Adding here instead of through inflate keeps the returned root the layout's own view, so
    // bind searches below the right node.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLostNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.rv;
      // The type comes from the generic lookup, so a view with this id but of another class fails
      // the assignment with ClassCastException.
      MaxRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new PopupLostNameBinding((RelativeLayout) rootView, btn, rv, titleTv);
    }
    // getResourceName gives the full package:type/entry name, so if only title_tv is absent the
    // message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
