/*
 * Binds the children of the acitivity_plane_standard layout, whose root must be a RelativeLayout,
 * to final fields for direct access. The inflate overloads both end in bind; the one-argument form
 * passes no parent and no attach. bind resolves each required id in field order, builds the
 * binding through the private constructor once all are found, and otherwise throws a
 * NullPointerException naming the first id that could not be found.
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

public final class AcitivityPlaneStandardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView greyTv1;

  @NonNull
  public final TextView greyTv2;

  @NonNull
  public final TextView greyTv3;

  @NonNull
  public final TextView greyTv4;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  /**
   * Unlike the other ids, this one is spelled R.id.mainLayout rather than in underscore form, so
   * the field name matches the id unchanged.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView nullTv;

  @NonNull
  public final View outside;

  @NonNull
  public final TextView redTv1;

  @NonNull
  public final TextView redTv2;

  @NonNull
  public final TextView redTv3;

  @NonNull
  public final TextView redTv4;

  @NonNull
  public final TextView titleTv;

  /**
   * Private and reached only from bind, which has already rejected every null reference.
   */
  private AcitivityPlaneStandardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView greyTv1, @NonNull TextView greyTv2,
      @NonNull TextView greyTv3, @NonNull TextView greyTv4, @NonNull LinearLayout line1,
      @NonNull LinearLayout line2, @NonNull LinearLayout line3, @NonNull LinearLayout line4,
      @NonNull LinearLayout mainLayout, @NonNull TextView nullTv, @NonNull View outside,
      @NonNull TextView redTv1, @NonNull TextView redTv2, @NonNull TextView redTv3,
      @NonNull TextView redTv4, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.greyTv1 = greyTv1;
    this.greyTv2 = greyTv2;
    this.greyTv3 = greyTv3;
    this.greyTv4 = greyTv4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.mainLayout = mainLayout;
    this.nullTv = nullTv;
    this.outside = outside;
    this.redTv1 = redTv1;
    this.redTv2 = redTv2;
    this.redTv3 = redTv3;
    this.redTv4 = redTv4;
    this.titleTv = titleTv;
  }

  /**
   * Returns the same object passed to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a container and is not attached; the caller
   * places it.
   */
  @NonNull
  public static AcitivityPlaneStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityPlaneStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false resolves the root's layout_ attributes for that
    // container without attaching, so the inflater returns this layout's root and not the parent;
    // attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.acitivity_plane_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityPlaneStandardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // A break lands on the error path with id holding the failed lookup; reaching the end of the
    // block returns instead.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.grey_tv1;
      TextView greyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (greyTv1 == null) {
        break missingId;
      }

      id = R.id.grey_tv2;
      TextView greyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (greyTv2 == null) {
        break missingId;
      }

      // Worked example: if grey_tv1 and grey_tv2 resolve but grey_tv3 does not, the block is left
      // here with id equal to R.id.grey_tv3, and later ids are never tried.
      id = R.id.grey_tv3;
      TextView greyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (greyTv3 == null) {
        break missingId;
      }

      id = R.id.grey_tv4;
      TextView greyTv4 = ViewBindings.findChildViewById(rootView, id);
      if (greyTv4 == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.null_tv;
      TextView nullTv = ViewBindings.findChildViewById(rootView, id);
      if (nullTv == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.red_tv1;
      TextView redTv1 = ViewBindings.findChildViewById(rootView, id);
      if (redTv1 == null) {
        break missingId;
      }

      id = R.id.red_tv2;
      TextView redTv2 = ViewBindings.findChildViewById(rootView, id);
      if (redTv2 == null) {
        break missingId;
      }

      id = R.id.red_tv3;
      TextView redTv3 = ViewBindings.findChildViewById(rootView, id);
      if (redTv3 == null) {
        break missingId;
      }

      id = R.id.red_tv4;
      TextView redTv4 = ViewBindings.findChildViewById(rootView, id);
      if (redTv4 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout, bypassing
      // the named-id message.
      return new AcitivityPlaneStandardBinding((RelativeLayout) rootView, closeIv, greyTv1, greyTv2,
          greyTv3, greyTv4, line1, line2, line3, line4, mainLayout, nullTv, outside, redTv1, redTv2,
          redTv3, redTv4, titleTv);
    }
    // getResourceName gives the package:type/entry form, so for the example above the message ends
    // in id/grey_tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
