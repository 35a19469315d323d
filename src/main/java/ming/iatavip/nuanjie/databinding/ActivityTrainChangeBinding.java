/*
 * Binds the views of the activity_train_change layout into a holder whose root is a RelativeLayout
 * and whose twelve public fields are fixed at construction. Both inflate overloads create the tree
 * from that layout and pass its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind resolves the twelve children in a fixed sequence and either returns a
 * holder with all of them set or throws, so no caller sees a partly filled binding. The fields mix
 * text, image, button, list and container views, including a nested ConstraintLayout and a
 * RelativeLayout found under the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityTrainChangeBinding implements ViewBinding {
    /**
     * The top view of the inflated tree, kept private and exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ConstraintLayout locationDescLayout;

    @NonNull
    public final TextView ticketChangeArrivePlace;

    @NonNull
    public final TextView ticketChangeDeparturePlace;

    @NonNull
    public final TextView ticketChangeDepartureTime;

    @NonNull
    public final ImageView ticketChangeLeftArrow;

    @NonNull
    public final ImageView ticketChangeOnlySwitch;

    @NonNull
    public final TextView ticketChangeRight;

    @NonNull
    public final RecyclerView ticketChangeTravelersRecycle;

    @NonNull
    public final Button ticketChangeTravelersSearch;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Private so that only bind, after finding every child, can build an instance; the argument
     * order matches the order of the lookups in bind.
     */
    private ActivityTrainChangeBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
            @NonNull TextView descText, @NonNull ConstraintLayout locationDescLayout,
            @NonNull TextView ticketChangeArrivePlace, @NonNull TextView ticketChangeDeparturePlace,
            @NonNull TextView ticketChangeDepartureTime, @NonNull ImageView ticketChangeLeftArrow,
            @NonNull ImageView ticketChangeOnlySwitch, @NonNull TextView ticketChangeRight,
            @NonNull RecyclerView ticketChangeTravelersRecycle, @NonNull Button ticketChangeTravelersSearch,
            @NonNull RelativeLayout topLayout) {
        this.rootView = rootView;
        this.desc = desc;
        this.descText = descText;
        this.locationDescLayout = locationDescLayout;
        this.ticketChangeArrivePlace = ticketChangeArrivePlace;
        this.ticketChangeDeparturePlace = ticketChangeDeparturePlace;
        this.ticketChangeDepartureTime = ticketChangeDepartureTime;
        this.ticketChangeLeftArrow = ticketChangeLeftArrow;
        this.ticketChangeOnlySwitch = ticketChangeOnlySwitch;
        this.ticketChangeRight = ticketChangeRight;
        this.ticketChangeTravelersRecycle = ticketChangeTravelersRecycle;
        this.ticketChangeTravelersSearch = ticketChangeTravelersSearch;
        this.topLayout = topLayout;
    }

    /**
     * Returns the RelativeLayout root rather than a plain View, narrowing the ViewBinding return
     * type so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root gets no layout parameters from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is supplied only so the inflater can build layout parameters for the root.
        // Attachment waits for the flag below, and asking to attach with a null parent ends in a
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.activity_train_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainChangeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // In this labelled block every failed lookup breaks out to the throw after it, with id
        // still holding the id that was just searched, so only a full run of twelve hits reaches
        // the return.
        missingId: {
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

            id = R.id.location_desc_layout;
            ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationDescLayout == null) {
                break missingId;
            }

            // From here the lookups cover the ticket_change_* group; any one of them missing still
            // aborts the whole bind.
            id = R.id.ticket_change_arrive_place;
            TextView ticketChangeArrivePlace = ViewBindings.findChildViewById(rootView, id);
            if (ticketChangeArrivePlace == null) {
                break missingId;
            }

            id = R.id.ticket_change_departure_place;
            TextView ticketChangeDeparturePlace = ViewBindings.findChildViewById(rootView, id);
            if (ticketChangeDeparturePlace == null) {
                break missingId;
            }

            id = R.id.ticket_change_departure_time;
            TextView ticketChangeDepartureTime = ViewBindings.findChildViewById(rootView, id);
            if (ticketChangeDepartureTime == null) {
                break missingId;
            }

            id = R.id.ticket_change_left_arrow;
            ImageView ticketChangeLeftArrow = ViewBindings.findChildViewById(rootView, id);
            if (ticketChangeLeftArrow == null) {
                break missingId;
            }

            id = R.id.ticket_change_only_switch;
            ImageView ticketChangeOnlySwitch = ViewBindings.findChildViewById(rootView, id);
            if (ticketChangeOnlySwitch == null) {
                break missingId;
            }

            id = R.id.ticket_change_right;
            TextView ticketChangeRight = ViewBindings.findChildViewById(rootView, id);
            if (ticketChangeRight == null) {
                break missingId;
            }

            id = R.id.ticket_change_travelers_recycle;
            RecyclerView ticketChangeTravelersRecycle = ViewBindings.findChildViewById(rootView, id);
            if (ticketChangeTravelersRecycle == null) {
                break missingId;
            }

            id = R.id.ticket_change_travelers_search;
            Button ticketChangeTravelersSearch = ViewBindings.findChildViewById(rootView, id);
            if (ticketChangeTravelersSearch == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a tree with another top-level type would throw
            // ClassCastException here instead of the missing-view error.
            return new ActivityTrainChangeBinding((RelativeLayout) rootView, desc, descText, locationDescLayout,
                    ticketChangeArrivePlace, ticketChangeDeparturePlace, ticketChangeDepartureTime,
                    ticketChangeLeftArrow, ticketChangeOnlySwitch, ticketChangeRight, ticketChangeTravelersRecycle,
                    ticketChangeTravelersSearch, topLayout);
        }
        // Turns the numeric id into its full resource name for the message. If desc is found but
        // desc_text is not, the message ends with the package-qualified name of desc_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
