/*
 * Holds typed references to the views of the activity_plane_double_list layout, so callers can
 * reach them without their own lookups. Callers get an instance from inflate, which inflates the
 * layout and passes the root to bind, or from bind directly on a tree that is already inflated.
 * bind looks up every required id under the root in a fixed order. It stops at the first absent id
 * by throwing a NullPointerException that names that id. Only a fully resolved tree reaches the
 * private constructor, so every public field of a returned instance refers to a view inside the
 * tree given to bind.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.My2RecyclerView;

/**
 * Implements ViewBinding so that getRoot returns the RelativeLayout at the top of the layout;
 * every field is final and set once in the constructor, so an instance never changes after bind
 * returns it.
 */
public final class ActivityPlaneDoubleListBinding implements ViewBinding {
    /**
     * Root of the bound tree; it is kept private and exposed through getRoot, and bind fills it by
     * casting the view it was given to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView arriveCityTv;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final RelativeLayout bottomLayout;

    /**
     * Typed as EasyTextView from an outside library, so the layout must place that class, or a
     * subclass, at id btn; any other class there fails with a ClassCastException inside bind.
     */
    @NonNull
    public final EasyTextView btn;

    @NonNull
    public final ImageView calendarIv1;

    @NonNull
    public final ImageView calendarIv2;

    /**
     * Fields ending in 1 and 2 come in pairs of the same type, bound to ids that differ only in
     * that suffix; swapping the two members of a pair at the constructor call would still compile
     * and silently cross them.
     */
    @NonNull
    public final RelativeLayout calendarLayout1;

    @NonNull
    public final RelativeLayout calendarLayout2;

    /**
     * Typed as the app's My2RecyclerView rather than a framework list class, so the layout must
     * use that class at calendar_rv1, and likewise at calendar_rv2 for the partner field.
     */
    @NonNull
    public final My2RecyclerView calendarRv1;

    @NonNull
    public final My2RecyclerView calendarRv2;

    @NonNull
    public final RelativeLayout chooseLayout1;

    @NonNull
    public final RelativeLayout chooseLayout2;

    @NonNull
    public final TextView chooseNumTv1;

    @NonNull
    public final TextView chooseNumTv2;

    @NonNull
    public final TextView choosePriceTv1;

    @NonNull
    public final TextView choosePriceTv2;

    @NonNull
    public final TextView chooseTimeTv1;

    @NonNull
    public final TextView chooseTimeTv2;

    /**
     * The only LinearLayout field, so the view at content_layout must be a LinearLayout or a
     * subclass of it.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView dateTv1;

    @NonNull
    public final TextView dateTv2;

    @NonNull
    public final TextView detailTv;

    /**
     * Typed as TextView, so the view with id iv must be a TextView or one of its subclasses for
     * bind to succeed.
     */
    @NonNull
    public final TextView iv;

    /**
     * Unlike the other fields this holds no view; it holds the binding that bind builds from the
     * view found at low_layout through CabinLowPriceLayoutBinding.bind, so that part of the layout
     * is reached through that object.
     */
    @NonNull
    public final CabinLowPriceLayoutBinding lowLayout;

    @NonNull
    public final ListView lv1;

    @NonNull
    public final ListView lv2;

    @NonNull
    public final ImageView multiTravelSecondIv;

    @NonNull
    public final TextView noticeTv;

    @NonNull
    public final TextView nullTv1;

    @NonNull
    public final TextView nullTv2;

    @NonNull
    public final TextView numTv1;

    @NonNull
    public final TextView numTv2;

    @NonNull
    public final TextView priceCostTv;

    @NonNull
    public final TextView priceCostTv2;

    @NonNull
    public final TextView returnDayTv;

    @NonNull
    public final ImageView rmb;

    @NonNull
    public final TextView screenTv;

    @NonNull
    public final TextView screenTv2;

    @NonNull
    public final TextView standardTv;

    @NonNull
    public final TextView startCityTv;

    @NonNull
    public final TextView startDayTv;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView totalPriceTv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * Private, so instances come only from bind; it stores each argument in the field of the same
     * name without checking it, because bind has already rejected every lookup that came back
     * null.
     */
    private ActivityPlaneDoubleListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView arriveCityTv, @NonNull ImageView backIv,
            @NonNull RelativeLayout bottomLayout, @NonNull EasyTextView btn,
            @NonNull ImageView calendarIv1, @NonNull ImageView calendarIv2,
            @NonNull RelativeLayout calendarLayout1, @NonNull RelativeLayout calendarLayout2,
            @NonNull My2RecyclerView calendarRv1, @NonNull My2RecyclerView calendarRv2,
            @NonNull RelativeLayout chooseLayout1, @NonNull RelativeLayout chooseLayout2,
            @NonNull TextView chooseNumTv1, @NonNull TextView chooseNumTv2,
            @NonNull TextView choosePriceTv1, @NonNull TextView choosePriceTv2,
            @NonNull TextView chooseTimeTv1, @NonNull TextView chooseTimeTv2,
            @NonNull LinearLayout contentLayout, @NonNull TextView dateTv1,
            @NonNull TextView dateTv2, @NonNull TextView detailTv, @NonNull TextView iv,
            @NonNull CabinLowPriceLayoutBinding lowLayout, @NonNull ListView lv1,
            @NonNull ListView lv2, @NonNull ImageView multiTravelSecondIv,
            @NonNull TextView noticeTv, @NonNull TextView nullTv1, @NonNull TextView nullTv2,
            @NonNull TextView numTv1, @NonNull TextView numTv2, @NonNull TextView priceCostTv,
            @NonNull TextView priceCostTv2, @NonNull TextView returnDayTv, @NonNull ImageView rmb,
            @NonNull TextView screenTv, @NonNull TextView screenTv2, @NonNull TextView standardTv,
            @NonNull TextView startCityTv, @NonNull TextView startDayTv, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull RelativeLayout titleLayout,
            @NonNull TextView titleTv, @NonNull TextView totalPriceTv, @NonNull TextView tv1,
            @NonNull TextView tv2) {
        // Adding a view means adding a field, a parameter here, a lookup in bind and an argument
        // at the constructor call, and that argument must sit in the same position as its
        // parameter, because many neighbouring parameters share a type and a misplaced one would
        // still compile.
        this.rootView = rootView;
        this.arriveCityTv = arriveCityTv;
        this.backIv = backIv;
        this.bottomLayout = bottomLayout;
        this.btn = btn;
        this.calendarIv1 = calendarIv1;
        this.calendarIv2 = calendarIv2;
        this.calendarLayout1 = calendarLayout1;
        this.calendarLayout2 = calendarLayout2;
        this.calendarRv1 = calendarRv1;
        this.calendarRv2 = calendarRv2;
        this.chooseLayout1 = chooseLayout1;
        this.chooseLayout2 = chooseLayout2;
        this.chooseNumTv1 = chooseNumTv1;
        this.chooseNumTv2 = chooseNumTv2;
        this.choosePriceTv1 = choosePriceTv1;
        this.choosePriceTv2 = choosePriceTv2;
        this.chooseTimeTv1 = chooseTimeTv1;
        this.chooseTimeTv2 = chooseTimeTv2;
        this.contentLayout = contentLayout;
        this.dateTv1 = dateTv1;
        this.dateTv2 = dateTv2;
        this.detailTv = detailTv;
        this.iv = iv;
        this.lowLayout = lowLayout;
        this.lv1 = lv1;
        this.lv2 = lv2;
        this.multiTravelSecondIv = multiTravelSecondIv;
        this.noticeTv = noticeTv;
        this.nullTv1 = nullTv1;
        this.nullTv2 = nullTv2;
        this.numTv1 = numTv1;
        this.numTv2 = numTv2;
        this.priceCostTv = priceCostTv;
        this.priceCostTv2 = priceCostTv2;
        this.returnDayTv = returnDayTv;
        this.rmb = rmb;
        this.screenTv = screenTv;
        this.screenTv2 = screenTv2;
        this.standardTv = standardTv;
        this.startCityTv = startCityTv;
        this.startDayTv = startDayTv;
        this.text1 = text1;
        this.text2 = text2;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.totalPriceTv = totalPriceTv;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    /**
     * Returns the exact view given to bind, which is the tree that every field points into; it is
     * the view to install as content or add to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
     * against any container until a caller adds the root somewhere.
     */
    @NonNull
    public static ActivityPlaneDoubleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, because the parent is then used
     * to add the root.
     */
    @NonNull
    public static ActivityPlaneDoubleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root, while
        // false stops the inflater from attaching; with true it would return the parent instead of
        // the layout's own top view, and bind needs that top view.
        View root = inflater.inflate(R.layout.activity_plane_double_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so when a required id is absent the exception comes out of here
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere as long as its root is a RelativeLayout and every required
     * id lies beneath it; it neither inflates nor attaches anything.
     */
    @NonNull
    public static ActivityPlaneDoubleListBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id of the
        // view that was not found, which the error message then reports.
        int id;
        // Each lookup sets id first and breaks out of this block when its view is absent, so
        // reaching the return at the end means all lookups succeeded. Example: if back_iv is
        // missing, arrive_city_tv passes, id becomes R.id.back_iv, the null check breaks, and the
        // exception names back_iv; no later id is ever looked up.
        missingId: {
            id = R.id.arrive_city_tv;
            // findChildViewById searches the views below rootView, and its generic result gets its
            // type only from the variable, so a view of another class at this id raises a
            // ClassCastException rather than the missing-view error.
            TextView arriveCityTv = ViewBindings.findChildViewById(rootView, id);
            if (arriveCityTv == null) {
                break missingId;
            }

            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn;
            EasyTextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.calendar_iv1;
            ImageView calendarIv1 = ViewBindings.findChildViewById(rootView, id);
            if (calendarIv1 == null) {
                break missingId;
            }

            id = R.id.calendar_iv2;
            ImageView calendarIv2 = ViewBindings.findChildViewById(rootView, id);
            if (calendarIv2 == null) {
                break missingId;
            }

            id = R.id.calendar_layout1;
            RelativeLayout calendarLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (calendarLayout1 == null) {
                break missingId;
            }

            id = R.id.calendar_layout2;
            RelativeLayout calendarLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (calendarLayout2 == null) {
                break missingId;
            }

            id = R.id.calendar_rv1;
            My2RecyclerView calendarRv1 = ViewBindings.findChildViewById(rootView, id);
            if (calendarRv1 == null) {
                break missingId;
            }

            id = R.id.calendar_rv2;
            My2RecyclerView calendarRv2 = ViewBindings.findChildViewById(rootView, id);
            if (calendarRv2 == null) {
                break missingId;
            }

            id = R.id.choose_layout1;
            RelativeLayout chooseLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (chooseLayout1 == null) {
                break missingId;
            }

            id = R.id.choose_layout2;
            RelativeLayout chooseLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (chooseLayout2 == null) {
                break missingId;
            }

            id = R.id.choose_num_tv1;
            TextView chooseNumTv1 = ViewBindings.findChildViewById(rootView, id);
            if (chooseNumTv1 == null) {
                break missingId;
            }

            id = R.id.choose_num_tv2;
            TextView chooseNumTv2 = ViewBindings.findChildViewById(rootView, id);
            if (chooseNumTv2 == null) {
                break missingId;
            }

            id = R.id.choose_price_tv1;
            TextView choosePriceTv1 = ViewBindings.findChildViewById(rootView, id);
            if (choosePriceTv1 == null) {
                break missingId;
            }

            id = R.id.choose_price_tv2;
            TextView choosePriceTv2 = ViewBindings.findChildViewById(rootView, id);
            if (choosePriceTv2 == null) {
                break missingId;
            }

            id = R.id.choose_time_tv1;
            TextView chooseTimeTv1 = ViewBindings.findChildViewById(rootView, id);
            if (chooseTimeTv1 == null) {
                break missingId;
            }

            id = R.id.choose_time_tv2;
            TextView chooseTimeTv2 = ViewBindings.findChildViewById(rootView, id);
            if (chooseTimeTv2 == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.date_tv1;
            TextView dateTv1 = ViewBindings.findChildViewById(rootView, id);
            if (dateTv1 == null) {
                break missingId;
            }

            id = R.id.date_tv2;
            TextView dateTv2 = ViewBindings.findChildViewById(rootView, id);
            if (dateTv2 == null) {
                break missingId;
            }

            id = R.id.detail_tv;
            TextView detailTv = ViewBindings.findChildViewById(rootView, id);
            if (detailTv == null) {
                break missingId;
            }

            id = R.id.iv;
            TextView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.low_layout;
            // Held as a plain View because it is never stored itself; it is only passed to the
            // nested binding below.
            View lowLayout = ViewBindings.findChildViewById(rootView, id);
            if (lowLayout == null) {
                break missingId;
            }
            // The nested binding is built at this point in the sequence, before lv1 and the later
            // ids are checked, and nothing here catches what it throws, so any exception from it
            // leaves bind unchanged.
            CabinLowPriceLayoutBinding binding_lowLayout = CabinLowPriceLayoutBinding.bind(lowLayout);

            id = R.id.lv1;
            ListView lv1 = ViewBindings.findChildViewById(rootView, id);
            if (lv1 == null) {
                break missingId;
            }

            id = R.id.lv2;
            ListView lv2 = ViewBindings.findChildViewById(rootView, id);
            if (lv2 == null) {
                break missingId;
            }

            // This resource id is written in camel case, so the field name equals the id as it
            // stands instead of being converted from underscores like its neighbours.
            id = R.id.multiTravelSecondIv;
            ImageView multiTravelSecondIv = ViewBindings.findChildViewById(rootView, id);
            if (multiTravelSecondIv == null) {
                break missingId;
            }

            id = R.id.notice_tv;
            TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
            if (noticeTv == null) {
                break missingId;
            }

            id = R.id.null_tv1;
            TextView nullTv1 = ViewBindings.findChildViewById(rootView, id);
            if (nullTv1 == null) {
                break missingId;
            }

            id = R.id.null_tv2;
            TextView nullTv2 = ViewBindings.findChildViewById(rootView, id);
            if (nullTv2 == null) {
                break missingId;
            }

            id = R.id.num_tv1;
            TextView numTv1 = ViewBindings.findChildViewById(rootView, id);
            if (numTv1 == null) {
                break missingId;
            }

            id = R.id.num_tv2;
            TextView numTv2 = ViewBindings.findChildViewById(rootView, id);
            if (numTv2 == null) {
                break missingId;
            }

            id = R.id.price_cost_tv;
            TextView priceCostTv = ViewBindings.findChildViewById(rootView, id);
            if (priceCostTv == null) {
                break missingId;
            }

            id = R.id.price_cost_tv2;
            TextView priceCostTv2 = ViewBindings.findChildViewById(rootView, id);
            if (priceCostTv2 == null) {
                break missingId;
            }

            id = R.id.return_day_tv;
            TextView returnDayTv = ViewBindings.findChildViewById(rootView, id);
            if (returnDayTv == null) {
                break missingId;
            }

            id = R.id.rmb;
            ImageView rmb = ViewBindings.findChildViewById(rootView, id);
            if (rmb == null) {
                break missingId;
            }

            id = R.id.screen_tv;
            TextView screenTv = ViewBindings.findChildViewById(rootView, id);
            if (screenTv == null) {
                break missingId;
            }

            id = R.id.screen_tv2;
            TextView screenTv2 = ViewBindings.findChildViewById(rootView, id);
            if (screenTv2 == null) {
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

            id = R.id.start_day_tv;
            TextView startDayTv = ViewBindings.findChildViewById(rootView, id);
            if (startDayTv == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.total_price_tv;
            TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (totalPriceTv == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // Last required id; a view missing here is reported only after every earlier id was
            // found.
            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast requires the root given to bind to be a RelativeLayout, so any other root
            // class fails here with a ClassCastException even after every child was found. The
            // arguments follow the constructor's parameter order exactly, with binding_lowLayout
            // in the lowLayout slot.
            return new ActivityPlaneDoubleListBinding((RelativeLayout) rootView, arriveCityTv,
                    backIv, bottomLayout, btn, calendarIv1, calendarIv2, calendarLayout1,
                    calendarLayout2, calendarRv1, calendarRv2, chooseLayout1, chooseLayout2,
                    chooseNumTv1, chooseNumTv2, choosePriceTv1, choosePriceTv2, chooseTimeTv1,
                    chooseTimeTv2, contentLayout, dateTv1, dateTv2, detailTv, iv, binding_lowLayout,
                    lv1, lv2, multiTravelSecondIv, noticeTv, nullTv1, nullTv2, numTv1, numTv2,
                    priceCostTv, priceCostTv2, returnDayTv, rmb, screenTv, screenTv2, standardTv,
                    startCityTv, startDayTv, text1, text2, titleLayout, titleTv, totalPriceTv, tv1,
                    tv2);
        }
        // Reached only through a break, so id holds the first missing id in lookup order, and
        // getResourceName turns it into a readable package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException needs no throws clause on bind or inflate, and a
        // layout that lacks a required view fails at binding time instead of when a field is first
        // used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
