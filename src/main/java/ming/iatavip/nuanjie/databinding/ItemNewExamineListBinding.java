/*
 * Inflates item_new_examine_list and keeps typed references to its ConstraintLayout root and 13
 * descendant views. Both inflate overloads pass the inflated root to bind. bind finds the views in
 * a fixed order and either builds the binding or throws, naming the first id it could not find.
 * The fields are final, so a binding always refers to the same views inside getRoot.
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

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

/**
 * A view binding that enables referencing XML views directly in code rather than using findViewById.
 */
public final class ItemNewExamineListBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, and contains all 13 bound views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnLeft and btnRight are typed as com.github.easyview EasyTextView. If the layout declares
   * another class under either id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EasyTextView btnLeft;

  @NonNull
  public final EasyTextView btnRight;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView examineCityTv;

  @NonNull
  public final TextView examineNoTv;

  @NonNull
  public final TextView examinePeopleTv;

  @NonNull
  public final TextView examineTimeTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView projectTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tripType;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Called only from bind, with every argument already found and non-null.
   */
  private ItemNewExamineListBinding(@NonNull ConstraintLayout rootView, @NonNull EasyTextView btnLeft,
      @NonNull EasyTextView btnRight, @NonNull ImageView deleteIcon,
      @NonNull TextView examineCityTv, @NonNull TextView examineNoTv,
      @NonNull TextView examinePeopleTv, @NonNull TextView examineTimeTv,
      @NonNull ImageView logoIv, @NonNull TextView projectTv, @NonNull TextView statusTv,
      @NonNull TextView tripType, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.deleteIcon = deleteIcon;
    this.examineCityTv = examineCityTv;
    this.examineNoTv = examineNoTv;
    this.examinePeopleTv = examinePeopleTv;
    this.examineTimeTv = examineTimeTv;
    this.logoIv = logoIv;
    this.projectTv = projectTv;
    this.statusTv = statusTv;
    this.tripType = tripType;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewExamineListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the caller adds
    // getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewExamineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attaching is always left to the step below.
    View root = inflater.inflate(R.layout.item_new_examine_list, parent, false);
    // A true attachToParent with a null parent fails on the addView call, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewExamineListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported after the block.
    int id;
    // id tracks the current lookup, so after a break it still holds the id that came back null.
    // With btnLeft present and btnRight missing, for example, the error names btnRight and no
    // later view is looked up.
    missingId: {
      id = R.id.btnLeft;
      EasyTextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      EasyTextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.examineCityTv;
      TextView examineCityTv = ViewBindings.findChildViewById(rootView, id);
      if (examineCityTv == null) {
        break missingId;
      }

      id = R.id.examineNoTv;
      TextView examineNoTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNoTv == null) {
        break missingId;
      }

      id = R.id.examinePeopleTv;
      TextView examinePeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (examinePeopleTv == null) {
        break missingId;
      }

      id = R.id.examineTimeTv;
      TextView examineTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (examineTimeTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.projectTv;
      TextView projectTv = ViewBindings.findChildViewById(rootView, id);
      if (projectTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tripType;
      TextView tripType = ViewBindings.findChildViewById(rootView, id);
      if (tripType == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root other than a ConstraintLayout,
      // even when all 13 views were found.
      return new ItemNewExamineListBinding((ConstraintLayout) rootView, btnLeft, btnRight,
          deleteIcon, examineCityTv, examineNoTv, examinePeopleTv, examineTimeTv, logoIv,
          projectTv, statusTv, tripType, view1, view2);
    }
    // Converts the numeric id left by the break into its package:id/entry name for the exception
    // message, so no binding with a null field is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
