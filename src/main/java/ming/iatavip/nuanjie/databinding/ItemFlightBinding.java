/*
 * Binds the item_flight layout, a LinearLayout root with eight TextViews and three ImageViews held
 * as public final fields. inflate creates the view tree and hands the root to bind. bind finds
 * each child by id in a fixed order and either constructs the binding or throws naming the first
 * missing id. The constructor is private, so every instance comes from bind with all eleven fields
 * non-null.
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

public final class ItemFlightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aAirportTv;

    @NonNull
    public final TextView aTimeTv;

    @NonNull
    public final TextView airlineNameTv;

    @NonNull
    public final TextView crrNameTv;

    @NonNull
    public final TextView crrTv;

    @NonNull
    public final TextView dAirportTv;

    @NonNull
    public final TextView dTimeTv;

    @NonNull
    public final ImageView leftIv;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final ImageView rightIv;

    @NonNull
    public final TextView stateTv;

    /**
     * Arguments arrive in the same order as the lookups in bind. Swapping two of the same view
     * type would still compile but bind the wrong views.
     */
    private ItemFlightBinding(@NonNull LinearLayout rootView, @NonNull TextView aAirportTv,
            @NonNull TextView aTimeTv, @NonNull TextView airlineNameTv,
            @NonNull TextView crrNameTv, @NonNull TextView crrTv, @NonNull TextView dAirportTv,
            @NonNull TextView dTimeTv, @NonNull ImageView leftIv, @NonNull ImageView logoIv,
            @NonNull ImageView rightIv, @NonNull TextView stateTv) {
        this.rootView = rootView;
        this.aAirportTv = aAirportTv;
        this.aTimeTv = aTimeTv;
        this.airlineNameTv = airlineNameTv;
        this.crrNameTv = crrNameTv;
        this.crrTv = crrTv;
        this.dAirportTv = dAirportTv;
        this.dTimeTv = dTimeTv;
        this.leftIv = leftIv;
        this.logoIv = logoIv;
        this.rightIv = rightIv;
        this.stateTv = stateTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied and nothing is
        // attached; the caller adds getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching, which would make it return the parent.
        // The item is added below when requested, so bind always gets the item root.
        View root = inflater.inflate(R.layout.item_flight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFlightBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup and read after the block. If, say, the ten views through
        // right_iv are found but state_tv is not, the break leaves id as state_tv and the
        // exception names it.
        missingId: {
            id = R.id.a_airport_tv;
            // findChildViewById looks only below rootView, so an id set on the root view itself is
            // reported as missing.
            TextView aAirportTv = ViewBindings.findChildViewById(rootView, id);
            if (aAirportTv == null) {
                break missingId;
            }

            id = R.id.a_time_tv;
            TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (aTimeTv == null) {
                break missingId;
            }

            id = R.id.airline_name_tv;
            TextView airlineNameTv = ViewBindings.findChildViewById(rootView, id);
            if (airlineNameTv == null) {
                break missingId;
            }

            id = R.id.crr_name_tv;
            TextView crrNameTv = ViewBindings.findChildViewById(rootView, id);
            if (crrNameTv == null) {
                break missingId;
            }

            id = R.id.crr_tv;
            TextView crrTv = ViewBindings.findChildViewById(rootView, id);
            if (crrTv == null) {
                break missingId;
            }

            id = R.id.d_airport_tv;
            TextView dAirportTv = ViewBindings.findChildViewById(rootView, id);
            if (dAirportTv == null) {
                break missingId;
            }

            id = R.id.d_time_tv;
            TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (dTimeTv == null) {
                break missingId;
            }

            id = R.id.left_iv;
            ImageView leftIv = ViewBindings.findChildViewById(rootView, id);
            if (leftIv == null) {
                break missingId;
            }

            id = R.id.logo_iv;
            // The item_examine_trip layout uses the same logo_iv id. Each lookup is confined to
            // this item's root, so the two layouts do not interfere.
            ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
            if (logoIv == null) {
                break missingId;
            }

            id = R.id.right_iv;
            ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
            if (rightIv == null) {
                break missingId;
            }

            id = R.id.state_tv;
            TextView stateTv = ViewBindings.findChildViewById(rootView, id);
            if (stateTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
            return new ItemFlightBinding((LinearLayout) rootView, aAirportTv, aTimeTv,
                    airlineNameTv, crrNameTv, crrTv, dAirportTv, dTimeTv, leftIv, logoIv, rightIv,
                    stateTv);
        }
        // The message carries the resource name of the missing id, and the failure surfaces as
        // NullPointerException instead of a null binding being returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
