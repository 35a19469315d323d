/*
 * Binds a layout whose root is a LinearLayout holding two TextViews found by ID. inflate creates
 * the view tree, bind looks up both views once and stores them in final fields, and getRoot hands
 * the typed root back to the caller. A missing ID makes bind throw instead of returning.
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
 * A view binding for layout {@code R.layout.adapter_orderdetail_contacts} which allows access to the properties of each view with an {@code id}.
 */
public final class AdapterOrderdetailContactsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    private AdapterOrderdetailContactsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvName, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterOrderdetailContactsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterOrderdetailContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout parameters. Attaching happens in the next
        // step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_orderdetail_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterOrderdetailContactsBinding bind(@NonNull View rootView) {
        // The first required view that is missing aborts with its ID.
        int id;
        // Lookups run tv_name then tv_phone; the first null breaks out with id still set to that
        // ID.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after both views are found, and it throws
            // ClassCastException for any other root class.
            return new AdapterOrderdetailContactsBinding((LinearLayout) rootView, tvName, tvPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
