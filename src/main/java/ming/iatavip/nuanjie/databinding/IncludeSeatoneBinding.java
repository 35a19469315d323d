/*
 * Binds the include_seatone layout to seventeen typed child references under a LinearLayout root:
 * eight ImageViews and eight TextViews suffixed One or Two and A to D, plus the RelativeLayout
 * rlSeatoneTwo. Callers either inflate the layout, which passes the new root to bind, or call bind
 * on a root they already have. bind searches for each id in field order, the images, then the
 * RelativeLayout, then the texts, and only builds the binding when all seventeen are present; the
 * first id it cannot find is named in a NullPointerException. Each field is final and assigned
 * once in the private constructor.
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

public final class IncludeSeatoneBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that class, letting getRoot hand it
   * back without a caller-side cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSeatoneOneA;

  @NonNull
  public final ImageView imgSeatoneOneB;

  @NonNull
  public final ImageView imgSeatoneOneC;

  @NonNull
  public final ImageView imgSeatoneOneD;

  @NonNull
  public final ImageView imgSeatoneTwoA;

  @NonNull
  public final ImageView imgSeatoneTwoB;

  @NonNull
  public final ImageView imgSeatoneTwoC;

  @NonNull
  public final ImageView imgSeatoneTwoD;

  /**
   * The one RelativeLayout child; bind insists the view with this id has that class, and looks it
   * up ninth, after the eight images.
   */
  @NonNull
  public final RelativeLayout rlSeatoneTwo;

  @NonNull
  public final TextView tvSeatoneOneA;

  @NonNull
  public final TextView tvSeatoneOneB;

  @NonNull
  public final TextView tvSeatoneOneC;

  @NonNull
  public final TextView tvSeatoneOneD;

  @NonNull
  public final TextView tvSeatoneTwoA;

  @NonNull
  public final TextView tvSeatoneTwoB;

  @NonNull
  public final TextView tvSeatoneTwoC;

  @NonNull
  public final TextView tvSeatoneTwoD;

  /**
   * Private, so instances are built only by bind after all seventeen lookups have returned
   * non-null views.
   */
  private IncludeSeatoneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSeatoneOneA, @NonNull ImageView imgSeatoneOneB,
      @NonNull ImageView imgSeatoneOneC, @NonNull ImageView imgSeatoneOneD,
      @NonNull ImageView imgSeatoneTwoA, @NonNull ImageView imgSeatoneTwoB,
      @NonNull ImageView imgSeatoneTwoC, @NonNull ImageView imgSeatoneTwoD,
      @NonNull RelativeLayout rlSeatoneTwo, @NonNull TextView tvSeatoneOneA,
      @NonNull TextView tvSeatoneOneB, @NonNull TextView tvSeatoneOneC,
      @NonNull TextView tvSeatoneOneD, @NonNull TextView tvSeatoneTwoA,
      @NonNull TextView tvSeatoneTwoB, @NonNull TextView tvSeatoneTwoC,
      @NonNull TextView tvSeatoneTwoD) {
    this.rootView = rootView;
    this.imgSeatoneOneA = imgSeatoneOneA;
    this.imgSeatoneOneB = imgSeatoneOneB;
    this.imgSeatoneOneC = imgSeatoneOneC;
    this.imgSeatoneOneD = imgSeatoneOneD;
    this.imgSeatoneTwoA = imgSeatoneTwoA;
    this.imgSeatoneTwoB = imgSeatoneTwoB;
    this.imgSeatoneTwoC = imgSeatoneTwoC;
    this.imgSeatoneTwoD = imgSeatoneTwoD;
    this.rlSeatoneTwo = rlSeatoneTwo;
    this.tvSeatoneOneA = tvSeatoneOneA;
    this.tvSeatoneOneB = tvSeatoneOneB;
    this.tvSeatoneOneC = tvSeatoneOneC;
    this.tvSeatoneOneD = tvSeatoneOneD;
    this.tvSeatoneTwoA = tvSeatoneTwoA;
    this.tvSeatoneTwoB = tvSeatoneTwoB;
    this.tvSeatoneTwoC = tvSeatoneTwoC;
    this.tvSeatoneTwoD = tvSeatoneTwoD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSeatoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSeatoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself, which bind needs,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.include_seatone, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSeatoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step records its id before searching, so a break leaves id on the failed lookup.
    // Because the search stops at the first gap, if img_seatone_one_d (fourth) and
    // tv_seatone_two_d (seventeenth) are both absent, only img_seatone_one_d is reported, and the
    // second gap shows up only once the first is filled.
    missingId: {
      id = R.id.img_seatone_one_a;
      ImageView imgSeatoneOneA = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatoneOneA == null) {
        break missingId;
      }

      id = R.id.img_seatone_one_b;
      ImageView imgSeatoneOneB = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatoneOneB == null) {
        break missingId;
      }

      id = R.id.img_seatone_one_c;
      ImageView imgSeatoneOneC = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatoneOneC == null) {
        break missingId;
      }

      id = R.id.img_seatone_one_d;
      ImageView imgSeatoneOneD = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatoneOneD == null) {
        break missingId;
      }

      id = R.id.img_seatone_two_a;
      ImageView imgSeatoneTwoA = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatoneTwoA == null) {
        break missingId;
      }

      id = R.id.img_seatone_two_b;
      ImageView imgSeatoneTwoB = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatoneTwoB == null) {
        break missingId;
      }

      id = R.id.img_seatone_two_c;
      ImageView imgSeatoneTwoC = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatoneTwoC == null) {
        break missingId;
      }

      id = R.id.img_seatone_two_d;
      ImageView imgSeatoneTwoD = ViewBindings.findChildViewById(rootView, id);
      if (imgSeatoneTwoD == null) {
        break missingId;
      }

      id = R.id.rl_seatone_two;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of breaking out.
      RelativeLayout rlSeatoneTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlSeatoneTwo == null) {
        break missingId;
      }

      id = R.id.tv_seatone_one_a;
      TextView tvSeatoneOneA = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatoneOneA == null) {
        break missingId;
      }

      id = R.id.tv_seatone_one_b;
      TextView tvSeatoneOneB = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatoneOneB == null) {
        break missingId;
      }

      id = R.id.tv_seatone_one_c;
      TextView tvSeatoneOneC = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatoneOneC == null) {
        break missingId;
      }

      id = R.id.tv_seatone_one_d;
      TextView tvSeatoneOneD = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatoneOneD == null) {
        break missingId;
      }

      id = R.id.tv_seatone_two_a;
      TextView tvSeatoneTwoA = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatoneTwoA == null) {
        break missingId;
      }

      id = R.id.tv_seatone_two_b;
      TextView tvSeatoneTwoB = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatoneTwoB == null) {
        break missingId;
      }

      id = R.id.tv_seatone_two_c;
      TextView tvSeatoneTwoC = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatoneTwoC == null) {
        break missingId;
      }

      id = R.id.tv_seatone_two_d;
      TextView tvSeatoneTwoD = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatoneTwoD == null) {
        break missingId;
      }

      // Reached only after all seventeen checks pass; the LinearLayout cast still throws
      // ClassCastException if the root has another class.
      return new IncludeSeatoneBinding((LinearLayout) rootView, imgSeatoneOneA, imgSeatoneOneB,
          imgSeatoneOneC, imgSeatoneOneD, imgSeatoneTwoA, imgSeatoneTwoB, imgSeatoneTwoC,
          imgSeatoneTwoD, rlSeatoneTwo, tvSeatoneOneA, tvSeatoneOneB, tvSeatoneOneC, tvSeatoneOneD,
          tvSeatoneTwoA, tvSeatoneTwoB, tvSeatoneTwoC, tvSeatoneTwoD);
    }
    // Only a break leads here; getResourceName converts the failing id into its package:type/entry
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
