/*
 * Wraps a product view holder layout whose root is a LinearLayout, exposing that root and its one
 * required TextView. Both inflate overloads inflate the layout and pass the root to bind, which
 * finds the TextView and builds the binding, so every path to an instance goes through bind.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

/**
 * 使用Viewbinding替代findViewById的方式
 * 注意前面R文件中View的id处理成驼峰式
 */
public final class ViewholderDemoProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDemoViewHolder;

    private ViewholderDemoProductBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDemoViewHolder) {
        this.rootView = rootView;
        this.tvDemoViewHolder = tvDemoViewHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderDemoProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderDemoProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root itself; attaching is
        // then done by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.viewholder_demo_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderDemoProductBinding bind(@NonNull View rootView) {
        TextView tvDemoViewHolder = ViewBindings.findChildViewById(rootView, R.id.tv_demo_view_holder);
        // A layout without this TextView id fails here, with the resource name in the message,
        // rather than producing a binding with a null field.
        if (tvDemoViewHolder == null) {
            String missingId =
                    rootView.getResources().getResourceName(R.id.tv_demo_view_holder);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast holds only when rootView is the LinearLayout root of this layout.
        return new ViewholderDemoProductBinding((LinearLayout) rootView, tvDemoViewHolder);
    }
}
