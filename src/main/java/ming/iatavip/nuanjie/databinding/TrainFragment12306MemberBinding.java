/*
 * Wraps train_fragment_12306_member, exposing an add-member text view, a divider view, a
 * RecyclerView and a top ConstraintLayout. inflate produces the view tree and defers to bind. bind
 * looks up all four children by id and rejects a tree missing any of them with a
 * NullPointerException naming that id. The root itself is kept privately and returned by getRoot.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

public final class TrainFragment12306MemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 添加乘车人
   */
  @NonNull
  public final EasyTextView addMemberTv;

  /**
   * Typed as a plain View, so any widget class carrying the line id binds here.
   */
  @NonNull
  public final View line;

  /**
   * 乘车人列表
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Found by id as a descendant, so unlike the root returned by getRoot it is a separate nested
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private TrainFragment12306MemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyTextView addMemberTv, @NonNull View line, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.line = line;
    this.rv = rv;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragment12306MemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragment12306MemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. When attachToParent is true the explicit addView
    // attaches it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.train_fragment_12306_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragment12306MemberBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order add_member_tv, line, rv, top_layout. id is set before each
    // search so that after a break it still identifies the view that was missing, e.g. R.id.rv
    // when only the list is absent.
    missingId: {
      id = R.id.add_member_tv;
      EasyTextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all four children were found.
      return new TrainFragment12306MemberBinding((ConstraintLayout) rootView, addMemberTv, line, rv,
          topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
