/*
 * Holds direct references to the views of the R.layout.item_reserve_member layout, whose root is a
 * LinearLayout, so callers reach each child without repeated lookups. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up twenty required descendant ids in a fixed
 * order and passes the results to the private constructor. bind can also be called on a view tree
 * that already exists. An instance stores only final references, so it stays tied to the one tree
 * it was built from.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import ming.iatavip.nuanjie.R;

public final class ItemReserveMemberBinding implements ViewBinding {
  /**
   * The inflated root itself: bind fills it by casting the view it was given, so it is the same
   * object that inflate produced or the caller passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chdInfNotice;

  @NonNull
  public final TextView costCenterTv;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView departTv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editIv;

  /**
   * Found by searching the root's descendants, not by casting the root, so this is a different
   * LinearLayout from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView maintainEnglish;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView paperChangeTv;

  @NonNull
  public final TextView paperChangeTv1;

  @NonNull
  public final TextView paperTv;

  @NonNull
  public final TextView passengerType;

  @NonNull
  public final TextView phoneEt;

  @NonNull
  public final ImageView removeIv;

  /**
   * Typed as the swipemenulib SwipeMenuLayout class: the lookup result is assigned to that type in
   * bind, so a view of another class under the swipe_layout id fails there with a
   * ClassCastException.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and only stores the references.
   */
  private ItemReserveMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView chdInfNotice,
      @NonNull TextView costCenterTv, @NonNull LinearLayout costLayout, @NonNull TextView costTv,
      @NonNull TextView deleteTv, @NonNull TextView departTv, @NonNull View divider,
      @NonNull ImageView editIv, @NonNull LinearLayout mainLayout, @NonNull TextView maintainEnglish,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTv, @NonNull TextView numTv,
      @NonNull TextView paperChangeTv, @NonNull TextView paperChangeTv1, @NonNull TextView paperTv,
      @NonNull TextView passengerType, @NonNull TextView phoneEt, @NonNull ImageView removeIv,
      @NonNull SwipeMenuLayout swipeLayout) {
    this.rootView = rootView;
    this.chdInfNotice = chdInfNotice;
    this.costCenterTv = costCenterTv;
    this.costLayout = costLayout;
    this.costTv = costTv;
    this.deleteTv = deleteTv;
    this.departTv = departTv;
    this.divider = divider;
    this.editIv = editIv;
    this.mainLayout = mainLayout;
    this.maintainEnglish = maintainEnglish;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.paperChangeTv = paperChangeTv;
    this.paperChangeTv1 = paperChangeTv1;
    this.paperTv = paperTv;
    this.passengerType = passengerType;
    this.phoneEt = phoneEt;
    this.removeIv = removeIv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root and leaves it detached;
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for that container, and attach
    // is always false here; when attachToParent is true the root is added below, and then parent
    // must not be null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_reserve_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws even though the root may already
    // be attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemReserveMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so the throw below is reached only through one of the breaks.
    missingId: {
      id = R.id.chdInfNotice;
      TextView chdInfNotice = ViewBindings.findChildViewById(rootView, id);
      if (chdInfNotice == null) {
        break missingId;
      }

      id = R.id.costCenterTv;
      TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (costCenterTv == null) {
        break missingId;
      }

      id = R.id.costLayout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.costTv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.deleteTv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.departTv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.maintainEnglish;
      TextView maintainEnglish = ViewBindings.findChildViewById(rootView, id);
      if (maintainEnglish == null) {
        break missingId;
      }

      // The resource id is name_layout while the field is nameLayout; passenger_type and
      // swipe_layout follow the same underscored pattern.
      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.paperChangeTv;
      TextView paperChangeTv = ViewBindings.findChildViewById(rootView, id);
      if (paperChangeTv == null) {
        break missingId;
      }

      id = R.id.paperChangeTv1;
      TextView paperChangeTv1 = ViewBindings.findChildViewById(rootView, id);
      if (paperChangeTv1 == null) {
        break missingId;
      }

      id = R.id.paperTv;
      TextView paperTv = ViewBindings.findChildViewById(rootView, id);
      if (paperTv == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      TextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      TextView phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.removeIv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ItemReserveMemberBinding((LinearLayout) rootView, chdInfNotice, costCenterTv,
          costLayout, costTv, deleteTv, departTv, divider, editIv, mainLayout, maintainEnglish,
          nameLayout, nameTv, numTv, paperChangeTv, paperChangeTv1, paperTv, passengerType, phoneEt,
          removeIv, swipeLayout);
    }
    // Example: if chdInfNotice and costCenterTv are found but costLayout is not, id still holds
    // R.id.costLayout here, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so no caller ever gets a
    // binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
