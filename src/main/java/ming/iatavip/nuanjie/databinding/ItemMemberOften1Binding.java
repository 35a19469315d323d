/*
 * Holds typed references to the views of the item_member_often1 row, so callers can reach each
 * widget without looking it up again. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated row straight to bind.
 * bind finds each view by id in a fixed order and either returns a binding with every field filled
 * or throws, so a returned instance never holds a null. The root LinearLayout is also exposed as
 * the layout field.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemMemberOften1Binding implements ViewBinding {
  /**
   * The inflated row's top view; getRoot returns it, and the layout field refers to this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final RelativeLayout frontLayout;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView paperChangeTv;

  @NonNull
  public final TextView paperNumTv;

  @NonNull
  public final TextView passengerType;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView redTv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null.
   */
  private ItemMemberOften1Binding(@NonNull LinearLayout rootView, @NonNull ImageView cb,
      @NonNull TextView deleteTv, @NonNull ImageView editIv, @NonNull TextView editTv,
      @NonNull RelativeLayout frontLayout, @NonNull LinearLayout layout, @NonNull TextView nameTv,
      @NonNull TextView paperChangeTv, @NonNull TextView paperNumTv,
      @NonNull TextView passengerType, @NonNull TextView phoneTv, @NonNull TextView redTv,
      @NonNull TextView tv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.cb = cb;
    this.deleteTv = deleteTv;
    this.editIv = editIv;
    this.editTv = editTv;
    this.frontLayout = frontLayout;
    this.layout = layout;
    this.nameTv = nameTv;
    this.paperChangeTv = paperChangeTv;
    this.paperNumTv = paperNumTv;
    this.passengerType = passengerType;
    this.phoneTv = phoneTv;
    this.redTv = redTv;
    this.tv = tv;
    this.typeTv = typeTv;
  }

  /**
   * Returns the top view that callers add to a list or container; the override narrows its type to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemMemberOften1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to inflate lets parent supply layout params while this method decides on
   * attachment; the row is added only when attachToParent is true, and in that case parent must be
   * non-null.
   */
  @NonNull
  public static ItemMemberOften1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_often1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required view inside rootView in a fixed order. The labelled block lets any
   * failed lookup jump straight to the error path while id still holds the id just tried, so the
   * exception names the first missing view. rootView must be a LinearLayout, because it is cast
   * twice.
   */
  @NonNull
  public static ItemMemberOften1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb;
      ImageView cb = ViewBindings.findChildViewById(rootView, R.id.cb);
      if (cb == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, R.id.deleteTv);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, R.id.edit_iv);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_tv;
      TextView editTv = ViewBindings.findChildViewById(rootView, R.id.edit_tv);
      if (editTv == null) {
        break missingId;
      }

      id = R.id.front_layout;
      RelativeLayout frontLayout = ViewBindings.findChildViewById(rootView, R.id.front_layout);
      if (frontLayout == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup, and id is left unchanged because nothing
      // can fail at this step; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paper_change_tv;
      TextView paperChangeTv = ViewBindings.findChildViewById(rootView, R.id.paper_change_tv);
      if (paperChangeTv == null) {
        break missingId;
      }

      id = R.id.paper_num_tv;
      TextView paperNumTv = ViewBindings.findChildViewById(rootView, R.id.paper_num_tv);
      if (paperNumTv == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, R.id.passenger_type);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, R.id.phone_tv);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.red_tv;
      TextView redTv = ViewBindings.findChildViewById(rootView, R.id.red_tv);
      if (redTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, R.id.type_tv);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemMemberOften1Binding((LinearLayout) rootView, cb, deleteTv, editIv, editTv,
          frontLayout, layout, nameTv, paperChangeTv, paperNumTv, passengerType, phoneTv, redTv,
          tv, typeTv);
    }
    // Reached only through a break. getResourceName expands the id into its full
    // package:type/entry name, so a missing deleteTv gives a message that ends in id/deleteTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
