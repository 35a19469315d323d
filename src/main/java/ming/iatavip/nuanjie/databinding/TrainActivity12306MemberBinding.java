/*
 * Binds the train_activity_12306_member layout, a ConstraintLayout root with fourteen required
 * children: three ConstraintLayouts, two image views, five text views, a RecyclerView, a
 * ViewPager2 and two plain views named line and outsideView. inflate creates the root and bind
 * resolves each child by ID in a fixed order, then passes all of them with the root to the private
 * constructor. Because construction happens only after every lookup succeeds, any returned binding
 * has all fourteen child fields set. The first absent ID stops binding with a NullPointerException
 * naming that resource, so removing or renaming one of these views in the layout makes every bind
 * call fail.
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
import androidx.viewpager2.widget.ViewPager2;

import ming.iatavip.nuanjie.R;

public final class TrainActivity12306MemberBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final ConstraintLayout chooseMemberLayout;

    @NonNull
    public final TextView chooseNumTv;

    @NonNull
    public final RecyclerView chooseRv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView confirmTv;

    /**
     * Typed as plain View, so the layout can use any view class under this ID without breaking the
     * binding.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final TextView member12306Tv;

    @NonNull
    public final TextView memberOurTv;

    /**
     * Also a plain View; bind accepts whatever view type carries the outsideView ID.
     */
    @NonNull
    public final View outsideView;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ViewPager2 viewPage;

    /**
     * Private; bind is the only caller, and it passes views already checked for null.
     */
    private TrainActivity12306MemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
            @NonNull ConstraintLayout chooseMemberLayout, @NonNull TextView chooseNumTv,
            @NonNull RecyclerView chooseRv, @NonNull ImageView closeIv, @NonNull TextView confirmTv,
            @NonNull View line, @NonNull ConstraintLayout listLayout, @NonNull TextView member12306Tv,
            @NonNull TextView memberOurTv, @NonNull View outsideView, @NonNull ConstraintLayout titleLayout,
            @NonNull TextView titleTv, @NonNull ViewPager2 viewPage) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.chooseMemberLayout = chooseMemberLayout;
        this.chooseNumTv = chooseNumTv;
        this.chooseRv = chooseRv;
        this.closeIv = closeIv;
        this.confirmTv = confirmTv;
        this.line = line;
        this.listLayout = listLayout;
        this.member12306Tv = member12306Tv;
        this.memberOurTv = memberOurTv;
        this.outsideView = outsideView;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TrainActivity12306MemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrainActivity12306MemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params; with attachToParent true it must be non-null,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.train_activity_12306_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrainActivity12306MemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The lookups run in the order written and stop at the first null. For example, if backIv
        // through listLayout are found but member12306Tv is absent, the break leaves id as
        // R.id.member12306Tv, the remaining five views are never searched, and the message names
        // member12306Tv.
        missingId: {
            id = R.id.backIv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.chooseMemberLayout;
            ConstraintLayout chooseMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseMemberLayout == null) {
                break missingId;
            }

            id = R.id.chooseNumTv;
            TextView chooseNumTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseNumTv == null) {
                break missingId;
            }

            id = R.id.chooseRv;
            // A view found under this ID that is not a RecyclerView throws ClassCastException at
            // this assignment rather than breaking out.
            RecyclerView chooseRv = ViewBindings.findChildViewById(rootView, id);
            if (chooseRv == null) {
                break missingId;
            }

            id = R.id.closeIv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.confirmTv;
            TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.listLayout;
            ConstraintLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.member12306Tv;
            TextView member12306Tv = ViewBindings.findChildViewById(rootView, id);
            if (member12306Tv == null) {
                break missingId;
            }

            id = R.id.memberOurTv;
            TextView memberOurTv = ViewBindings.findChildViewById(rootView, id);
            if (memberOurTv == null) {
                break missingId;
            }

            id = R.id.outsideView;
            View outsideView = ViewBindings.findChildViewById(rootView, id);
            if (outsideView == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.viewPage;
            // Last lookup; once it succeeds nothing can break out, so the return below is reached.
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new TrainActivity12306MemberBinding((ConstraintLayout) rootView, backIv, chooseMemberLayout,
                    chooseNumTv, chooseRv, closeIv, confirmTv, line, listLayout, member12306Tv, memberOurTv,
                    outsideView, titleLayout, titleTv, viewPage);
        }
        // Runs only after a break; getResourceName resolves the stored ID to its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
