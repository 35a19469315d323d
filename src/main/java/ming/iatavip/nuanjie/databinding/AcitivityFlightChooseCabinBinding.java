/*
 * Binds the views of the cabin-choice layout. It inflates or receives that layout's root, looks up
 * five child views by id, and exposes them as final fields alongside the root RelativeLayout. Both
 * inflate methods end in bind, the only caller of the private constructor, so every instance holds
 * all five views.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class AcitivityFlightChooseCabinBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts whatever view it receives to RelativeLayout, so a root of
     * another type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btn;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final RecyclerView lv;

    @NonNull
    public final View outside;

    @NonNull
    public final TextView titleTv;

    private AcitivityFlightChooseCabinBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
            @NonNull ImageView closeIv, @NonNull RecyclerView lv, @NonNull View outside,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.btn = btn;
        this.closeIv = closeIv;
        this.lv = lv;
        this.outside = outside;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcitivityFlightChooseCabinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcitivityFlightChooseCabinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater and attaches by hand below. When attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.acitivity_flight_choose_cabin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcitivityFlightChooseCabinBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path. id is assigned before
        // each search, so after a break it still holds the id that was not found.
        missingId: {
            id = R.id.btn;
            Button btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.lv;
            RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
            if (lv == null) {
                break missingId;
            }

            id = R.id.outside;
            View outside = ViewBindings.findChildViewById(rootView, id);
            if (outside == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new AcitivityFlightChooseCabinBinding((RelativeLayout) rootView, btn, closeIv, lv,
                    outside, titleTv);
        }
        // Turns the missing id into its resource name for the message and throws, so a partly
        // bound object is never returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
