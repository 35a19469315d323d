package ming.iatavip.nuanjie.activity.train

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.android.synthetic.main.activity_train_order_detail.*
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.invoice.BusinessDetailInvoiceAdapter
import ming.iatavip.nuanjie.adapter.train.TrainDetailContactsAdapter
import ming.iatavip.nuanjie.adapter.train.TrainDetailTicketsAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.bean.address.MailAddressInfo
import ming.iatavip.nuanjie.dialog.ExplainListDialog
import ming.iatavip.nuanjie.utils.ClipboardUtilTool
import ming.iatavip.nuanjie.utils.DateUtils
import org.jetbrains.anko.toast

@BindEventBus
class TrainOrderDetailActivity : BaseActivity() {

    /**
     * Only assigned in setData, from the train's arrival city.
     */
    private var mArrivalCity: String? = ""
    private var mArrivalDate: String? = ""

    internal var mOrderDetailBean: TrainOrderDetailResponse? = null

    private var mailInfo: MailAddressInfo? = null
    private var status: String? = ""

    private var ticketDetailContactsAdapter: TrainDetailContactsAdapter? = null

    internal var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null

    private var isRotTicket = false

    @SuppressLint("SetTextI18n")
    internal fun setData() {
        if ("0" == mOrderDetailBean?.travel_type) {
            order_title?.text = "订单详情-因私"
        } else {
            order_title?.text = "订单详情-因公"
        }
        tv_order_id?.apply{
            text =  "订单编号:${mOrderDetailBean?.order_id}"
            setOnClickListener{
                //复制订单号
                ClipboardUtilTool.copyToClipboard(mContext, mOrderDetailBean?.order_id)
                toast("订单号已复制到剪切板！")
            }
        }

        /*查看审批点需求*/
        val size = mOrderDetailBean?.approval_info_list?.size ?: 0
        if (size > 0) {
            examine_num_tv.visibility = View.VISIBLE
            examine_num_tv.setOnClickListener {
                // The dialog gets an empty list when the records turned null after the button was
                // set up.
                val explainListDialog = ExplainListDialog.newInstance(mOrderDetailBean?.approval_info_list ?: arrayListOf())
                explainListDialog.show(this.supportFragmentManager, "ExplainListDialog")
            }
        } else {
            examine_num_tv.visibility = View.GONE
        }
        // Opened with the "route_source" extra, the approval entry is always hidden, even when
        // approval records exist.
        if (intent.hasExtra("route_source")) {examine_num_tv.visibility = View.GONE}

        tv_people?.text = "预订人:${mOrderDetailBean?.member_name}-${mOrderDetailBean?.sub_department_name}"
        tv_data?.text = "预订时间:${mOrderDetailBean?.order_time}"
        tv_startadress?.text = mOrderDetailBean?.train?.from_station_name
        tv_endadress?.text = mOrderDetailBean?.train?.arrive_station_name

        //到达城市名称
        mArrivalCity = mOrderDetailBean?.train?.arrive_city_name

        var sdfdata: String
        val startdate = mOrderDetailBean?.train?.from_time
        var sdf: SimpleDateFormat
        try {
            sdf = SimpleDateFormat("yyyy-MM-dd")
            // The first ten characters must be a "yyyy-MM-dd" date. When from_time is null the
            // empty string reaches parse, which throws ParseException; that is caught and
            // tv_startdata keeps its previous text.
            sdfdata = DateUtils.formatDate("E", sdf.parse(startdate?.substring(0, 10) ?: ""))
            // Shows month-day and weekday, e.g. "05-01  " followed by the day name that
            // DateUtils.formatDate builds from pattern "E".
            tv_startdata?.text = "${startdate?.substring(5, 10)}  $sdfdata"
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Expects from_time as "yyyy-MM-dd HH:mm:ss"; e.g. "2024-05-01 08:30:00" gives "08:30" by
        // dropping the seconds. A shorter string throws StringIndexOutOfBoundsException here, and
        // this line sits outside the try so nothing catches it.
        tv_starttime?.text = startdate?.substring(11, startdate.length - 3)

        val enddate = mOrderDetailBean?.train?.arrive_time
        // Starts at index 10, so the space between date and time is kept; e.g. "2024-05-01
        // 12:45:00" shows " 12:45". This call is outside the try, so a string under ten characters
        // throws here.
        tv_endtime?.text = enddate?.substring(10, enddate.length - 3)
        // The full arrival time string is kept, not the shortened text shown on screen.
        mArrivalDate  = mOrderDetailBean?.train?.arrive_time
        try {
            sdf = SimpleDateFormat("yyyy-MM-dd")
            // Same parse as the departure date; a null or malformed arrive_time is caught as
            // ParseException and leaves tv_enddata unchanged.
            sdfdata = DateUtils.formatDate("E", sdf.parse(enddate?.substring(0, 10) ?: "") as Date)
            tv_enddata?.text = "${enddate?.substring(5, 10)}  $sdfdata"
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        //计算出列车的运行时间
        val time = mOrderDetailBean?.train?.train_time
        // train_time is a count of minutes kept as a string; null or non-numeric text falls back
        // to 0, which shows "0分".
        val timeInt = time?.toIntOrNull()?:0
        // Whole hours; e.g. 135 minutes gives 2 here and "2时15分" below, while 45 minutes stays
        // below one hour and shows "45分".
        val resultTime = timeInt / 60
        var allShowTime = ""
        if (resultTime > 0) {
            allShowTime = "${resultTime}时${timeInt % 60}分"
            tv_alltime?.text = allShowTime
        } else {
            allShowTime = "${timeInt}分"
            tv_alltime?.text = allShowTime
        }

        val traincode = mOrderDetailBean?.train?.train_code
        tv_trainnum.text = traincode ?: ""

        tv_seatgrade?.text = mOrderDetailBean?.train?.seat_type_name


        if (!TextUtils.isEmpty(mOrderDetailBean?.ticket_no)) {
            tv_takenum?.text = "取票号: ${mOrderDetailBean?.ticket_no}"
            tv_takenum?.visibility = View.VISIBLE
        } else {
            tv_takenum?.visibility = View.GONE
        }
        //检票口
        if (TextUtils.isEmpty(mOrderDetailBean?.ticket_entrance)) {
            ticket_check?.visibility = View.GONE
        } else {
            ticket_check?.text = "检票口:${mOrderDetailBean?.ticket_entrance}"
            ticket_check?.visibility = View.VISIBLE
        }

        // 身份证验证
        val pullinByIdCard = mOrderDetailBean?.train?.pullin_by_id_card
        if ("1" == pullinByIdCard) {
            img_bodycard?.visibility = View.VISIBLE
            idcardSplit?.visibility = View.VISIBLE
        } else {
            img_bodycard?.visibility = View.GONE
            idcardSplit?.visibility = View.GONE
        }
        //同行事由显示
        if (!TextUtils.isEmpty(mOrderDetailBean?.delivery_remark)) {
            tv_affair.text = mOrderDetailBean?.delivery_remark
            travel_layouts.visibility = View.VISIBLE
        } else {
            travel_layouts.visibility = View.GONE
        }
        //超标说明
        if (!TextUtils.isEmpty(mOrderDetailBean?.exceed_msg)) {
            tv_overstand?.text=mOrderDetailBean?.exceed_msg
            rl_oversrand?.visibility=View.VISIBLE
        } else {
            rl_oversrand?.visibility=View.GONE
        }

        //passenger data
        val ticketDetailTicketDetailList = mOrderDetailBean?.passenger_list
        // Null lists from the order are passed through unchanged to the adapters.
        ticketDetailTicketsAdapter?.setNewData(ticketDetailTicketDetailList)
        ticketDetailTicketsAdapter?.notifyDataSetChanged()
        //contacts data
        val contactsList = mOrderDetailBean?.contacts_list
        ticketDetailContactsAdapter?.setNewData(contactsList)
        ticketDetailContactsAdapter?.notifyDataSetChanged()

        //支付状态: 0代表没有支付,1代表支付中,2代表支付失败
        when(mOrderDetailBean?.pay_status){
            "0" -> tv_paytype?.text = "未支付"
            "1" -> tv_paytype?.text = "支付中"
            "2" -> tv_paytype?.text = "支付失败"
            "3" -> {
                val payType = mOrderDetailBean?.pay_type
                // Several pay_type codes share one label; codes not listed, and a null pay_type,
                // show "其他".
                var payText = when (payType) {
                    "1", "27", "64", "67" -> "支付宝"
                    "10", "26" -> "在线支付"
                    "4", "28", "63", "66" -> "微信"
                    "5", "29" -> "月结"
                    "62", "65" -> "云闪付"
                    else -> "其他"
                }

                tv_paytype?.text = payText
            }
        }

        // The actual-pay row only appears for a paid order (pay_status "3"), and the
        // "route_source" extra hides it again.
        if ("3" == mOrderDetailBean?.pay_status) {
            rl_shiji?.visibility = View.VISIBLE
            if (intent.hasExtra("route_source")) {
                rl_shiji?.visibility = View.GONE
            }
        } else {
            rl_shiji?.visibility = View.GONE
        }

        //order status
        status = mOrderDetailBean?.status
        // A status outside the listed codes leaves the status header, buttons and failure text as
        // they already were.
        when(status){
            "0" -> {
                //待审批
                showButtonType(3)
                // Status "0" alone also hides tv_next.
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv?.text = "审批中"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                tv_next?.visibility = View.GONE
                tv_failresion?.visibility =View.GONE
            }
            "1" -> {
                //待占座
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv?.text = "待占座"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff5f13))
                tv_failresion?.visibility =View.GONE
            }
            "2" -> {
                //待支付
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_blue_18dp)
                orderStatusTv?.text = "待支付"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_2871ff))
                // For order_type "2", a status "2" order with need_pay_price exactly 0.0 gets
                // button type 4 instead of the usual pay buttons. A null price does not equal 0.0,
                // so it takes type 0.
                if ("2" == mOrderDetailBean?.order_type) {
                    if (0.0 == mOrderDetailBean?.need_pay_price) {
                        showButtonType(4)
                    } else {
                        showButtonType(0)
                    }
                } else {
                    //正常
                    showButtonType(0)
                }
                tv_failresion?.visibility =View.GONE
            }
            "3" -> {
                //已取消
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_gray_18dp)
                orderStatusTv?.text = "已取消"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                tv_failresion?.visibility =View.GONE
            }
            "4", "13", "14" -> {
                orderStatusLayout?.visibility =View.VISIBLE
                showButtonType(1)
                tv_failresion?.visibility =View.GONE
                if ("13" == status) {
                    statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                    orderStatusTv?.text = "抢票中"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff5f13))
                    // Only status "13" shows tv_money_detail; no other branch hides it again.
                    tv_money_detail?.visibility =View.VISIBLE
                } else if ("14" == status) {
                    //取消中
                    statusIv?.setImageResource(R.drawable.ic_order_status_gray_18dp)
                    orderStatusTv?.text = "取消中"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_999999))
                } else{
                    statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                    orderStatusTv?.text = "出票中"
                    orderStatusTv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5f13))
                }
            }
            "5" -> {
                //订票失败
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_red_18dp)
                orderStatusTv?.text="订票失败"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff4343))
                showButtonType(1)
                tv_failresion?.setText("失败原因")
                tv_failresion?.visibility = View.VISIBLE
            }
            "6" -> {
                //出票成功
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_green_18dp)
                orderStatusTv?.text = "出票成功"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_33A689))
                showButtonType(1)
                tv_failresion?.visibility = View.GONE
            }

            "7" -> {
                //部分退票
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv?.text = "部分退票"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff5f13))
                tv_failresion?.visibility = View.GONE
            }
            "8" -> {
                //退票成功
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv?.text = "退票成功"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                tv_failresion?.visibility = View.GONE
            }
            "9" -> {
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_blue_18dp)
                orderStatusTv?.text = "部分改签"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_2871ff))
                showButtonType(1)
                tv_failresion?.visibility = View.GONE
            }
            "10" -> {
                // 改签成功
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_blue_18dp)
                orderStatusTv?.text = "改签成功"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_2871ff))
                tv_failresion?.visibility = View.GONE
            }
            "11" -> {
                // 改签失败
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_red_18dp)
                orderStatusTv?.text = "改签失败"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff4343))
                tv_failresion?.setText("失败原因")
                tv_failresion?.visibility = View.VISIBLE
            }
            "12" -> {
                // Status "12" hides the whole status header instead of showing a label.
                showButtonType(1)
                orderStatusLayout?.visibility = View.GONE
                tv_failresion?.visibility = View.GONE
            }
            "00" -> {
                //待送审
                showButtonType(2)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_orange_18dp)
                orderStatusTv?.text = "待送审"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.btc))
                tv_failresion?.visibility = View.GONE
            }
            "-1" -> {
                //已驳回
                showButtonType(1)
                orderStatusLayout?.visibility = View.VISIBLE
                statusIv?.setImageResource(R.drawable.ic_order_status_red_18dp)
                orderStatusTv?.text = "已驳回"
                orderStatusTv?.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff4343))
                tv_failresion?.setText("驳回原因")
                tv_failresion?.visibility = View.VISIBLE
            }
        }

        // For order_type "2" the tv_gaiqian button is disabled.
        if ("2" == mOrderDetailBean?.order_type) {
            tv_gaiqian?.isEnabled = false
        } else {
            tv_gaiqian?.isEnabled = true
        }
        //project name
        if (TextUtils.isEmpty(mOrderDetailBean?.project_name)) {
            project_layout.visibility = View.GONE
        } else {
            project_layout.visibility = View.VISIBLE
            tv_proname?.text = mOrderDetailBean?.project_name
        }
        tv_paynow.text = "¥${mOrderDetailBean?.actual_pay_price ?: ""}"
        tv_money_price.text = mOrderDetailBean?.order_total_price ?: ""

        // The tickets adapter gets the parent order id only for order_type "2"; other orders get
        // an empty string, and a null id also becomes empty.
        if ("2" == mOrderDetailBean?.order_type) {
            ticketDetailTicketsAdapter?.setParentOrderId(mOrderDetailBean?.parent_order_id ?: "")
        } else {
            ticketDetailTicketsAdapter?.setParentOrderId("")
        }
        ticketDetailTicketsAdapter?.notifyDataSetChanged()

        //处理状态
        checkBtnStatus()

        // For an unpaid order, the close dialog is shown after the page is filled; any exception
        // it throws is only logged, so the details stay on screen.
        if ("2" == status) {
            try {
                showCloseDialog()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        //invoice info
        if (mOrderDetailBean?.order_apply_invoice_detail != null) {
            //Can invoice be applied for?
            if ("1" == mOrderDetailBean?.order_apply_invoice_detail?.can_apply) {
                no_open_invoice.visibility = View.VISIBLE
                apply_invoice_text.visibility = View.VISIBLE
                no_open_invoice.setOnClickListener {
                        // A null argument is passed to gotoCenter here, while the list adapter
                        // passes gotoCenter as its click handler.
                        gotoCenter(this@TrainOrderDetailActivity, null)
                }
            } else {
                no_open_invoice.visibility = View.GONE
                apply_invoice_text.visibility = View.GONE
            }
            //Is invoice show?
            if ("1" == mOrderDetailBean?.order_apply_invoice_detail?.can_show) {
                // no invoices in list
                if (mOrderDetailBean?.order_apply_invoice_detail?.order_apply_invoice_info_list?.isEmpty() == true) {
                    recycle_view_invoice_record.visibility = View.GONE
                } else {
                    recycle_view_invoice_record.visibility = View.VISIBLE
                    //Show it at the invoice area
                    recycle_view_invoice_record.layoutManager = LinearLayoutManager(this)
                    recycle_view_invoice_record.adapter =
                        BusinessDetailInvoiceAdapter(mOrderDetailBean?.order_apply_invoice_detail?.order_apply_invoice_info_list
                            ?: arrayListOf(), ::gotoCenter)
                }
            } else {
                // hide invoice list area.
                recycle_view_invoice_record.visibility = View.GONE
            }
        }

        // Runs after the status and payment steps, so the "route_source" view hides the pay,
        // bottom-button and invoice areas whatever those steps chose.
        if (intent.hasExtra("route_source")) {
            order_title?.text = "行程信息"
            ll_backticket?.visibility = View.GONE
            pay_layout.visibility = View.GONE
            rl_shiji.visibility = View.GONE
            rl_bottom.visibility = View.GONE
            invoice_layout.visibility = View.GONE      //预定发票
        }

        //Set mail / address info
        val type = mOrderDetailBean?.reimbursement_voucher_type
        when (type) {
            "2" -> mail_mode_type?.text = "快递到付"
            "3" -> mail_mode_type?.text = "火车站自取"
            else -> mail_mode_type?.text = "统一邮寄"
        }
        // Mode "3" means pickup at the station, so the mail address is never shown for it. Other
        // modes show the address only when addressee is not empty.
        if (mOrderDetailBean?.reimbursement_voucher_type != "3") {
            if (!TextUtils.isEmpty(mOrderDetailBean?.addressee)) {
                address_layout?.visibility = View.VISIBLE
                mail_name?.text = mOrderDetailBean?.addressee
                mail_phone?.text = mOrderDetailBean?.addressee_phone
                mail_address?.text = mOrderDetailBean?.detailed_address
            } else {
                address_layout?.visibility = View.GONE
            }
        } else {
            address_layout?.visibility = View.GONE
        }

        // Does nothing while mailInfo is null; when set, it copies the mail fields from the loaded
        // order.
        mailInfo?.run {
            addressee = mOrderDetailBean?.addressee
            addressee_phone = mOrderDetailBean?.addressee_phone
            detailed_address = mOrderDetailBean?.detailed_address
            reimbursement_voucher = mOrderDetailBean?.reimbursement_voucher
            reimbursement_voucher_type = mOrderDetailBean?.reimbursement_voucher_type
        }
        if ("1" == mOrderDetailBean?.robticket) {
            rob_know_desc.visibility = View.VISIBLE
            confirm_rob_ticket_layout.visibility = View.VISIBLE
        } else {
            rob_know_desc.visibility = View.GONE
            confirm_rob_ticket_layout.visibility = View.GONE
        }
        // Set here for use outside setData.
        isRotTicket = "1" == mOrderDetailBean?.robticket
        if (isRotTicket) {
            confirm_select_rob_backup_date.text = mOrderDetailBean?.rob_ticket_dates
            confirm_select_rob_backup_number.text = mOrderDetailBean?.rob_ticket_train_codes
            confirm_select_rob_backup_seat.text = mOrderDetailBean?.rob_ticket_seat_names
            confirm_stop_time_for_rob.text = mOrderDetailBean?.rob_ticket_interval_minute
            // The backup-bed tip shows only for a grab-ticket order opened without the
            // "route_source" extra.
            bed_tip.visibility = View.VISIBLE
            if (intent.hasExtra("route_source")) {
                bed_tip.visibility = View.GONE
            }
        } else {
            bed_tip.visibility = View.GONE
        }
    }

}
