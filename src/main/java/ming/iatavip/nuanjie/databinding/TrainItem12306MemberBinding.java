/*
 * Binds train_item_12306_member, a passenger row with id, name, owner and passenger-type text
 * views and three images on the left, right and for a type. The inflate overloads create the row
 * and call bind. bind checks seven ids in a fixed order and either returns the holder or throws a
 * NullPointerException naming the first missing one. Its ids are a superset of the delete-member
 * row's, adding left_iv and type_iv.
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

public final class TrainItem12306MemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView ownerTv;

  @NonNull
  public final TextView passengerTypeTv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final ImageView typeIv;

  /**
   * Private so instances come only from bind, which has already verified that no argument is null.
   */
  private TrainItem12306MemberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idTv,
      @NonNull ImageView leftIv, @NonNull TextView nameTv, @NonNull TextView ownerTv,
      @NonNull TextView passengerTypeTv, @NonNull ImageView rightIv, @NonNull ImageView typeIv) {
    this.rootView = rootView;
    this.idTv = idTv;
    this.leftIv = leftIv;
    this.nameTv = nameTv;
    this.ownerTv = ownerTv;
    this.passengerTypeTv = passengerTypeTv;
    this.rightIv = rightIv;
    this.typeIv = typeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainItem12306MemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout parameters. Inside a list, the parent-aware
    // overload is the one that lets the root's layout_ attributes be used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainItem12306MemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, addView attaches the row and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.train_item_12306_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainItem12306MemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go id_tv, left_iv, name_tv, owner_tv, passenger_type_tv, right_iv, type_iv. Each
    // sets id first, so a break reports the earliest miss; with only type_iv absent, the first six
    // succeed and the message names type_iv.
    missingId: {
      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
      if (leftIv == null) {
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

      id = R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has passed.
      return new TrainItem12306MemberBinding((ConstraintLayout) rootView, idTv, leftIv, nameTv,
          ownerTv, passengerTypeTv, rightIv, typeIv);
    }
    // The message gives the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
