package ming.iatavip.nuanjie.activity.plane

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.activity_plane_order_detail.*
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.OrderDetailContactAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneCathayDetailOutAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneOrderDetailMemberAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.bean.plan.FlightG5Info
import ming.iatavip.nuanjie.bean.plan.FlightG5OutInfo
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.utils.ExtendClass

@BindEventBus
class PlaneOrderDetailActivity : BaseActivity() {

    var bean: PlaneOrderDetailResponse? = null
    var flightAdapter: PlaneDetailAdapter? = null
    var mFlightCathayDetailOutAdapter: PlaneCathayDetailOutAdapter? = null
    private var mFlightG5Info: FlightG5Info? = null
    private var orderStatus: String? = ""

    companion object

    private fun initData() {
        if (bean?.air_ticket_order_info?.is_private == true) {
            title_tv.text = "订单详情-因私"
        } else {
            title_tv.text = "订单详情-因公"
        }
        // "route_source" overrides the private or business title set above, and further down it
        // also hides the approver entry and is passed to the flight adapter.
        if (intent.hasExtra("route_source")) {
            title_tv.text = "行程信息"
        }
        if (order_num_tv != null) {
            order_num_tv?.text = "订单编号：" + bean?.air_ticket_order_info?.order_no
        }
        if (order_person_tv != null) {
            order_person_tv?.text = "预订人：" + bean?.air_ticket_order_info?.book_member_name + "-" +
                    bean?.air_ticket_order_info?.department_name
        }
        if (order_time_tv != null) {
            order_time_tv?.text = "预订时间：" + bean?.air_ticket_order_info?.order_time
        }
        // 判断有没有审批人 有就显示审批人(隐藏)
        if (bean?.air_ticket_order_info?.air_ticket_order_approval_info_list != null && (bean?.air_ticket_order_info?.air_ticket_order_approval_info_list?.size ?: 0) > 0) {
            examine_num_tv?.visibility = View.VISIBLE
            examine_num_tv?.setOnClickListener {
            }
        } else {
            examine_num_tv?.visibility = View.GONE
        }
        // This runs after the approval check so that "route_source" always hides the entry, even
        // when approvers exist.
        if (intent.hasExtra("route_source")) { // 这里控制隐藏
            examine_num_tv?.visibility = View.GONE
        }
        // "0" and "00" are distinct states, so the status must be compared as a string, not as a
        // number. Values not listed leave the icon and text as they are in the layout.
        orderStatus = bean?.air_ticket_order_info?.order_status
        // The rejection reason is hidden first so that only status "-1" makes it visible.
        reject_reason_tv?.visibility = View.GONE
        if (orderStatus != null) {
            when (orderStatus) {
                "0" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                    orderStatusTv?.text = "审批中"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                }
                "-1" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_red_18dp)
                    orderStatusTv?.text = "审批失败"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.error_color))
                    reject_reason_tv?.visibility = View.VISIBLE
                    //驳回原因查询
                    reject_reason_tv?.setOnClickListener {
                    }
                }
                "00" -> { // 待送审
                    statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                    orderStatusTv?.text = "待送审"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                }
                "1" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                    orderStatusTv?.text = "待付款"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
                }
                "2" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_gray_18dp)
                    orderStatusTv?.text = "已取消"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.tcs))
                }
                "4" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_blue_18dp)
                    orderStatusTv?.text = "待出票"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_2871ff))
                }
                "5" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "订票成功"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }
                "6" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_red_18dp)
                    orderStatusTv?.text = "订票失败"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.error_color))
                }
                "12" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "改签完成"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }
                "13" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "退票完成"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }
                "14" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "退改完成"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }
                "15" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "部分退票"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }

                "16" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "部分改签"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }

                "17" -> {
                    statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                    orderStatusTv?.text = "部分退改"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_33A689))
                }
            }
        }
        val list = bean?.segment_list ?: arrayListOf()
        val flightType = bean?.air_ticket_order_info?.flight_type ?: ""
        // A non-empty optimization_list_label sends a tap to the upgrade flow and skips the
        // fare-rule lookup; pos is force-unwrapped, so the adapter must always supply it.
        flightAdapter = PlaneDetailAdapter(list, flightType, "", { flightBean, pos ->
            if (!TextUtils.isEmpty(flightBean!!.optimization_list_label)) {
                //优化升舱
                optimization(flightBean.seg_id)
            } else {
                getPlaneRule(flightBean, pos!!)
            }
        }, { flt_no, dpt_date ->
            getPlaneStop(flt_no, dpt_date)
        }, intent.hasExtra("route_source"), { flightBean ->
            searchFlight(flightBean?.flight_no ?: "", flightBean?.dpt_time ?: "", flightBean?.dpt_city ?: "", flightBean?.arr_city ?: "")
        }, true)
        bean?.segment_list?.let { list ->
            for (i in 0..(list.size - 1)) {
                // These per-segment lookups also run when the G5 adapter is chosen further down,
                // so G5 orders fetch segment 0 both here and through the children below.
                getFlightAge(
                    list[i].flight_no, list[i].dpt_time,
                    list[i].dpt_airport, list[i].arr_airport, i, ""
                )
            }
        }

        flight_rv?.setLayoutManager(LinearLayoutManager(mContext))

        //国泰通知单
        val is_g5_transfer_notice = bean?.air_ticket_order_info?.is_g5_transfer_notice
        // Only the string "1" picks the G5 layout; any other value, including null, uses
        // flightAdapter.
        if ("1" == is_g5_transfer_notice) {
            val flight = FlightG5OutInfo()
            // This branch reads segment 0 without a size check, so it needs a non-empty
            // segment_list; an empty list throws here, outside the try below.
            val children = bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list ?: arrayListOf()

            flight.list = children
            mFlightG5Info = FlightG5Info().apply {
                dpt_time = bean?.segment_list?.get(0)?.dpt_time ?: ""
                dpt_city_name = bean?.segment_list?.get(0)?.dpt_city_name ?: ""
                arr_city_name = bean?.segment_list?.get(0)?.arr_city_name ?: ""
                arr_time = bean?.segment_list?.get(0)?.arr_time ?: ""
                flight_no = bean?.segment_list?.get(0)?.flight_no ?: ""
                voyage_notice = bean?.segment_list?.get(0)?.voyage_notice ?: ""
                isfood = bean?.segment_list?.get(0)?.is_food ?: false
                g5_service_tag_list = bean?.segment_list?.get(0)?.g5_service_tag_list ?: arrayListOf()
            }
            flight.flight = mFlightG5Info
            val list = arrayListOf<FlightG5OutInfo>()
            list.add(flight)
            // The wrapper list always holds exactly one FlightG5OutInfo, built from segment 0, so
            // both callbacks act on segment 0 alone.
            mFlightCathayDetailOutAdapter = PlaneCathayDetailOutAdapter(list, {

                val seId = bean?.segment_list?.get(0)?.optimization_list_label
                if (!TextUtils.isEmpty(seId)) {
                    //优化升舱
                    val segId = bean?.segment_list?.get(0)?.seg_id ?: ""
                    optimization(segId)
                } else {
                    getPlaneRule(bean?.segment_list?.get(0), 0)
                }
            }, {
                val number = bean?.segment_list?.get(0)?.flight_no ?: ""
                val time = bean?.segment_list?.get(0)?.dpt_time ?: ""
                getPlaneStop(number, time)
            })
            flight_rv?.adapter = mFlightCathayDetailOutAdapter
            try {
                //获取舱位礼遇信息 航班详情需要
                if ((bean?.segment_list?.size ?: 0) > 0) {
                    val g5initdate = bean?.segment_list?.get(0)?.trip_order_segment_g5_children_list
                    // The two children are requested only when there are at least two; a single
                    // child gets no request here. Both calls pass index 0, and "first" or "two"
                    // tells the results apart.
                    if ((g5initdate?.size ?: 0) > 1) {
                        val out1 = g5initdate?.get(0)?.flightnumber ?: ""
                        val in1 =  g5initdate?.get(0)?.deptime ?: ""
                        val two1 = g5initdate?.get(0)?.depairport ?: ""
                        val four1 = g5initdate?.get(0)?.arrairport ?: ""
                        getFlightAge(out1, in1, two1, four1, 0, "first")
                        val out = g5initdate?.get(1)?.flightnumber
                        val in2 = g5initdate?.get(1)?.deptime
                        val two = g5initdate?.get(1)?.depairport
                        val four = g5initdate?.get(1)?.arrairport
                        getFlightAge(out, in2, two, four, 0, "two")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            flight_rv?.adapter = flightAdapter
        }

        val flightType1 = bean?.air_ticket_order_info?.flight_type
        // A null is_private counts as business travel, matching the title chosen at the top.
        val private = bean?.air_ticket_order_info?.is_private == true
        val memberAdapter = PlaneOrderDetailMemberAdapter(mContext, flightType1, false, private, false,false)
        member_lv?.adapter = memberAdapter
        // The change-order mode is switched on before setData, so the passengers are bound with it
        // already set.
        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.parent_order_no)) {
            //是否有改签操作
            memberAdapter.setChangeOrder()
        }
        memberAdapter.setData(bean?.passenger_list2)

        // 合计退票费用记在第一条记录上
        val tuiPiao = bean?.tui_piao_process_record_info_list
        // The refund row stays in its layout state when the list is null or empty.
        if (tuiPiao != null && tuiPiao.size > 0) {
            refund_layout?.visibility = View.VISIBLE
            var deduct_amount1 = 0f
            var return_amount1 = 0f
            for (i in 0..(tuiPiao.size - 1)) {
                deduct_amount1 += tuiPiao[i].deduct_amount?.toFloatOrNull() ?: 0f
                return_amount1 += tuiPiao[i].return_amount?.toFloatOrNull() ?: 0f
            }
            // The summed totals are written only onto the first refund record, so code reading
            // total_deduct_amount or total_return_amount must read index 0. Amounts that are null
            // or not numeric add 0; for example "30.5" and "abc" total 30.5.
            tuiPiao[0].total_deduct_amount = deduct_amount1.toString()
            tuiPiao[0].total_return_amount = return_amount1.toString()
            // The refund shown is the Float sum, so 100 displays as "¥100.0" and large or
            // fractional sums may show float rounding.
            refund_money_tv?.text = "¥" + return_amount1
            //点击退票条件信息
            refund_layout?.setOnClickListener {
            }
        }
        //项目
        val project_name = bean?.air_ticket_order_info?.project_name
        if (!TextUtils.isEmpty(project_name)) {
            project_layout?.visibility = View.VISIBLE
            project_tv?.text = bean?.air_ticket_order_info?.project_name
        }
        //备注
        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.delivery_remark)) {
            msg_layout?.visibility = View.VISIBLE
            msg_tv?.text = bean?.air_ticket_order_info?.delivery_remark
        }
        //超标原因
        if (!TextUtils.isEmpty(bean?.air_ticket_order_info?.exceed_remark)) {
            over_standard_layout?.visibility = View.VISIBLE
            over_standard_tv?.text = bean?.air_ticket_order_info?.exceed_remark
        }
        //政府采购
        if ("1" == bean?.air_ticket_order_info?.is_procurement) {
            gov_layout?.visibility = View.VISIBLE
            if ("1" == bean?.air_ticket_order_info?.is_unit_or_card) {
                gov?.text = getString(R.string.gov_company)
                gov_tv?.text = bean?.air_ticket_order_info?.budget_unit
            } else {
                gov?.text = getString(R.string.gov_card)
                gov_tv?.text = bean?.air_ticket_order_info?.official_card
            }
        }

        // 联系人信息
        val contact = bean?.air_ticket_order_info?.contact
        val mobile = bean?.air_ticket_order_info?.contact_phone
        val data = arrayListOf<ContactsInfo>()
        if (contact != null && contact.contains(",")) {
            // Trailing empty pieces are dropped, so "a,b," yields two contacts, while an empty
            // piece in the middle such as "a,,b" is kept as a blank name.
            val splitNames = contact.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in splitNames.indices) {
                val info = ContactsInfo()
                info.name = splitNames[i]
                // When contact holds commas, mobile must split into at least as many non-empty
                // parts as the names; a missing phone for name i throws
                // ArrayIndexOutOfBoundsException. A null mobile gives every contact an empty phone
                // instead.
                info.phone = if (mobile != null) mobile.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[i] else ""
                data.add(info)
            }
        } else {
            val info = ContactsInfo()
            info.name = contact
            info.phone = mobile
            data.add(info)
        }
        val contactAdapter = OrderDetailContactAdapter(data, false)
        contact_lv?.adapter = contactAdapter

        // 支付信息
        val payType = bean?.air_ticket_pay_info?.pay_type
        var payChannel: String? = null
        // Several pay_type codes map to the same channel, and any unknown non-empty code shows as
        // other. An empty or null type also hides pay_layout.
        if (!TextUtils.isEmpty(payType)) {
            payChannel = when (payType) {
                "1", "27", "64", "67" -> "支付宝"
                "4", "28", "63", "66" -> "微信"
                "5", "29" -> "月结"
                "10", "26" -> "在线支付"
                "62", "65" -> "云闪付"
                else -> "其他"
            }
            pay_channel_tv.text = payChannel
        } else {
            pay_channel_tv.text = "未支付"
            pay_layout.visibility = View.GONE
        }
        // Only the first ".00" is removed, so "120.00" shows as "120" while "120.50" stays
        // unchanged; a null amount shows as "¥ null".
        pay_tv.text = "¥ " + bean?.air_ticket_pay_info?.order_amount?.replace(".00", "")
        price_tv?.text = bean?.air_ticket_order_info?.order_price?.replace(".00", "")

        // 订单状态的显示
        showBtn()

        // 配送方式状态
        val reimbursementVoucherType = bean?.air_ticket_order_info?.reimbursement_voucher_type
        when (reimbursementVoucherType) {
            "1" -> mail_mode_type?.text = "统一邮寄"
            "2" -> mail_mode_type?.text = "快递到付"
            "3" -> mail_mode_type?.text = "机场自取"
            "4" -> mail_mode_type?.text = "电子发票"
        }
        // The address appears only for cash-on-delivery mail that has an addressee; the electronic
        // invoice section appears only for type "4", and every other value hides both.
        if (reimbursementVoucherType == "2") {
            val addressee = bean?.air_ticket_order_info?.addressee
            if (!TextUtils.isEmpty(addressee)) {
                address_layout?.visibility = View.VISIBLE
                mail_name?.text = bean?.air_ticket_order_info?.addressee
                mail_phone?.text = bean?.air_ticket_order_info?.addressee_phone
                mail_address?.text = bean?.air_ticket_order_info?.detailed_address
            } else {
                address_layout?.visibility = View.GONE
            }
            electronic_invoice_layout.visibility = View.GONE
        } else if (reimbursementVoucherType == "4") {
            electronic_invoice_layout.visibility = View.VISIBLE
            address_layout?.visibility = View.GONE
        } else {
            address_layout?.visibility = View.GONE
            electronic_invoice_layout.visibility = View.GONE
        }

        // 导航显隐
        if (ExtendClass.showNavigation(bean?.segment_list)) {
            plane_change_layout.visibility = View.VISIBLE
        } else {
            plane_change_layout.visibility = View.GONE
        }
        plane_change_layout.setOnClickListener {
        }
    }

}
