/*
 * Exposes the eleven child views of hotel_layout_meituan_policy_layout, and its ConstraintLayout
 * root, as final fields. Both inflate overloads end in bind. bind resolves each child by ID in a
 * fixed order and stops at the first one missing. Because the constructor is private, every
 * instance has all fields set and none null.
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

public final class HotelLayoutMeituanPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView foreign;

  @NonNull
  public final TextView foreignText;

  @NonNull
  public final TextView hotelPolicy;

  @NonNull
  public final TextView inOutPolicy;

  @NonNull
  public final TextView inOutPolicyText;

  /**
   * line4 is typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View line4;

  @NonNull
  public final TextView moreService;

  @NonNull
  public final TextView pet;

  @NonNull
  public final TextView petText;

  @NonNull
  public final TextView service;

  /**
   * serviceLayout is the only RecyclerView here; the binding stores the reference and does not set
   * its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView serviceLayout;

  private HotelLayoutMeituanPolicyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foreign, @NonNull TextView foreignText, @NonNull TextView hotelPolicy,
      @NonNull TextView inOutPolicy, @NonNull TextView inOutPolicyText, @NonNull View line4,
      @NonNull TextView moreService, @NonNull TextView pet, @NonNull TextView petText,
      @NonNull TextView service, @NonNull RecyclerView serviceLayout) {
    this.rootView = rootView;
    this.foreign = foreign;
    this.foreignText = foreignText;
    this.hotelPolicy = hotelPolicy;
    this.inOutPolicy = inOutPolicy;
    this.inOutPolicyText = inOutPolicyText;
    this.line4 = line4;
    this.moreService = moreService;
    this.pet = pet;
    this.petText = petText;
    this.service = service;
    this.serviceLayout = serviceLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelLayoutMeituanPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attachment. The returned root is detached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelLayoutMeituanPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflated root, not the parent, comes back and can
    // be handed to bind. With attachToParent true, the root is added by hand, and parent must not
    // be null.
    View root = inflater.inflate(R.layout.hotel_layout_meituan_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelLayoutMeituanPolicyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the same order as the fields are declared. If several views are missing,
      // the error names only the first one reached, for example foreign before pet.
      id = R.id.foreign;
      TextView foreign = ViewBindings.findChildViewById(rootView, id);
      if (foreign == null) {
        break missingId;
      }

      id = R.id.foreign_text;
      TextView foreignText = ViewBindings.findChildViewById(rootView, id);
      if (foreignText == null) {
        break missingId;
      }

      id = R.id.hotel_policy;
      TextView hotelPolicy = ViewBindings.findChildViewById(rootView, id);
      if (hotelPolicy == null) {
        break missingId;
      }

      id = R.id.in_out_policy;
      TextView inOutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (inOutPolicy == null) {
        break missingId;
      }

      id = R.id.in_out_policy_text;
      TextView inOutPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (inOutPolicyText == null) {
        break missingId;
      }

      // The element behind line_4 may be of any View type, because the lookup only asks for View.
      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.more_service;
      TextView moreService = ViewBindings.findChildViewById(rootView, id);
      if (moreService == null) {
        break missingId;
      }

      id = R.id.pet;
      TextView pet = ViewBindings.findChildViewById(rootView, id);
      if (pet == null) {
        break missingId;
      }

      id = R.id.pet_text;
      TextView petText = ViewBindings.findChildViewById(rootView, id);
      if (petText == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_layout;
      RecyclerView serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      // rootView is cast, not looked up. A root of any type other than ConstraintLayout makes this
      // line throw ClassCastException even when every child was found.
      return new HotelLayoutMeituanPolicyLayoutBinding((ConstraintLayout) rootView, foreign,
          foreignText, hotelPolicy, inOutPolicy, inOutPolicyText, line4, moreService, pet, petText,
          service, serviceLayout);
    }
    // Only reached through a break. id still holds the failed lookup's ID, which is turned into
    // its resource name for the message, such as "…:id/service_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
