/*
 * Binds the item_filtrate_recycle_view_layout layout, a ConstraintLayout root with a single
 * RecyclerView. inflate creates the views and passes the root to bind, which returns an instance
 * only if recycle_view is found and otherwise throws.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemFiltrateRecycleViewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    private ItemFiltrateRecycleViewLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFiltrateRecycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFiltrateRecycleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the code below, so the returned binding wraps the item root;
        // the parent only shapes its layout parameters.
        View root = inflater.inflate(R.layout.item_filtrate_recycle_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFiltrateRecycleViewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException even
            // though the RecyclerView was found.
            return new ItemFiltrateRecycleViewLayoutBinding((ConstraintLayout) rootView, recycleView
            );
        }
        // Only recycle_view is ever assigned to id, so when this line runs the message always
        // names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
