/*
 * Binds the views of the fragment_home_flight layout to typed fields, so callers never look up ids
 * themselves. Either inflate method inflates the layout and passes its root to bind. bind looks up
 * every required id under that root in a fixed order and wraps the two included layouts in their
 * own binding objects. It then passes all results to the private constructor. An instance exists
 * only when every lookup succeeded, so each public field is non-null and fixed for the life of the
 * instance. If any id is absent, bind throws instead of returning a partial object.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * @noinspection ALL
 */
public final class FragmentHomeFlightBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and reached only through getRoot, which
     * returns it as NestedScrollView because bind casts the root to that class before calling the
     * constructor.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public field below is a view found under the root by its own id. The fields are final
     * and set once by the constructor, and bind builds an instance only after every lookup
     * returned non-null, so callers need no null checks on them.
     */
    @NonNull
    public final TextView arriveCityTv;

    /**
     * A ConstraintLayout Barrier is a virtual helper whose position follows the views it
     * references and which draws nothing itself. It is still required by id like every other field
     * here.
     */
    @NonNull
    public final Barrier barrierForBg;

    @NonNull
    public final RadioButton businessRb;

    @NonNull
    public final AppCompatCheckBox checkGovPrice;

    /**
     * A ConstraintLayout Group passes its visibility to every view it references, so hiding it
     * hides those views together. Which views it references is set in the layout, not in this
     * class.
     */
    @NonNull
    public final Group chooseExamineLayout;

    @NonNull
    public final TextView chooseExamineTv;

    @NonNull
    public final TextView chooseMemberTv;

    @NonNull
    public final TextView classTv;

    @NonNull
    public final TextView examineNumTv;

    @NonNull
    public final ImageView exchangeIv;

    @NonNull
    public final ImageView exchangeIv2;

    @NonNull
    public final ConstraintLayout exchangeLayout;

    @NonNull
    public final ConstraintLayout exchangeLayout2;

    @NonNull
    public final View firstBlankView;

    @NonNull
    public final View firstBlankView2;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout firstSegmentLayout;

    @NonNull
    public final TextView firstSegmentNumTv;

    /**
     * Holds the binding object of an included layout rather than a raw view. bind finds the
     * include's root by id and passes it to that binding's own bind, so the include's children are
     * reached as fields of this object.
     */
    @NonNull
    public final IncludeFlightServiceButtonsLayoutBinding flightServiceButtonsLayout;

    /**
     * The three tab buttons are separate fields. Any mutual exclusion between them comes from
     * their parent in the layout, not from this class.
     */
    @NonNull
    public final RadioButton flightTab1;

    @NonNull
    public final RadioButton flightTab2;

    @NonNull
    public final RadioButton flightTab3;

    @NonNull
    public final ConstraintLayout infoLayout;

    /**
     * line1 to line5 are typed as plain View because bind looks them up as View. Code that needs a
     * subtype must cast them itself.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final TextView myGoingUtil;

    @NonNull
    public final RadioButton personalRb;

    @NonNull
    public final TextView returnCityTv2;

    @NonNull
    public final TextView returnDateTv;

    @NonNull
    public final TextView returnDateTv2;

    @NonNull
    public final TextView returnWeekTv;

    @NonNull
    public final TextView returnWeekTv2;

    @NonNull
    public final Button searchBtn;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout secondSegmentLayout;

    @NonNull
    public final TextView secondSegmentNumTv;

    /**
     * Second included-layout binding, built from the view with id service_items_layout in the same
     * way as flightServiceButtonsLayout.
     */
    @NonNull
    public final LayoutHomeServiceItemsBinding serviceItemsLayout;

    /**
     * Another Group. Like chooseExamineLayout, its visibility governs the views it references.
     */
    @NonNull
    public final Group standardLayout;

    @NonNull
    public final TextView standardTv;

    @NonNull
    public final TextView startCityTv;

    @NonNull
    public final TextView startCityTv2;

    @NonNull
    public final TextView startDateTv;

    @NonNull
    public final TextView startDateTv2;

    @NonNull
    public final TextView startWeekTv;

    @NonNull
    public final TextView startWeekTv2;

    @NonNull
    public final ConstraintLayout tripTypeBg;

    /**
     * The RadioGroup itself. Its checked id and checked-change listeners belong to it rather than
     * to any single RadioButton field.
     */
    @NonNull
    public final RadioGroup tripTypeRg;

    /**
     * Private, so bind is the only way to build an instance. The argument order must match the
     * call at the end of bind exactly. Many parameters share a type, such as the many TextViews,
     * so swapping two would still compile but store the wrong view in a field.
     */
    private FragmentHomeFlightBinding(@NonNull NestedScrollView rootView,
                                      @NonNull TextView arriveCityTv, @NonNull Barrier barrierForBg,
                                      @NonNull RadioButton businessRb,
                                      @NonNull AppCompatCheckBox checkGovPrice,
                                      @NonNull Group chooseExamineLayout,
                                      @NonNull TextView chooseExamineTv,
                                      @NonNull TextView chooseMemberTv, @NonNull TextView classTv,
                                      @NonNull TextView examineNumTv, @NonNull ImageView exchangeIv,
                                      @NonNull ImageView exchangeIv2,
                                      @NonNull ConstraintLayout exchangeLayout,
                                      @NonNull ConstraintLayout exchangeLayout2,
                                      @NonNull View firstBlankView, @NonNull View firstBlankView2,
                                      @NonNull ConstraintLayout firstLayout,
                                      @NonNull ConstraintLayout firstSegmentLayout,
                                      @NonNull TextView firstSegmentNumTv,
                                      @NonNull IncludeFlightServiceButtonsLayoutBinding flightServiceButtonsLayout,
                                      @NonNull RadioButton flightTab1, @NonNull RadioButton flightTab2,
                                      @NonNull RadioButton flightTab3,
                                      @NonNull ConstraintLayout infoLayout, @NonNull View line1,
                                      @NonNull View line2, @NonNull View line3, @NonNull View line4,
                                      @NonNull View line5, @NonNull TextView myGoingUtil,
                                      @NonNull RadioButton personalRb, @NonNull TextView returnCityTv2,
                                      @NonNull TextView returnDateTv, @NonNull TextView returnDateTv2,
                                      @NonNull TextView returnWeekTv, @NonNull TextView returnWeekTv2,
                                      @NonNull Button searchBtn, @NonNull ConstraintLayout secondLayout,
                                      @NonNull ConstraintLayout secondSegmentLayout,
                                      @NonNull TextView secondSegmentNumTv,
                                      @NonNull LayoutHomeServiceItemsBinding serviceItemsLayout,
                                      @NonNull Group standardLayout, @NonNull TextView standardTv,
                                      @NonNull TextView startCityTv, @NonNull TextView startCityTv2,
                                      @NonNull TextView startDateTv, @NonNull TextView startDateTv2,
                                      @NonNull TextView startWeekTv, @NonNull TextView startWeekTv2,
                                      @NonNull ConstraintLayout tripTypeBg,
                                      @NonNull RadioGroup tripTypeRg) {
        // Plain assignments with no checks, because bind has already rejected every null lookup
        // before calling.
        this.rootView = rootView;
        this.arriveCityTv = arriveCityTv;
        this.barrierForBg = barrierForBg;
        this.businessRb = businessRb;
        this.checkGovPrice = checkGovPrice;
        this.chooseExamineLayout = chooseExamineLayout;
        this.chooseExamineTv = chooseExamineTv;
        this.chooseMemberTv = chooseMemberTv;
        this.classTv = classTv;
        this.examineNumTv = examineNumTv;
        this.exchangeIv = exchangeIv;
        this.exchangeIv2 = exchangeIv2;
        this.exchangeLayout = exchangeLayout;
        this.exchangeLayout2 = exchangeLayout2;
        this.firstBlankView = firstBlankView;
        this.firstBlankView2 = firstBlankView2;
        this.firstLayout = firstLayout;
        this.firstSegmentLayout = firstSegmentLayout;
        this.firstSegmentNumTv = firstSegmentNumTv;
        this.flightServiceButtonsLayout = flightServiceButtonsLayout;
        this.flightTab1 = flightTab1;
        this.flightTab2 = flightTab2;
        this.flightTab3 = flightTab3;
        this.infoLayout = infoLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.myGoingUtil = myGoingUtil;
        this.personalRb = personalRb;
        this.returnCityTv2 = returnCityTv2;
        this.returnDateTv = returnDateTv;
        this.returnDateTv2 = returnDateTv2;
        this.returnWeekTv = returnWeekTv;
        this.returnWeekTv2 = returnWeekTv2;
        this.searchBtn = searchBtn;
        this.secondLayout = secondLayout;
        this.secondSegmentLayout = secondSegmentLayout;
        this.secondSegmentNumTv = secondSegmentNumTv;
        this.serviceItemsLayout = serviceItemsLayout;
        this.standardLayout = standardLayout;
        this.standardTv = standardTv;
        this.startCityTv = startCityTv;
        this.startCityTv2 = startCityTv2;
        this.startDateTv = startDateTv;
        this.startDateTv2 = startDateTv2;
        this.startWeekTv = startWeekTv;
        this.startWeekTv2 = startWeekTv2;
        this.tripTypeBg = tripTypeBg;
        this.tripTypeRg = tripTypeRg;
    }

    /**
     * Returns the same object bind received, as the narrower NestedScrollView type. Java allows
     * this because an override may have a covariant return type.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for when no parent is known yet; the view comes back detached.
     */
    @NonNull
    public static FragmentHomeFlightBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container from which to build layout params. The
        // root's layout_ attributes are therefore not turned into LayoutParams at this point.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because parent.addView
     * is called on it. A null parent with true fails with a NullPointerException before bind runs.
     */
    @NonNull
    public static FragmentHomeFlightBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The inflater is always told not to attach, even when the caller asked to. Passing the
        // parent still lets it build LayoutParams suited to that parent. The return value is the
        // layout's own root, not the parent it would return when attaching, and bind needs that
        // root.
        View root = inflater.inflate(R.layout.fragment_home_flight, parent, false);
        // Attaching by hand after inflation keeps the root reference in hand. addView places the
        // root after parent's existing children, keeping the LayoutParams the inflater set.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after any attach. If an id is missing, bind throws while the root is already
        // in parent, and the caller has an attached view but no binding.
        return bind(root);
    }

    /**
     * Works for any view whose subtree holds this layout's ids, not only one produced by inflate.
     * rootView itself must be a NestedScrollView, or the cast before the constructor call throws
     * ClassCastException after all lookups pass.
     */
    @NonNull
    public static FragmentHomeFlightBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The block's last statement returns, so control reaches the code after the block only
        // through a break. That is why the lines after it can assume a lookup failed and that id
        // holds the failing value.
        missingId:
        {
            // id is assigned before each lookup, not after it, so that when the check below
            // breaks, the throw reports exactly the id that was not found.
            id = R.id.arrive_city_tv;
            // findChildViewById searches the views under rootView and returns null when nothing
            // has the id. The result is assigned to the declared type, so a view with the right id
            // but an incompatible class fails with ClassCastException, not the missing-view error.
            TextView arriveCityTv = ViewBindings.findChildViewById(rootView, id);
            // Example: if arrive_city_tv is absent, the break happens here with id equal to
            // R.id.arrive_city_tv. No later ids are tried, and the message names arrive_city_tv
            // even if other views are also missing.
            if (arriveCityTv == null) {
                break missingId;
            }

            id = R.id.barrierForBg;
            Barrier barrierForBg = ViewBindings.findChildViewById(rootView, id);
            if (barrierForBg == null) {
                break missingId;
            }

            id = R.id.business_rb;
            RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
            if (businessRb == null) {
                break missingId;
            }

            id = R.id.check_gov_price;
            AppCompatCheckBox checkGovPrice = ViewBindings.findChildViewById(rootView, id);
            if (checkGovPrice == null) {
                break missingId;
            }

            id = R.id.choose_examine_layout;
            Group chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineLayout == null) {
                break missingId;
            }

            id = R.id.choose_examine_tv;
            TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineTv == null) {
                break missingId;
            }

            id = R.id.choose_member_tv;
            TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseMemberTv == null) {
                break missingId;
            }

            id = R.id.class_tv;
            TextView classTv = ViewBindings.findChildViewById(rootView, id);
            if (classTv == null) {
                break missingId;
            }

            id = R.id.examine_num_tv;
            TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
            if (examineNumTv == null) {
                break missingId;
            }

            id = R.id.exchangeIv;
            ImageView exchangeIv = ViewBindings.findChildViewById(rootView, id);
            if (exchangeIv == null) {
                break missingId;
            }

            id = R.id.exchangeIv2;
            ImageView exchangeIv2 = ViewBindings.findChildViewById(rootView, id);
            if (exchangeIv2 == null) {
                break missingId;
            }

            id = R.id.exchange_layout;
            ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (exchangeLayout == null) {
                break missingId;
            }

            id = R.id.exchange_layout2;
            ConstraintLayout exchangeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (exchangeLayout2 == null) {
                break missingId;
            }

            id = R.id.first_blank_view;
            View firstBlankView = ViewBindings.findChildViewById(rootView, id);
            if (firstBlankView == null) {
                break missingId;
            }

            id = R.id.first_blank_view2;
            View firstBlankView2 = ViewBindings.findChildViewById(rootView, id);
            if (firstBlankView2 == null) {
                break missingId;
            }

            id = R.id.first_layout;
            ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.first_segment_layout;
            ConstraintLayout firstSegmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstSegmentLayout == null) {
                break missingId;
            }

            id = R.id.first_segment_num_tv;
            TextView firstSegmentNumTv = ViewBindings.findChildViewById(rootView, id);
            if (firstSegmentNumTv == null) {
                break missingId;
            }

            id = R.id.flightServiceButtonsLayout;
            // The include is looked up as a plain View because only its binding object is stored.
            // It is still checked for null first, so a missing include reports this id.
            View flightServiceButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (flightServiceButtonsLayout == null) {
                break missingId;
            }
            // The wrapping happens straight after the null check. If that call throws, the lookups
            // after it are not reached and no binding for this layout is returned.
            IncludeFlightServiceButtonsLayoutBinding binding_flightServiceButtonsLayout = IncludeFlightServiceButtonsLayoutBinding.bind(flightServiceButtonsLayout);

            // Lookups continue in the same order as the constructor parameters. That order decides
            // which id is reported when several are missing at once.
            id = R.id.flight_tab_1;
            RadioButton flightTab1 = ViewBindings.findChildViewById(rootView, id);
            if (flightTab1 == null) {
                break missingId;
            }

            id = R.id.flight_tab_2;
            RadioButton flightTab2 = ViewBindings.findChildViewById(rootView, id);
            if (flightTab2 == null) {
                break missingId;
            }

            id = R.id.flight_tab_3;
            RadioButton flightTab3 = ViewBindings.findChildViewById(rootView, id);
            if (flightTab3 == null) {
                break missingId;
            }

            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            // Each divider is required like any other view. Removing one from the layout makes
            // bind throw even though it is only typed as View.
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

            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.my_going_util;
            TextView myGoingUtil = ViewBindings.findChildViewById(rootView, id);
            if (myGoingUtil == null) {
                break missingId;
            }

            id = R.id.personal_rb;
            RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
            if (personalRb == null) {
                break missingId;
            }

            id = R.id.return_city_tv2;
            TextView returnCityTv2 = ViewBindings.findChildViewById(rootView, id);
            if (returnCityTv2 == null) {
                break missingId;
            }

            id = R.id.return_date_tv;
            TextView returnDateTv = ViewBindings.findChildViewById(rootView, id);
            if (returnDateTv == null) {
                break missingId;
            }

            id = R.id.return_date_tv2;
            TextView returnDateTv2 = ViewBindings.findChildViewById(rootView, id);
            if (returnDateTv2 == null) {
                break missingId;
            }

            id = R.id.return_week_tv;
            TextView returnWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (returnWeekTv == null) {
                break missingId;
            }

            id = R.id.return_week_tv2;
            TextView returnWeekTv2 = ViewBindings.findChildViewById(rootView, id);
            if (returnWeekTv2 == null) {
                break missingId;
            }

            // Example: if line2 and search_btn were both absent, the break at line2 would already
            // have happened, and this lookup would never run.
            id = R.id.search_btn;
            Button searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.second_segment_layout;
            ConstraintLayout secondSegmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondSegmentLayout == null) {
                break missingId;
            }

            id = R.id.second_segment_num_tv;
            TextView secondSegmentNumTv = ViewBindings.findChildViewById(rootView, id);
            if (secondSegmentNumTv == null) {
                break missingId;
            }

            id = R.id.service_items_layout;
            View serviceItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceItemsLayout == null) {
                break missingId;
            }
            // Same pattern as the first include: the found view is wrapped in
            // LayoutHomeServiceItemsBinding before the next id is tried.
            LayoutHomeServiceItemsBinding binding_serviceItemsLayout = LayoutHomeServiceItemsBinding.bind(serviceItemsLayout);

            id = R.id.standard_layout;
            Group standardLayout = ViewBindings.findChildViewById(rootView, id);
            if (standardLayout == null) {
                break missingId;
            }

            id = R.id.standard_tv;
            TextView standardTv = ViewBindings.findChildViewById(rootView, id);
            if (standardTv == null) {
                break missingId;
            }

            id = R.id.start_city_tv;
            TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
            if (startCityTv == null) {
                break missingId;
            }

            id = R.id.start_city_tv2;
            TextView startCityTv2 = ViewBindings.findChildViewById(rootView, id);
            if (startCityTv2 == null) {
                break missingId;
            }

            id = R.id.start_date_tv;
            TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
            if (startDateTv == null) {
                break missingId;
            }

            id = R.id.start_date_tv2;
            TextView startDateTv2 = ViewBindings.findChildViewById(rootView, id);
            if (startDateTv2 == null) {
                break missingId;
            }

            id = R.id.start_week_tv;
            TextView startWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (startWeekTv == null) {
                break missingId;
            }

            id = R.id.start_week_tv2;
            TextView startWeekTv2 = ViewBindings.findChildViewById(rootView, id);
            if (startWeekTv2 == null) {
                break missingId;
            }

            id = R.id.trip_type_bg;
            ConstraintLayout tripTypeBg = ViewBindings.findChildViewById(rootView, id);
            if (tripTypeBg == null) {
                break missingId;
            }

            // The last required id. Passing this check means all lookups above succeeded, so every
            // local passed to the constructor below is non-null.
            id = R.id.trip_type_rg;
            RadioGroup tripTypeRg = ViewBindings.findChildViewById(rootView, id);
            if (tripTypeRg == null) {
                break missingId;
            }

            // The cast narrows rootView for the private field. The arguments follow the
            // constructor's parameter order, with the two nested bindings passed in place of the
            // raw include views.
            return new FragmentHomeFlightBinding((NestedScrollView) rootView, arriveCityTv,
                    barrierForBg, businessRb, checkGovPrice, chooseExamineLayout, chooseExamineTv,
                    chooseMemberTv, classTv, examineNumTv, exchangeIv, exchangeIv2, exchangeLayout,
                    exchangeLayout2, firstBlankView, firstBlankView2, firstLayout,
                    firstSegmentLayout, firstSegmentNumTv, binding_flightServiceButtonsLayout,
                    flightTab1, flightTab2, flightTab3, infoLayout, line1, line2, line3, line4,
                    line5, myGoingUtil, personalRb, returnCityTv2, returnDateTv, returnDateTv2,
                    returnWeekTv, returnWeekTv2, searchBtn, secondLayout, secondSegmentLayout,
                    secondSegmentNumTv, binding_serviceItemsLayout, standardLayout, standardTv,
                    startCityTv, startCityTv2, startDateTv, startDateTv2, startWeekTv,
                    startWeekTv2, tripTypeBg, tripTypeRg);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name of package, type and entry, so the message is readable instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of bind that want to handle a layout lacking one of these views must catch
        // NullPointerException. String.concat appends the resource name to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
