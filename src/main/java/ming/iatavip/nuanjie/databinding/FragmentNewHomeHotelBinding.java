/*
 * Holds typed references to the views of the fragment_new_home_hotel layout, plus its
 * ConstraintLayout root, so callers can use them without findViewById. Both inflate methods build
 * the view tree from that layout and pass its root to bind. bind looks up each expected child by
 * resource ID in a fixed order and calls the private constructor only after all lookups succeed.
 * It stops at the first ID it cannot find and throws a NullPointerException naming it, so any
 * instance that exists has every field set.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import ming.iatavip.nuanjie.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so an
 * instance keeps the same views for its whole life.
 */
public final class FragmentNewHomeHotelBinding implements ViewBinding {
    /**
     * The layout root is private and reached through getRoot. bind casts it to ConstraintLayout,
     * so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Carousel widget from the com.youth.banner library. It is looked up first in bind, so a
     * layout without R.id.banner fails before any other lookup is tried.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final RadioButton businessRb;

    @NonNull
    public final TextView chooseExamineTv;

    @NonNull
    public final TextView chooseMemberTv;

    @NonNull
    public final ImageView deletePriceStar;

    @NonNull
    public final ImageView deleteSearch;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView descText;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the
     * visibility of each view it references, so examineGroup, groupType and standardGroup can each
     * show or hide several views at once.
     */
    @NonNull
    public final Group examineGroup;

    @NonNull
    public final TextView examineNumTv;

    @NonNull
    public final TextView group;

    @NonNull
    public final ConstraintLayout groupLayout;

    @NonNull
    public final Group groupType;

    @NonNull
    public final TextView hotelAddressTv;

    @NonNull
    public final TextView hotelCheckIn;

    @NonNull
    public final TextView hotelCheckInTv;

    @NonNull
    public final TextView hotelCheckOut;

    @NonNull
    public final TextView hotelCheckOutTv;

    @NonNull
    public final TextView hotelConditionTv;

    @NonNull
    public final TextView hotelDaysTv;

    @NonNull
    public final TextView hotelGroupMore;

    @NonNull
    public final ImageView hotelLocateLayout;

    @NonNull
    public final TextView hotelLocateTv;

    @NonNull
    public final TextView hotelMoreTv;

    @NonNull
    public final TextView hotelPriceStar;

    @NonNull
    public final ImageView image1;

    /**
     * The eight line fields are typed as plain View, so only View methods such as setVisibility
     * are available without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final View line6;

    @NonNull
    public final View line7;

    @NonNull
    public final View line8;

    @NonNull
    public final ConstraintLayout locationDescLayout;

    @NonNull
    public final TextView order;

    @NonNull
    public final RadioButton personalRb;

    @NonNull
    public final Button query;

    /**
     * recycleView maps to R.id.recycle_view and recycleViewGroup to R.id.recycle_view_group.
     * Nothing in this class sets an adapter or layout manager on either, so the caller must
     * configure both.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RecyclerView recycleViewGroup;

    @NonNull
    public final TextView showProtocolPrice;

    @NonNull
    public final Group standardGroup;

    @NonNull
    public final TextView standardTv;

    @NonNull
    public final Switch switchV;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text2;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final RadioGroup typeRg;

    /**
     * Only bind calls this, after every lookup has succeeded. Many parameters share a type such as
     * TextView or View, so a swapped argument would still compile but would put views in the wrong
     * fields. Keep this list and the call in bind in the same order.
     */
    private FragmentNewHomeHotelBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull RadioButton businessRb, @NonNull TextView chooseExamineTv,
            @NonNull TextView chooseMemberTv, @NonNull ImageView deletePriceStar,
            @NonNull ImageView deleteSearch, @NonNull TextView desc, @NonNull TextView descText,
            @NonNull Group examineGroup, @NonNull TextView examineNumTv, @NonNull TextView group,
            @NonNull ConstraintLayout groupLayout, @NonNull Group groupType,
            @NonNull TextView hotelAddressTv, @NonNull TextView hotelCheckIn,
            @NonNull TextView hotelCheckInTv, @NonNull TextView hotelCheckOut,
            @NonNull TextView hotelCheckOutTv, @NonNull TextView hotelConditionTv,
            @NonNull TextView hotelDaysTv, @NonNull TextView hotelGroupMore,
            @NonNull ImageView hotelLocateLayout, @NonNull TextView hotelLocateTv,
            @NonNull TextView hotelMoreTv, @NonNull TextView hotelPriceStar, @NonNull ImageView image1,
            @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
            @NonNull View line5, @NonNull View line6, @NonNull View line7, @NonNull View line8,
            @NonNull ConstraintLayout locationDescLayout, @NonNull TextView order,
            @NonNull RadioButton personalRb, @NonNull Button query, @NonNull RecyclerView recycleView,
            @NonNull RecyclerView recycleViewGroup, @NonNull TextView showProtocolPrice,
            @NonNull Group standardGroup, @NonNull TextView standardTv, @NonNull Switch switchV,
            @NonNull TextView text, @NonNull TextView text2, @NonNull ConstraintLayout topLayout,
            @NonNull RadioGroup typeRg) {
        this.rootView = rootView;
        this.banner = banner;
        this.businessRb = businessRb;
        this.chooseExamineTv = chooseExamineTv;
        this.chooseMemberTv = chooseMemberTv;
        this.deletePriceStar = deletePriceStar;
        this.deleteSearch = deleteSearch;
        this.desc = desc;
        this.descText = descText;
        this.examineGroup = examineGroup;
        this.examineNumTv = examineNumTv;
        this.group = group;
        this.groupLayout = groupLayout;
        this.groupType = groupType;
        this.hotelAddressTv = hotelAddressTv;
        this.hotelCheckIn = hotelCheckIn;
        this.hotelCheckInTv = hotelCheckInTv;
        this.hotelCheckOut = hotelCheckOut;
        this.hotelCheckOutTv = hotelCheckOutTv;
        this.hotelConditionTv = hotelConditionTv;
        this.hotelDaysTv = hotelDaysTv;
        this.hotelGroupMore = hotelGroupMore;
        this.hotelLocateLayout = hotelLocateLayout;
        this.hotelLocateTv = hotelLocateTv;
        this.hotelMoreTv = hotelMoreTv;
        this.hotelPriceStar = hotelPriceStar;
        this.image1 = image1;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.locationDescLayout = locationDescLayout;
        this.order = order;
        this.personalRb = personalRb;
        this.query = query;
        this.recycleView = recycleView;
        this.recycleViewGroup = recycleViewGroup;
        this.showProtocolPrice = showProtocolPrice;
        this.standardGroup = standardGroup;
        this.standardTv = standardTv;
        this.switchV = switchV;
        this.text = text;
        this.text2 = text2;
        this.topLayout = topLayout;
        this.typeRg = typeRg;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
     * the layout root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root's layout_width and layout_height then have no parent to
     * build LayoutParams from, so they take effect only once the view is added to a container.
     */
    @NonNull
    public static FragmentNewHomeHotelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewHomeHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater returns the layout root itself
        // rather than parent. A non-null parent still supplies the LayoutParams type for the root.
        View root = inflater.inflate(R.layout.fragment_new_home_hotel, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a lookup fails the exception is thrown while the root is
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentNewHomeHotelBinding bind(@NonNull View rootView) {
        // id is set before each lookup and left as is when that lookup fails, so after the block
        // it holds the first ID that was not found.
        int id;
        // Labeled block: each break missingId skips all remaining lookups and the return and jumps
        // to the error path below. The block cannot finish normally because it ends in a return.
        missingId: {
            id = R.id.banner;
            // findChildViewById returns the matching view under rootView or null. Its generic
            // return type means a view of the wrong class would surface as a ClassCastException on
            // this assignment, not as a missing-ID error.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.business_rb;
            RadioButton businessRb = ViewBindings.findChildViewById(rootView, id);
            if (businessRb == null) {
                break missingId;
            }

            id = R.id.choose_examine_tv;
            TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineTv == null) {
                break missingId;
            }

            id = R.id.choose_member_tv;
            TextView chooseMemberTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseMemberTv == null) {
                break missingId;
            }

            id = R.id.delete_price_star;
            ImageView deletePriceStar = ViewBindings.findChildViewById(rootView, id);
            if (deletePriceStar == null) {
                break missingId;
            }

            id = R.id.delete_search;
            ImageView deleteSearch = ViewBindings.findChildViewById(rootView, id);
            if (deleteSearch == null) {
                break missingId;
            }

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

            id = R.id.examine_group;
            Group examineGroup = ViewBindings.findChildViewById(rootView, id);
            if (examineGroup == null) {
                break missingId;
            }

            id = R.id.examine_num_tv;
            TextView examineNumTv = ViewBindings.findChildViewById(rootView, id);
            if (examineNumTv == null) {
                break missingId;
            }

            id = R.id.group;
            TextView group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.group_layout;
            ConstraintLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.group_type;
            Group groupType = ViewBindings.findChildViewById(rootView, id);
            if (groupType == null) {
                break missingId;
            }

            id = R.id.hotel_address_tv;
            TextView hotelAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (hotelAddressTv == null) {
                break missingId;
            }

            id = R.id.hotel_check_in;
            TextView hotelCheckIn = ViewBindings.findChildViewById(rootView, id);
            if (hotelCheckIn == null) {
                break missingId;
            }

            id = R.id.hotel_check_in_tv;
            TextView hotelCheckInTv = ViewBindings.findChildViewById(rootView, id);
            if (hotelCheckInTv == null) {
                break missingId;
            }

            id = R.id.hotel_check_out;
            TextView hotelCheckOut = ViewBindings.findChildViewById(rootView, id);
            if (hotelCheckOut == null) {
                break missingId;
            }

            id = R.id.hotel_check_out_tv;
            TextView hotelCheckOutTv = ViewBindings.findChildViewById(rootView, id);
            if (hotelCheckOutTv == null) {
                break missingId;
            }

            id = R.id.hotel_condition_tv;
            TextView hotelConditionTv = ViewBindings.findChildViewById(rootView, id);
            if (hotelConditionTv == null) {
                break missingId;
            }

            id = R.id.hotel_days_tv;
            TextView hotelDaysTv = ViewBindings.findChildViewById(rootView, id);
            if (hotelDaysTv == null) {
                break missingId;
            }

            id = R.id.hotel_group_more;
            TextView hotelGroupMore = ViewBindings.findChildViewById(rootView, id);
            if (hotelGroupMore == null) {
                break missingId;
            }

            id = R.id.hotel_locate_layout;
            ImageView hotelLocateLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotelLocateLayout == null) {
                break missingId;
            }

            id = R.id.hotel_locate_tv;
            TextView hotelLocateTv = ViewBindings.findChildViewById(rootView, id);
            if (hotelLocateTv == null) {
                break missingId;
            }

            id = R.id.hotel_more_tv;
            TextView hotelMoreTv = ViewBindings.findChildViewById(rootView, id);
            if (hotelMoreTv == null) {
                break missingId;
            }

            id = R.id.hotel_price_star;
            TextView hotelPriceStar = ViewBindings.findChildViewById(rootView, id);
            if (hotelPriceStar == null) {
                break missingId;
            }

            // The field is named image1, but the ID constant is R.id.image_1.
            id = R.id.image_1;
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            // This ID is R.id.line1, while the next seven use the underscore form R.id.line_2
            // through R.id.line_8. Keep each field paired with its exact constant when editing the
            // layout.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line_3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line_4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.line_5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.line_6;
            View line6 = ViewBindings.findChildViewById(rootView, id);
            if (line6 == null) {
                break missingId;
            }

            id = R.id.line_7;
            View line7 = ViewBindings.findChildViewById(rootView, id);
            if (line7 == null) {
                break missingId;
            }

            id = R.id.line_8;
            View line8 = ViewBindings.findChildViewById(rootView, id);
            if (line8 == null) {
                break missingId;
            }

            id = R.id.location_desc_layout;
            ConstraintLayout locationDescLayout = ViewBindings.findChildViewById(rootView, id);
            if (locationDescLayout == null) {
                break missingId;
            }

            id = R.id.order;
            TextView order = ViewBindings.findChildViewById(rootView, id);
            if (order == null) {
                break missingId;
            }

            id = R.id.personal_rb;
            RadioButton personalRb = ViewBindings.findChildViewById(rootView, id);
            if (personalRb == null) {
                break missingId;
            }

            id = R.id.query;
            Button query = ViewBindings.findChildViewById(rootView, id);
            if (query == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.recycle_view_group;
            RecyclerView recycleViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewGroup == null) {
                break missingId;
            }

            id = R.id.show_protocol_price;
            TextView showProtocolPrice = ViewBindings.findChildViewById(rootView, id);
            if (showProtocolPrice == null) {
                break missingId;
            }

            id = R.id.standard_group;
            Group standardGroup = ViewBindings.findChildViewById(rootView, id);
            if (standardGroup == null) {
                break missingId;
            }

            id = R.id.standard_tv;
            TextView standardTv = ViewBindings.findChildViewById(rootView, id);
            if (standardTv == null) {
                break missingId;
            }

            id = R.id.switch_;
            Switch switchV = ViewBindings.findChildViewById(rootView, id);
            if (switchV == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.top_layout;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.type_rg;
            RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
            if (typeRg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout. The arguments follow the constructor's parameter order one to one.
            return new FragmentNewHomeHotelBinding((ConstraintLayout) rootView, banner, businessRb,
                    chooseExamineTv, chooseMemberTv, deletePriceStar, deleteSearch, desc, descText,
                    examineGroup, examineNumTv, group, groupLayout, groupType, hotelAddressTv,
                    hotelCheckIn, hotelCheckInTv, hotelCheckOut, hotelCheckOutTv, hotelConditionTv,
                    hotelDaysTv, hotelGroupMore, hotelLocateLayout, hotelLocateTv, hotelMoreTv,
                    hotelPriceStar, image1, line1, line2, line3, line4, line5, line6, line7, line8,
                    locationDescLayout, order, personalRb, query, recycleView, recycleViewGroup,
                    showProtocolPrice, standardGroup, standardTv, switchV, text, text2, topLayout,
                    typeRg);
        }
        // getResourceName turns the int ID into its full resource name for the message. For
        // example, if only R.id.query is absent, the lookups up to personal_rb succeed, id holds
        // R.id.query, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, even when several are absent, because the break
        // leaves the block at the first failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
