package ming.iatavip.nuanjie.activity.train

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.train.TrainDetailPeopleAdapter
import ming.iatavip.nuanjie.adapter.train.TrainDetailTicketsAdapter
import ming.iatavip.nuanjie.adapter.train.TrainInsuranceAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.DetailInsuranceInfo
import ming.iatavip.nuanjie.bean.PassengerListBean
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo

@BindEventBus
class TrainOrderDetailActivity : BaseActivity() {
    private var isRotTicket: Boolean = false
    var mOrderDetailBean: TrainOrderDetailResponse? = null
    var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null

    // Fills the detail views (coupon, tickets, passengers, fees, refunds and insurance)
    // from the order data.
    private fun showDetail() {
        rl_bottom_detail.visibility = View.VISIBLE
        if (isRotTicket)
            bed_tip.visibility = View.GONE
        view_top?.let {
            it.setOnClickListener {
                rl_bottom_detail.visibility = View.GONE
                if (isRotTicket)
                    bed_tip.visibility = View.VISIBLE
            }
        }
        // A missing coupon_amount counts as zero and hides the coupon row; a non-numeric value
        // throws.
        if ((mOrderDetailBean?.coupon_amount?.toFloat() ?: 0f) > 0) {
            coupon_bg.visibility = View.VISIBLE
            coupon_price.text = "\uFFE5" + mOrderDetailBean?.coupon_amount
        } else {
            coupon_bg.visibility = View.GONE
        }
        // The cast fails when the tickets adapter or its data is null, so the adapter must be
        // filled before this runs; the list is also read as non-empty further down.
        val ticketList = ticketDetailTicketsAdapter?.data as ArrayList<PassengerListBean>
        //乘车人详情
        val aList: ArrayList<CommonPassengerBookInfo> = arrayListOf()
        //儿童价格
        var childrenPrice = ""
        var adultPrice = ""
        for (passenger in ticketList.iterator()) {
            val passengerInfo = CommonPassengerBookInfo()
            val passengerCerInfo = arrayListOf<CommonPassengerCertificatesInfo>()
            val cerinfo = CommonPassengerCertificatesInfo()
            cerinfo._certification_type = passenger.id_type
            passengerCerInfo.add(cerinfo)
            passengerInfo.common_passenger_certificates = passengerCerInfo
            passengerInfo.member_name = passenger.name
            passengerInfo.member_english_name = passenger.name
            passengerInfo._isChild = "ADT" != passenger.getPassenger_type()
            // Any passenger type other than "ADT" counts as a child. With several passengers of
            // one kind, the last one's ticket price wins, so the people list shows one adult price
            // and one child price.
            if ("ADT" != passenger.getPassenger_type()) {
                childrenPrice = passenger.getTicket_price() ?: ""
            } else {
                adultPrice = passenger.getTicket_price() ?: ""
            }

            aList.add(passengerInfo)
        }
        val aRouthNumAdapter = TrainDetailPeopleAdapter(
            aList as List<CommonPassengerBookInfo>?,
            adultPrice,
            childrenPrice
        )
        rv_people.layoutManager = LinearLayoutManager(mContext)
        rv_people.adapter = aRouthNumAdapter
        detalie_ticketpricke?.let {
            it.text = mOrderDetailBean?.ticket_total_price
        }
        detalie_ticketpeople?.let {
            it.text = "x" + ticketList.size + "人"
        }
        if (mOrderDetailBean?.order_type == "2") {
            detalie_serverpricke?.text = "0"
            // Order type "2" shows a zero service fee and the change fee instead. An unparsable
            // change fee is shown as 0.0, though the toFloat on the same text below would throw
            // first.
            var price = mOrderDetailBean?.change_fee?.toDoubleOrNull() ?: 0.00
            val isPrice = !mOrderDetailBean?.change_fee.isNullOrEmpty()
            var diffPrice = if (isPrice) {
                mOrderDetailBean?.change_fee
            } else {
                null
            }?.toFloat() ?: 0.00F
            if (isPrice && diffPrice > 0) {
                rl_gaiqian?.visibility = View.VISIBLE
            } else {
                rl_gaiqian?.visibility = View.GONE
            }

            detalie_gaiqianpricke.text = price.toString()
        } else {
            rl_gaiqian?.visibility = View.GONE
            detalie_serverpricke?.let {
                // Only the first ".00" is shortened, so "12.00" shows as "12.0".
                it.text = mOrderDetailBean?.service_price?.replace(".00", ".0")
            }

        }

        // The change-refund row needs a non-empty value above zero; a non-numeric value throws.
        if (!TextUtils.isEmpty(mOrderDetailBean?.change_difference_refund_price)) {
            val changingPrice = mOrderDetailBean?.change_difference_refund_price?.toFloat() ?: 0.0f
            if (changingPrice > 0) {
                ticket_changing_layout.visibility = View.VISIBLE
                ticket_changing?.let {
                    it.text = mOrderDetailBean?.change_difference_refund_price
                }
            } else {
                ticket_changing_layout.visibility = View.GONE
            }
        } else {
            ticket_changing_layout.visibility = View.GONE
        }


        val refundPrice = mOrderDetailBean?.refund_fee
        // Status "8" marks a refunded ticket. Both refund rows stay hidden unless at least one
        // such ticket exists.
        val reFundCnt = ticketDetailTicketsAdapter?.data?.count { it.status == "8" } ?: 0
        if (reFundCnt > 0) {
            val price = refundPrice?.toDoubleOrNull() ?: 0.00
            if (price > 0)
                rl_tuipiao.visibility = View.VISIBLE
            else
                rl_tuipiao.visibility = View.GONE
            // The amount is set even while the row is hidden for a zero or unparsable fee.
            detalie_tuipricke.text = price.toString()
        } else {
            rl_tuipiao?.visibility = View.GONE
        }


        val refundFeePrice = mOrderDetailBean?.refund_fee_price
        // A fee price that is present but empty still shows the row.
        if (refundFeePrice != null && reFundCnt > 0) {
            rl_tuihuan?.visibility = View.VISIBLE
            detalie_tuihuanpricke?.text = refundFeePrice
            detalie_tuihuanpeople?.text = ""
        } else {
            rl_tuihuan.visibility = View.GONE
        }
        var insurance_flag = false
        // Pay status "3" is the only case that passes true to the insurance adapter.
        if (mOrderDetailBean?.pay_status == "3") {
            insurance_flag = true
        }
        // Insurance choices come from the first ticket only and are passed with the ticket count;
        // an empty ticket list throws here.
        val shopbean =
            ticketList[0].insurance_list ?: arrayListOf()
        val insuranceAdapter = TrainInsuranceAdapter(
            shopbean,
            ticketList.size,
            insurance_flag,
            mOrderDetailBean?.insurance_price,
            mOrderDetailBean?.display_pdf,
            showDetailAdapter1Callback(this@TrainOrderDetailActivity)
        )
        mOrderDetailBean?.passenger_list?.let {
            for (index in it.indices) {
                // Passengers with no insurance list are skipped. The DetailInsuranceInfo built for
                // each non-empty URL is not stored or passed on.
                val insurance_list = it[index].insurance_list ?: continue
                for (indextwo in insurance_list.indices) {
                    if (insurance_list[indextwo].insurance_url?.length ?: 0 > 0) {
                        val baovian = DetailInsuranceInfo().apply {
                            people = it[index].name
                            url = insurance_list[indextwo].insurance_url
                            isonclik = true
                        }
                    }
                }
            }
        }
        rv_baoxian.layoutManager = LinearLayoutManager(mContext)
        rv_baoxian.adapter = insuranceAdapter
    }
}
