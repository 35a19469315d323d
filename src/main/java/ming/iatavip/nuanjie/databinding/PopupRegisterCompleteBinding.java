/*
 * Binds the popup_register_complete layout, a RelativeLayout root with one required button, and
 * exposes that button as a final field. inflate hands the new root to bind, which looks the button
 * up once and throws a NullPointerException naming the ID if it is absent.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class PopupRegisterCompleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btn;

    private PopupRegisterCompleteBinding(@NonNull RelativeLayout rootView, @NonNull Button btn) {
        this.rootView = rootView;
        this.btn = btn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own layout attributes have no container to resolve
        // against and the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRegisterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the root is added by hand with
        // addView after inflation.
        View root = inflater.inflate(R.layout.popup_register_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRegisterCompleteBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // If btn is missing, the break leaves id at R.id.btn and the code after the block
            // names it in the exception.
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException.
            return new PopupRegisterCompleteBinding((RelativeLayout) rootView, btn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
