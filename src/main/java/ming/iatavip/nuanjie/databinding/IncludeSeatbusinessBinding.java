/*
 * Binds the include_seatbusiness layout to thirteen typed child references under a LinearLayout
 * root: six ImageViews and six TextViews suffixed One or Two and A to C, plus the RelativeLayout
 * rlSeatbusinessTwo. inflate produces the root and hands it to bind, and bind also accepts a root
 * inflated elsewhere. bind looks the ids up in field order, images first, then the RelativeLayout,
 * then the texts, and constructs the binding only when each lookup succeeds; the first absent id
 * becomes the message of a NullPointerException. All fields are final and assigned once in the
 * private constructor.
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

public final class IncludeSeatbusinessBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class, so getRoot can return it
   * without a cast by the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSeatbusinessOneA;

  @NonNull
  public final ImageView imgSeatbusinessOneB;

  @NonNull
  public final ImageView imgSeatbusinessOneC;

  @NonNull
  public final ImageView imgSeatbusinessTwoA;

  @NonNull
  public final ImageView imgSeatbusinessTwoB;

  @NonNull
  public final ImageView imgSeatbusinessTwoC;

  /**
   * The only RelativeLayout field; bind requires the view with this id to be a RelativeLayout, and
   * its lookup sits between the images and the texts.
   */
  @NonNull
  public final RelativeLayout rlSeatbusinessTwo;

  @NonNull
  public final TextView tvSeatbusinessOneA;

  @NonNull
  public final TextView tvSeatbusinessOneB;

  @NonNull
  public final TextView tvSeatbusinessOneC;

  @NonNull
  public final TextView tvSeatbusinessTwoA;

  @NonNull
  public final TextView tvSeatbusinessTwoB;

  @NonNull
  public final TextView tvSeatbusinessTwoC;

  /**
   * Private, so every instance passes through bind and holds thirteen non-null children.
   */
  private IncludeSeatbusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSeatbusinessOneA, @NonNull ImageView imgSeatbusinessOneB,
      @NonNull ImageView imgSeatbusinessOneC, @NonNull ImageView imgSeatbusinessTwoA,
      @NonNull ImageView imgSeatbusinessTwoB, @NonNull ImageView imgSeatbusinessTwoC,
      @NonNull RelativeLayout rlSeatbusinessTwo, @NonNull TextView tvSeatbusinessOneA,
      @NonNull TextView tvSeatbusinessOneB, @NonNull TextView tvSeatbusinessOneC,
      @NonNull TextView tvSeatbusinessTwoA, @NonNull TextView tvSeatbusinessTwoB,
      @NonNull TextView tvSeatbusinessTwoC) {
    this.rootView = rootView;
    this.imgSeatbusinessOneA = imgSeatbusinessOneA;
    this.imgSeatbusinessOneB = imgSeatbusinessOneB;
    this.imgSeatbusinessOneC = imgSeatbusinessOneC;
    this.imgSeatbusinessTwoA = imgSeatbusinessTwoA;
    this.imgSeatbusinessTwoB = imgSeatbusinessTwoB;
    this.imgSeatbusinessTwoC = imgSeatbusinessTwoC;
    this.rlSeatbusinessTwo = rlSeatbusinessTwo;
    this.tvSeatbusinessOneA = tvSeatbusinessOneA;
    this.tvSeatbusinessOneB = tvSeatbusinessOneB;
    this.tvSeatbusinessOneC = tvSeatbusinessOneC;
    this.tvSeatbusinessTwoA = tvSeatbusinessTwoA;
    this.tvSeatbusinessTwoB = tvSeatbusinessTwoB;
    this.tvSeatbusinessTwoC = tvSeatbusinessTwoC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSeatbusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are generated for the root, and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSeatbusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.include_seatbusiness, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSeatbusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every search, so a break leaves it holding the lookup that failed. With
    // img_seatbusiness_two_b (fifth) and tv_seatbusiness_one_a (eighth) both missing, the message
    // names img_seatbusiness_two_b, and the eighth lookup is never attempted.
    missingId: {
      id = R.id.img_seatbusiness_one_a;
      ImageView imgSeatbusinessOneA = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatbusinessOneA == null) {
        break missingId;
      }

      id = R.id.img_seatbusiness_one_b;
      ImageView imgSeatbusinessOneB = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatbusinessOneB == null) {
        break missingId;
      }

      id = R.id.img_seatbusiness_one_c;
      ImageView imgSeatbusinessOneC = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatbusinessOneC == null) {
        break missingId;
      }

      id = R.id.img_seatbusiness_two_a;
      ImageView imgSeatbusinessTwoA = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatbusinessTwoA == null) {
        break missingId;
      }

      id = R.id.img_seatbusiness_two_b;
      ImageView imgSeatbusinessTwoB = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatbusinessTwoB == null) {
        break missingId;
      }

      id = R.id.img_seatbusiness_two_c;
      ImageView imgSeatbusinessTwoC = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatbusinessTwoC == null) {
        break missingId;
      }

      id = R.id.rl_seatbusiness_two;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException rather than breaking out.
      RelativeLayout rlSeatbusinessTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatbusinessTwo == null) {
        break missingId;
      }

      id = R.id.tv_seatbusiness_one_a;
      TextView tvSeatbusinessOneA = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatbusinessOneA == null) {
        break missingId;
      }

      id = R.id.tv_seatbusiness_one_b;
      TextView tvSeatbusinessOneB = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatbusinessOneB == null) {
        break missingId;
      }

      id = R.id.tv_seatbusiness_one_c;
      TextView tvSeatbusinessOneC = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatbusinessOneC == null) {
        break missingId;
      }

      id = R.id.tv_seatbusiness_two_a;
      TextView tvSeatbusinessTwoA = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatbusinessTwoA == null) {
        break missingId;
      }

      id = R.id.tv_seatbusiness_two_b;
      TextView tvSeatbusinessTwoB = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatbusinessTwoB == null) {
        break missingId;
      }

      id = R.id.tv_seatbusiness_two_c;
      TextView tvSeatbusinessTwoC = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatbusinessTwoC == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the LinearLayout cast can still fail with
      // ClassCastException if the root is another class.
      return new IncludeSeatbusinessBinding((LinearLayout) rootView, imgSeatbusinessOneA,
          imgSeatbusinessOneB, imgSeatbusinessOneC, imgSeatbusinessTwoA, imgSeatbusinessTwoB,
          imgSeatbusinessTwoC, rlSeatbusinessTwo, tvSeatbusinessOneA, tvSeatbusinessOneB,
          tvSeatbusinessOneC, tvSeatbusinessTwoA, tvSeatbusinessTwoB, tvSeatbusinessTwoC);
    }
    // Only a break reaches here; the numeric id is turned into its package:type/entry resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
