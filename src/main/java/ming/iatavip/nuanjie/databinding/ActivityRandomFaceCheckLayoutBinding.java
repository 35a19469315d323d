/*
 * Binds the eighteen child views of activity_random_face_check_layout to public final fields under
 * a ConstraintLayout root. They comprise seven TextViews, five ImageViews, three plain Views, two
 * nested ConstraintLayouts and a FrameLayout. The inflate overloads create the tree and pass it to
 * bind, which resolves each id in sequence. bind constructs the binding only when all eighteen
 * lookups succeed. If any id is missing, the first one in that sequence is named in a thrown
 * NullPointerException, so a caller never receives a partly filled binding.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityRandomFaceCheckLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * bgMask and content are ConstraintLayouts nested inside the root ConstraintLayout; getRoot
   * returns the outer one, never either of these.
   */
  @NonNull
  public final ConstraintLayout bgMask;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView face;

  @NonNull
  public final ImageView faceSmall;

  @NonNull
  public final TextView faceTip;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView name;

  /**
   * Typed as FrameLayout, a ViewGroup, so callers can add or remove child views in it without
   * casting.
   */
  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topTrain;

  @NonNull
  public final View v1;

  /**
   * Eighteen positional arguments, many of one type (seven TextView, five ImageView), so a
   * reordering between bind and this constructor would compile but swap views silently.
   */
  private ActivityRandomFaceCheckLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout bgMask, @NonNull ConstraintLayout content,
      @NonNull ImageView face, @NonNull ImageView faceSmall, @NonNull TextView faceTip,
      @NonNull ImageView image, @NonNull View line1, @NonNull View line2, @NonNull TextView name,
      @NonNull FrameLayout previewContainer, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull TextView tip3, @NonNull TextView tip4, @NonNull TextView title,
      @NonNull ImageView topTrain, @NonNull View v1) {
    this.rootView = rootView;
    this.back = back;
    this.bgMask = bgMask;
    this.content = content;
    this.face = face;
    this.faceSmall = faceSmall;
    this.faceTip = faceTip;
    this.image = image;
    this.line1 = line1;
    this.line2 = line2;
    this.name = name;
    this.previewContainer = previewContainer;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.title = title;
    this.topTrain = topTrain;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomFaceCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomFaceCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over for layout parameters only; attachment happens afterwards through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_random_face_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomFaceCheckLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup reassigns id before searching, which keeps id equal to the first failing
      // view's id when the block exits.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The id constants use the exact spellings from the layout, mixing forms such as bgMask and
      // face_small; renaming an id in the layout requires changing the matching constant here.
      id = R.id.bgMask;
      ConstraintLayout bgMask = ViewBindings.findChildViewById(rootView, id);
      if (bgMask == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.face;
      ImageView face = ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.face_small;
      ImageView faceSmall = ViewBindings.findChildViewById(rootView, id);
      if (faceSmall == null) {
        break missingId;
      }

      id = R.id.faceTip;
      TextView faceTip = ViewBindings.findChildViewById(rootView, id);
      if (faceTip == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.previewContainer;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      // tip1 to tip4 are four separate required lookups; if tip3 alone is missing, the block exits
      // there with id set to tip3 and tip4 is never checked.
      id = R.id.tip1;
      TextView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.tip4;
      TextView tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topTrain;
      ImageView topTrain = ViewBindings.findChildViewById(rootView, id);
      if (topTrain == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only once all eighteen views are found; the cast then requires the layout root to
      // be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityRandomFaceCheckLayoutBinding((ConstraintLayout) rootView, back, bgMask,
          content, face, faceSmall, faceTip, image, line1, line2, name, previewContainer, tip1,
          tip2, tip3, tip4, title, topTrain, v1);
    }
    // Resolves the failing id to its package:id/entry name, for example
    // package:id/previewContainer, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
