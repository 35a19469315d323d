/*
 * Binds the hotel_item_reserve_show_member layout, whose root is a LinearLayout, to ten typed
 * children: six TextViews, two ImageViews, a LinearLayout and a SwipeMenuLayout from the
 * swipemenulib library. The inflate overloads inflate the layout detached, optionally add it to
 * the parent, and pass it to bind. bind looks up all ten children in a fixed order and throws on
 * the first one absent, so an instance never has a null field. The root is cast to LinearLayout
 * only after every lookup has succeeded.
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

public final class HotelItemReserveShowMemberBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the ConstraintLayout roots elsewhere, and getRoot returns this
   * narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView branch;

  @NonNull
  public final TextView branchSection;

  @NonNull
  public final TextView card;

  /**
   * A LinearLayout child distinct from the root; the lookup searches below the root, so the root's
   * own id is not what fills it.
   */
  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final ImageView costStar;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneEt;

  @NonNull
  public final ImageView removeIv;

  /**
   * A view of another class under swipe_layout fails with ClassCastException at the typed
   * assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  private HotelItemReserveShowMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView branch, @NonNull TextView branchSection, @NonNull TextView card,
      @NonNull LinearLayout costLayout, @NonNull ImageView costStar,
      @NonNull TextView deleteTv, @NonNull TextView name, @NonNull TextView phoneEt,
      @NonNull ImageView removeIv, @NonNull SwipeMenuLayout swipeLayout) {
    this.rootView = rootView;
    this.branch = branch;
    this.branchSection = branchSection;
    this.card = card;
    this.costLayout = costLayout;
    this.costStar = costStar;
    this.deleteTv = deleteTv;
    this.name = name;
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
  public static HotelItemReserveShowMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemReserveShowMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, not the parent, which bind
    // needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.hotel_item_reserve_show_member, parent, false);
    // A true flag needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemReserveShowMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Ten lookups run in the order branch, branch_section, card, cost_layout, cost_star,
    // delete_tv, name, phone_et, remove_iv, swipe_layout; the first absent one ends the block and
    // later ones are not checked.
    missingId: {
      id = R.id.branch;
      TextView branch = ViewBindings.findChildViewById(rootView, id);
      if (branch == null) {
        break missingId;
      }

      id = R.id.branch_section;
      TextView branchSection = ViewBindings.findChildViewById(rootView, id);
      if (branchSection == null) {
        break missingId;
      }

      id = R.id.card;
      TextView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cost_layout;
      LinearLayout costLayout = ViewBindings.findChildViewById(rootView, id);
      if (costLayout == null) {
        break missingId;
      }

      id = R.id.cost_star;
      ImageView costStar = ViewBindings.findChildViewById(rootView, id);
      if (costStar == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_et;
      TextView phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.remove_iv;
      ImageView removeIv = ViewBindings.findChildViewById(rootView, id);
      if (removeIv == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeMenuLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Cast happens only after all lookups pass, so a missing child is always reported ahead of a
      // wrong root type.
      return new HotelItemReserveShowMemberBinding((LinearLayout) rootView, branch, branchSection,
          card, costLayout, costStar, deleteTv, name, phoneEt, removeIv, swipeLayout);
    }
    // Example: if cost_star and remove_iv are both absent, the break happens at cost_star, so the
    // message ends in id/cost_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
