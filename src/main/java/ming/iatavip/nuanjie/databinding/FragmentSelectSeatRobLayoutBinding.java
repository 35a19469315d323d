/*
 * Binds the views of the fragment_select_seat_rob_layout layout: a close image, a confirm text, a
 * list, a description text and a title, with the root also exposed as mainLayout. The inflate
 * overloads build the tree and call bind. bind resolves the children in declaration order,
 * returning a populated instance or throwing for the first id it cannot resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding class for the layout R.layout.fragment_select_seat_rob_layout.
 *
 * @see FragmentSelectSeatRobLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentSelectSeatRobLayoutBinding#bind(View)
 */
public final class FragmentSelectSeatRobLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than from a search.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView selectDesc;

  @NonNull
  public final TextView title;

  private FragmentSelectSeatRobLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull ConstraintLayout mainLayout,
      @NonNull RecyclerView recycleView, @NonNull TextView selectDesc, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.mainLayout = mainLayout;
    this.recycleView = recycleView;
    this.selectDesc = selectDesc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSeatRobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSeatRobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this point; attachment is a
    // separate addView that requires the parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_select_seat_rob_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSeatRobLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves exactly the failing
    // id for the error message.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById looks only at the root's descendants and would
      // not return the root itself.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.select_desc;
      TextView selectDesc = ViewBindings.findChildViewById(rootView, id);
      if (selectDesc == null) {
        break missingId;
      }

      // The title id is taken from the androidx.media R class, so the layout's title view must use
      // an id with that value or bind fails here.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSelectSeatRobLayoutBinding((ConstraintLayout) rootView, close, confirm,
          mainLayout, recycleView, selectDesc, title);
    }
    // Reached only through a break; resolving the name turns an opaque integer into a readable
    // resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
