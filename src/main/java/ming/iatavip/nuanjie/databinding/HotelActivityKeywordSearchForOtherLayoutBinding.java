/*
 * Binds the keyword search screen layout to typed fields. inflate creates the tree from
 * R.layout.hotel_activity_keyword_search_for_other_layout, and bind checks five required children
 * by id before calling the private constructor. The first child not found makes bind throw a
 * NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class HotelActivityKeywordSearchForOtherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A RecyclerView here, while the same-named field in the hotel list binding is a TextView. The
   * type follows the view carrying id key_word in this layout.
   */
  @NonNull
  public final RecyclerView keyWord;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleText;

  private HotelActivityKeywordSearchForOtherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView keyWord, @NonNull View line1,
      @NonNull RecyclerView recycleView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.back = back;
    this.keyWord = keyWord;
    this.line1 = line1;
    this.recycleView = recycleView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelActivityKeywordSearchForOtherLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelActivityKeywordSearchForOtherLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hotel_activity_keyword_search_for_other_layout, parent, false);
    // Added separately after inflating with attach false, so that bind receives the inflated root
    // rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelActivityKeywordSearchForOtherLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks back, key_word, line1, recycle_view and title_text in that order. For example, with
    // title_text absent, four lookups succeed and id holds R.id.title_text at the break.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.key_word;
      RecyclerView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top element makes this throw
      // ClassCastException.
      return new HotelActivityKeywordSearchForOtherLayoutBinding((ConstraintLayout) rootView, back,
          keyWord, line1, recycleView, titleText);
    }
    // Maps the failing id to its package:id/entry resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
