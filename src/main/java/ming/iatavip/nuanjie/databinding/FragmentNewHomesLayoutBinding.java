/*
 * Holds typed references to eleven child views of the fragment_new_homes_layout layout plus its
 * ConstraintLayout root. inflate builds the view tree and hands the root to bind. bind resolves
 * each ID in field order and throws a NullPointerException naming the first one that is missing,
 * so any instance has all fields set.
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
import androidx.viewpager.widget.ViewPager;

import ming.iatavip.nuanjie.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentNewHomesLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView companyNameTv;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final ConstraintLayout headerLayout;

    /**
     * indicator and vp are bound separately. Nothing in this class links the MagicIndicator to the
     * ViewPager, so the caller has to connect them and set the pager's adapter.
     */
    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final ConstraintLayout locationDescLayout;

    /**
     * Typed as plain View, so only View methods such as setVisibility are available without a
     * cast.
     */
    @NonNull
    public final View messageDot;

    @NonNull
    public final ImageView messageIv;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final ViewPager vp;

    /**
     * Called only from bind once all eleven lookups succeed. Several parameters are TextView or
     * ConstraintLayout, so the argument order in bind must match this list exactly.
     */
    private FragmentNewHomesLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView companyNameTv, @NonNull TextView desc, @NonNull TextView descText,
            @NonNull ImageView headImage, @NonNull ConstraintLayout headerLayout,
            @NonNull MagicIndicator indicator, @NonNull ConstraintLayout locationDescLayout,
            @NonNull View messageDot, @NonNull ImageView messageIv, @NonNull TextView userNameTv,
            @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.companyNameTv = companyNameTv;
        this.desc = desc;
        this.descText = descText;
        this.headImage = headImage;
        this.headerLayout = headerLayout;
        this.indicator = indicator;
        this.locationDescLayout = locationDescLayout;
        this.messageDot = messageDot;
        this.messageIv = messageIv;
        this.userNameTv = userNameTv;
        this.vp = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewHomesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomesLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the layout root. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_new_homes_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomesLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the ID it searched for, so the error
        // path reports the first missing view only.
        missingId: {
            id = R.id.company_name_tv;
            TextView companyNameTv = ViewBindings.findChildViewById(rootView, id);
            if (companyNameTv == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.head_image;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.indicator;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.location_desc_layout;
            ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationDescLayout == null) {
                break missingId;
            }

            id = R.id.message_dot;
            View messageDot = ViewBindings.findChildViewById(rootView, id);
            if (messageDot == null) {
                break missingId;
            }

            id = R.id.message_iv;
            ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
            if (messageIv == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
            if (userNameTv == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout, otherwise
            // ClassCastException is thrown instead of the missing-ID error.
            return new FragmentNewHomesLayoutBinding((ConstraintLayout) rootView, companyNameTv,
                    desc, descText, headImage, headerLayout, indicator, locationDescLayout,
                    messageDot, messageIv, userNameTv, vp);
        }
        // For example, if R.id.vp is absent, the ten earlier lookups succeed, id holds R.id.vp,
        // and getResourceName supplies its full name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
