/*
 * Binds the item_member_papers row, whose root is a RelativeLayout, to typed fields for its
 * labels, the paper-number EditText, two ImageViews, the place and validity sub-layouts, and three
 * fields typed only as View. inflate builds the view tree and hands it to bind. bind resolves
 * every field by id in a fixed order and throws on the first view it cannot find, so a returned
 * binding carries no nulls. Nothing is cached: each bind call returns a new instance holding the
 * views it was given.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemMemberPapersBinding implements ViewBinding {
  /**
   * Top of the row; getRoot returns it, and it is the view the RelativeLayout cast in bind applies
   * to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView paperMustIv;

  /**
   * The only EditText among the fields; the typed number is read from here, not from the label
   * TextViews.
   */
  @NonNull
  public final EditText paperNumEt;

  @NonNull
  public final TextView paperNumLabelTv;

  @NonNull
  public final LinearLayout paperPlaceLayout;

  /**
   * Typed as plain View, as are validityLine and view1, so a widget of any class carrying this id
   * passes the lookup; without a cast, callers can use only View methods on it.
   */
  @NonNull
  public final View paperPlaceLine;

  @NonNull
  public final TextView paperPlaceTv;

  @NonNull
  public final TextView paperTypeLabelTv;

  @NonNull
  public final TextView paperTypeTv;

  @NonNull
  public final ImageView removeIv;

  @NonNull
  public final LinearLayout validityLayout;

  @NonNull
  public final View validityLine;

  @NonNull
  public final TextView validityTipsTv;

  @NonNull
  public final TextView validityTv;

  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has checked
   * for null.
   */
  private ItemMemberPapersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView paperMustIv,
      @NonNull EditText paperNumEt, @NonNull TextView paperNumLabelTv,
      @NonNull LinearLayout paperPlaceLayout, @NonNull View paperPlaceLine,
      @NonNull TextView paperPlaceTv, @NonNull TextView paperTypeLabelTv,
      @NonNull TextView paperTypeTv, @NonNull ImageView removeIv,
      @NonNull LinearLayout validityLayout, @NonNull View validityLine,
      @NonNull TextView validityTipsTv, @NonNull TextView validityTv, @NonNull View view1) {
    this.rootView = rootView;
    this.paperMustIv = paperMustIv;
    this.paperNumEt = paperNumEt;
    this.paperNumLabelTv = paperNumLabelTv;
    this.paperPlaceLayout = paperPlaceLayout;
    this.paperPlaceLine = paperPlaceLine;
    this.paperPlaceTv = paperPlaceTv;
    this.paperTypeLabelTv = paperTypeLabelTv;
    this.paperTypeTv = paperTypeTv;
    this.removeIv = removeIv;
    this.validityLayout = validityLayout;
    this.validityLine = validityLine;
    this.validityTipsTv = validityTipsTv;
    this.validityTv = validityTv;
    this.view1 = view1;
  }

  /**
   * Returns the row's RelativeLayout root, which callers attach to a list or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemMemberPapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to inflate means parent only supplies layout params; the row is attached only
   * when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemMemberPapersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_papers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order they are declared. id is updated before each lookup, so when a
   * lookup returns null the break leaves id pointing at the missing view, and the code after the
   * block reports that view.
   */
  @NonNull
  public static ItemMemberPapersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paper_must_iv;
      ImageView paperMustIv = ViewBindings.findChildViewById(rootView, R.id.paper_must_iv);
      if (paperMustIv == null) {
        break missingId;
      }

      // Example: with paper_must_iv present but paper_num_et absent, id is set to
      // R.id.paper_num_et, the lookup returns null, and the break skips the remaining twelve
      // lookups; the message names paper_num_et.
      id = R.id.paper_num_et;
      EditText paperNumEt = ViewBindings.findChildViewById(rootView, R.id.paper_num_et);
      if (paperNumEt == null) {
        break missingId;
      }

      id = R.id.paper_num_label_tv;
      TextView paperNumLabelTv = ViewBindings.findChildViewById(rootView, R.id.paper_num_label_tv);
      if (paperNumLabelTv == null) {
        break missingId;
      }

      id = R.id.paper_place_layout;
      LinearLayout paperPlaceLayout = ViewBindings.findChildViewById(rootView, R.id.paper_place_layout);
      if (paperPlaceLayout == null) {
        break missingId;
      }

      id = R.id.paper_place_line;
      View paperPlaceLine = ViewBindings.findChildViewById(rootView, R.id.paper_place_line);
      if (paperPlaceLine == null) {
        break missingId;
      }

      id = R.id.paper_place_tv;
      TextView paperPlaceTv = ViewBindings.findChildViewById(rootView, R.id.paper_place_tv);
      if (paperPlaceTv == null) {
        break missingId;
      }

      id = R.id.paper_type_label_tv;
      TextView paperTypeLabelTv = ViewBindings.findChildViewById(rootView, R.id.paper_type_label_tv);
      if (paperTypeLabelTv == null) {
        break missingId;
      }

      id = R.id.paper_type_tv;
      TextView paperTypeTv = ViewBindings.findChildViewById(rootView, R.id.paper_type_tv);
      if (paperTypeTv == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, R.id.remove_iv);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.validity_layout;
      LinearLayout validityLayout = ViewBindings.findChildViewById(rootView, R.id.validity_layout);
      if (validityLayout == null) {
        break missingId;
      }

      id = R.id.validity_line;
      View validityLine = ViewBindings.findChildViewById(rootView, R.id.validity_line);
      if (validityLine == null) {
        break missingId;
      }

      id = R.id.validity_tips_tv;
      TextView validityTipsTv = ViewBindings.findChildViewById(rootView, R.id.validity_tips_tv);
      if (validityTipsTv == null) {
        break missingId;
      }

      id = R.id.validity_tv;
      TextView validityTv = ViewBindings.findChildViewById(rootView, R.id.validity_tv);
      if (validityTv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ItemMemberPapersBinding((RelativeLayout) rootView, paperMustIv, paperNumEt,
          paperNumLabelTv, paperPlaceLayout, paperPlaceLine, paperPlaceTv, paperTypeLabelTv,
          paperTypeTv, removeIv, validityLayout, validityLine, validityTipsTv, validityTv, view1);
    }
    // getResourceName gives the full package:type/entry name for the id; if the id is unknown to
    // these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
