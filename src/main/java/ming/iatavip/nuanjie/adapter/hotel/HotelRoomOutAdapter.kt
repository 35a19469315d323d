/*
 * Shows each hotel room type as a list row with its name, a bed/floor/window/smoking summary, its
 * lowest price, a cover image and a nested list of its rate plans, and refilters that list on
 * request. filter first sets every rate plan's show flag back to true. It then drops rooms by
 * window, bed label and empty plan lists, and narrows each plan's show flag by the chosen options.
 * Next it recomputes each room's low_price from the plans still shown and rebinds with setNewData.
 * convert then reads those show flags to build the inner list and to collapse rooms left with
 * nothing to show. listForResult holds the rooms currently bound and is the list passed back
 * through onclickItem and onclickItemMore.
 */
package ming.iatavip.nuanjie.adapter.hotel

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelRoom
import ming.iatavip.nuanjie.bean.hotel.HotelRoomDialogShowInfo
import ming.iatavip.nuanjie.bean.hotel.HotelRoomInfo
import ming.iatavip.nuanjie.bean.hotel.HotelRoomOutInfo
import ming.iatavip.nuanjie.bean.hotel.RatePlanInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.fragment.hotel.HotelRoomDetailDialogFragment
import ming.iatavip.nuanjie.utils.ImageUtil
import ming.iatavip.nuanjie.utils.UserConfigUtils
import ming.iatavip.nuanjie.widget.DividerDecoration

/**
 * onclickItem and onclickItemMore receive the row position, listForResult and a boolean;
 * showNoRecordView receives true when filtering leaves no visible plan; onClickListener is passed
 * on to every inner rate-plan adapter.
 */
class HotelRoomOutAdapter(var data: ArrayList<HotelRoom>, private val hotelRoomOutInfo: HotelRoomOutInfo, val onclickItem: (Int, ArrayList<HotelRoom>, Boolean) -> Unit, val onclickItemMore: (Int, ArrayList<HotelRoom>, Boolean) -> Unit, val showNoRecordView: (Boolean) -> Unit, private val onClickListener: () -> Unit = {}, private val isPersonal: Boolean, private val startTime: Long) :
    BaseQuickAdapter<HotelRoom, BaseViewHolder>(R.layout.hotel_item_hotel_room_layout, data) {
    // Starts as the same list object as data and is replaced by filter, so after a filter the
    // positions passed to the click callbacks index into the filtered list.
    var listForResult = data

    override fun convert(helper: BaseViewHolder, item: HotelRoom?) {
        // Drawing with fill-and-stroke and a 0.7px stroke makes the name and price text heavier
        // than plain fill; the paint belongs to the recycled view, so it is set on every bind.
        helper.itemView.findViewById<TextView>(R.id.room_type).paint.style = Paint.Style.FILL_AND_STROKE
        helper.itemView.findViewById<TextView>(R.id.room_type).paint.strokeWidth = 0.7f
        helper.itemView.findViewById<TextView>(R.id.room_price).paint.style = Paint.Style.FILL_AND_STROKE
        helper.itemView.findViewById<TextView>(R.id.room_price).paint.strokeWidth = 0.7f

        if (item != null) {
            helper.itemView.findViewById<TextView>(R.id.room_type)?.text = item.room_name
            // Pieces are joined with " | "; the bed label comes first with no separator, then bed
            // description, floor, a window label and a smoking label, e.g. label "A", desc "B",
            // floor "3", window_flag "0", smoke "1" gives "A | B | 3 | 无窗 | 禁烟".
            var hotelTitle = ""
            if (!item.room_bed_label.isNullOrEmpty()) {
                hotelTitle = "${hotelTitle}${item.room_bed_label}"
            }
            if (!item.room_bed_desc.isNullOrEmpty()) {
                hotelTitle = "${hotelTitle} | ${item.room_bed_desc}"
            }
            if (!item.area.isNullOrEmpty()) {
                item.area
            }
            if (!item.floor.isNullOrEmpty()) {
                hotelTitle = "${hotelTitle} | ${item.floor}"
            }
            // Only window_flag "0" gives the no-window label; any other value, null included, gets
            // the has-window label.
            hotelTitle = if (item.window_flag == "0") {
                "${hotelTitle} | 无窗"
            } else {
                "${hotelTitle} | 有窗"
            }

            // Only smoke "0" gives the smoking-allowed label; every other value, null included,
            // gets the non-smoking label.
            hotelTitle = if (item.smoke == "0") {
                "${hotelTitle} | 不禁烟"
            } else {
                "${hotelTitle} | 禁烟"
            }
            helper.itemView.findViewById<TextView>(R.id.room_area)?.text = hotelTitle
            // After filter has run, low_price holds the cheapest average_price among the room's
            // visible plans.
            helper.itemView.findViewById<TextView>(R.id.room_price)?.text = item.low_price ?: ""
        }

        // An empty image list loads an empty URL; otherwise the first image's small_url is used,
        // and a null list also takes this branch and passes null.
        if (item?.images?.isEmpty() == true) {
            ImageUtil.displayImage(helper.itemView.findViewById<RoundedImageView>(R.id.image), "", 6)
        } else ImageUtil.displayImage(helper.itemView.findViewById<RoundedImageView>(R.id.image), item?.images?.get(0)?.small_url, 6)

        // The inner list gets a new layout manager and adapter on every bind, because this row
        // view is reused for other rooms.
        helper.itemView.findViewById<RecyclerView>(R.id.inside_recycler_view)?.layoutManager = LinearLayoutManager(mContext)
        // With showRoomMore the inner list takes all rateplans, otherwise only rateplansFirst;
        // either way only plans whose show flag survived filter are listed.
        val list = if (item?.showRoomMore == true) item.rateplans?.filter { it.show == true } as ArrayList<RatePlanInfo> else item?.rateplansFirst?.filter { it.show == true } as ArrayList<RatePlanInfo>
        // Merges this room's own fields with the hotel-wide fields from hotelRoomOutInfo,
        // defaulting a null guest count to 0 and null strings to "".
        val roomInfo = HotelRoomInfo(
            item!!.window_flag, item.max_live_num ?: 0, item.images ?: arrayListOf(), item.floor ?: "",
            item.area ?: "", hotelRoomOutInfo.hotel_id, hotelRoomOutInfo.hotelUuid, item.room_uuid ?: "", hotelRoomOutInfo.hotelName,hotelRoomOutInfo.hotelAddress,
            hotelRoomOutInfo.mExamineId, hotelRoomOutInfo.hotelExamineNumber, hotelRoomOutInfo.memberListInfo, hotelRoomOutInfo.memberBean,
            item.room_type_facilities,item.internet_way,item.extra_bed,item.room_type_desc,hotelRoomOutInfo.hotelPhone,hotelRoomOutInfo.hotelLAndL, hotelRoomOutInfo.cityId, hotelRoomOutInfo.area_id
        )
        helper.itemView.findViewById<RecyclerView>(R.id.inside_recycler_view)?.adapter = HotelRoomInAdapter(list, roomInfo,item.real_room_prop  , {onClickListener()}, isPersonal, startTime)
        helper.itemView.findViewById<RecyclerView>(R.id.inside_recycler_view)?.addItemDecoration(DividerDecoration.Builder(helper.itemView.context).dividerColor(Color.parseColor("#DDDDDD")).drawOver(true).dividerHeightByPx(1).leftSpaceByDP(15).rightSpaceByDP(15).shouldDrawLast(false).build())
        // change_type "0" and "2" share the time-limited cancellation label, "1" gets the
        // non-cancellable label and anything else gives empty text; gotoHotelRoomDetail uses the
        // same mapping.
        val typeString = when (item.change_type) {
            "0" -> "限时取消"
            "1" -> "不可取消"
            "2" -> "限时取消"
            else -> ""
        }

        // showRoomBey controls whether the row is expanded: it shows the inner group and picks the
        // up or down arrow icon.
        helper.itemView.findViewById<Group>(R.id.innerRvGroup)?.visibility = if (item.showRoomBey) View.VISIBLE else View.GONE
        helper.itemView.findViewById<ImageView>(R.id.unfold)?.setImageResource(if (item.showRoomBey) R.mipmap.hotel_room_more_up else R.mipmap.hotel_room_more)
        // The more toggle appears only on an expanded row whose full plan list is longer than its
        // first-plans list, e.g. 5 against 2 shows it and 2 against 2 hides it.
        helper.itemView.findViewById<TextView>(R.id.more)?.visibility = if (item.showRoomBey) {
            if (item.rateplans?.size!! > item.rateplansFirst?.size!!) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        helper.itemView.findViewById<TextView>(R.id.more)?.text = if (item.showRoomMore) "收起" else "查看更多"
        // Handlers read helper.adapterPosition when clicked rather than when bound, so they report
        // the row's position at click time.
        helper.itemView.setOnClickListener { onclickItem(helper.adapterPosition, listForResult, true) }
        helper.itemView.findViewById<TextView>(R.id.more).setOnClickListener { onclickItemMore(helper.adapterPosition, listForResult, true) }
        helper.itemView.findViewById<RoundedImageView>(R.id.image)?.setOnClickListener {
            gotoHotelRoomDetail(helper.adapterPosition, item)
        }
        helper.itemView.findViewById<TextView>(R.id.room_type)?.setOnClickListener {
            gotoHotelRoomDetail(helper.adapterPosition, item)
        }
        helper.itemView.findViewById<TextView>(R.id.room_area)?.setOnClickListener {
            gotoHotelRoomDetail(helper.adapterPosition, item)
        }

        helper.itemView.findViewById<TextView>(R.id.cancel)?.text = typeString
        // A room with status "0" is drawn greyed out with the reserve badge shown and the unfold
        // arrow hidden.
        if (item.status == "0") {
            helper.itemView.findViewById<TextView>(R.id.room_type).setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.room_price)?.setTextColor(ContextCompat.getColor(mContext, R.color.price_color))
            helper.itemView.findViewById<TextView>(R.id.room_area)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_c3c3c3))
            helper.itemView.findViewById<TextView>(R.id.price_text)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            helper.itemView.findViewById<ImageView>(R.id.unfold)?.visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.out_reserve)?.visibility = View.VISIBLE
            // The price and its caption are hidden when low_price is blank or parses to zero, e.g.
            // "0" or "0.00".
            if (item.low_price.isNullOrBlank() || item.low_price?.toDouble() == 0.0) {
                helper.itemView.findViewById<TextView>(R.id.room_price)?.visibility = View.GONE
                helper.itemView.findViewById<TextView>(R.id.price_text)?.visibility = View.GONE
            } else {
                helper.itemView.findViewById<TextView>(R.id.room_price)?.visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.price_text)?.visibility = View.VISIBLE
            }
        } else {
            // A room whose plans were all hidden by filter stays in the data but is collapsed to
            // zero size, so adapter positions still line up with listForResult.
            if (item.rateplans!!.none { it.show == true }) {
                helper.itemView.findViewById<ImageView>(R.id.unfold)?.visibility = View.GONE
                setVisibility(false, helper.itemView)
            } else {
                setVisibility(true, helper.itemView)
                helper.itemView.findViewById<ImageView>(R.id.unfold)?.visibility = View.VISIBLE
            }
            helper.itemView.findViewById<TextView>(R.id.room_type).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            helper.itemView.findViewById<TextView>(R.id.room_price)?.setTextColor(ContextCompat.getColor(mContext, R.color.price_color))
            helper.itemView.findViewById<TextView>(R.id.room_area)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666))
            helper.itemView.findViewById<TextView>(R.id.price_text)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999))
            helper.itemView.findViewById<ImageView>(R.id.unfold)?.visibility = View.VISIBLE
            helper.itemView.findViewById<ImageView>(R.id.out_reserve)?.visibility = View.GONE

            helper.itemView.findViewById<TextView>(R.id.room_price)?.visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.price_text)?.visibility = View.VISIBLE
        }

        // Only coupon "1" shows the coupon badge, with coupon_name or empty text.
        if (item.coupon == "1") {
            helper.itemView.findViewById<TextView>(R.id.coupon_price).visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.coupon_price).text = item.coupon_name ?: ""
        } else {
            helper.itemView.findViewById<TextView>(R.id.coupon_price).visibility = View.GONE
        }
    }

    // Flattens the room and the shared hotel data into a HotelRoomDialogShowInfo, replacing nulls
    // with defaults, and opens the detail dialog. The dialog's boolean result goes to onclickItem
    // with this row's index and the current listForResult.
    private fun gotoHotelRoomDetail(index: Int, info: HotelRoom) {
        val changeType = when (info.change_type) {
            "0" -> "限时取消"
            "1" -> "不可取消"
            "2" -> "限时取消"
            else -> ""
        }

        val title: String = info.room_name ?: ""
        val floor: String = info.floor ?: ""
        val status: String = info.status ?: ""
        val area: String = info.area ?: ""
        val maxLiveNum: Int = info.max_live_num ?: 0
        val roomBedDesc: String = info.room_bed_desc ?: ""
        val lowPrice: String = info.low_price ?: ""

        val examineId: String? = hotelRoomOutInfo.mExamineId
        val hotelExamineNumber: String? = hotelRoomOutInfo.hotelExamineNumber
        val memberListInfo: MemberListInfo? = hotelRoomOutInfo.memberListInfo
        val memberBean: ChooseMemberResponse? = hotelRoomOutInfo.memberBean


        // The two branches map codes differently: in the first "0" is the has-window label and "2"
        // the no-window label, the reverse of the second branch. Only the second prefixes " ｜ "
        // and knows codes 4 to 7, and it gives empty text for other codes.
        val windowFlag: String = if (UserConfigUtils.isMeiTuan()) {
            when (info.window_flag) {
                "0" -> " 有窗  "
                "1" -> " 部分有窗  "
                "2" -> " 无窗  "
                else -> " 暂无  "
            }
        } else {
            when (info.window_flag ?: "") {
                "0" -> " ｜ 无窗  "
                "1" -> " ｜ 部分有窗  "
                "2" -> " ｜ 有窗  "
                "4" -> " ｜ 内窗  "
                "5" -> " ｜ 天窗  "
                "6" -> " ｜ 封闭窗  "
                "7" -> " ｜ 飘窗  "
                else -> ""
            }
        }

        val internetWay = info.internet_way ?: ""
        val extraBed = info.extra_bed ?: ""
        val roomTypeDesc = info.room_type_desc ?: ""
        val roomTypeFacilities = info.room_type_facilities
        val imgList = info.images


        // type is always "1" here; a null examine id or examine number becomes "".
        val showInfo: HotelRoomDialogShowInfo = HotelRoomDialogShowInfo(
            roomName = title, floor = floor,
            status = status, area = area, maxLiveNum = maxLiveNum,
            roomType = roomBedDesc, changeType = changeType, lowPrice = lowPrice,
            type = "1", mExamineId = examineId.orEmpty(),
            hotelExamineNumber = hotelExamineNumber.orEmpty(), memberListInfo = memberListInfo,
            memberBean = memberBean,windowText = windowFlag, internetWay = internetWay,
            extraBed = extraBed, roomExplain = roomTypeDesc, hotelRoomFacilities = roomTypeFacilities,
            images = imgList
        )


        //展示详情
        val detailDialog: HotelRoomDetailDialogFragment = HotelRoomDetailDialogFragment.newInstance(showInfo, info.real_room_prop, onClicks = {
            onclickItem(index, listForResult, it)
        }, isPersonal = isPersonal)
        // mContext must be an AppCompatActivity for its supportFragmentManager; the dialog is
        // shown under the tag "dialog".
        detailDialog.show((mContext as AppCompatActivity).supportFragmentManager, "dialog")
    }

    // Hiding sets the view to GONE and also gives it 0x0 layout params so the row takes no space
    // in the list; showing restores full width and content height.
    fun setVisibility(isVisible: Boolean, itemView: View) {
        val param = itemView.layoutParams as RecyclerView.LayoutParams
        if (isVisible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            itemView.visibility = View.VISIBLE
        } else {
            itemView.visibility = View.GONE
            param.height = 0
            param.width = 0
        }
        // Assigning the params back through setLayoutParams makes the view request a new layout
        // with the new size.
        itemView.layoutParams = param
    }

    //更新最低价格
    fun filter(mHotelRoomList: ArrayList<HotelRoom>, ifWindow: Boolean, freeCancel: Boolean, breakFast: Boolean, bedType: String, invoiceType: String, breakName: String? = "", protocolPrice: String? = "", coupon: Boolean, filterNullRoom: Boolean) {
        //先恢复展示 才能筛选掉
        mHotelRoomList.forEach {
            // show lives on the caller's RatePlanInfo objects, so this reset and the narrowing
            // below change the rooms passed in, which convert later reads.
            it.rateplans?.forEach { p ->
                p.show = true
            }
        }

        // With ifWindow only window_flag "0" is dropped; a null flag passes.
        val list = mHotelRoomList.filter { filterRoom ->
            if (ifWindow) {//有窗
                filterRoom.window_flag != "0"
            } else {
                true
            }
        }
        // A non-empty bedType keeps rooms whose room_bed_label contains it as a substring; a null
        // label drops the room.
        val list1 = list.filter { filterRoom ->
            if (bedType != "") {
                filterRoom.room_bed_label?.contains(bedType) ?: false
            } else {
                true
            }
        }
        // When filterNullRoom is false, rooms with a null or empty rateplans list are removed;
        // when true they are all kept.
        val list2: List<HotelRoom> = if (!filterNullRoom) {
            list1.filter { it.rateplans != null && it.rateplans!!.size > 0 }
        } else {
            list1
        }

        // Each active filter only narrows show, so a plan stays visible only when it passes every
        // active filter: with freeCancel and coupon both on, a plan with a coupon label but
        // change_type "1" is hidden.
        list2.forEach { filterRoom ->
            if (freeCancel) { //免费取消
                // This assigns show directly instead of narrowing it, so it works only because it
                // runs first, right after the reset; only change_type "0" passes.
                filterRoom.rateplans?.forEach {
                    it.show = it.change_type == "0"
                }

            }
            if (coupon) {//优惠劵
                filterRoom.rateplans?.forEach {
                    // A plan passes when coupon_label is non-null and non-empty.
                    if (it.show) it.show = !(it.coupon_label ?: "").isEmpty()
                }
            }
            // Only protocolPrice "1" turns this on, so the default "" or null skips it.
            if (protocolPrice == "1") {
                filterRoom.rateplans?.forEach {
                    // Only plans with protocol_type "1" pass.
                    if (it.show) it.show = it.protocol_type == "1"
                }

            }
            // invoiceType "0" means no invoice filter; any other value must equal the plan's
            // invoice_mode exactly.
            if (invoiceType != "0") {
                filterRoom.rateplans?.forEach {
                    if (it.show) it.show = it.invoice_mode == invoiceType
                }

            }
            if (breakFast) {
                filterRoom.rateplans?.forEach {
                    // When breakName contains 含, a plan passes unless its breakfast_desc contains
                    // 无 or 收费, and a null desc passes. Otherwise the desc must equal breakName
                    // exactly, so a null breakName keeps only plans with a null desc.
                    if (breakName?.contains("含") == true) { //含早
                        if (it.show) it.show = breakName.let { _ -> !(it.breakfast_desc?.contains("无") == true || it.breakfast_desc?.contains("收费") == true) }
                    } else {
                        if (it.show) it.show = it.breakfast_desc == breakName
                    }
                }

            }
        }
        // list3 gathers the visible plans of the remaining rooms and is used only to decide
        // whether to show the empty view.
        val list3 = ArrayList<RatePlanInfo>()
        list2.forEach {
            it.rateplans?.let { plans -> list3.addAll(plans.filter { planInfo -> planInfo.show }) }
        }


        // Reports empty when no plan is visible, even if rooms remain in list2; such rooms are
        // drawn collapsed.
        showNoRecordView.invoke(list3.isEmpty())
        listForResult = list2 as ArrayList<HotelRoom>
        //更新价格
        list2.forEach { hotelRoom ->
            if ((hotelRoom.rateplans?.count { it.show } ?: 0) > 0) {
                // Sets the price to the average_price of the cheapest visible plan, comparing
                // parsed doubles with null read as "0.0", e.g. plans at "320" and "299.5" give
                // "299.5". A room with no visible plan keeps its old low_price.
                hotelRoom.low_price = hotelRoom.rateplans?.filter { it.show }?.minBy { (it.average_price ?: "0.0").toDouble() }?.average_price
                        ?: ""
            }
        }
        // setNewData replaces the adapter's items with the filtered rooms and refreshes the list,
        // so convert binds each room again.
        this.setNewData(list2)
    }
}
