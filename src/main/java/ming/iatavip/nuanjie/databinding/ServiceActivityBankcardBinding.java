/*
 * Binds the service_activity_bankcard layout, whose ConstraintLayout root holds a back image, a
 * title layout and two text views named bindTv and unbindTv. inflate passes the new root to bind,
 * which finds those four children by ID in a fixed order and only then builds the binding through
 * the private constructor. Lookups stop at the first missing ID, which is reported by resource
 * name in a NullPointerException.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ServiceActivityBankcardBinding implements ViewBinding {
    /**
     * Exposed through getRoot, narrowed to ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView bindTv;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView unbindTv;

    private ServiceActivityBankcardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull TextView bindTv, @NonNull ConstraintLayout titleLayout, @NonNull TextView unbindTv) {
        this.rootView = rootView;
        this.back = back;
        this.bindTv = bindTv;
        this.titleLayout = titleLayout;
        this.unbindTv = unbindTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceActivityBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and its XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceActivityBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.service_activity_bankcard, parent, false);
        // The root was inflated without attaching, so it is added here only on request; a null
        // parent with attachToParent true makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceActivityBankcardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Example: if back and bindTv are found but titleLayout is not, the break leaves id as
        // R.id.titleLayout, unbindTv is never searched, and the exception names titleLayout.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bindTv;
            TextView bindTv = ViewBindings.findChildViewById(rootView, id);
            if (bindTv == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.unbindTv;
            TextView unbindTv = ViewBindings.findChildViewById(rootView, id);
            if (unbindTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast throws ClassCastException otherwise.
            return new ServiceActivityBankcardBinding((ConstraintLayout) rootView, back, bindTv, titleLayout,
                    unbindTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no binding with an unset field can reach a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
