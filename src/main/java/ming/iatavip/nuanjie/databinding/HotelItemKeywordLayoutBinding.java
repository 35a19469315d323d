/*
 * Binds hotel_item_keyword_layout, a ConstraintLayout holding two TextViews, an ImageView, two
 * plain views and a RecyclerView, to six typed fields. Both inflate overloads end in bind, which
 * finds the children in field order and stops at the first absent one. The binding is built only
 * after all six are found, and it just keeps the final references.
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

public final class HotelItemKeywordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView businessMore;

  /**
   * line3 and line4 are bound as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * The binding does not configure this RecyclerView; its adapter and layout manager must come
   * from the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView typeImage;

  @NonNull
  public final TextView typeText;

  private HotelItemKeywordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView businessMore, @NonNull View line3, @NonNull View line4,
      @NonNull RecyclerView recyclerview, @NonNull ImageView typeImage,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.businessMore = businessMore;
    this.line3 = line3;
    this.line4 = line4;
    this.recyclerview = recyclerview;
    this.typeImage = typeImage;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelItemKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemKeywordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so parent only supplies layout parameters. Attaching waits for the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_item_keyword_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemKeywordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // If business_more is found but line3 is not, the block exits before the other four lookups
    // and the exception names line3.
    missingId: {
      id = R.id.business_more;
      TextView businessMore = ViewBindings.findChildViewById(rootView, id);
      if (businessMore == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The variable type drives the cast inside findChildViewById. A view with this id that is
      // not a RecyclerView throws ClassCastException here instead of producing the missing-view
      // message.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new HotelItemKeywordLayoutBinding((ConstraintLayout) rootView, businessMore, line3,
          line4, recyclerview, typeImage, typeText);
    }
    // Reached only through a break, with id holding the id of the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
