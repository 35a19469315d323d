/*
 * Gives typed, final references to the views of the popup_plane_verify_price_diff layout: two
 * buttons, two linear layouts and six text views under a RelativeLayout root. Both inflate
 * overloads end in bind, which looks up each child by ID and passes them all to the private
 * constructor, so an instance exists only when every view was found. A missing view stops
 * construction with a NullPointerException naming its resource, so a layout edit that drops or
 * renames one of these IDs fails at bind time rather than on first use of the view.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class PopupPlaneVerifyPriceDiffBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from View to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final TextView nTv1;

    @NonNull
    public final TextView nTv2;

    @NonNull
    public final TextView oTv1;

    @NonNull
    public final TextView oTv2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * Private, so bind is the only way an instance is made, and it passes only views it has
     * already checked for null.
     */
    private PopupPlaneVerifyPriceDiffBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelBtn,
            @NonNull Button confirmBtn, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
            @NonNull TextView nTv1, @NonNull TextView nTv2, @NonNull TextView oTv1, @NonNull TextView oTv2,
            @NonNull TextView tv1, @NonNull TextView tv2) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.nTv1 = nTv1;
        this.nTv2 = nTv2;
        this.oTv1 = oTv1;
        this.oTv2 = oTv2;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPlaneVerifyPriceDiffBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's own layout attributes are not applied and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPlaneVerifyPriceDiffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand afterwards, but still passes
        // parent so the root gets layout params matching that container; attachToParent true
        // therefore needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.popup_plane_verify_price_diff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPlaneVerifyPriceDiffBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID in id before searching, so a break leaves id naming the first
        // view, in the listed order, that was not found; for example, if cancel_btn is present and
        // confirm_btn is absent, id holds R.id.confirm_btn and no later view is searched.
        missingId: {
            id = R.id.cancel_btn;
            // A view that has this ID but is not a Button fails here with a ClassCastException,
            // because the lookup's generic result is cast at the assignment instead of being
            // checked.
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout2;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.n_tv1;
            TextView nTv1 = ViewBindings.findChildViewById(rootView, id);
            if (nTv1 == null) {
                break missingId;
            }

            id = R.id.n_tv2;
            TextView nTv2 = ViewBindings.findChildViewById(rootView, id);
            if (nTv2 == null) {
                break missingId;
            }

            id = R.id.o_tv1;
            TextView oTv1 = ViewBindings.findChildViewById(rootView, id);
            if (oTv1 == null) {
                break missingId;
            }

            id = R.id.o_tv2;
            TextView oTv2 = ViewBindings.findChildViewById(rootView, id);
            if (oTv2 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new PopupPlaneVerifyPriceDiffBinding((RelativeLayout) rootView, cancelBtn, confirmBtn, layout1,
                    layout2, nTv1, nTv2, oTv1, oTv2, tv1, tv2);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
