/*
 * Gives typed access to the views of the fragment_train_tab layout, whose root is a
 * NestedScrollView. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order, binds the nested service-items layout through LayoutHomeServiceItemsBinding, and passes
 * everything to the private constructor. If any id is absent, bind stops and throws with that id's
 * resource name, so a returned binding always has all twenty-six references set. The fields are
 * final, so callers reuse the same view objects for the binding's whole life.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FragmentTrainTabBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView for this field, so the layout's root must be that
   * type or binding fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView arriveCityTv;

  @NonNull
  public final RadioButton businessRb;

  /**
   * A ConstraintLayout Group, not a container: it holds references to other views in the same
   * ConstraintLayout and can switch their visibility together.
   */
  @NonNull
  public final Group chooseExamineLayout;

  @NonNull
  public final TextView chooseExamineTv;

  @NonNull
  public final TextView chooseMemberTv;

  @NonNull
  public final View cityBottomLine;

  @NonNull
  public final TextView examineNumTv;

  @NonNull
  public final ImageView exchangeIv;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RadioButton personalRb;

  @NonNull
  public final Button searchBtn;

  /**
   * Holds a binding object rather than a View; its getRoot gives the included layout's root view
   * found under the serviceItemsLayout id.
   */
  @NonNull
  public final LayoutHomeServiceItemsBinding serviceItemsLayout;

  /**
   * Another ConstraintLayout Group, found and checked like chooseExamineLayout.
   */
  @NonNull
  public final Group standardLayout;

  @NonNull
  public final TextView standardTv;

  @NonNull
  public final TextView startCityTv;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView startWeekTv;

  @NonNull
  public final TextView switchTv;

  @NonNull
  public final Switch switchV;

  @NonNull
  public final ConstraintLayout trainLayout;

  @NonNull
  public final RadioGroup tripTypeRg;

  /**
   * Private and called only from bind; the argument order here must match the order bind passes
   * its values, since several adjacent parameters share a type and a swap would still compile.
   */
  private FragmentTrainTabBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView arriveCityTv, @NonNull RadioButton businessRb,
      @NonNull Group chooseExamineLayout, @NonNull TextView chooseExamineTv,
      @NonNull TextView chooseMemberTv, @NonNull View cityBottomLine, @NonNull TextView examineNumTv,
      @NonNull ImageView exchangeIv, @NonNull ConstraintLayout exchangeLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull RadioButton personalRb,
      @NonNull Button searchBtn, @NonNull LayoutHomeServiceItemsBinding serviceItemsLayout,
      @NonNull Group standardLayout, @NonNull TextView standardTv, @NonNull TextView startCityTv,
      @NonNull TextView startDateTv, @NonNull TextView startWeekTv, @NonNull TextView switchTv,
      @NonNull Switch switchV, @NonNull ConstraintLayout trainLayout,
      @NonNull RadioGroup tripTypeRg) {
    this.rootView = rootView;
    this.arriveCityTv = arriveCityTv;
    this.businessRb = businessRb;
    this.chooseExamineLayout = chooseExamineLayout;
    this.chooseExamineTv = chooseExamineTv;
    this.chooseMemberTv = chooseMemberTv;
    this.cityBottomLine = cityBottomLine;
    this.examineNumTv = examineNumTv;
    this.exchangeIv = exchangeIv;
    this.exchangeLayout = exchangeLayout;
    this.infoLayout = infoLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.personalRb = personalRb;
    this.searchBtn = searchBtn;
    this.serviceItemsLayout = serviceItemsLayout;
    this.standardLayout = standardLayout;
    this.standardTv = standardTv;
    this.startCityTv = startCityTv;
    this.startDateTv = startDateTv;
    this.startWeekTv = startWeekTv;
    this.switchTv = switchTv;
    this.switchV = switchV;
    this.trainLayout = trainLayout;
    this.tripTypeRg = tripTypeRg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent still supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_train_tab, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing id throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTrainTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: a failed lookup jumps past the return to the throw, with id still set to the
    // id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, the first one in this
      // sequence is the one reported.
      id = R.id.arriveCityTv;
      TextView arriveCityTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveCityTv == null) {
        break missingId;
      }

      id = R.id.businessRb;
      RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
      if (businessRb == null) {
        break missingId;
      }

      id = R.id.chooseExamineLayout;
      Group chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineLayout == null) {
        break missingId;
      }

      id = R.id.chooseExamineTv;
      TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseExamineTv == null) {
        break missingId;
      }

      id = R.id.chooseMemberTv;
      TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseMemberTv == null) {
        break missingId;
      }

      id = R.id.cityBottomLine;
      View cityBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (cityBottomLine == null) {
        break missingId;
      }

      id = R.id.examineNumTv;
      TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examineNumTv == null) {
        break missingId;
      }

      id = R.id.exchangeIv;
      ImageView exchangeIv = ViewBindings.findChildViewById(rootView, id);
      if (exchangeIv == null) {
        break missingId;
      }

      id = R.id.exchangeLayout;
      ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exchangeLayout == null) {
        break missingId;
      }

      // The resource id is info_layout while the field is infoLayout, so an error message here
      // names info_layout.
      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.personalRb;
      RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
      if (personalRb == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      // The included layout is first found as a plain View and checked here, then bound by its own
      // binding class.
      id = R.id.serviceItemsLayout;
      View serviceItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceItemsLayout == null) {
        break missingId;
      }
      // LayoutHomeServiceItemsBinding.bind runs before the lookups for standardLayout onward, so
      // any failure it raises appears before those ids are checked.
      LayoutHomeServiceItemsBinding binding_serviceItemsLayout = LayoutHomeServiceItemsBinding.bind(serviceItemsLayout);

      id = R.id.standardLayout;
      Group standardLayout = ViewBindings.findChildViewById(rootView, id);
      if (standardLayout == null) {
        break missingId;
      }

      id = R.id.standardTv;
      TextView standardTv = ViewBindings.findChildViewById(rootView, id);
      if (standardTv == null) {
        break missingId;
      }

      id = R.id.startCityTv;
      TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
      if (startCityTv == null) {
        break missingId;
      }

      id = R.id.startDateTv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.startWeekTv;
      TextView startWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (startWeekTv == null) {
        break missingId;
      }

      // The id switch_tv maps to the field switchTv; an error here reports switch_tv.
      id = R.id.switch_tv;
      TextView switchTv = ViewBindings.findChildViewById(rootView, id);
      if (switchTv == null) {
        break missingId;
      }

      id = R.id.switchV;
      Switch switchV = ViewBindings.findChildViewById(rootView, id);
      if (switchV == null) {
        break missingId;
      }

      id = R.id.trainLayout;
      ConstraintLayout trainLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainLayout == null) {
        break missingId;
      }

      id = R.id.tripTypeRg;
      RadioGroup tripTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (tripTypeRg == null) {
        break missingId;
      }

      // The nested binding, not the raw view, is passed for serviceItemsLayout.
      return new FragmentTrainTabBinding((NestedScrollView) rootView, arriveCityTv, businessRb,
          chooseExamineLayout, chooseExamineTv, chooseMemberTv, cityBottomLine, examineNumTv,
          exchangeIv, exchangeLayout, infoLayout, line1, line2, line3, line4, personalRb, searchBtn,
          binding_serviceItemsLayout, standardLayout, standardTv, startCityTv, startDateTv,
          startWeekTv, switchTv, switchV, trainLayout, tripTypeRg);
    }
    // Resolves the failed numeric id to its package:id/name form for the message, for example a
    // name ending in ":id/searchBtn" when searchBtn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
