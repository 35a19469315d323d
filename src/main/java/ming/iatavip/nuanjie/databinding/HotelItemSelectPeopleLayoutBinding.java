/*
 * Binds the hotel_item_select_people_layout layout, rooted at a ConstraintLayout, to twelve typed
 * child views: seven text views, four image views and a nested ConstraintLayout. The inflate
 * methods inflate the layout, attach it to a parent only on request and pass the root to bind.
 * bind can also wrap a root inflated elsewhere. It looks up the twelve ids one at a time in a
 * fixed order and builds the binding only if every one is found; otherwise it throws, naming the
 * first id that failed.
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

/**
 * A view binding class for the layout file hotel_item_select_people_layout.xml
 */
public final class HotelItemSelectPeopleLayoutBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final TextView branch;

  public final TextView branchSection;

  public final TextView card;

  public final ConstraintLayout contextLayout;

  public final ImageView delete;

  public final ImageView image;

  public final ImageView imgUpPhone;

  public final TextView name;

  public final TextView phone;

  public final TextView phoneText;

  public final ImageView select;

  public final TextView selectRoomNumber;

  /**
   * Only bind calls this, after confirming each of the twelve views is non-null, so a built
   * instance holds no null field.
   */
  private HotelItemSelectPeopleLayoutBinding(ConstraintLayout rootView, TextView branch,
      TextView branchSection, TextView card, ConstraintLayout contextLayout, ImageView delete,
      ImageView image, ImageView imgUpPhone, TextView name, TextView phone, TextView phoneText,
      ImageView select, TextView selectRoomNumber) {
    this.rootView = rootView;
    this.branch = branch;
    this.branchSection = branchSection;
    this.card = card;
    this.contextLayout = contextLayout;
    this.delete = delete;
    this.image = image;
    this.imgUpPhone = imgUpPhone;
    this.name = name;
    this.phone = phone;
    this.phoneText = phoneText;
    this.select = select;
    this.selectRoomNumber = selectRoomNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemSelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemSelectPeopleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller asked to attach, so the inflater returns the
    // layout's root rather than the parent. The manual addView below does the attaching.
    View root = inflater.inflate(R.layout.hotel_item_select_people_layout, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemSelectPeopleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup. On a failed lookup the break skips the constructor and
    // id still names the view that was absent; for example, a layout lacking both card and phone
    // yields an error for card.
    missingId: {
      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branchSection;
      TextView branchSection = ViewBindings.findChildViewById(rootView, id);
      if (branchSection == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.contextLayout;
      ConstraintLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgUpPhone;
      ImageView imgUpPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgUpPhone == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_room_number;
      TextView selectRoomNumber = ViewBindings.findChildViewById(rootView, id);
      if (selectRoomNumber == null) {
        break missingId;
      }

      // Runs only after all twelve lookups pass; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new HotelItemSelectPeopleLayoutBinding((ConstraintLayout) rootView, branch,
          branchSection, card, contextLayout, delete, image, imgUpPhone, name, phone, phoneText,
          select, selectRoomNumber);
    }
    // getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
