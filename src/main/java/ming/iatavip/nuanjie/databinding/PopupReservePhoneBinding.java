/*
 * Binds the popup_reserve_phone layout: cancel and confirm buttons plus an EditText, looked up by
 * ID under a RelativeLayout root. inflate inflates the layout and calls bind, which resolves the
 * three children in order and builds the binding only if each exists. mainLayout is the same
 * object as the root, so the root is reachable through two names.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class PopupReservePhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final EditText et;

    @NonNull
    public final RelativeLayout mainLayout;

    private PopupReservePhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
            @NonNull Button confirmBtn, @NonNull EditText et, @NonNull RelativeLayout mainLayout) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.et = et;
        this.mainLayout = mainLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupReservePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupReservePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attaching false lets the root pick up layout params for that
        // container; attachToParent true needs parent to be non-null.
        View root = inflater.inflate(R.layout.popup_reserve_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupReservePhoneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id holds the ID being searched at each step, so a break leaves it naming the first
        // absent view; if both buttons are found and et is missing, the message names et.
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.et;
            // A view found under this ID that is not an EditText throws ClassCastException at the
            // assignment rather than breaking out.
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            // mainLayout is the root view itself, so it is cast rather than searched for among the
            // children.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            return new PopupReservePhoneBinding((RelativeLayout) rootView, cancelBtn, confirmBtn, et, mainLayout);
        }
        // getResourceName resolves the stored ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
