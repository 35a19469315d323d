/*
 * Holds typed references to the views of the item_train_confirm_person layout, so callers reach
 * each child through a final field instead of repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind fetches every required child by id and throws a
 * NullPointerException naming the first child it cannot find; otherwise it builds the holder. bind
 * can also be called directly on a root that was inflated elsewhere.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

public final class ItemTrainConfirmPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to each view it references in the
   * layout.
   */
  @NonNull
  public final Group adtGroup;

  @NonNull
  public final TextView card;

  @NonNull
  public final TextView childTv;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView depart;

  @NonNull
  public final TextView name;

  @NonNull
  public final EasyTextView passengerType;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneTag;

  @NonNull
  public final View splitLine;

  private ItemTrainConfirmPersonBinding(@NonNull ConstraintLayout rootView, @NonNull Group adtGroup,
      @NonNull TextView card, @NonNull TextView childTv, @NonNull TextView cost,
      @NonNull TextView depart, @NonNull TextView name, @NonNull EasyTextView passengerType,
      @NonNull TextView phone, @NonNull TextView phoneTag, @NonNull View splitLine) {
    this.rootView = rootView;
    this.adtGroup = adtGroup;
    this.card = card;
    this.childTv = childTv;
    this.cost = cost;
    this.depart = depart;
    this.name = name;
    this.passengerType = passengerType;
    this.phone = phone;
    this.phoneTag = phoneTag;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainConfirmPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainConfirmPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and the root is
    // attached separately below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_train_confirm_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind still runs after an attach, so a missing child throws even though the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemTrainConfirmPersonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before searching. A break therefore leaves id holding the first
    // missing view, and the steps after it are skipped, so only one missing view is reported.
    missingId: {
      id = R.id.adt_group;
      Group adtGroup = ViewBindings.findChildViewById(rootView, id);
      if (adtGroup == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.child_tv;
      TextView childTv = ViewBindings.findChildViewById(rootView, id);
      if (childTv == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.depart;
      TextView depart = ViewBindings.findChildViewById(rootView, id);
      if (depart == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.passenger_type;
      EasyTextView passengerType = ViewBindings.findChildViewById(rootView, id);
      if (passengerType == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneTag;
      TextView phoneTag = ViewBindings.findChildViewById(rootView, id);
      if (phoneTag == null) {
        break missingId;
      }

      id = R.id.splitLine;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTrainConfirmPersonBinding((ConstraintLayout) rootView, adtGroup, card,
          childTv, cost, depart, name, passengerType, phone, phoneTag, splitLine);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
