/*
 * Holds the item_examine_standard_reason layout, rooted in a RelativeLayout, together with its
 * ImageView cb and TextView nameTv. The inflate overloads create the views and hand the root to
 * bind. bind finds both children by id and returns an instance only when each is present;
 * otherwise it throws, so the fields are never null.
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

public final class ItemExamineStandardReasonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cb;

    @NonNull
    public final TextView nameTv;

    private ItemExamineStandardReasonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cb,
            @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.cb = cb;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExamineStandardReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExamineStandardReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters suited to it. Adding to the
        // parent happens below, because attaching during inflation would return the parent rather
        // than the item.
        View root = inflater.inflate(R.layout.item_examine_standard_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExamineStandardReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb;
            ImageView cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            return new ItemExamineStandardReasonBinding((RelativeLayout) rootView, cb, nameTv);
        }
        // Reached only through a break, when id still holds the missing child's id;
        // getResourceName turns it into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
