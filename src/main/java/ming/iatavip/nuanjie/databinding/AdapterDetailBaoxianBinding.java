/*
 * Wraps an inflated layout whose root is a RelativeLayout and holds six TextView references found
 * by ID, so callers reach them through fields instead of repeated lookups. Either inflate method
 * creates the view tree and hands it to bind, which does every lookup once; bind can also be
 * called directly on a tree inflated elsewhere. bind throws rather than return a partial object,
 * so a binding exists only when every required ID is present. All fields are final, so the
 * references stay tied to the tree they were bound to.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding for layout {@code R.layout.adapter_detail_baoxian} which allows access to the properties of each view with an {@code id}.
 */
public final class AdapterDetailBaoxianBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView totalAmountTv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPeople;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvone;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private AdapterDetailBaoxianBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView totalAmountTv, @NonNull TextView tvName, @NonNull TextView tvPeople,
            @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvone) {
        this.rootView = rootView;
        this.totalAmountTv = totalAmountTv;
        this.tvName = tvName;
        this.tvPeople = tvPeople;
        this.tvPrice = tvPrice;
        this.tvStatus = tvStatus;
        this.tvone = tvone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDetailBaoxianBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's own layout parameters from the layout file are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDetailBaoxianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout parameters, then
        // attaches by hand so that bind always sees the inflated root rather than the parent. A
        // true flag with a null parent fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_detail_baoxian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDetailBaoxianBinding bind(@NonNull View rootView) {
        // The first required view that is missing aborts with its ID.
        int id;
        // IDs are checked in this fixed order and the first absent one ends the search. For
        // example, if total_amount_tv is found but tv_name is not, id still holds R.id.tv_name at
        // the break and the later IDs are never looked up.
        missingId: {
            id = R.id.total_amount_tv;
            TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountTv == null) {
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

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvone;
            TextView tvone = ViewBindings.findChildViewById(rootView, id);
            if (tvone == null) {
                break missingId;
            }

            return new AdapterDetailBaoxianBinding((RelativeLayout) rootView, totalAmountTv, tvName,
                    tvPeople, tvPrice, tvStatus, tvone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
