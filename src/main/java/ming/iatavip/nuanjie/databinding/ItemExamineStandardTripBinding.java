/*
 * Binds the item_examine_standard_trip layout, a LinearLayout root with two TextViews, numTv and
 * reasonTv. inflate builds the view tree and delegates to bind. bind searches for num_tv and then
 * reason_tv, and either returns the instance or throws naming the first id not found.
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

public final class ItemExamineStandardTripBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView reasonTv;

    private ItemExamineStandardTripBinding(@NonNull LinearLayout rootView,
            @NonNull TextView numTv, @NonNull TextView reasonTv) {
        this.rootView = rootView;
        this.numTv = numTv;
        this.reasonTv = reasonTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExamineStandardTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExamineStandardTripBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_examine_standard_trip, parent, false);
        // When attachToParent is true the item is added here, after inflating without attaching,
        // so the returned binding always wraps the item root and never the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExamineStandardTripBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.num_tv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.reason_tv;
            TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
            if (reasonTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of another type makes bind fail with
            // ClassCastException after both lookups succeed.
            return new ItemExamineStandardTripBinding((LinearLayout) rootView, numTv, reasonTv);
        }
        // If num_tv is missing, the search stops before reason_tv is tried, so each call reports
        // only one missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
