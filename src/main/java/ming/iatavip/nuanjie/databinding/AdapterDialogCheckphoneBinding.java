/*
 * Binds a layout with a RelativeLayout root holding an ImageView and a TextView found by ID.
 * inflate builds the tree and passes it to bind, which resolves both views once and stores them in
 * final fields, or throws naming the first ID it cannot find.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * A view binding for layout {@code R.layout.adapter_dialog_checkphone} which allows access to the properties of each view with an {@code id}.
 */
public final class AdapterDialogCheckphoneBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final TextView tvStr;

    private AdapterDialogCheckphoneBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgIcon, @NonNull TextView tvStr) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.tvStr = tvStr;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterDialogCheckphoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root's layout parameters from the layout file
        // are not applied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDialogCheckphoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_dialog_checkphone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDialogCheckphoneBinding bind(@NonNull View rootView) {
        // The first required view that is missing aborts with its ID.
        int id;
        missingId: {
            id = R.id.img_icon;
            // The result is assigned as an ImageView, so a different view class under img_icon
            // fails with ClassCastException instead of the missing-view message.
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.tv_str;
            TextView tvStr = ViewBindings.findChildViewById(rootView, id);
            if (tvStr == null) {
                break missingId;
            }

            return new AdapterDialogCheckphoneBinding((RelativeLayout) rootView, imgIcon, tvStr);
        }
        // getResourceName turns the numeric ID left in id into its package:type/name form; for
        // example, a miss on tv_str yields a message ending in id/tv_str.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
