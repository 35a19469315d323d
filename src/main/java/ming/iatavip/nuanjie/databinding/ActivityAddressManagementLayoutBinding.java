/*
 * Binds the activity_address_management_layout layout to typed fields. inflate builds the view
 * tree without attaching it, optionally adds it to a parent, and hands the root to bind. bind
 * looks up seven required child views by id in a fixed order. It either builds the instance from
 * all of them or throws a NullPointerException naming the first id it could not find. The
 * constructor is private, so every instance comes from bind and each public field holds a non-null
 * view found under the same root.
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

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;

public final class ActivityAddressManagementLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives; a root of any other class
   * throws ClassCastException at that cast, which runs only after all seven lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAddressUse;

  @NonNull
  public final ConstraintLayout addAddressUseLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EasyTextView confirm;

  @NonNull
  public final ConstraintLayout defaultNoAddressManagement;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView titleTv;

  private ActivityAddressManagementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addAddressUse, @NonNull ConstraintLayout addAddressUseLayout,
      @NonNull ImageView back, @NonNull EasyTextView confirm,
      @NonNull ConstraintLayout defaultNoAddressManagement, @NonNull RecyclerView recycleView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addAddressUse = addAddressUse;
    this.addAddressUseLayout = addAddressUseLayout;
    this.back = back;
    this.confirm = confirm;
    this.defaultNoAddressManagement = defaultNoAddressManagement;
    this.recycleView = recycleView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the parent supply layout params for the
    // root without the inflater adding it, so the root is added at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_address_management_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, which is
      // why the one-argument inflate passes null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagementLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a null result breaks out of this block, id
    // still names the view that was not found. For example, if back is absent, id is R.id.back and
    // the two views already found are discarded. Assigning a result to a typed local casts it, so
    // a view of the wrong class under an id throws ClassCastException instead.
    missingId: {
      id = R.id.add_address_use;
      TextView addAddressUse = ViewBindings.findChildViewById(rootView, id);
      if (addAddressUse == null) {
        break missingId;
      }

      id = R.id.add_address_use_layout;
      ConstraintLayout addAddressUseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAddressUseLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      EasyTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.default_no_address_management;
      ConstraintLayout defaultNoAddressManagement = ViewBindings.findChildViewById(rootView, id);
      if (defaultNoAddressManagement == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ActivityAddressManagementLayoutBinding((ConstraintLayout) rootView, addAddressUse,
          addAddressUseLayout, back, confirm, defaultNoAddressManagement, recycleView, titleTv);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like ":id/back" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
