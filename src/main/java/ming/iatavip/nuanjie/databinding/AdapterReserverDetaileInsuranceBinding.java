/*
 * Binds a layout with a LinearLayout root, a plain View under the ID line and four TextViews.
 * inflate creates the tree and hands it to bind, which resolves the five IDs once in a fixed order
 * and returns a binding with final references, or throws naming the first ID it cannot find.
 * getRoot returns the root as a LinearLayout, so callers need no cast.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding for layout {@code R.layout.adapter_reserver_detaile_insurance} which allows access to the properties of each view with an {@code id}.
 */
public final class AdapterReserverDetaileInsuranceBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so any view class under the ID line satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPeople;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvone;

    /**
     * Private, so bind is the only place that creates instances, and it does so only once all five
     * views are non-null.
     */
    private AdapterReserverDetaileInsuranceBinding(@NonNull LinearLayout rootView,
            @NonNull View line, @NonNull TextView tvName, @NonNull TextView tvPeople,
            @NonNull TextView tvPrice, @NonNull TextView tvone) {
        this.rootView = rootView;
        this.line = line;
        this.tvName = tvName;
        this.tvPeople = tvPeople;
        this.tvPrice = tvPrice;
        this.tvone = tvone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterReserverDetaileInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterReserverDetaileInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand when attachToParent is true, which needs a
        // non-null parent; otherwise the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.adapter_reserver_detaile_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterReserverDetaileInsuranceBinding bind(@NonNull View rootView) {
        // The first required view that is missing aborts with its ID.
        int id;
        // The order is line, tv_name, tv_people, tv_price, tvone. For example, with line and
        // tv_name present but tv_people absent, id ends as R.id.tv_people, and tv_price and tvone
        // are never looked up.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_people;
            TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvPeople == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvone;
            TextView tvone = ViewBindings.findChildViewById(rootView, id);
            if (tvone == null) {
                break missingId;
            }

            return new AdapterReserverDetaileInsuranceBinding((LinearLayout) rootView, line, tvName,
                    tvPeople, tvPrice, tvone);
        }
        // The numeric ID left in id becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
