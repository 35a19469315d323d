/*
 * Binds the title_bar layout: a FrameLayout root holding a back arrow image, a back area, a menu
 * area and a title text view. Both inflate overloads end in bind, which resolves the four children
 * by ID and passes them to the private constructor, so every field of a returned instance is set.
 * The first missing child aborts binding with a NullPointerException carrying that child's
 * resource name.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class TitleBarBinding implements ViewBinding {
    /**
     * Private and returned by getRoot typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivTitleBarBack;

    @NonNull
    public final LinearLayout llTitleBarBackArea;

    @NonNull
    public final LinearLayout llTitleBarMenuArea;

    @NonNull
    public final TextView tvTitleBarTitle;

    private TitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTitleBarBack,
            @NonNull LinearLayout llTitleBarBackArea, @NonNull LinearLayout llTitleBarMenuArea,
            @NonNull TextView tvTitleBarTitle) {
        this.rootView = rootView;
        this.ivTitleBarBack = ivTitleBarBack;
        this.llTitleBarBackArea = llTitleBarBackArea;
        this.llTitleBarMenuArea = llTitleBarMenuArea;
        this.tvTitleBarTitle = tvTitleBarTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form never attaches; the returned root has to be added to a
        // container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only so the inflater can create matching layout params; attaching is
        // done afterwards with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its ID to id first; a null result breaks out with id still holding
        // that ID, so the code after the block can name exactly which view was missing.
        missingId: {
            id = R.id.iv_title_bar_back;
            // If a view with this ID exists but is not an ImageView, the assignment throws
            // ClassCastException instead of breaking.
            ImageView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleBarBack == null) {
                break missingId;
            }

            id = R.id.ll_title_bar_back_area;
            LinearLayout llTitleBarBackArea = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBarBackArea == null) {
                break missingId;
            }

            id = R.id.ll_title_bar_menu_area;
            LinearLayout llTitleBarMenuArea = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBarMenuArea == null) {
                break missingId;
            }

            id = R.id.tv_title_bar_title;
            TextView tvTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBarTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new TitleBarBinding((FrameLayout) rootView, ivTitleBarBack, llTitleBarBackArea, llTitleBarMenuArea,
                    tvTitleBarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
