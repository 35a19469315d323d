/*
 * Shows one hotel room's details in a dialog, using a HotelRoomDialogShowInfo and two description
 * lists that newInstance stores in fields before the fragment is shown. onCreateView inflates the
 * layout, then onViewCreated reads those fields once to fill the image pager, text rows and the
 * bottom button. The info's type picks one of two layouts. For type "1" the button reports back
 * through onClicks(false) and closes. Any other type shows rate-plan rows, and its button starts
 * HotelReserveActivity from the host activity with the booking data as extras. The facility list
 * and the "show" image swap visibility through their click listener and onclickClose.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.tencent.mmkv.MMKV

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelReserveActivity
import ming.iatavip.nuanjie.adapter.hotel.HotelBookStrategyAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelDetailRoomAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomDescAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelRoomFacilityAdapter
import ming.iatavip.nuanjie.bean.hotel.HotelRoomDescInfo
import ming.iatavip.nuanjie.bean.hotel.HotelRoomDialogShowInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.UserConfigUtils

class HotelRoomDetailDialogFragment : DialogFragment() {

    /**
     * Set only by newInstance and read only in onViewCreated, so changing it after the view exists
     * does not refresh anything on screen.
     */
    private var mHotelRoomDialogShowInfo: HotelRoomDialogShowInfo? = null
    /**
     * Holds the room descriptions followed by the market entries, in that order. It is handed to
     * the grid adapter only when the grid, not the property block, is the visible one.
     */
    private var mHotelRoomDescList: ArrayList<HotelRoomDescInfo> = ArrayList()

    private var mHotelRoomDescAdapter: HotelRoomDescAdapter? = null
    /**
     * Kept as fields, not locals, so onclickClose can reach both views after onViewCreated has
     * returned.
     */
    private var mFacilityRecycle: RecyclerView? = null

    private var mShowImageView: ImageView? = null

    /**
     * Defaults to a no-op. Only the type "1" button calls it, always with false, just before
     * dismissing.
     */
    var onClicks: (isSowAll: Boolean) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback can't be saved: re-created by the system, the dialog closes itself rather
        // than show empty data, and the screen opens it again on the next tap.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle has to run before super.onCreateDialog, because the base method builds the
        // Dialog with the theme that setStyle stores. Set later, it would not affect a dialog that
        // already exists.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    private var isPersonal = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A two-column grid whose adapter starts empty. setNewData fills it further down, and only
        // in the branches that make the grid visible.
        this.requireView().findViewById<RecyclerView>(R.id.room_desc_recycle).run {
            layoutManager = GridLayoutManager(this@HotelRoomDetailDialogFragment.activity, 2)
            mHotelRoomDescAdapter = HotelRoomDescAdapter(ArrayList())
            adapter = mHotelRoomDescAdapter
        }
        this@HotelRoomDetailDialogFragment.requireView().findViewById<ImageView>(R.id.close)
            .setOnClickListener {
                this@HotelRoomDetailDialogFragment.dismiss()
            }
        // Reads "hotel_travel" from the MMKV "config" store, with "0" as the default when the key
        // is absent. Only "1" sets isStaff, which the reserve click sends as
        // hotel_order_type_for_boolean. If mmkvWithID gives null, type is null and isStaff stays
        // false.
        val type =
            MMKV.mmkvWithID("config")?.decodeString("hotel_travel", "0")
        var isStaff = false
        if (type == "1") {
            isStaff = true
        }

        // The test is true only for a non-null, empty list, which shows the single placeholder
        // image. A null images list takes the pager branch with an empty adapter list, and the
        // counter reads "1/0".
        if (this.mHotelRoomDialogShowInfo?.images?.isEmpty() == true) {
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<ViewPager2>(R.id.image_viewpager2).visibility = View.GONE
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<TextView>(R.id.image_size).visibility = View.GONE
        } else {
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<ImageView>(R.id.image).visibility = View.GONE
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<ViewPager2>(R.id.image_viewpager2).visibility = View.VISIBLE
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<TextView>(R.id.image_size).visibility = View.VISIBLE
            // The counter starts on the first page. For example, 4 images show "1/4" before any
            // swipe.
            this@HotelRoomDetailDialogFragment.requireView().findViewById<TextView>(R.id.image_size).text =
                "1/${this.mHotelRoomDialogShowInfo?.images?.size ?: 0}"
            val adapter = HotelDetailRoomAdapter(this.mHotelRoomDialogShowInfo?.images ?: ArrayList())
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<ViewPager2>(R.id.image_viewpager2).adapter = adapter
            // Keeps up to five pages on each side of the current one built, so swiping through a
            // small gallery does not rebind them.
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<ViewPager2>(R.id.image_viewpager2).offscreenPageLimit = 5
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<ViewPager2>(R.id.image_viewpager2)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    @SuppressLint("SetTextI18n")
                    override fun onPageSelected(position: Int) {
                        this@HotelRoomDetailDialogFragment.requireView()
                            .findViewById<TextView>(R.id.image_size).text =
                            "${position + 1}/${this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.images?.size ?: ""}"
                    }
                })
        }


        // Only a non-null empty floor gets the fixed fallback label. Any other value is shown with
        // the floor suffix, so "5" becomes "5层".
        this.requireView().findViewById<TextView>(R.id.floor_text).text = if (
            this.mHotelRoomDialogShowInfo?.floor?.isEmpty() == true
        ) {
            "暂无"
        } else {
            "${this.mHotelRoomDialogShowInfo?.floor}层"
        }


        // Works like floor: an empty area gets the fallback label, and "25" is shown as "25㎡".
        if (this.mHotelRoomDialogShowInfo?.area?.isEmpty() == true) {
            this.requireView().findViewById<TextView>(R.id.area_text).text = "暂无"
        } else {
            this.requireView().findViewById<TextView>(R.id.area_text).text =
                "${this.mHotelRoomDialogShowInfo?.area}㎡"
        }
        this.requireView().findViewById<TextView>(R.id.people_text).text =
            "${this.mHotelRoomDialogShowInfo?.maxLiveNum}人"
        this.requireView().findViewById<TextView>(R.id.breakfast_text).text =
            this.mHotelRoomDialogShowInfo?.info?.breakfast_desc


        this.requireView().findViewById<TextView>(R.id.room_xing_text).text =
            if (this.mHotelRoomDialogShowInfo?.roomType?.isEmpty() == true) {
                "暂无"
            } else {
                this.mHotelRoomDialogShowInfo?.roomType
            }

        // Average nightly price from info. The type "1" branch later replaces it with lowPrice.
        this.requireView().findViewById<TextView>(R.id.price).text =
            "¥${this.mHotelRoomDialogShowInfo?.info?.average_price}"

        // Type "1" reads room-level fields (roomName, status, lowPrice) and hands control back to
        // the caller. Every other type, including null, reads the rate-plan fields under info and
        // opens the reservation screen.
        if (this.mHotelRoomDialogShowInfo?.type == "1") {
            // The UserConfigUtils check decides between the fixed property block and the
            // description grid. The grid is only filled when it is the visible one.
            if (UserConfigUtils.isMeiTuan()) {
                this.requireView().findViewById<LinearLayout>(R.id.real_room_prop).visibility =
                    View.VISIBLE
                this.requireView().findViewById<RecyclerView>(R.id.room_desc_recycle).visibility =
                    View.GONE
            } else {
                this.requireView().findViewById<LinearLayout>(R.id.real_room_prop).visibility =
                    View.GONE
                this.requireView().findViewById<RecyclerView>(R.id.room_desc_recycle).visibility =
                    View.VISIBLE
                this.mHotelRoomDescAdapter?.setNewData(this.mHotelRoomDescList)
            }
            this@HotelRoomDetailDialogFragment.requireView().findViewById<TextView>(R.id.room_name)
                .text = this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.roomName
            // The window row and the room_show_only row stay hidden in this branch and are shown
            // in the other one.
            this@HotelRoomDetailDialogFragment.requireView().findViewById<LinearLayout>(R.id.window).visibility =
                View.GONE
            this@HotelRoomDetailDialogFragment.requireView().findViewById<LinearLayout>(R.id.room_show_only).visibility =
                View.GONE

            // The listener is attached before the status check. When status is "0", disabling the
            // layout stops taps from reaching it, even though the listener remains.
            this@HotelRoomDetailDialogFragment.requireView().findViewById<LinearLayout>(R.id.submit_order_layout)
                .setOnClickListener {
                    this@HotelRoomDetailDialogFragment.onClicks.invoke(false)
                    this@HotelRoomDetailDialogFragment.dismiss()
                }
            // Status "0" greys out and disables the button. Any other status, null included, shows
            // the color_fe8f00 background and enables it.
            if (this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.status == "0") {
                this@HotelRoomDetailDialogFragment.requireView().findViewById<TextView>(R.id.submit_order).text =
                    "已订完"
                this@HotelRoomDetailDialogFragment.requireView()
                    .findViewById<LinearLayout>(R.id.submit_order_layout).setBackgroundColor(
                        this@HotelRoomDetailDialogFragment.activity?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.color_b9b8b8
                            )
                        } ?: 0)
                this@HotelRoomDetailDialogFragment.requireView()
                    .findViewById<LinearLayout>(R.id.submit_order_layout).isClickable = false
                this@HotelRoomDetailDialogFragment.requireView()
                    .findViewById<LinearLayout>(R.id.submit_order_layout).isEnabled = false
            } else {
                this@HotelRoomDetailDialogFragment.requireView().findViewById<TextView>(R.id.submit_order).text =
                    "查看所有房型"
                this@HotelRoomDetailDialogFragment.requireView()
                    .findViewById<LinearLayout>(R.id.submit_order_layout).setBackgroundColor(
                        this@HotelRoomDetailDialogFragment.activity?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.color_fe8f00
                            )
                        } ?: 0)
                this@HotelRoomDetailDialogFragment.requireView()
                    .findViewById<LinearLayout>(R.id.submit_order_layout).isClickable = true
                this@HotelRoomDetailDialogFragment.requireView()
                    .findViewById<LinearLayout>(R.id.submit_order_layout).isEnabled = true
            }
            // This replaces the average price set above, so type "1" rooms always show lowPrice.
            this@HotelRoomDetailDialogFragment.requireView().findViewById<TextView>(R.id.price).text =
                "¥${this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.lowPrice}"

        } else {
            if (UserConfigUtils.isMeiTuan()) {
                this.requireView().findViewById<LinearLayout>(R.id.real_room_prop).visibility =
                    View.VISIBLE
                this.requireView().findViewById<RecyclerView>(R.id.room_desc_recycle).visibility =
                    View.GONE
            } else {
                this.requireView().findViewById<LinearLayout>(R.id.real_room_prop).visibility =
                    View.GONE
                this.requireView().findViewById<RecyclerView>(R.id.room_desc_recycle).visibility =
                    View.VISIBLE
                this.mHotelRoomDescAdapter?.setNewData(this.mHotelRoomDescList)
            }
            // The button is enabled only when info.status is not "0" and allow_booking is not "0".
            // For example, status "1" with allow_booking "0" gets the booking label but stays
            // greyed out and disabled. Status "0" wins over allow_booking.
            if (this.mHotelRoomDialogShowInfo?.info?.status == "0") {
                this.requireView().findViewById<LinearLayout>(R.id.submit_order_layout)
                    .setBackgroundColor(
                        this.activity?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.color_b9b8b8
                            )
                        } ?: 0)
                this.requireView().findViewById<LinearLayout>(R.id.submit_order_layout)
                    .isClickable = false
                this.requireView().findViewById<LinearLayout>(R.id.submit_order_layout).isEnabled =
                    false
                this.requireView().findViewById<TextView>(R.id.submit_order).text = "满房"
            } else {
                this.requireView().findViewById<TextView>(R.id.submit_order).text = "立即预订"
                if (this.mHotelRoomDialogShowInfo?.info?.allow_booking == "0") {
                    this.requireView().findViewById<LinearLayout>(R.id.submit_order_layout)
                        .setBackgroundColor(
                            this.activity?.let {
                                ContextCompat.getColor(
                                    it,
                                    R.color.color_b9b8b8
                                )
                            } ?: 0)
                    this.requireView().findViewById<LinearLayout>(R.id.submit_order_layout).isClickable =
                        false
                    this.requireView().findViewById<LinearLayout>(R.id.submit_order_layout).isEnabled =
                        false
                } else {
                    this.requireView().findViewById<LinearLayout>(R.id.submit_order_layout)
                        .setBackgroundColor(
                            this.activity?.let {
                                ContextCompat.getColor(
                                    it,
                                    R.color.color_fe8f00
                                )
                            } ?: 0)
                    this.requireView().findViewById<LinearLayout>(R.id.submit_order_layout).isClickable =
                        true
                    this.requireView().findViewById<LinearLayout>(R.id.submit_order_layout).isEnabled =
                        true
                }
            }


            // Shows the rate plan name, or empty text when either info or the name is null.
            this.requireView().findViewById<TextView>(R.id.room_name).text =
                this.mHotelRoomDialogShowInfo?.info?.rate_plan_name ?: ""

            // Booking rules come from key_value_prop, and a missing list shows an empty list.
            this.requireView().findViewById<RecyclerView>(R.id.book_rule_recycle_view)
                .apply {
                    this.layoutManager = LinearLayoutManager(this@HotelRoomDetailDialogFragment.activity)
                }
                .run {
                    this.adapter =
                        HotelBookStrategyAdapter(this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.info?.key_value_prop
                            ?: ArrayList()
                        )
                }


            // The breakfast rows are made visible only in this branch. In the type "1" branch they
            // keep whatever visibility the layout declares.
            this.requireView().findViewById<TextView>(R.id.breakfast).visibility = View.VISIBLE
            this.requireView().findViewById<TextView>(R.id.breakfast_text).visibility = View.VISIBLE
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<LinearLayout>(R.id.submit_order_layout).setOnClickListener {
                    // The host activity starts the screen for a result, so the result goes to that
                    // activity rather than to this fragment, which is dismissed right afterwards.
                    // With no attached activity nothing is started, but the dialog still closes.
                    // isStaff is the value read when the view was created.
                    this@HotelRoomDetailDialogFragment.activity?.also { hostActivity ->
                        hostActivity.startActivityForResult(
                            Intent(
                                this@HotelRoomDetailDialogFragment.activity ?: return@also,
                                HotelReserveActivity::class.java
                            )
                                .putExtra(
                                    "parameter",
                                    this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.mParameterInfo
                                )
                                .putExtra(
                                    "max_number",
                                    this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.maxLiveNum
                                )
                                .putExtra(
                                    "hotel_examine_id",
                                    this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.mExamineId
                                )
                                .putExtra(
                                    "hotel_examine_number",
                                    this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.hotelExamineNumber
                                )
                                .putExtra(
                                    "reserve_room_message",
                                    this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.info
                                )
                                .putExtra(
                                    "member",
                                    this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.memberBean
                                )
                                .putExtra(
                                    "member_list",
                                    this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.memberListInfo
                                )
                                .putExtra("hotel_order_type_for_boolean", isStaff)
                            , 102
                        )
                    }
                    this@HotelRoomDetailDialogFragment.dismiss()
                }
            this@HotelRoomDetailDialogFragment.requireView().findViewById<LinearLayout>(R.id.window).visibility =
                View.VISIBLE
            this@HotelRoomDetailDialogFragment.requireView()
                .findViewById<LinearLayout>(R.id.room_show_only).visibility = View.VISIBLE
        }

        // Set in both branches, although the window row that contains it is hidden for type "1".
        this.requireView().findViewById<TextView>(R.id.window_for_room).text =
            this.mHotelRoomDialogShowInfo?.windowText

        this@HotelRoomDetailDialogFragment.requireView().findViewById<TextView>(R.id.wifi_type).apply {
            // Codes "0" to "3" map to fixed labels. Any other value, null included, falls back to
            // the same label used for empty floor and area.
            text = when (this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.internetWay) {
                "0" -> {
                    "无法上网"
                }
                "1" -> {
                    "无线WIFI"
                }
                "2" -> {
                    "有线宽带"
                }
                "3" -> {
                    "无线WIFI和有线宽带"
                }
                else -> {
                    "暂无"
                }
            }
        }

        this@HotelRoomDetailDialogFragment.requireView().findViewById<TextView>(R.id.add_bed).apply {
            // Codes "0" to "2" map to fixed labels. Any other value, null included, leaves the
            // text empty.
            text = when (this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.extraBed) {
                "0" -> {
                    "不可加床"
                }
                "1" -> {
                    "可加床"
                }
                "2" -> {
                    "部分可加床"
                }
                else -> {
                    ""
                }
            }
        }

        this.mFacilityRecycle =
            this@HotelRoomDetailDialogFragment.requireView().findViewById(R.id.facility_recycle_list)
        this.mFacilityRecycle?.layoutManager =
            LinearLayoutManager(this@HotelRoomDetailDialogFragment.activity)

        this@HotelRoomDetailDialogFragment.mShowImageView =
            this@HotelRoomDetailDialogFragment.requireView().findViewById(R.id.show)
        // The show image starts hidden, while the facility list keeps its layout visibility.
        // Tapping the image reveals the list and hides itself, and onclickClose does the reverse,
        // so neither call leaves both visible.
        this.mShowImageView?.visibility = View.GONE
        this.mShowImageView?.setOnClickListener {
            this.mFacilityRecycle?.visibility = View.VISIBLE
            this.mShowImageView?.visibility = View.GONE
        }
        // hotelRoomFacilities is passed as is, even when null. The third argument is true whenever
        // Global.Common.HOTEL_SERVICE is anything other than "1", including null.
        val adapter = HotelRoomFacilityAdapter(
            this@HotelRoomDetailDialogFragment.mHotelRoomDialogShowInfo?.hotelRoomFacilities,
            onclickClose = { onclickClose() },
            ("1" != Global.Common.HOTEL_SERVICE)
        )
        this.mFacilityRecycle?.adapter = adapter


        // A tap on the outer layout closes the dialog, just like the close icon.
        this@HotelRoomDetailDialogFragment.requireView().findViewById<ConstraintLayout>(R.id.main_layout)
            .setOnClickListener {
                this@HotelRoomDetailDialogFragment.dismiss()
            }
    }

    companion object {
        /**
         * Both list arguments may be null and are treated as empty. Their elements are copied into
         * a new list, so adding to or removing from the caller's lists later does not change what
         * this dialog holds.
         */
        fun newInstance(
            showInfo: HotelRoomDialogShowInfo,
            hotelRoomDescList: ArrayList<HotelRoomDescInfo>? = ArrayList(),
            hotelMarketList: ArrayList<HotelRoomDescInfo>? = ArrayList(),
            onClicks: (isSowAll: Boolean) -> Unit,
            isPersonal: Boolean
        ): HotelRoomDetailDialogFragment {
            val fragment = HotelRoomDetailDialogFragment()
            // State is handed over through fields, not through fragment arguments, so a fragment
            // re-created by the system closes itself in onCreate.
            fragment.mHotelRoomDialogShowInfo = showInfo
            // A new list is made on every call, so the list allocated by the field initializer is
            // never shared between instances.
            fragment.mHotelRoomDescList = ArrayList()
            fragment.mHotelRoomDescList?.addAll(hotelRoomDescList ?: ArrayList())
            fragment.mHotelRoomDescList?.addAll(hotelMarketList ?: ArrayList())
            fragment.onClicks = onClicks
            fragment.isPersonal = isPersonal
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the dialog's layout. onViewCreated then looks up every view in it through
        // requireView.
        return inflater.inflate(
            R.layout.hotel_detail_room_detail_layout,
            container,
            true
        )
    }

    /**
     * Passed to the facility adapter as its close callback. It hides the list and brings back the
     * show image, whose listener reverses this.
     */
    private fun onclickClose() {
        this.mFacilityRecycle?.visibility = View.GONE
        this.mShowImageView?.visibility = View.VISIBLE
    }

}
