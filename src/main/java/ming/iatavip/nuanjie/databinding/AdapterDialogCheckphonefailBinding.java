/*
 * Binds a layout with a RelativeLayout root and one required TextView found by ID. inflate creates
 * the tree, and bind either wraps it with a final reference to that view or throws when the view
 * is absent.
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
 * A view binding for layout {@code R.layout.adapter_dialog_checkphonefail} which allows access to the properties of each view with an {@code id}.
 */
public final class AdapterDialogCheckphonefailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvStr;

    private AdapterDialogCheckphonefailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvStr) {
        this.rootView = rootView;
        this.tvStr = tvStr;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDialogCheckphonefailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and no attaching, which leaves the caller to place
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDialogCheckphonefailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand afterwards, so a true attachToParent with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_dialog_checkphonefail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDialogCheckphonefailBinding bind(@NonNull View rootView) {
        // A missing required view aborts with its ID.
        int id;
        // With only one lookup, the label still routes a miss to the shared exception path below,
        // where id holds R.id.tv_str.
        missingId: {
            id = R.id.tv_str;
            TextView tvStr = ViewBindings.findChildViewById(rootView, id);
            if (tvStr == null) {
                break missingId;
            }

            // The root cast runs after the lookup, so a wrong root class shows up as
            // ClassCastException only when tv_str exists.
            return new AdapterDialogCheckphonefailBinding((RelativeLayout) rootView, tvStr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
