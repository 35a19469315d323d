package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import java.text.SimpleDateFormat
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailInfo
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailOutInfo
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo
import ming.iatavip.nuanjie.utils.DateUtils

@BindEventBus
class PlaneOrderDetailActivity : BaseActivity() {
    private var bean: PlaneOrderDetailResponse? = null
    private var orderNo = ""

    private fun goPriceDetailActivity() {
        if (bean == null) return
        val insuranceShowPdf = arrayListOf<TripInsuranceInfo>()
        // Prices drop a ".00" suffix, so "30.00" shows as "30"; other decimals stay as they are.
        if (bean?.price_info?.insurance_info_list != null && (bean?.price_info?.insurance_info_list?.size ?: 0) > 0) {
            for (info in bean?.price_info?.insurance_info_list!!) {
                val set = TripInsuranceInfo()
                set.checked = true
                set.insurance_name = info.insurance_name
                set.count = info.insurance_num
                set.price = info.insurance_price.replace(".00", "")
                insuranceShowPdf.add(set)
            }
        }
        val bean1List = arrayListOf<PlanBottomFeeDetailOutInfo>()
        var adtNum = 0
        var chdNum = 0
        var infNum = 0
        // Passenger types other than ADT, CHD and INF are not counted and get no fee row.
        bean?.passenger_list2?.forEach {
            if (it.psg_type == "ADT") adtNum++
            if (it.psg_type == "CHD") chdNum++
            if (it.psg_type == "INF") infNum++
        }
        // Builds one group per hc entry, holding a row only for each passenger type present, so an
        // entry with no matching passengers yields an empty list.
        bean?.price_info?.hc_info_list?.forEachIndexed { index, hc ->
            val beanList = arrayListOf<PlanBottomFeeDetailInfo>()
            if (adtNum > 0) {
                val info1 = PlanBottomFeeDetailInfo()
                info1.passengerType = "ADT"
                info1.routeType = hc.hc_description
                // Orders with a parent order show change and upgrade fees
                if (!bean?.air_ticket_order_info?.parent_order_no.isNullOrEmpty()) {
                    info1.ticketRates = hc.change_fee
                    info1.capitalConstruction = hc.upgrade_fee
                } else {
                    info1.ticketRates = hc.ticket_price
                    info1.capitalConstruction = hc.other_price
                }
                info1.serviceFee = hc.adt_service_price
                // The count is the number of passengers of that type on the whole order, repeated
                // in every group.
                info1.number = adtNum.toString()
                beanList.add(info1)
            }

            if (chdNum > 0) {
                val info2 = PlanBottomFeeDetailInfo()
                info2.passengerType = "CHD"
                info2.routeType = hc.hc_description
                if (!bean?.air_ticket_order_info?.parent_order_no.isNullOrEmpty()) {
                    info2.ticketRates = hc.chd_change_fee
                    info2.capitalConstruction = hc.chd_upgrade_fee
                } else {
                    info2.ticketRates = hc.chd_ticket_price
                    info2.capitalConstruction = hc.chd_other_price
                }
                info2.serviceFee = hc.chd_service_price
                info2.number = chdNum.toString()
                beanList.add(info2)
            }

            if (infNum > 0) {
                val info3 = PlanBottomFeeDetailInfo()
                info3.passengerType = "INF"
                info3.routeType = hc.hc_description
                if (!bean?.air_ticket_order_info?.parent_order_no.isNullOrEmpty()) {
                    info3.ticketRates = hc.inf_change_fee
                    info3.capitalConstruction = hc.inf_upgrade_fee
                } else {
                    info3.ticketRates = hc.inf_ticket_price
                    info3.capitalConstruction = hc.inf_other_price
                }
                info3.serviceFee = hc.inf_service_price
                info3.number = infNum.toString()
                beanList.add(info3)
            }

            val info = PlanBottomFeeDetailOutInfo()
            info.list = beanList
            bean1List.add(info)
        }

        val planPriceIntent = Intent(mContext, PlaneBottomPriceDetailActivity::class.java)
        planPriceIntent.putExtra("plan_fee_bottom_detail", bean1List)
        // Type "2" tells the detail screen it shows change fees, matching the branch used for each
        // row above.
        if (!bean?.air_ticket_order_info?.parent_order_no.isNullOrEmpty()) {
            planPriceIntent.putExtra("plan_fee_bottom_detail_type", "2")
        } else {
            planPriceIntent.putExtra("plan_fee_bottom_detail_type", "1")
        }
        planPriceIntent.putExtra("plan_fee_select_service", true)
        planPriceIntent.putExtra("plan_fee_is_personal", false)
        // A null passenger list sends the text "null" rather than "0".
        planPriceIntent.putExtra("plan_fee_bottom_number", (bean?.passenger_list2?.size).toString())
        planPriceIntent.putExtra("plan_fee_bottom_detail_type_for_insurance", insuranceShowPdf)
        // The !! throws when price_info or its passenger insurance list is null, so the detail
        // screen only opens when that list is present.
        planPriceIntent.putExtra("plan_fee_detail_for_insurance_show_pdf", bean?.price_info?.passenger_insurance_info_list!!)
        planPriceIntent.putExtra("coupon_amount", bean?.price_info?.coupon_amount)
        startActivity(planPriceIntent)
    }

    private fun goPayActivity() {
        // Only the first two segments are shown; get(0) throws if segment_list is empty, and a
        // null list leaves every field below printing as "null".
        val flightOrderInfo = bean?.segment_list?.get(0)
        // Date part drops the first five characters, so "2024-05-01 08:30" becomes "05-01"; the
        // weekday in brackets comes from parsing the full value and is blank when parsing fails.
        var detail = "${flightOrderInfo?.dpt_time?.split(" ")?.get(0)?.substring(5)}" +
                " （" + try {
            DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(flightOrderInfo?.dpt_time.orEmpty()))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        } + "）\r${flightOrderInfo?.dpt_time?.split(" ")?.get(1)}-" +
                "${flightOrderInfo?.arr_time?.split(" ")?.get(1)}" +
                "\r${flightOrderInfo?.dpt_city_name.orEmpty()}-${flightOrderInfo?.arr_city_name}"
        var desc = "${flightOrderInfo?.airline_name.orEmpty()}\r" +
                "${flightOrderInfo?.flight_no}\r" +
                "${flightOrderInfo?.dpt_airport_name}-" +
                "${flightOrderInfo?.arr_airport_name}"
        val arr_city_name = flightOrderInfo?.arr_city_name.orEmpty()
        val arr_time = flightOrderInfo?.arr_time.orEmpty()
        val desList = arrayListOf<String>().apply {
            add("$detail\n$desc")
        }
        // A second segment adds a second entry; detail and desc are reused for it only after the
        // first pair has been added to desList.
        if (bean?.segment_list!!.size > 1) {
            val flightOrderInfo2 = bean?.segment_list?.get(1)
            detail = "${flightOrderInfo2?.dpt_time?.split(" ")?.get(0)?.substring(5)}" +
                    " （" + try {
                DateUtils.formatDate("E", SimpleDateFormat("yyyy-MM-dd HH:mm").parse(flightOrderInfo2?.dpt_time.orEmpty()))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            } + "）\r${flightOrderInfo2?.dpt_time?.split(" ")?.get(1)}-" +
                    "${flightOrderInfo2?.arr_time?.split(" ")?.get(1)}" +
                    "\r${flightOrderInfo2?.dpt_city_name}-${flightOrderInfo2?.arr_city_name}"
            desc = "${flightOrderInfo2?.airline_name.orEmpty()}\r" +
                    "${flightOrderInfo2?.flight_no}\r" +
                    "${flightOrderInfo2?.dpt_airport_name}-" +
                    "${flightOrderInfo2?.arr_airport_name}"
            desList.add("$detail\n$desc")
        }
        val flightTrainPayInfo = FlightTrainPayInfo().apply {
            orderId = orderNo
            orderPrice = bean?.air_ticket_order_info?.order_price
            orderTime = bean?.air_ticket_order_info?.order_time
            // A missing is_private value counts as not personal; gov is true only for the exact
            // string "1".
            personal = bean?.air_ticket_order_info?.is_private ?: false
            gov = "1" == bean?.air_ticket_order_info?.is_procurement
            orderDetail = desList
            arrCity = arr_city_name
            arrDate = arr_time
        }
        val commonPayIntent = Intent(mContext, CommonPayActivity::class.java)
        commonPayIntent.putExtra("order_type", "plan_pay_type")
        commonPayIntent.putExtra("order_id", orderNo)
        commonPayIntent.putExtra("order_detail", flightTrainPayInfo)
        startActivity(commonPayIntent)
        // This screen closes after handing off to payment, so returning from payment does not land
        // here.
        finish()
    }

}
