/*
 * Holds one inflated item_examine_person layout, a LinearLayout root, with direct references to
 * its four child views so callers don't search by id again. Both inflate overloads build the view
 * tree and pass the root to bind. bind looks up each child in a fixed order and either returns an
 * instance whose fields are all non-null or throws.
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

public final class ItemExaminePersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView costCenterTv;

    @NonNull
    public final TextView departmentTv;

    @NonNull
    public final View line;

    @NonNull
    public final TextView nameTv;

    private ItemExaminePersonBinding(@NonNull LinearLayout rootView,
            @NonNull TextView costCenterTv, @NonNull TextView departmentTv, @NonNull View line,
            @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.costCenterTv = costCenterTv;
        this.departmentTv = departmentTv;
        this.line = line;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExaminePersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExaminePersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false for attaching, and the parent, when given, only shapes
        // the new root's layout parameters. Attaching during inflation would make inflate return
        // the parent instead of the item, so the item is added by hand below and bind still
        // receives the item root.
        View root = inflater.inflate(R.layout.item_examine_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExaminePersonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first view
        // found missing. For example, if cost_center_tv is present but department_tv is absent,
        // the search stops there and the exception names department_tv.
        missingId: {
            id = R.id.cost_center_tv;
            TextView costCenterTv = ViewBindings.findChildViewById(rootView, id);
            if (costCenterTv == null) {
                break missingId;
            }

            id = R.id.department_tv;
            TextView departmentTv = ViewBindings.findChildViewById(rootView, id);
            if (departmentTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout, even
            // when all four children were found.
            return new ItemExaminePersonBinding((LinearLayout) rootView, costCenterTv, departmentTv,
                    line, nameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
