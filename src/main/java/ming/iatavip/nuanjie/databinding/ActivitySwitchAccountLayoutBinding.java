/*
 * Binds the views of the activity_switch_account_layout layout to typed fields, so callers can
 * reach each child without their own findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up six required children by id and fails at the
 * first one that is absent. The resulting object holds the root ConstraintLayout and those six
 * views, and none of its fields change after construction, so one instance stays tied to one
 * inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivitySwitchAccountLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout loginAccount;

    @NonNull
    public final ConstraintLayout navBg;

    @NonNull
    public final TextView operation;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView title;

    /**
     * Private, so bind is the only way to get an instance, and by then every argument has already
     * been checked non-null.
     */
    private ActivitySwitchAccountLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull ConstraintLayout loginAccount, @NonNull ConstraintLayout navBg, @NonNull TextView operation,
            @NonNull RecyclerView recycleView, @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.loginAccount = loginAccount;
        this.navBg = navBg;
        this.operation = operation;
        this.recycleView = recycleView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater read its layout parameters for the root, while false
        // keeps inflation from attaching it. Attaching is done below only on request, and a true
        // flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_switch_account_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwitchAccountLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup sets id before searching, so on a break id still holds the view that was not
        // found. With back present and login_account absent, the block exits holding
        // R.id.login_account.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.login_account;
            ConstraintLayout loginAccount = ViewBindings.findChildViewById(rootView, id);
            if (loginAccount == null) {
                break missingId;
            }

            id = R.id.nav_bg;
            ConstraintLayout navBg = ViewBindings.findChildViewById(rootView, id);
            if (navBg == null) {
                break missingId;
            }

            id = R.id.operation;
            TextView operation = ViewBindings.findChildViewById(rootView, id);
            if (operation == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivitySwitchAccountLayoutBinding((ConstraintLayout) rootView, back, loginAccount, navBg,
                    operation, recycleView, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
