/*
 * Binds the title_bar_menu_text layout, whose root is a single TextView; bind null-checks and
 * casts the root and stores it both as the root and as tvTitleBarMenu, with no child lookup.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ming.iatavip.nuanjie.R;

public final class TitleBarMenuTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitleBarMenu;

    private TitleBarMenuTextBinding(@NonNull TextView rootView, @NonNull TextView tvTitleBarMenu) {
        this.rootView = rootView;
        this.tvTitleBarMenu = tvTitleBarMenu;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarMenuTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.title_bar_menu_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarMenuTextBinding bind(@NonNull View rootView) {
        // The annotation alone does not stop null at run time, so this check fails early with the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Same object as the root; a root that is not a TextView throws ClassCastException here.
        TextView tvTitleBarMenu = (TextView) rootView;

        return new TitleBarMenuTextBinding((TextView) rootView, tvTitleBarMenu);
    }
}
