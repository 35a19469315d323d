/*
 * Binds the views of the include_seattwo layout to typed fields, so callers reach them without
 * calling findViewById themselves. Either inflate overload turns the layout into a view tree and
 * hands its root to bind. bind can also be called directly on a tree inflated elsewhere. It looks
 * up 21 required children by id and fails on the first one absent. The resulting object keeps the
 * root and every child in final fields, so it stays tied to the one tree it was built from.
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

public final class IncludeSeattwoBinding implements ViewBinding {
  /**
   * The root is held as a LinearLayout so getRoot can return that type without a cast at the call
   * site; bind performs the cast once.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image and text fields come in matching sets, each named by a One or Two prefix and a
   * letter suffix A, B, C, D or F. Every field is non-null because bind constructs the object only
   * after every lookup succeeded.
   */
  @NonNull
  public final ImageView imgSeattwoOneA;

  @NonNull
  public final ImageView imgSeattwoOneB;

  @NonNull
  public final ImageView imgSeattwoOneC;

  @NonNull
  public final ImageView imgSeattwoOneD;

  @NonNull
  public final ImageView imgSeattwoOneF;

  @NonNull
  public final ImageView imgSeattwoTwoA;

  @NonNull
  public final ImageView imgSeattwoTwoB;

  @NonNull
  public final ImageView imgSeattwoTwoC;

  @NonNull
  public final ImageView imgSeattwoTwoD;

  @NonNull
  public final ImageView imgSeattwoTwoF;

  /**
   * The only RelativeLayout child here. Like the rest it is required, so a layout without
   * rl_seattwo_two cannot be bound at all.
   */
  @NonNull
  public final RelativeLayout rlSeattwoTwo;

  @NonNull
  public final TextView tvSeattwoOneA;

  @NonNull
  public final TextView tvSeattwoOneB;

  @NonNull
  public final TextView tvSeattwoOneC;

  @NonNull
  public final TextView tvSeattwoOneD;

  @NonNull
  public final TextView tvSeattwoOneF;

  @NonNull
  public final TextView tvSeattwoTwoA;

  @NonNull
  public final TextView tvSeattwoTwoB;

  @NonNull
  public final TextView tvSeattwoTwoC;

  @NonNull
  public final TextView tvSeattwoTwoD;

  @NonNull
  public final TextView tvSeattwoTwoF;

  /**
   * Private, so instances come only from bind. bind passes arguments in field order, and many
   * share a type, so a swapped pair would still compile but bind the wrong views.
   */
  private IncludeSeattwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSeattwoOneA,
      @NonNull ImageView imgSeattwoOneB, @NonNull ImageView imgSeattwoOneC,
      @NonNull ImageView imgSeattwoOneD, @NonNull ImageView imgSeattwoOneF,
      @NonNull ImageView imgSeattwoTwoA, @NonNull ImageView imgSeattwoTwoB,
      @NonNull ImageView imgSeattwoTwoC, @NonNull ImageView imgSeattwoTwoD,
      @NonNull ImageView imgSeattwoTwoF, @NonNull RelativeLayout rlSeattwoTwo,
      @NonNull TextView tvSeattwoOneA, @NonNull TextView tvSeattwoOneB,
      @NonNull TextView tvSeattwoOneC, @NonNull TextView tvSeattwoOneD,
      @NonNull TextView tvSeattwoOneF, @NonNull TextView tvSeattwoTwoA,
      @NonNull TextView tvSeattwoTwoB, @NonNull TextView tvSeattwoTwoC,
      @NonNull TextView tvSeattwoTwoD, @NonNull TextView tvSeattwoTwoF) {
    this.rootView = rootView;
    this.imgSeattwoOneA = imgSeattwoOneA;
    this.imgSeattwoOneB = imgSeattwoOneB;
    this.imgSeattwoOneC = imgSeattwoOneC;
    this.imgSeattwoOneD = imgSeattwoOneD;
    this.imgSeattwoOneF = imgSeattwoOneF;
    this.imgSeattwoTwoA = imgSeattwoTwoA;
    this.imgSeattwoTwoB = imgSeattwoTwoB;
    this.imgSeattwoTwoC = imgSeattwoTwoC;
    this.imgSeattwoTwoD = imgSeattwoTwoD;
    this.imgSeattwoTwoF = imgSeattwoTwoF;
    this.rlSeattwoTwo = rlSeattwoTwo;
    this.tvSeattwoOneA = tvSeattwoOneA;
    this.tvSeattwoOneB = tvSeattwoOneB;
    this.tvSeattwoOneC = tvSeattwoOneC;
    this.tvSeattwoOneD = tvSeattwoOneD;
    this.tvSeattwoOneF = tvSeattwoOneF;
    this.tvSeattwoTwoA = tvSeattwoTwoA;
    this.tvSeattwoTwoB = tvSeattwoTwoB;
    this.tvSeattwoTwoC = tvSeattwoTwoC;
    this.tvSeattwoTwoD = tvSeattwoTwoD;
    this.tvSeattwoTwoF = tvSeattwoTwoF;
  }

  /**
   * Returns the same root bind received; after inflate with attachToParent true, this is the view
   * already added to the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, and nothing
   * is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeSeattwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSeattwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout root rather than the parent. A
    // given parent still shapes the root's layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.include_seattwo, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSeattwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the id of the
    // lookup that failed.
    int id;
    // Each step writes id, looks up the view and leaves the block on null. Lookups run in
    // declaration order, so only the first missing view is reported even when several are absent.
    missingId: {
      id = R.id.img_seattwo_one_a;
      // findChildViewById searches beneath rootView and returns null, not an exception, when
      // nothing carries the id.
      ImageView imgSeattwoOneA = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoOneA == null) {
        break missingId;
      }

      id = R.id.img_seattwo_one_b;
      ImageView imgSeattwoOneB = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoOneB == null) {
        break missingId;
      }

      id = R.id.img_seattwo_one_c;
      ImageView imgSeattwoOneC = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoOneC == null) {
        break missingId;
      }

      id = R.id.img_seattwo_one_d;
      ImageView imgSeattwoOneD = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoOneD == null) {
        break missingId;
      }

      id = R.id.img_seattwo_one_f;
      ImageView imgSeattwoOneF = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoOneF == null) {
        break missingId;
      }

      id = R.id.img_seattwo_two_a;
      ImageView imgSeattwoTwoA = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoTwoA == null) {
        break missingId;
      }

      id = R.id.img_seattwo_two_b;
      ImageView imgSeattwoTwoB = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoTwoB == null) {
        break missingId;
      }

      id = R.id.img_seattwo_two_c;
      ImageView imgSeattwoTwoC = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoTwoC == null) {
        break missingId;
      }

      id = R.id.img_seattwo_two_d;
      ImageView imgSeattwoTwoD = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoTwoD == null) {
        break missingId;
      }

      id = R.id.img_seattwo_two_f;
      ImageView imgSeattwoTwoF = ViewBindings.findChildViewById(rootView, id);
      if (imgSeattwoTwoF == null) {
        break missingId;
      }

      id = R.id.rl_seattwo_two;
      RelativeLayout rlSeattwoTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlSeattwoTwo == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_one_a;
      TextView tvSeattwoOneA = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoOneA == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_one_b;
      TextView tvSeattwoOneB = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoOneB == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_one_c;
      TextView tvSeattwoOneC = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoOneC == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_one_d;
      TextView tvSeattwoOneD = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoOneD == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_one_f;
      TextView tvSeattwoOneF = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoOneF == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_two_a;
      TextView tvSeattwoTwoA = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoTwoA == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_two_b;
      TextView tvSeattwoTwoB = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoTwoB == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_two_c;
      TextView tvSeattwoTwoC = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoTwoC == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_two_d;
      TextView tvSeattwoTwoD = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoTwoD == null) {
        break missingId;
      }

      id = R.id.tv_seattwo_two_f;
      TextView tvSeattwoTwoF = ViewBindings.findChildViewById(rootView, id);
      if (tvSeattwoTwoF == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. If a root of another type is passed directly
      // to bind, this cast throws ClassCastException.
      return new IncludeSeattwoBinding((LinearLayout) rootView, imgSeattwoOneA, imgSeattwoOneB,
          imgSeattwoOneC, imgSeattwoOneD, imgSeattwoOneF, imgSeattwoTwoA, imgSeattwoTwoB,
          imgSeattwoTwoC, imgSeattwoTwoD, imgSeattwoTwoF, rlSeattwoTwo, tvSeattwoOneA,
          tvSeattwoOneB, tvSeattwoOneC, tvSeattwoOneD, tvSeattwoOneF, tvSeattwoTwoA, tvSeattwoTwoB,
          tvSeattwoTwoC, tvSeattwoTwoD, tvSeattwoTwoF);
    }
    // Example: if every view up to tv_seattwo_one_b was found but tv_seattwo_one_c was not, id
    // holds R.id.tv_seattwo_one_c. getResourceName then gives a name of the form
    // package:id/tv_seattwo_one_c for the message. The local reuses the label's name, which Java
    // permits because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand back a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
