/*
 * Inflates the activity_add_new_address_layout resource and gathers 20 views found under its root
 * by resource id into one object fixed at construction, with the root held as a ConstraintLayout.
 * Both inflate overloads end in bind. Only bind calls the private constructor, and only after
 * every lookup succeeds. The first id without a view stops bind, which throws with that id's
 * resource name, so no field is ever null.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * All fields are final, so a binding reflects only the views present when bind ran.
 */
public final class ActivityAddNewAddressLayoutBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout because bind casts the root to that type; callers
     * reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final View contentBg;

    @NonNull
    public final TextView deleteTv;

    @NonNull
    public final TextView receiveAddress;

    @NonNull
    public final EditText receiveAddressDetail;

    @NonNull
    public final TextView receiveAddressDetailText;

    @NonNull
    public final TextView receiveAddressText;

    @NonNull
    public final EditText receiveName;

    @NonNull
    public final EditText receivePhone;

    @NonNull
    public final TextView receivePhoneText;

    @NonNull
    public final TextView receiveText;

    @NonNull
    public final ConstraintLayout redactLayout;

    @NonNull
    public final TextView redactSave;

    @NonNull
    public final TextView save;

    @NonNull
    public final View saveBtnBg;

    @NonNull
    public final TextView titleTv;

    /**
     * view1 through view4, like contentBg and saveBtnBg, are typed as plain View, so a widget of
     * any class carrying those ids passes the lookup.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Private so that only bind builds a binding, after it has checked that each view exists. The
     * constructor stores its arguments without checking them.
     */
    private ActivityAddNewAddressLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backIv, @NonNull View contentBg, @NonNull TextView deleteTv,
            @NonNull TextView receiveAddress, @NonNull EditText receiveAddressDetail,
            @NonNull TextView receiveAddressDetailText, @NonNull TextView receiveAddressText,
            @NonNull EditText receiveName, @NonNull EditText receivePhone,
            @NonNull TextView receivePhoneText, @NonNull TextView receiveText,
            @NonNull ConstraintLayout redactLayout, @NonNull TextView redactSave,
            @NonNull TextView save, @NonNull View saveBtnBg, @NonNull TextView titleTv,
            @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.contentBg = contentBg;
        this.deleteTv = deleteTv;
        this.receiveAddress = receiveAddress;
        this.receiveAddressDetail = receiveAddressDetail;
        this.receiveAddressDetailText = receiveAddressDetailText;
        this.receiveAddressText = receiveAddressText;
        this.receiveName = receiveName;
        this.receivePhone = receivePhone;
        this.receivePhoneText = receivePhoneText;
        this.receiveText = receiveText;
        this.redactLayout = redactLayout;
        this.redactSave = redactSave;
        this.save = save;
        this.saveBtnBg = saveBtnBg;
        this.titleTv = titleTv;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Returns the root that was passed to bind, under which every field's view sits.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a parent and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ActivityAddNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNewAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and addView below does the attaching. That
        // call throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_add_new_address_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Applies the same checks as for a root inflated elsewhere, so a layout missing one of
        // these ids fails here.
        return bind(root);
    }

    @NonNull
    public static ActivityAddNewAddressLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out to the throw after this block, with id still holding the id
        // that failed. Checks follow alphabetical id order, so if both save and view2 are missing,
        // the message names save.
        missingId: {
            id = R.id.back_iv;
            // findChildViewById returns null when no view under rootView has this id. A view of
            // another type carrying the id throws ClassCastException on this typed assignment
            // instead.
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.contentBg;
            View contentBg = ViewBindings.findChildViewById(rootView, id);
            if (contentBg == null) {
                break missingId;
            }

            id = R.id.delete_tv;
            TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
            if (deleteTv == null) {
                break missingId;
            }

            id = R.id.receive_address;
            TextView receiveAddress = ViewBindings.findChildViewById(rootView, id);
            if (receiveAddress == null) {
                break missingId;
            }

            id = R.id.receive_address_detail;
            EditText receiveAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (receiveAddressDetail == null) {
                break missingId;
            }

            id = R.id.receive_address_detail_text;
            TextView receiveAddressDetailText = ViewBindings.findChildViewById(rootView, id);
            if (receiveAddressDetailText == null) {
                break missingId;
            }

            id = R.id.receive_address_text;
            TextView receiveAddressText = ViewBindings.findChildViewById(rootView, id);
            if (receiveAddressText == null) {
                break missingId;
            }

            id = R.id.receive_name;
            EditText receiveName = ViewBindings.findChildViewById(rootView, id);
            if (receiveName == null) {
                break missingId;
            }

            id = R.id.receive_phone;
            EditText receivePhone = ViewBindings.findChildViewById(rootView, id);
            if (receivePhone == null) {
                break missingId;
            }

            id = R.id.receive_phone_text;
            TextView receivePhoneText = ViewBindings.findChildViewById(rootView, id);
            if (receivePhoneText == null) {
                break missingId;
            }

            id = R.id.receive_text;
            TextView receiveText = ViewBindings.findChildViewById(rootView, id);
            if (receiveText == null) {
                break missingId;
            }

            id = R.id.redact_layout;
            ConstraintLayout redactLayout = ViewBindings.findChildViewById(rootView, id);
            if (redactLayout == null) {
                break missingId;
            }

            id = R.id.redact_save;
            TextView redactSave = ViewBindings.findChildViewById(rootView, id);
            if (redactSave == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.save_btn_bg;
            View saveBtnBg = ViewBindings.findChildViewById(rootView, id);
            if (saveBtnBg == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only when all 20 lookups succeed. A root that is not a ConstraintLayout
            // throws ClassCastException from this cast rather than the missing-id error.
            return new ActivityAddNewAddressLayoutBinding((ConstraintLayout) rootView, backIv,
                    contentBg, deleteTv, receiveAddress, receiveAddressDetail,
                    receiveAddressDetailText, receiveAddressText, receiveName, receivePhone,
                    receivePhoneText, receiveText, redactLayout, redactSave, save, saveBtnBg,
                    titleTv, view1, view2, view3, view4);
        }
        // getResourceName returns the package:type/entry form, so the message carries the full
        // name. For example, it ends in id/back_iv when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
