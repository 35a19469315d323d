/*
 * Binds train_fragment_app_member, the largest layout here, with ten required children. They
 * include an add-member view, a ListView, dividers, search and frequent-member text views, a
 * MySideLetterBar, nested layouts and an overlay text view. The inflate overloads build the tree
 * and delegate to bind. bind searches for the ten ids one after another and, on the first miss,
 * throws a NullPointerException naming that id. When all are present it returns an immutable
 * holder whose fields stay fixed for its lifetime. getRoot supplies the outer ConstraintLayout to
 * whatever hosts this view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MySideLetterBar;

public final class TrainFragmentAppMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyTextView addMemberTv;

  /**
   * A ListView, not a RecyclerView as in the other member layout, so it is filled through a
   * ListAdapter.
   */
  @NonNull
  public final ListView elv;

  @NonNull
  public final View line;

  @NonNull
  public final View oftenLine;

  @NonNull
  public final TextView oftenMemberTv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final MySideLetterBar sideLetterBar;

  /**
   * Looked up by id as a child, so it is distinct from the root view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout topListLayout;

  @NonNull
  public final TextView tvLetterOverlay;

  private TrainFragmentAppMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyTextView addMemberTv, @NonNull ListView elv, @NonNull View line,
      @NonNull View oftenLine, @NonNull TextView oftenMemberTv, @NonNull TextView searchTv,
      @NonNull MySideLetterBar sideLetterBar, @NonNull ConstraintLayout topLayout,
      @NonNull LinearLayout topListLayout, @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.addMemberTv = addMemberTv;
    this.elv = elv;
    this.line = line;
    this.oftenLine = oftenLine;
    this.oftenMemberTv = oftenMemberTv;
    this.searchTv = searchTv;
    this.sideLetterBar = sideLetterBar;
    this.topLayout = topLayout;
    this.topListLayout = topListLayout;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainFragmentAppMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root comes back detached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainFragmentAppMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView keeps one attach path. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.train_fragment_app_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainFragmentAppMemberBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in declaration order: add_member_tv, elv, line, often_line, often_member_tv,
    // search_tv, sideLetterBar, top_layout, top_list_layout, tvLetterOverlay. A break leaves id at
    // the first one not found, so if both search_tv and tvLetterOverlay are absent, only search_tv
    // appears in the message.
    missingId: {
      id = R.id.add_member_tv;
      EasyTextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (addMemberTv == null) {
        break missingId;
      }

      id = R.id.elv;
      ListView elv = ViewBindings.findChildViewById(rootView, id);
      if (elv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.often_line;
      View oftenLine = ViewBindings.findChildViewById(rootView, id);
      if (oftenLine == null) {
        break missingId;
      }

      id = R.id.often_member_tv;
      TextView oftenMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (oftenMemberTv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.sideLetterBar;
      // findChildViewById is generic, so the cast happens at this assignment. A view with this id
      // that is not a MySideLetterBar throws ClassCastException rather than the missing-id
      // NullPointerException.
      MySideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_list_layout;
      LinearLayout topListLayout = ViewBindings.findChildViewById(rootView, id);
      if (topListLayout == null) {
        break missingId;
      }

      id = R.id.tvLetterOverlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      return new TrainFragmentAppMemberBinding((ConstraintLayout) rootView, addMemberTv, elv, line,
          oftenLine, oftenMemberTv, searchTv, sideLetterBar, topLayout, topListLayout, tvLetterOverlay);
    }
    // The numeric id is converted to its full resource name only on this failure path, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
