/*
 * Binds the title_bar_menu_image layout, whose root is itself an ImageView, so no child lookup is
 * done. bind checks the root for null, casts it, and stores the same view as both the root and
 * ivTitleBarMenu.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ming.iatavip.nuanjie.R;

public final class TitleBarMenuImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivTitleBarMenu;

    private TitleBarMenuImageBinding(@NonNull ImageView rootView, @NonNull ImageView ivTitleBarMenu) {
        this.rootView = rootView;
        this.ivTitleBarMenu = ivTitleBarMenu;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarMenuImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarMenuImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.title_bar_menu_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarMenuImageBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is rejected here with a message
        // naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root and the menu image are one view; this cast fails with ClassCastException for
        // any other root type.
        ImageView ivTitleBarMenu = (ImageView) rootView;

        return new TitleBarMenuImageBinding((ImageView) rootView, ivTitleBarMenu);
    }
}
