/*
 * Binds the title_view layout: a RelativeLayout root with a left image, two right-hand text views,
 * a right-hand image and a title text view. inflate creates the root and bind finds those five
 * children by ID, in the order listed, before calling the private constructor. The root is also
 * stored as titleView, so getRoot and titleView return the same view. A missing child ends binding
 * with a NullPointerException naming its resource.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class TitleViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as an ImageView; bind casts the view found under head_left_tv to that type.
     */
    @NonNull
    public final ImageView headLeftTv;

    @NonNull
    public final TextView headRightBtn;

    @NonNull
    public final TextView headRightBtn2;

    @NonNull
    public final ImageView headRightIv;

    @NonNull
    public final TextView headTitleTv;

    @NonNull
    public final RelativeLayout titleView;

    private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headLeftTv,
            @NonNull TextView headRightBtn, @NonNull TextView headRightBtn2, @NonNull ImageView headRightIv,
            @NonNull TextView headTitleTv, @NonNull RelativeLayout titleView) {
        this.rootView = rootView;
        this.headLeftTv = headLeftTv;
        this.headRightBtn = headRightBtn;
        this.headRightBtn2 = headRightBtn2;
        this.headRightIv = headRightIv;
        this.headTitleTv = headTitleTv;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no layout params are created for the root
        // from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_view, parent, false);
        // Only here is the root attached, which requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // For example, if head_right_btn is found but head_right_btn2 is not, id is left at
        // R.id.head_right_btn2, head_right_iv and head_title_tv are never searched, and the
        // exception names head_right_btn2.
        missingId: {
            id = R.id.head_left_tv;
            ImageView headLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (headLeftTv == null) {
                break missingId;
            }

            id = R.id.head_right_btn;
            TextView headRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (headRightBtn == null) {
                break missingId;
            }

            id = R.id.head_right_btn2;
            TextView headRightBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (headRightBtn2 == null) {
                break missingId;
            }

            id = R.id.head_right_iv;
            ImageView headRightIv = ViewBindings.findChildViewById(rootView, id);
            if (headRightIv == null) {
                break missingId;
            }

            id = R.id.head_title_tv;
            TextView headTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (headTitleTv == null) {
                break missingId;
            }

            // The root itself is the title view, so it is cast instead of looked up among its
            // children.
            RelativeLayout titleView = (RelativeLayout) rootView;

            return new TitleViewBinding((RelativeLayout) rootView, headLeftTv, headRightBtn, headRightBtn2,
                    headRightIv, headTitleTv, titleView);
        }
        // getResourceName gives the package:type/entry form of the ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
