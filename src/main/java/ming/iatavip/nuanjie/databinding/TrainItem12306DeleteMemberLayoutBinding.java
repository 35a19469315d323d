/*
 * Binds train_item_12306_delete_member_layout: id, name, owner and passenger-type text views plus
 * a right-hand image. inflate creates the tree, then bind resolves the five children and wraps
 * them, throwing a NullPointerException that names the first absent id. bind needs a subset of the
 * ids that TrainItem12306MemberBinding.bind requires, so any root that binds there with these ids
 * also satisfies this bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class TrainItem12306DeleteMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView ownerTv;

  @NonNull
  public final TextView passengerTypeTv;

  @NonNull
  public final ImageView rightIv;

  private TrainItem12306DeleteMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idTv, @NonNull TextView nameTv, @NonNull TextView ownerTv,
      @NonNull TextView passengerTypeTv, @NonNull ImageView rightIv) {
    this.rootView = rootView;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.ownerTv = ownerTv;
    this.passengerTypeTv = passengerTypeTv;
    this.rightIv = rightIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainItem12306DeleteMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller decides where and how to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainItem12306DeleteMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters, since inflation always passes false.
    // Attaching happens through addView, which requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.train_item_12306_delete_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainItem12306DeleteMemberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is id_tv, name_tv, owner_tv, passenger_type_tv, right_iv. Because id is set before
    // each search, a break leaves the first missing id. If name_tv is absent, the message names
    // name_tv even when right_iv is also absent.
    missingId: {
      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.owner_tv;
      TextView ownerTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerTv == null) {
        break missingId;
      }

      id = R.id.passenger_type_tv;
      TextView passengerTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (passengerTypeTv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // children were found.
      return new TrainItem12306DeleteMemberLayoutBinding((ConstraintLayout) rootView, idTv, nameTv,
          ownerTv, passengerTypeTv, rightIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
