/*
 * Binds the views of the fragment_home_international_flight layout to typed final fields, so
 * callers reach them without repeated lookups. Callers either use an inflate overload, which
 * inflates the layout and passes its root to bind, or call bind directly on a root that is already
 * inflated. bind looks up every required child id in a fixed order. Only when all of them are
 * found does it pass them to the private constructor; the first id it cannot find aborts with an
 * exception that names it. Two fields hold nested binding objects for included sub-layouts instead
 * of plain views, and getRoot returns the scroll view at the top of the layout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * 国际机票页面布局 fragment_home_international_flight 的 ViewBinding
 */
public final class FragmentHomeInternationalFlightBinding implements ViewBinding {
    /**
     * Top of the inflated hierarchy, kept private and exposed only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final NestedScrollView rootView;
    /**
     * Every public field below is non-null and final once constructed, because bind calls the
     * constructor only after each lookup has returned a view.
     */
    @NonNull
    public final TextView arriveCityTv;
    /**
     * A ConstraintLayout Barrier positions other views against the edge of the views it references
     * and draws nothing itself, so callers mainly read or re-reference it rather than style it.
     */
    @NonNull
    public final Barrier barrierForBg;
    @NonNull
    public final RadioButton businessRb;
    @NonNull
    public final TextView chooseMemberTv;
    @NonNull
    public final TextView classTv;
    @NonNull
    public final ImageView exchangeIv;
    @NonNull
    public final ImageView exchangeIv2;
    @NonNull
    public final ConstraintLayout exchangeLayout;
    @NonNull
    public final ConstraintLayout exchangeLayout2;
    /**
     * Typed as plain View because bind only needs the id to exist; any view class in the layout
     * with this id is accepted here.
     */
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
     * Holds the binding object made from the included view, not the View itself, so that subtree
     * is reached through the nested binding rather than through fields of this class.
     */
    @NonNull
    public final IncludeFlightServiceButtonsLayoutBinding flightServiceButtonsLayout;
    @NonNull
    public final RadioButton flightTab1;
    @NonNull
    public final RadioButton flightTab2;
    @NonNull
    public final RadioButton flightTab3;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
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
     * Second nested binding, built the same way as flightServiceButtonsLayout from the view found
     * under its include id.
     */
    @NonNull
    public final LayoutHomeServiceItemsBinding serviceItemsLayout;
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
     * A RadioGroup keeps at most one of its child RadioButtons checked; which buttons belong to it
     * is set by the layout, not by this class.
     */
    @NonNull
    public final RadioGroup tripTypeRg;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found; the body only stores references and does no validation of its own.
     */
    private FragmentHomeInternationalFlightBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView arriveCityTv, @NonNull Barrier barrierForBg,
            @NonNull RadioButton businessRb, @NonNull TextView chooseMemberTv,
            @NonNull TextView classTv, @NonNull ImageView exchangeIv, @NonNull ImageView exchangeIv2,
            @NonNull ConstraintLayout exchangeLayout, @NonNull ConstraintLayout exchangeLayout2,
            @NonNull View firstBlankView, @NonNull View firstBlankView2,
            @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout firstSegmentLayout,
            @NonNull TextView firstSegmentNumTv,
            @NonNull IncludeFlightServiceButtonsLayoutBinding flightServiceButtonsLayout,
            @NonNull RadioButton flightTab1, @NonNull RadioButton flightTab2,
            @NonNull RadioButton flightTab3, @NonNull ConstraintLayout infoLayout, @NonNull View line1,
            @NonNull View line2, @NonNull View line3, @NonNull RadioButton personalRb,
            @NonNull TextView returnCityTv2, @NonNull TextView returnDateTv,
            @NonNull TextView returnDateTv2, @NonNull TextView returnWeekTv,
            @NonNull TextView returnWeekTv2, @NonNull Button searchBtn,
            @NonNull ConstraintLayout secondLayout,
            @NonNull ConstraintLayout secondSegmentLayout, @NonNull TextView secondSegmentNumTv,
            @NonNull LayoutHomeServiceItemsBinding serviceItemsLayout, @NonNull TextView startCityTv,
            @NonNull TextView startCityTv2, @NonNull TextView startDateTv,
            @NonNull TextView startDateTv2, @NonNull TextView startWeekTv,
            @NonNull TextView startWeekTv2, @NonNull ConstraintLayout tripTypeBg,
            @NonNull RadioGroup tripTypeRg) {
        this.rootView = rootView;
        this.arriveCityTv = arriveCityTv;
        this.barrierForBg = barrierForBg;
        this.businessRb = businessRb;
        this.chooseMemberTv = chooseMemberTv;
        this.classTv = classTv;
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
        this.startCityTv = startCityTv;
        this.startCityTv2 = startCityTv2;
        this.startDateTv = startDateTv;
        this.startDateTv2 = startDateTv2;
        this.startWeekTv = startWeekTv;
        this.startWeekTv2 = startWeekTv2;
        this.tripTypeBg = tripTypeBg;
        this.tripTypeRg = tripTypeRg;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same view that was passed to bind, typed as NestedScrollView rather than
        // View so callers can use scrolling methods without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentHomeInternationalFlightBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): with no parent, the layout_ attributes on
        // the layout's root element produce no LayoutParams until some parent adds the view.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, the addView call below throws NullPointerException.
     */
    @NonNull
    public static FragmentHomeInternationalFlightBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, because LayoutInflater would otherwise return
        // the parent rather than the layout's root, and bind needs the root. Passing parent still
        // lets the inflater build LayoutParams of the parent's type from the root element's
        // layout_ attributes.
        View root = inflater.inflate(R.layout.fragment_home_international_flight, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root as the value handed to bind; addView with one argument
            // appends the view after parent's existing children.
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the exception is thrown
        // while root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeInternationalFlightBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id that was not found,
        // and the error path below can name it.
        int id;
        // Labeled block: any failed lookup breaks past the return straight to the error path, so
        // no step needs its own throw or a flag.
        missingId: {
            id = R.id.arriveCityTv;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when none has the id. The result is cast to the declared local type, so
            // a view with this id but another class throws ClassCastException here instead of
            // breaking.
            TextView arriveCityTv = ViewBindings.findChildViewById(rootView, id);
            if (arriveCityTv == null) {
                break missingId;
            }

            id = R.id.barrierForBg;
            Barrier barrierForBg = ViewBindings.findChildViewById(rootView, id);
            if (barrierForBg == null) {
                break missingId;
            }

            id = R.id.businessRb;
            RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
            if (businessRb == null) {
                break missingId;
            }

            id = R.id.chooseMemberTv;
            TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseMemberTv == null) {
                break missingId;
            }

            id = R.id.classTv;
            TextView classTv = ViewBindings.findChildViewById(rootView, id);
            if (classTv == null) {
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

            id = R.id.exchangeLayout;
            ConstraintLayout exchangeLayout = ViewBindings.findChildViewById(rootView, id);
            if (exchangeLayout == null) {
                break missingId;
            }

            id = R.id.exchangeLayout2;
            ConstraintLayout exchangeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (exchangeLayout2 == null) {
                break missingId;
            }

            // Some ids use underscores while the fields use camelCase; each view is matched only
            // by its id constant, never by the field name.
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

            id = R.id.firstSegmentNumTv;
            TextView firstSegmentNumTv = ViewBindings.findChildViewById(rootView, id);
            if (firstSegmentNumTv == null) {
                break missingId;
            }

            id = R.id.flightServiceButtonsLayout;
            // Looked up as a plain View because it is the root of an included layout; the nested
            // binding is then built from it.
            View flightServiceButtonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (flightServiceButtonsLayout == null) {
                break missingId;
            }
            // The nested binding is created right after the include is found and before the later
            // lookups, so anything its bind throws surfaces before this layout's remaining ids are
            // checked.
            IncludeFlightServiceButtonsLayoutBinding binding_flightServiceButtonsLayout = IncludeFlightServiceButtonsLayoutBinding.bind(flightServiceButtonsLayout);

            id = R.id.flightTab1;
            RadioButton flightTab1 = ViewBindings.findChildViewById(rootView, id);
            if (flightTab1 == null) {
                break missingId;
            }

            id = R.id.flightTab2;
            RadioButton flightTab2 = ViewBindings.findChildViewById(rootView, id);
            if (flightTab2 == null) {
                break missingId;
            }

            id = R.id.flightTab3;
            RadioButton flightTab3 = ViewBindings.findChildViewById(rootView, id);
            if (flightTab3 == null) {
                break missingId;
            }

            id = R.id.info_layout;
            ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = androidx.media.R.id.line1;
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

            id = R.id.personalRb;
            RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
            if (personalRb == null) {
                break missingId;
            }

            id = R.id.returnCityTv2;
            TextView returnCityTv2 = ViewBindings.findChildViewById(rootView, id);
            if (returnCityTv2 == null) {
                break missingId;
            }

            id = R.id.returnDateTv;
            TextView returnDateTv = ViewBindings.findChildViewById(rootView, id);
            if (returnDateTv == null) {
                break missingId;
            }

            id = R.id.return_date_tv2;
            TextView returnDateTv2 = ViewBindings.findChildViewById(rootView, id);
            if (returnDateTv2 == null) {
                break missingId;
            }

            id = R.id.returnWeekTv;
            TextView returnWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (returnWeekTv == null) {
                break missingId;
            }

            id = R.id.returnWeekTv2;
            TextView returnWeekTv2 = ViewBindings.findChildViewById(rootView, id);
            if (returnWeekTv2 == null) {
                break missingId;
            }

            id = R.id.searchBtn;
            Button searchBtn = ViewBindings.findChildViewById(rootView, id);
            if (searchBtn == null) {
                break missingId;
            }

            id = R.id.second_layout;
            ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.secondSegmentLayout;
            ConstraintLayout secondSegmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondSegmentLayout == null) {
                break missingId;
            }

            id = R.id.second_segment_num_tv;
            TextView secondSegmentNumTv = ViewBindings.findChildViewById(rootView, id);
            if (secondSegmentNumTv == null) {
                break missingId;
            }

            id = R.id.serviceItemsLayout;
            View serviceItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceItemsLayout == null) {
                break missingId;
            }
            // Same pattern as the first include: the stored field is this nested binding object,
            // not the View found under serviceItemsLayout.
            LayoutHomeServiceItemsBinding binding_serviceItemsLayout = LayoutHomeServiceItemsBinding.bind(serviceItemsLayout);

            id = R.id.startCityTv;
            TextView startCityTv = ViewBindings.findChildViewById(rootView, id);
            if (startCityTv == null) {
                break missingId;
            }

            id = R.id.startCityTv2;
            TextView startCityTv2 = ViewBindings.findChildViewById(rootView, id);
            if (startCityTv2 == null) {
                break missingId;
            }

            id = R.id.startDateTv;
            TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
            if (startDateTv == null) {
                break missingId;
            }

            id = R.id.startDateTv2;
            TextView startDateTv2 = ViewBindings.findChildViewById(rootView, id);
            if (startDateTv2 == null) {
                break missingId;
            }

            id = R.id.startWeekTv;
            TextView startWeekTv = ViewBindings.findChildViewById(rootView, id);
            if (startWeekTv == null) {
                break missingId;
            }

            id = R.id.startWeekTv2;
            TextView startWeekTv2 = ViewBindings.findChildViewById(rootView, id);
            if (startWeekTv2 == null) {
                break missingId;
            }

            id = R.id.trip_type_bg;
            ConstraintLayout tripTypeBg = ViewBindings.findChildViewById(rootView, id);
            if (tripTypeBg == null) {
                break missingId;
            }

            // Last lookup in the fixed order; the order decides which id is reported when several
            // are missing, not whether bind fails.
            id = R.id.tripTypeRg;
            RadioGroup tripTypeRg = ViewBindings.findChildViewById(rootView, id);
            if (tripTypeRg == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null, and this is the first point
            // where rootView is cast to NestedScrollView.
            return new FragmentHomeInternationalFlightBinding((NestedScrollView) rootView,
                    arriveCityTv, barrierForBg, businessRb, chooseMemberTv, classTv, exchangeIv,
                    exchangeIv2, exchangeLayout, exchangeLayout2, firstBlankView, firstBlankView2,
                    firstLayout, firstSegmentLayout, firstSegmentNumTv, binding_flightServiceButtonsLayout,
                    flightTab1, flightTab2, flightTab3, infoLayout, line1, line2, line3, personalRb,
                    returnCityTv2, returnDateTv, returnDateTv2, returnWeekTv, returnWeekTv2, searchBtn,
                    secondLayout, secondSegmentLayout, secondSegmentNumTv, binding_serviceItemsLayout,
                    startCityTv, startCityTv2, startDateTv, startDateTv2, startWeekTv, startWeekTv2,
                    tripTypeBg, tripTypeRg);
        }
        // Turns the failing id into its full resource name, of the form package:id/entry. For
        // example, if flightTab2 was the first missing view, id still holds R.id.flightTab2 and
        // the message ends with ":id/flightTab2". Only that first id in lookup order is reported,
        // even if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object
        // whose fields would break the non-null contract.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
