/*
 * Binds the views of the fragment_service layout, whose root is a NestedScrollView, to 26 typed
 * final fields: an image view, a grouping layout, plain divider views and many text views. These
 * include four FAQ entries and a heading each for flight, hotel and train. Either inflate overload
 * creates the tree and passes its root to bind. bind resolves every child in field order and
 * constructs the binding only if all are found. The first id that cannot be found aborts the whole
 * bind with an exception naming it, so no partially filled binding is ever returned.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;

import ming.iatavip.nuanjie.R;

/**
 * A view binding class for the layout R.layout.fragment_service.
 *
 * @see FragmentServiceBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentServiceBinding#bind(View)
 */
public final class FragmentServiceBinding implements ViewBinding {
  /**
   * The binding's root; bind casts the given view to NestedScrollView, so binding a differently
   * typed root fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appleTv;

  @NonNull
  public final TextView approveTv;

  @NonNull
  public final TextView bankCardTv;

  /**
   * Typed as EasyConstraintLayout from the com.github.easyview library, so the layout must declare
   * that exact class for this field's type to fit.
   */
  @NonNull
  public final EasyConstraintLayout faqLayout;

  @NonNull
  public final TextView flightFaq1;

  @NonNull
  public final TextView flightFaq2;

  @NonNull
  public final TextView flightFaq3;

  @NonNull
  public final TextView flightFaq4;

  @NonNull
  public final View flightLine;

  @NonNull
  public final TextView flightText;

  @NonNull
  public final TextView hotelFaq1;

  @NonNull
  public final TextView hotelFaq2;

  @NonNull
  public final TextView hotelFaq3;

  @NonNull
  public final TextView hotelFaq4;

  @NonNull
  public final TextView hotelText;

  @NonNull
  public final TextView insuranceTv;

  @NonNull
  public final TextView insuranceWhatTv;

  @NonNull
  public final TextView serviceTelTv;

  /**
   * Declared as an ImageView despite its name; code using it must treat it as an image, not text.
   */
  @NonNull
  public final ImageView serviceTv;

  @NonNull
  public final TextView trainFaq1;

  @NonNull
  public final TextView trainFaq2;

  @NonNull
  public final TextView trainFaq3;

  @NonNull
  public final TextView trainFaq4;

  @NonNull
  public final View trainLine;

  @NonNull
  public final TextView trainText;

  @NonNull
  public final View usualLine;

  /**
   * Private and taking every view as an argument, so only bind, after its null checks, can create
   * an instance; argument order must match the field list exactly because most parameters share
   * the TextView type.
   */
  private FragmentServiceBinding(@NonNull NestedScrollView rootView, @NonNull TextView appleTv,
      @NonNull TextView approveTv, @NonNull TextView bankCardTv,
      @NonNull EasyConstraintLayout faqLayout, @NonNull TextView flightFaq1,
      @NonNull TextView flightFaq2, @NonNull TextView flightFaq3, @NonNull TextView flightFaq4,
      @NonNull View flightLine, @NonNull TextView flightText, @NonNull TextView hotelFaq1,
      @NonNull TextView hotelFaq2, @NonNull TextView hotelFaq3, @NonNull TextView hotelFaq4,
      @NonNull TextView hotelText, @NonNull TextView insuranceTv,
      @NonNull TextView insuranceWhatTv, @NonNull TextView serviceTelTv,
      @NonNull ImageView serviceTv, @NonNull TextView trainFaq1, @NonNull TextView trainFaq2,
      @NonNull TextView trainFaq3, @NonNull TextView trainFaq4, @NonNull View trainLine,
      @NonNull TextView trainText, @NonNull View usualLine) {
    this.rootView = rootView;
    this.appleTv = appleTv;
    this.approveTv = approveTv;
    this.bankCardTv = bankCardTv;
    this.faqLayout = faqLayout;
    this.flightFaq1 = flightFaq1;
    this.flightFaq2 = flightFaq2;
    this.flightFaq3 = flightFaq3;
    this.flightFaq4 = flightFaq4;
    this.flightLine = flightLine;
    this.flightText = flightText;
    this.hotelFaq1 = hotelFaq1;
    this.hotelFaq2 = hotelFaq2;
    this.hotelFaq3 = hotelFaq3;
    this.hotelFaq4 = hotelFaq4;
    this.hotelText = hotelText;
    this.insuranceTv = insuranceTv;
    this.insuranceWhatTv = insuranceWhatTv;
    this.serviceTelTv = serviceTelTv;
    this.serviceTv = serviceTv;
    this.trainFaq1 = trainFaq1;
    this.trainFaq2 = trainFaq2;
    this.trainFaq3 = trainFaq3;
    this.trainFaq4 = trainFaq4;
    this.trainLine = trainLine;
    this.trainText = trainText;
    this.usualLine = usualLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without any container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored here and handled below with addView; inflating detached keeps the
    // returned view equal to the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id into id before searching. A null result breaks out of this
    // block, so the exception code after it always sees the id that failed.
    missingId: {
      // findChildViewById searches the root's descendants, so views nested inside inner layouts
      // such as faqLayout are found too, while the root itself would not match.
      id = R.id.apple_tv;
      TextView appleTv = ViewBindings.findChildViewById(rootView, id);
      if (appleTv == null) {
        break missingId;
      }

      id = R.id.approve_tv;
      TextView approveTv = ViewBindings.findChildViewById(rootView, id);
      if (approveTv == null) {
        break missingId;
      }

      id = R.id.bank_card_tv;
      TextView bankCardTv = ViewBindings.findChildViewById(rootView, id);
      if (bankCardTv == null) {
        break missingId;
      }

      id = R.id.faq_layout;
      EasyConstraintLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      // The four flight FAQ entries are checked one after another; for example, if flight_faq_1
      // and flight_faq_2 are found but flight_faq_3 is missing, the block stops at the third and
      // reports flight_faq_3, and no hotel or train views are looked up.
      id = R.id.flight_faq_1;
      TextView flightFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (flightFaq1 == null) {
        break missingId;
      }

      id = R.id.flight_faq_2;
      TextView flightFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (flightFaq2 == null) {
        break missingId;
      }

      id = R.id.flight_faq_3;
      TextView flightFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (flightFaq3 == null) {
        break missingId;
      }

      id = R.id.flight_faq_4;
      TextView flightFaq4 = ViewBindings.findChildViewById(rootView, id);
      if (flightFaq4 == null) {
        break missingId;
      }

      // Bound as a plain View because only View-level operations such as visibility are available
      // on it; the same holds for trainLine and usualLine.
      id = R.id.flight_line;
      View flightLine = ViewBindings.findChildViewById(rootView, id);
      if (flightLine == null) {
        break missingId;
      }

      id = R.id.flight_text;
      TextView flightText = ViewBindings.findChildViewById(rootView, id);
      if (flightText == null) {
        break missingId;
      }

      id = R.id.hotel_faq_1;
      TextView hotelFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (hotelFaq1 == null) {
        break missingId;
      }

      id = R.id.hotel_faq_2;
      TextView hotelFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (hotelFaq2 == null) {
        break missingId;
      }

      id = R.id.hotel_faq_3;
      TextView hotelFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (hotelFaq3 == null) {
        break missingId;
      }

      id = R.id.hotel_faq_4;
      TextView hotelFaq4 = ViewBindings.findChildViewById(rootView, id);
      if (hotelFaq4 == null) {
        break missingId;
      }

      id = R.id.hotel_text;
      TextView hotelText = ViewBindings.findChildViewById(rootView, id);
      if (hotelText == null) {
        break missingId;
      }

      id = R.id.insurance_tv;
      TextView insuranceTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTv == null) {
        break missingId;
      }

      id = R.id.insurance_what_tv;
      TextView insuranceWhatTv = ViewBindings.findChildViewById(rootView, id);
      if (insuranceWhatTv == null) {
        break missingId;
      }

      id = R.id.service_tel_tv;
      TextView serviceTelTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTelTv == null) {
        break missingId;
      }

      // The lookup is generic, so its result is typed as ImageView by the variable's declaration
      // and matches the field type.
      id = R.id.service_tv;
      ImageView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.train_faq_1;
      TextView trainFaq1 = ViewBindings.findChildViewById(rootView, id);
      if (trainFaq1 == null) {
        break missingId;
      }

      id = R.id.train_faq_2;
      TextView trainFaq2 = ViewBindings.findChildViewById(rootView, id);
      if (trainFaq2 == null) {
        break missingId;
      }

      id = R.id.train_faq_3;
      TextView trainFaq3 = ViewBindings.findChildViewById(rootView, id);
      if (trainFaq3 == null) {
        break missingId;
      }

      id = R.id.train_faq_4;
      TextView trainFaq4 = ViewBindings.findChildViewById(rootView, id);
      if (trainFaq4 == null) {
        break missingId;
      }

      id = R.id.train_line;
      View trainLine = ViewBindings.findChildViewById(rootView, id);
      if (trainLine == null) {
        break missingId;
      }

      id = R.id.train_text;
      TextView trainText = ViewBindings.findChildViewById(rootView, id);
      if (trainText == null) {
        break missingId;
      }

      // The last of the 26 checks; passing it means every required view exists.
      id = R.id.usual_line;
      View usualLine = ViewBindings.findChildViewById(rootView, id);
      if (usualLine == null) {
        break missingId;
      }

      // The cast succeeds only if the root is a NestedScrollView; the arguments follow the
      // constructor's parameter order one to one.
      return new FragmentServiceBinding((NestedScrollView) rootView, appleTv, approveTv,
          bankCardTv, faqLayout, flightFaq1, flightFaq2, flightFaq3, flightFaq4, flightLine,
          flightText, hotelFaq1, hotelFaq2, hotelFaq3, hotelFaq4, hotelText, insuranceTv,
          insuranceWhatTv, serviceTelTv, serviceTv, trainFaq1, trainFaq2, trainFaq3, trainFaq4,
          trainLine, trainText, usualLine);
    }
    // Translates the failing numeric id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
