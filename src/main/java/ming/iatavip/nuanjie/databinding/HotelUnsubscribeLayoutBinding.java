/*
 * Binds twelve views of hotel_unsubscribe_layout to typed fields: image and text views, a
 * RecyclerView, a Button and three nested ConstraintLayouts. inflate builds the tree, optionally
 * adds it to a parent, and calls bind. bind checks each id in a fixed order and either builds a
 * complete binding or throws a NullPointerException naming the first id not found. The binding
 * holds no state beyond these final view references.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelUnsubscribeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allImage;

  @NonNull
  public final TextView allUn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView portionImage;

  @NonNull
  public final TextView portionUn;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * A ConstraintLayout rather than a button; its id submit_un is distinct from submit_un_btn, and
   * bind requires both to be present.
   */
  @NonNull
  public final ConstraintLayout submitUn;

  @NonNull
  public final Button submitUnBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ConstraintLayout unLayout;

  @NonNull
  public final TextView unType;

  private HotelUnsubscribeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView allImage, @NonNull TextView allUn, @NonNull ImageView back,
      @NonNull ImageView portionImage, @NonNull TextView portionUn,
      @NonNull RecyclerView recycleView, @NonNull ConstraintLayout submitUn,
      @NonNull Button submitUnBtn, @NonNull TextView title, @NonNull ConstraintLayout titleLayout,
      @NonNull ConstraintLayout unLayout, @NonNull TextView unType) {
    this.rootView = rootView;
    this.allImage = allImage;
    this.allUn = allUn;
    this.back = back;
    this.portionImage = portionImage;
    this.portionUn = portionUn;
    this.recycleView = recycleView;
    this.submitUn = submitUn;
    this.submitUnBtn = submitUnBtn;
    this.title = title;
    this.titleLayout = titleLayout;
    this.unLayout = unLayout;
    this.unType = unType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelUnsubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelUnsubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still supplies the root's
    // layout params; attaching is done below if requested.
    View root = inflater.inflate(R.layout.hotel_unsubscribe_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelUnsubscribeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block routes every failed lookup to the shared throw below; id is set before
    // each search, so it always names the view that was missing.
    missingId: {
      id = R.id.all_image;
      ImageView allImage = ViewBindings.findChildViewById(rootView, id);
      if (allImage == null) {
        break missingId;
      }

      id = R.id.all_un;
      TextView allUn = ViewBindings.findChildViewById(rootView, id);
      if (allUn == null) {
        break missingId;
      }

      // The back id is checked third, so if back and title are both missing, the message names
      // back and title is never searched.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.portion_image;
      ImageView portionImage = ViewBindings.findChildViewById(rootView, id);
      if (portionImage == null) {
        break missingId;
      }

      id = R.id.portion_un;
      TextView portionUn = ViewBindings.findChildViewById(rootView, id);
      if (portionUn == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.submit_un;
      ConstraintLayout submitUn = ViewBindings.findChildViewById(rootView, id);
      if (submitUn == null) {
        break missingId;
      }

      id = R.id.submit_un_btn;
      Button submitUnBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitUnBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.un_layout;
      ConstraintLayout unLayout = ViewBindings.findChildViewById(rootView, id);
      if (unLayout == null) {
        break missingId;
      }

      id = R.id.un_type;
      TextView unType = ViewBindings.findChildViewById(rootView, id);
      if (unType == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise, after
      // all twelve lookups have passed.
      return new HotelUnsubscribeLayoutBinding((ConstraintLayout) rootView, allImage, allUn, back,
          portionImage, portionUn, recycleView, submitUn, submitUnBtn, title, titleLayout, unLayout,
          unType);
    }
    // getResourceName converts the recorded id to package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
