/*
 * Binds the item_examine_trip layout: a LinearLayout root holding 26 child views (TextViews,
 * ImageViews and nested LinearLayouts and RelativeLayouts), exposed as public final fields.
 * inflate creates the views and hands the root to bind, which looks up each child by id in one
 * fixed sequence inside a labeled block. The first lookup that finds nothing breaks out of the
 * block, and the shared id variable then names the missing view in the thrown exception. Each
 * field is therefore set once by the private constructor and is non-null on any returned instance.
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

public final class ItemExamineTripBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
     * need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aTv;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView amountTv2;

    @NonNull
    public final TextView checkTv;

    @NonNull
    public final TextView cityTv1;

    @NonNull
    public final TextView cityTv2;

    @NonNull
    public final LinearLayout gradeLayout;

    @NonNull
    public final TextView gradeTv;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final LinearLayout infoLayout2;

    @NonNull
    public final TextView infoTv;

    @NonNull
    public final TextView infoTv2;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final RelativeLayout layout2;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final ImageView logoIv2;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView timeTv2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final LinearLayout userCarScenarioLayout;

    @NonNull
    public final TextView userCarScenarioTv;

    @NonNull
    public final LinearLayout userCarTypeLayout;

    @NonNull
    public final TextView userCarTypeTv;

    /**
     * Parameter order matches the field order and the argument list in bind. Swapping two
     * arguments of the same type, such as any of the many TextViews, would still compile but wire
     * the wrong views.
     */
    private ItemExamineTripBinding(@NonNull LinearLayout rootView, @NonNull TextView aTv,
            @NonNull TextView amountTv, @NonNull TextView amountTv2, @NonNull TextView checkTv,
            @NonNull TextView cityTv1, @NonNull TextView cityTv2,
            @NonNull LinearLayout gradeLayout, @NonNull TextView gradeTv,
            @NonNull RelativeLayout infoLayout, @NonNull LinearLayout infoLayout2,
            @NonNull TextView infoTv, @NonNull TextView infoTv2, @NonNull LinearLayout layout,
            @NonNull LinearLayout layout1, @NonNull RelativeLayout layout2, @NonNull ImageView logoIv,
            @NonNull ImageView logoIv2, @NonNull TextView numTv, @NonNull TextView timeTv,
            @NonNull TextView timeTv2, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull LinearLayout userCarScenarioLayout, @NonNull TextView userCarScenarioTv,
            @NonNull LinearLayout userCarTypeLayout, @NonNull TextView userCarTypeTv) {
        this.rootView = rootView;
        this.aTv = aTv;
        this.amountTv = amountTv;
        this.amountTv2 = amountTv2;
        this.checkTv = checkTv;
        this.cityTv1 = cityTv1;
        this.cityTv2 = cityTv2;
        this.gradeLayout = gradeLayout;
        this.gradeTv = gradeTv;
        this.infoLayout = infoLayout;
        this.infoLayout2 = infoLayout2;
        this.infoTv = infoTv;
        this.infoTv2 = infoTv2;
        this.layout = layout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.logoIv = logoIv;
        this.logoIv2 = logoIv2;
        this.numTv = numTv;
        this.timeTv = timeTv;
        this.timeTv2 = timeTv2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.userCarScenarioLayout = userCarScenarioLayout;
        this.userCarScenarioTv = userCarScenarioTv;
        this.userCarTypeLayout = userCarTypeLayout;
        this.userCarTypeTv = userCarTypeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExamineTripBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not applied and nothing
        // is attached; the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExamineTripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, and the parent, if given, only supplies layout parameters. The
        // item is added below so that bind always receives the item root rather than the parent.
        View root = inflater.inflate(R.layout.item_examine_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExamineTripBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup and read after the block, so after a break it holds
        // the id of the first missing view, and all later lookups are skipped. For example, if
        // grade_layout is absent, the six text views before it are found, the search stops, and
        // the message names grade_layout.
        missingId: {
            id = R.id.a_tv;
            // findChildViewById searches below rootView, not rootView itself, so an id placed on
            // the root would count as missing.
            TextView aTv = ViewBindings.findChildViewById(rootView, id);
            if (aTv == null) {
                break missingId;
            }

            id = R.id.amount_tv;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.amount_tv2;
            TextView amountTv2 = ViewBindings.findChildViewById(rootView, id);
            if (amountTv2 == null) {
                break missingId;
            }

            id = R.id.check_tv;
            TextView checkTv = ViewBindings.findChildViewById(rootView, id);
            if (checkTv == null) {
                break missingId;
            }

            id = R.id.city_tv1;
            TextView cityTv1 = ViewBindings.findChildViewById(rootView, id);
            if (cityTv1 == null) {
                break missingId;
            }

            id = R.id.city_tv2;
            TextView cityTv2 = ViewBindings.findChildViewById(rootView, id);
            if (cityTv2 == null) {
                break missingId;
            }

            id = R.id.grade_layout;
            LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
            if (gradeLayout == null) {
                break missingId;
            }

            id = R.id.grade_tv;
            TextView gradeTv = ViewBindings.findChildViewById(rootView, id);
            if (gradeTv == null) {
                break missingId;
            }

            id = R.id.info_layout;
            // The generic lookup result is cast to the declared type on assignment. A view with
            // this id that is not a RelativeLayout therefore throws ClassCastException here
            // instead of the missing-view exception.
            RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.info_layout2;
            LinearLayout infoLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout2 == null) {
                break missingId;
            }

            id = R.id.info_tv;
            TextView infoTv = ViewBindings.findChildViewById(rootView, id);
            if (infoTv == null) {
                break missingId;
            }

            id = R.id.info_tv2;
            TextView infoTv2 = ViewBindings.findChildViewById(rootView, id);
            if (infoTv2 == null) {
                break missingId;
            }

            // This id constant comes from the com.github.easyview package instead of the app's own
            // resource ids. The lookup matches whatever integer that constant holds, so the
            // layout's view must resolve to the same value.
            id = com.github.easyview.R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            // layout2 is typed RelativeLayout while layout1 is a LinearLayout. Changing either
            // view's class in the layout requires changing its type here, in the field and in the
            // constructor.
            RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.logo_iv;
            ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.logo_iv2;
            ImageView logoIv2 = ViewBindings.findChildViewById(rootView, id);
            if (logoIv2 == null) {
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = ViewBindings.findChildViewById(rootView, id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.time_tv2;
            TextView timeTv2 = ViewBindings.findChildViewById(rootView, id);
            if (timeTv2 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.user_car_scenario_layout;
            LinearLayout userCarScenarioLayout = ViewBindings.findChildViewById(rootView, id);
            if (userCarScenarioLayout == null) {
                break missingId;
            }

            id = R.id.user_car_scenario_tv;
            TextView userCarScenarioTv = ViewBindings.findChildViewById(rootView, id);
            if (userCarScenarioTv == null) {
                break missingId;
            }

            id = R.id.user_car_type_layout;
            LinearLayout userCarTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (userCarTypeLayout == null) {
                break missingId;
            }

            // This is the last lookup in the sequence; its id appears in the message only when
            // every earlier view was found.
            id = R.id.user_car_type_tv;
            TextView userCarTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (userCarTypeTv == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded. The root cast throws ClassCastException
            // if the root passed to bind is not a LinearLayout.
            return new ItemExamineTripBinding((LinearLayout) rootView, aTv, amountTv, amountTv2,
                    checkTv, cityTv1, cityTv2, gradeLayout, gradeTv, infoLayout, infoLayout2,
                    infoTv, infoTv2, layout, layout1, layout2, logoIv, logoIv2, numTv, timeTv,
                    timeTv2, tv1, tv2, userCarScenarioLayout, userCarScenarioTv, userCarTypeLayout,
                    userCarTypeTv);
        }
        // getResourceName gives the id's full resource name, so the message names the view instead
        // of printing a bare integer. The failure is thrown as NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
