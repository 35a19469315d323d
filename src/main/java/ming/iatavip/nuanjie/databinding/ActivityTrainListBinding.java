/*
 * Binds the views of the activity_train_list layout, rooted in a FrameLayout, to twenty-one typed
 * public fields. Each inflate overload builds the tree and passes its root to bind. bind resolves
 * the children one id at a time and either returns a fully populated holder or throws, naming the
 * first id it could not find. The ids show several groups: a title bar, a date list with its side
 * image and shadow, departure and arrival controls each made of a container, an icon and a text, a
 * notice row holding a MarqueeTextView, the main list, and a bottom filter area with its own list.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MarqueeTextView;

public final class ActivityTrainListBinding implements ViewBinding {
    /**
     * The FrameLayout at the top of the tree; it is private and reachable only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout arriveTime;

    @NonNull
    public final ImageView arriveTimeIv;

    @NonNull
    public final TextView arriveTimeTv;

    @NonNull
    public final LinearLayout bottomFilters;

    /**
     * Field names mirror the layout ids exactly, including bottonShadow, so renaming one means
     * changing the id in the layout, not just here.
     */
    @NonNull
    public final View bottonShadow;

    @NonNull
    public final ConstraintLayout calendarRoot;

    @NonNull
    public final RecyclerView date;

    @NonNull
    public final ImageView dateRight;

    @NonNull
    public final View dateShadow;

    @NonNull
    public final LinearLayout departureTime;

    @NonNull
    public final ImageView departureTimeIv;

    @NonNull
    public final TextView departureTimeTv;

    @NonNull
    public final MarqueeTextView notice;

    @NonNull
    public final LinearLayout noticeLinearlayout;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final ConstraintLayout title;

    @NonNull
    public final TextView titleCount;

    @NonNull
    public final ImageView titleLeft;

    @NonNull
    public final TextView titleName;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final RecyclerView trainFilterRecycle;

    /**
     * Private; bind is the only caller, and it passes the twenty-one views in the same order it
     * looks them up.
     */
    private ActivityTrainListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout arriveTime,
            @NonNull ImageView arriveTimeIv, @NonNull TextView arriveTimeTv, @NonNull LinearLayout bottomFilters,
            @NonNull View bottonShadow, @NonNull ConstraintLayout calendarRoot, @NonNull RecyclerView date,
            @NonNull ImageView dateRight, @NonNull View dateShadow, @NonNull LinearLayout departureTime,
            @NonNull ImageView departureTimeIv, @NonNull TextView departureTimeTv, @NonNull MarqueeTextView notice,
            @NonNull LinearLayout noticeLinearlayout, @NonNull RecyclerView recycle, @NonNull ConstraintLayout title,
            @NonNull TextView titleCount, @NonNull ImageView titleLeft, @NonNull TextView titleName,
            @NonNull TextView titleRight, @NonNull RecyclerView trainFilterRecycle) {
        this.rootView = rootView;
        this.arriveTime = arriveTime;
        this.arriveTimeIv = arriveTimeIv;
        this.arriveTimeTv = arriveTimeTv;
        this.bottomFilters = bottomFilters;
        this.bottonShadow = bottonShadow;
        this.calendarRoot = calendarRoot;
        this.date = date;
        this.dateRight = dateRight;
        this.dateShadow = dateShadow;
        this.departureTime = departureTime;
        this.departureTimeIv = departureTimeIv;
        this.departureTimeTv = departureTimeTv;
        this.notice = notice;
        this.noticeLinearlayout = noticeLinearlayout;
        this.recycle = recycle;
        this.title = title;
        this.titleCount = titleCount;
        this.titleLeft = titleLeft;
        this.titleName = titleName;
        this.titleRight = titleRight;
        this.trainFilterRecycle = trainFilterRecycle;
    }

    /**
     * Typed as FrameLayout, narrowing the View returned by the ViewBinding contract so callers
     * need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrainListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout parameters from a container and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that attaching happens in one place, below, after
        // which the same root is bound. Calling with attachToParent true and a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_train_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // All twenty-one lookups share one labelled block; a null result breaks straight to the
        // throw, skipping every later lookup and the constructor call.
        missingId: {
            // Assigning id before each search is what lets the throw below report the right view.
            // If arrive_time and arrive_time_iv are found but arrive_time_tv is not, id still
            // equals R.id.arrive_time_tv when the block exits.
            id = R.id.arrive_time;
            LinearLayout arriveTime = ViewBindings.findChildViewById(rootView, id);
            if (arriveTime == null) {
                break missingId;
            }

            id = R.id.arrive_time_iv;
            ImageView arriveTimeIv = ViewBindings.findChildViewById(rootView, id);
            if (arriveTimeIv == null) {
                break missingId;
            }

            id = R.id.arrive_time_tv;
            TextView arriveTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (arriveTimeTv == null) {
                break missingId;
            }

            id = R.id.bottomFilters;
            LinearLayout bottomFilters = ViewBindings.findChildViewById(rootView, id);
            if (bottomFilters == null) {
                break missingId;
            }

            id = R.id.bottonShadow;
            View bottonShadow = ViewBindings.findChildViewById(rootView, id);
            if (bottonShadow == null) {
                break missingId;
            }

            id = R.id.calendarRoot;
            ConstraintLayout calendarRoot = ViewBindings.findChildViewById(rootView, id);
            if (calendarRoot == null) {
                break missingId;
            }

            id = R.id.date;
            RecyclerView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.date_right;
            ImageView dateRight = ViewBindings.findChildViewById(rootView, id);
            if (dateRight == null) {
                break missingId;
            }

            id = R.id.dateShadow;
            View dateShadow = ViewBindings.findChildViewById(rootView, id);
            if (dateShadow == null) {
                break missingId;
            }

            id = R.id.departure_time;
            LinearLayout departureTime = ViewBindings.findChildViewById(rootView, id);
            if (departureTime == null) {
                break missingId;
            }

            id = R.id.departure_time_iv;
            ImageView departureTimeIv = ViewBindings.findChildViewById(rootView, id);
            if (departureTimeIv == null) {
                break missingId;
            }

            id = R.id.departure_time_tv;
            TextView departureTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (departureTimeTv == null) {
                break missingId;
            }

            id = R.id.notice;
            // MarqueeTextView comes from this app's widget package, so the view with id notice
            // must be that class or a subclass of it for this assignment to succeed.
            MarqueeTextView notice = ViewBindings.findChildViewById(rootView, id);
            if (notice == null) {
                break missingId;
            }

            id = R.id.notice_linearlayout;
            LinearLayout noticeLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLinearlayout == null) {
                break missingId;
            }

            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            // title is bound as a ConstraintLayout, while titleCount, titleLeft, titleName and
            // titleRight are separate fields found the same way under the root.
            id = R.id.title;
            ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleCount;
            TextView titleCount = ViewBindings.findChildViewById(rootView, id);
            if (titleCount == null) {
                break missingId;
            }

            id = R.id.titleLeft;
            ImageView titleLeft = ViewBindings.findChildViewById(rootView, id);
            if (titleLeft == null) {
                break missingId;
            }

            id = R.id.titleName;
            TextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            id = R.id.titleRight;
            TextView titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            // trainFilterRecycle is the last lookup; reaching the return means all twenty-one
            // views were present.
            id = R.id.trainFilterRecycle;
            RecyclerView trainFilterRecycle = ViewBindings.findChildViewById(rootView, id);
            if (trainFilterRecycle == null) {
                break missingId;
            }

            // Casting the root to FrameLayout assumes the layout's top element is one; otherwise
            // this throws ClassCastException even when every child was found.
            return new ActivityTrainListBinding((FrameLayout) rootView, arriveTime, arriveTimeIv, arriveTimeTv,
                    bottomFilters, bottonShadow, calendarRoot, date, dateRight, dateShadow, departureTime,
                    departureTimeIv, departureTimeTv, notice, noticeLinearlayout, recycle, title, titleCount,
                    titleLeft, titleName, titleRight, trainFilterRecycle);
        }
        // getResourceName yields the package-qualified type and entry name, which the message
        // appends, so a failure here points to one specific id in activity_train_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
