/*
 * Gives typed access to the seven child views of a LinearLayout-rooted layout: three ImageViews
 * and four TextViews. Both inflate overloads read the layout and pass its root to bind. bind looks
 * up each child by id and throws, naming the first one it cannot find. A returned instance
 * therefore has every field non-null.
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

import ming.iatavip.nuanjie.R;

public final class AdapterCheckphoneBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout; bind's cast guarantees that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * anim and animIv are both ImageViews with separate ids; bind looks up and stores each on its
   * own.
   */
  @NonNull
  public final ImageView anim;

  @NonNull
  public final ImageView animIv;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already found all seven children.
   */
  private AdapterCheckphoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView anim,
      @NonNull ImageView animIv, @NonNull ImageView imgStatus, @NonNull TextView tvCode,
      @NonNull TextView tvName, @NonNull TextView tvOperation, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.anim = anim;
    this.animIv = animIv;
    this.imgStatus = imgStatus;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvOperation = tvOperation;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root that parent's layout parameters
   * without adding it, for a container that adds its children itself; true additionally calls
   * addView and needs a non-null parent.
   */
  @NonNull
  public static AdapterCheckphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_checkphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks anim, animIv, imgStatus, tvCode, tvName, tvOperation and tvStatus in that order and
   * stops at the first null, so a layout lacking several of them reports only the earliest.
   */
  @NonNull
  public static AdapterCheckphoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.anim;
      ImageView anim = ViewBindings.findChildViewById(rootView, id);
      // Example: if anim is missing, id stays R.id.anim and control jumps past the return to the
      // resource-name lookup below.
      if (anim == null) {
        break missingId;
      }

      id = R.id.animIv;
      ImageView animIv = ViewBindings.findChildViewById(rootView, id);
      if (animIv == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterCheckphoneBinding((LinearLayout) rootView, anim, animIv, imgStatus, tvCode,
          tvName, tvOperation, tvStatus);
    }
    // Resolves the failing id to its package:id/name form, so the exception names the view instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
