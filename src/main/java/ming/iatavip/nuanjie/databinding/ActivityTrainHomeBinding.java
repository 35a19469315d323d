/*
 * Binds the views of the activity_train_home layout, whose root is a ConstraintLayout, to six
 * typed fields. The inflate overloads build that tree and pass its root to bind. bind finds each
 * child by id in order and throws on the first one absent, so a returned binding always has every
 * field set. Besides the image views it exposes a Banner, a NestedScrollView, a ViewPager2 and one
 * untyped View.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

import ming.iatavip.nuanjie.R;

public final class ActivityTrainHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ImageView discountCoupon;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Declared as a plain View, so bind accepts any view class that carries the shape_1 id.
     */
    @NonNull
    public final View shape1;

    @NonNull
    public final ViewPager2 viewpager;

    private ActivityTrainHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
            @NonNull Banner banner, @NonNull ImageView discountCoupon, @NonNull NestedScrollView scrollView,
            @NonNull View shape1, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.banner = banner;
        this.discountCoupon = discountCoupon;
        this.scrollView = scrollView;
        this.shape1 = shape1;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the root is bound the same way whether or not it is later
        // added to parent. A true flag with a null parent throws NullPointerException on addView.
        View root = inflater.inflate(R.layout.activity_train_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each id assignment comes before its lookup so that, after a break, id identifies the
        // missing view. With back_iv and banner present but discountCoupon absent, the error names
        // discountCoupon.
        missingId: {
            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.banner;
            // findChildViewById returns the found view as the requested type, so a view with this
            // id that is not a Banner fails with ClassCastException rather than the missing-view
            // message.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.discountCoupon;
            ImageView discountCoupon = ViewBindings.findChildViewById(rootView, id);
            if (discountCoupon == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.shape_1;
            View shape1 = ViewBindings.findChildViewById(rootView, id);
            if (shape1 == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new ActivityTrainHomeBinding((ConstraintLayout) rootView, backIv, banner, discountCoupon,
                    scrollView, shape1, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
