/*
 * Binds the activity_all_business_layout layout, whose root is a ConstraintLayout, to eight typed
 * child views: three TextViews, two ConstraintLayouts, two RecyclerViews and one plain View.
 * inflate creates the tree detached, adds it to the parent only on request, and always finishes in
 * bind. bind resolves the ids one after another and builds the instance only when every lookup
 * returns a view. If any lookup returns null, bind throws a NullPointerException naming that id,
 * so a partially bound object is never returned.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityAllBusinessLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout locationDescLayout;

  @NonNull
  public final RecyclerView mainBusinessRecycle;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView otherBusinessRecycle;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Declared only as View, so any widget class under R.id.view1 satisfies bind; callers wanting
   * more than View methods must cast it themselves.
   */
  @NonNull
  public final View view1;

  /**
   * Parameter order follows the field order, and several neighbours share a type (two TextViews
   * first, two RecyclerViews split by message), so the single call in bind is what keeps each view
   * in its matching field.
   */
  private ActivityAllBusinessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull TextView descText,
      @NonNull ConstraintLayout locationDescLayout, @NonNull RecyclerView mainBusinessRecycle,
      @NonNull TextView message, @NonNull RecyclerView otherBusinessRecycle,
      @NonNull ConstraintLayout topLayout, @NonNull View view1) {
    this.rootView = rootView;
    this.desc = desc;
    this.descText = descText;
    this.locationDescLayout = locationDescLayout;
    this.mainBusinessRecycle = mainBusinessRecycle;
    this.message = message;
    this.otherBusinessRecycle = otherBusinessRecycle;
    this.topLayout = topLayout;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBusinessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params, but the inflater never attaches here;
    // attaching happens only in the next step.
    View root = inflater.inflate(R.layout.activity_all_business_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBusinessLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order desc, desc_text, location_desc_layout, main_business_recycle,
    // message, other_business_recycle, top_layout, view1. The first null stops the search, so if
    // both message and top_layout are missing, only message is reported.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.location_desc_layout;
      ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDescLayout == null) {
        break missingId;
      }

      id = R.id.main_business_recycle;
      RecyclerView mainBusinessRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mainBusinessRecycle == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.other_business_recycle;
      RecyclerView otherBusinessRecycle = ViewBindings.findChildViewById(rootView, id);
      if (otherBusinessRecycle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ActivityAllBusinessLayoutBinding((ConstraintLayout) rootView, desc, descText,
          locationDescLayout, mainBusinessRecycle, message, otherBusinessRecycle, topLayout, view1);
    }
    // Turns the stored numeric id back into its resource name, which carries the package and id/
    // prefix, so the exception text names the exact missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
