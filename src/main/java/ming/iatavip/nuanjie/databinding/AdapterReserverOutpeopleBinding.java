/*
 * Binds a layout with a ConstraintLayout root and 23 views found by ID: fifteen TextViews, three
 * ImageViews, a Button, two constraint Groups, a SwipeMenuLayout and a LinearLayout. Either
 * inflate method builds the tree and passes it to bind, which looks every ID up once in a fixed
 * order and stores the results in final public fields, so callers read them directly instead of
 * searching the tree. A single absent ID makes bind throw a NullPointerException naming that ID,
 * so no binding ever holds a partly filled set of views. getRoot returns the root typed as
 * ConstraintLayout.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import ming.iatavip.nuanjie.R;

/**
 * A view binding for layout {@code R.layout.adapter_reserver_outpeople} which allows access to the properties of each view with an {@code id}.
 */
public final class AdapterReserverOutpeopleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final TextView checkTv;

    @NonNull
    public final TextView childTv;

    /**
     * A ConstraintLayout Group has no content of its own; changing its visibility applies to the
     * views it references, so this field toggles several views at once.
     */
    @NonNull
    public final Group costGroup;

    @NonNull
    public final TextView costTv;

    @NonNull
    public final TextView departTv;

    @NonNull
    public final ImageView editIv;

    @NonNull
    public final TextView fen;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView imgUpphone;

    /**
     * Another Group, like costGroup; a visibility change here acts on all of its referenced views
     * together.
     */
    @NonNull
    public final Group layoutNotiy;

    @NonNull
    public final TextView msgTv;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView paperChangeTv;

    @NonNull
    public final TextView passengerType;

    /**
     * Typed as the swipe-menu library's SwipeMenuLayout, so bind fails with ClassCastException if
     * a different view class carries the ID sw_layout.
     */
    @NonNull
    public final SwipeMenuLayout swLayout;

    @NonNull
    public final TextView tvChecked;

    @NonNull
    public final TextView tvCostcenter;

    @NonNull
    public final TextView tvIdcard;

    @NonNull
    public final TextView tvName;

    /**
     * Held as a LinearLayout, the type bind assigns for tv_name_layout, unlike the TextViews
     * around it.
     */
    @NonNull
    public final LinearLayout tvNameLayout;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhonename;

    /**
     * Private, and it takes every view as a separate argument in the same order bind finds them.
     * Adding a view to the layout means adding a field, a parameter here, a lookup in bind and an
     * argument in the return call, all in matching positions.
     */
    private AdapterReserverOutpeopleBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnDelete, @NonNull TextView checkTv, @NonNull TextView childTv,
            @NonNull Group costGroup, @NonNull TextView costTv, @NonNull TextView departTv,
            @NonNull ImageView editIv, @NonNull TextView fen, @NonNull ImageView imgDelete,
            @NonNull ImageView imgUpphone, @NonNull Group layoutNotiy, @NonNull TextView msgTv,
            @NonNull TextView numTv, @NonNull TextView paperChangeTv,
            @NonNull TextView passengerType, @NonNull SwipeMenuLayout swLayout,
            @NonNull TextView tvChecked, @NonNull TextView tvCostcenter, @NonNull TextView tvIdcard,
            @NonNull TextView tvName, @NonNull LinearLayout tvNameLayout, @NonNull TextView tvPhone,
            @NonNull TextView tvPhonename) {
        // Each argument is stored as a reference, not a copy, so changes made through these fields
        // act directly on the displayed views.
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.checkTv = checkTv;
        this.childTv = childTv;
        this.costGroup = costGroup;
        this.costTv = costTv;
        this.departTv = departTv;
        this.editIv = editIv;
        this.fen = fen;
        this.imgDelete = imgDelete;
        this.imgUpphone = imgUpphone;
        this.layoutNotiy = layoutNotiy;
        this.msgTv = msgTv;
        this.numTv = numTv;
        this.paperChangeTv = paperChangeTv;
        this.passengerType = passengerType;
        this.swLayout = swLayout;
        this.tvChecked = tvChecked;
        this.tvCostcenter = tvCostcenter;
        this.tvIdcard = tvIdcard;
        this.tvName = tvName;
        this.tvNameLayout = tvNameLayout;
        this.tvPhone = tvPhone;
        this.tvPhonename = tvPhonename;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterReserverOutpeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and no attaching; the
        // caller then places getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterReserverOutpeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, with attaching forced off. The root is
        // added afterwards when asked, which requires a non-null parent, and bind always receives
        // the inflated root.
        View root = inflater.inflate(R.layout.adapter_reserver_outpeople, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterReserverOutpeopleBinding bind(@NonNull View rootView) {
        // The first required view that is missing aborts with its ID.
        int id;
        // Twenty-three lookups run in the listed order, and the first null exits the block with id
        // still set, so later IDs are not checked. For example, if btn_delete, checkTv and childTv
        // are found but costGroup is not, id ends as R.id.costGroup and the message names
        // costGroup.
        missingId: {
            id = R.id.btn_delete;
            // The lookup result is assigned to the declared class, so a view of a different class
            // under this ID fails with ClassCastException rather than the missing-view message;
            // the same holds for each typed lookup below.
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.checkTv;
            TextView checkTv = ViewBindings.findChildViewById(rootView, id);
            if (checkTv == null) {
                break missingId;
            }

            id = R.id.childTv;
            TextView childTv = ViewBindings.findChildViewById(rootView, id);
            if (childTv == null) {
                break missingId;
            }

            id = R.id.costGroup;
            Group costGroup = ViewBindings.findChildViewById(rootView, id);
            if (costGroup == null) {
                break missingId;
            }

            id = R.id.costTv;
            TextView costTv = ViewBindings.findChildViewById(rootView, id);
            if (costTv == null) {
                break missingId;
            }

            id = R.id.departTv;
            TextView departTv = ViewBindings.findChildViewById(rootView, id);
            if (departTv == null) {
                break missingId;
            }

            id = R.id.editIv;
            ImageView editIv = ViewBindings.findChildViewById(rootView, id);
            if (editIv == null) {
                break missingId;
            }

            id = R.id.fen;
            TextView fen = ViewBindings.findChildViewById(rootView, id);
            if (fen == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_upphone;
            ImageView imgUpphone = ViewBindings.findChildViewById(rootView, id);
            if (imgUpphone == null) {
                break missingId;
            }

            id = R.id.layoutNotiy;
            Group layoutNotiy = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotiy == null) {
                break missingId;
            }

            id = R.id.msgTv;
            TextView msgTv = ViewBindings.findChildViewById(rootView, id);
            if (msgTv == null) {
                break missingId;
            }

            id = R.id.numTv;
            TextView numTv = ViewBindings.findChildViewById(rootView, id);
            if (numTv == null) {
                break missingId;
            }

            id = R.id.paperChangeTv;
            TextView paperChangeTv = ViewBindings.findChildViewById(rootView, id);
            if (paperChangeTv == null) {
                break missingId;
            }

            id = R.id.passengerType;
            TextView passengerType = ViewBindings.findChildViewById(rootView, id);
            if (passengerType == null) {
                break missingId;
            }

            id = R.id.sw_layout;
            SwipeMenuLayout swLayout = ViewBindings.findChildViewById(rootView, id);
            if (swLayout == null) {
                break missingId;
            }

            id = R.id.tvChecked;
            TextView tvChecked = ViewBindings.findChildViewById(rootView, id);
            if (tvChecked == null) {
                break missingId;
            }

            id = R.id.tvCostcenter;
            TextView tvCostcenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCostcenter == null) {
                break missingId;
            }

            id = R.id.tvIdcard;
            TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdcard == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_layout;
            LinearLayout tvNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLayout == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPhonename;
            TextView tvPhonename = ViewBindings.findChildViewById(rootView, id);
            if (tvPhonename == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order exactly; because many are
            // TextViews, swapping two would still compile but bind the wrong view to a field.
            return new AdapterReserverOutpeopleBinding((ConstraintLayout) rootView, btnDelete, checkTv,
                    childTv, costGroup, costTv, departTv, editIv, fen, imgDelete, imgUpphone,
                    layoutNotiy, msgTv, numTv, paperChangeTv, passengerType, swLayout, tvChecked,
                    tvCostcenter, tvIdcard, tvName, tvNameLayout, tvPhone, tvPhonename);
        }
        // Reached only through a break. getResourceName converts the numeric ID into its
        // package:type/name form, which the thrown NullPointerException appends to the fixed
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
