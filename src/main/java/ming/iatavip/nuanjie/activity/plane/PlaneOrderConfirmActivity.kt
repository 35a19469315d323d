/*
 * Shows a flight order for confirmation and submits it. initView reads everything from the
 * launching Intent: the order preview, the flight and cabin beans, the price, the fee detail and
 * the invoice choices. It then fills the flight, passenger, contact, government and invoice
 * sections and starts one aircraft-age request per segment. Segment taps lead to refund and
 * baggage rules (optimization, or getPlaneRule followed by getLuggage), to stopover info
 * (getPlaneStop) or to flight details (searchFlight). The confirm button calls createOrder, which
 * sends the prebuilt order text and, by ret_code, opens an order list, an order detail, the pay
 * screen through goPayActivity, or a dialog that may resend the same order.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.easyview.EasyConstraintLayout
import com.github.easyview.EasyRecyclerView
import com.github.easyview.EasyRelativeLayout
import com.github.easyview.EasyTextView
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.ArrayList
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.adapter.OrderDetailContactAdapter
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneCathayDetailOutAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneOrderDetailMemberAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.bean.PlanServiceInfo
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.bean.common.FlightTrainPayInfo
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse
import ming.iatavip.nuanjie.bean.plan.FlightG5Info
import ming.iatavip.nuanjie.bean.plan.FlightG5OutInfo
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailOutInfo
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean
import ming.iatavip.nuanjie.bean.respone.CabinInfosBean
import ming.iatavip.nuanjie.bean.respone.FlightAgeResponse
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.bean.respone.PlaneCreateOrderResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.bean.respone.PlaneSearchResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStopResponse
import ming.iatavip.nuanjie.bean.respone.PlaneVerifyPriceResponse
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneServiceDialogFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneStopFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.MyListView
import ming.iatavip.nuanjie.widget.SignKeyWordTextView

/**
 * 机票-订单确认
 */
class  PlaneOrderConfirmActivity : BaseActivity() {

    /**
     * Order request payload taken as-is from the "create" extra. createOrder sends it unchanged,
     * so every resubmission from a dialog sends exactly the same order text.
     */
    private var createOrder = ""
    /**
     * Route texts come from the "s1" and "s2" extras and date texts from "s3" and "s4".
     * goPayActivity joins each pair with a newline for the pay screen summary.
     */
    private var firstCityPair = ""
    private var secondCityPair = ""
    private var firstCityDate = ""
    private var secondCityDate = ""
    /**
     * Flight and cabin chosen for the first trip. The second pair serves taps on any segment
     * position other than 0. Any of the four stays null when its extra is absent.
     */
    private var firstFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var secondFlightBean: PlaneSearchResponse.FlightInfosBean? = null
    private var firstCabinBean: CabinInfosBean? = null
    private var secondCabinBean: CabinInfosBean? = null
    /**
     * Mail address shown for voucher modes "1" and "2". It stays null without a "select_info"
     * extra, and the address fields then fall back to blanks.
     */
    private var selectInfo: AddressManageInfo? = null
    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null//选中电子发票信息

    /**
     * Order preview shown on this screen. segment_list feeds flightAdapter, passenger_list2 feeds
     * the member list, and air_ticket_order_info drives the government, project, remark,
     * over-standard, contact and is_unit_or_card checks.
     */
    private var orderBean: PlaneOrderDetailResponse? = null
    /**
     * Stays null unless the order has segment_list and flight_type and the first cabin has
     * integral_price. While it is null, every loop over its data in initView does nothing.
     */
    private var flightAdapter: PlaneDetailAdapter? = null
    /**
     * Set only when the first flight carries is_g5_transfer_notice "1". In that case it replaces
     * flightAdapter as the adapter of the flight list.
     */
    private var mFlightCathayDetailOutAdapter: PlaneCathayDetailOutAdapter? = null
    /**
     * Price text from the "price" extra, shown in price_tv. goPayActivity later reads the
     * displayed text of price_tv, not this field.
     */
    private var mPrice = ""
    /**
     * A nonzero value from the "type" extra makes goPayActivity add a second line holding the
     * dates; 0 leaves only the route line.
     */
    private var flightOrderType = 0
    /**
     * Read from "is_gov". Only together with is_unit_or_card "1" on the order does it send a
     * created order to its detail screen instead of payment.
     */
    private var isGov = false
    /**
     * Passenger count from "passengerNum", forwarded as text to the fee detail screen under
     * "plan_fee_bottom_number".
     */
    private var num = 0
    private var mService = 0.0
    private var insuranceList = arrayListOf<TripInsuranceInfo>()
    /**
     * Insurance list forwarded to the fee detail screen under the same key it arrived with.
     */
    private var insuranceLists = arrayListOf<TripInsuranceInfo>()
    private var priceBean: PlaneVerifyPriceResponse? = null
    /**
     * Joined with "、" inside the agreement text. Example: two segments named A and B give
     * "A、B国内旅客".
     */
    private var mPlanServiceStrList = arrayListOf<String>()//航空公司名称
    /**
     * Order matters: the "notice" entry comes first, then one baggage entry per segment, then
     * "lithium". PlaneServiceDialogFragment receives the list exactly as built.
     */
    internal var mPlanServiceList = arrayListOf<PlanServiceInfo>()//购票须知及行李运输条件列表
    /**
     * Arrival city and time of segment 0, passed on to the pay screen. Both stay empty when
     * flightAdapter has no segments.
     */
    private var mArrivalCity = ""
    private var mArrivalDate = ""
    /**
     * The fee breakdown, its source type and the two flags below are forwarded unchanged to
     * PlaneBottomPriceDetailActivity by the detail link.
     */
    private var allBottomDetailList = arrayListOf<PlanBottomFeeDetailOutInfo>()
    private var sourceType: String = ""
    private var isSelectServiceFee: Boolean = false
    private var isPersonal: Boolean = false
    private var reimbursementVoucher: String = "1" //1统一邮寄  2快递到付 3机场自取 4电子发票

    /**
     * Starts as an empty list. The "InvoiceMailSend" extra can replace it with null, which the
     * e-invoice branch turns back into an empty list for its adapter.
     */
    private var sendInfoList: ArrayList<InvoiceMailSendInfo>? = arrayListOf()//选中发票接收邮箱信息


    /**
     * Hides the shared toolbar and uses the layout's own title bar instead, whose back icon just
     * closes this screen.
     */
    override fun initToolBar() {
        findViewById<TextView>(R.id.title_tv).text = "订单确认"
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext as Activity)
        findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            finish()
        }
    }

    override fun getContentResId(): Int = R.layout.plane_activity_order_confirm

    /**
     * Order of steps matters here. flightAdapter must exist before the service list, the age
     * requests and the arrival fields are derived from its data. mPlanServiceStrList must be
     * filled before the agreement text is built from it.
     */
    override fun initView() {
        // getStringExtra returns null for a missing key, and toString() then yields the text
        // "null", not an empty string. The same applies to the other text extras read this way.
        createOrder = intent.getStringExtra("create").toString()
        firstCityPair = intent.getStringExtra("s1").toString()
        secondCityPair = intent.getStringExtra("s2").toString()
        firstCityDate = intent.getStringExtra("s3").toString()
        secondCityDate = intent.getStringExtra("s4").toString()
        firstFlightBean = intent.getSerializableExtra("firFBean") as PlaneSearchResponse.FlightInfosBean?
        secondFlightBean = intent.getSerializableExtra("secFBean") as PlaneSearchResponse.FlightInfosBean?
        firstCabinBean = intent.getSerializableExtra("firCBean") as CabinInfosBean?
        secondCabinBean = intent.getSerializableExtra("secondCBean") as CabinInfosBean?
        isGov = intent.getBooleanExtra("is_gov", false)
        // Optional extras are read only when present, so the defaults declared on the fields
        // survive when a key is absent.
        if (intent.hasExtra("select_info")) {
            selectInfo = intent.getParcelableExtra("select_info") as AddressManageInfo?
        }
        if (intent.hasExtra("reimbursement_voucher")) {
            // A key that is present but holds null falls back to "1".
            reimbursementVoucher = intent.getStringExtra("reimbursement_voucher") ?: "1"
        }
        if (intent.hasExtra("selectInvoiceRiseInfo")) {
            selectInvoiceRiseInfo = intent.getParcelableExtra("selectInvoiceRiseInfo") as InvoiceRiseManagementInfo?
        }
        if (intent.hasExtra("InvoiceMailSend")) {
            sendInfoList = intent.getParcelableArrayListExtra("InvoiceMailSend")
        }
        // Read before the adapter below, which needs segment_list and flight_type from it. The
        // next step seeds mPlanServiceList with the notice entry so that entry is listed first.
        orderBean = intent.getSerializableExtra("orderBean") as PlaneOrderDetailResponse?
        mPlanServiceList.add(PlanServiceInfo("购票须知", "notice"))
        // The adapter is built only when all three values are non-null. The !! reads inside rely
        // on that check.
        val adapter: PlaneDetailAdapter? =
            if (orderBean?.segment_list != null && orderBean?.air_ticket_order_info?.flight_type != null && firstCabinBean?.integral_price != null) {
                // Callbacks, in order: a segment-rule tap by position, a stopover tap with flight
                // number and departure time, null in the third slot, and a flight-info tap that
                // runs searchFlight with empty strings for missing values.
                PlaneDetailAdapter(
                    orderBean?.segment_list!!,
                    orderBean?.air_ticket_order_info?.flight_type!!,
                    firstCabinBean?.integral_price!!,
                    { _, position ->
                        if (position == 0) {
                            // Position 0 maps to the first cabin and every other position to the
                            // second. A cabin with a non-empty optimization label gets the
                            // combined refund and baggage dialog. Otherwise the rule request runs,
                            // followed by the luggage request.
                            if (!firstCabinBean?.getOptimization_list_label().isNullOrEmpty()) {
                                optimization(firstCabinBean?.cabin_info_uuid ?: "")
                            } else {
                                getPlaneRule(firstFlightBean, firstCabinBean)
                            }
                        } else {
                            if (!secondCabinBean?.getOptimization_list_label().isNullOrEmpty()) {
                                optimization(secondCabinBean?.cabin_info_uuid ?: "")
                            } else {
                                getPlaneRule(secondFlightBean, secondCabinBean)
                            }
                        }
                    },
                    { flight_no, dpt_time ->
                        if (dpt_time != null) {
                            // The stopover lookup runs only when the segment reports a departure
                            // time.
                            getPlaneStop(flight_no, dpt_time)
                        }
                    },
                    null,
                    { searchFlight(it?.flight_no ?: "", it?.dpt_time ?: "") }
                )
            } else {
                null
            }
        flightAdapter = adapter


        findViewById<RecyclerView>(R.id.flight_rv).layoutManager = LinearLayoutManager(mContext)
        // Exact match on the string "1". Null or any other value falls through to the regular
        // adapter.
        if ("1" == firstFlightBean?.is_g5_transfer_notice) {
            // Builds a single-entry list from the first flight and first cabin only. The cabin's
            // trip_order_segment_g5_children_list becomes the entry's list.
            var flightOut = FlightG5OutInfo()
            flightOut.list = firstCabinBean?.trip_order_segment_g5_children_list
            var flightInfo = FlightG5Info(
            )
            flightInfo.dpt_time = firstFlightBean?.dpt_time
            flightInfo.dpt_city_name = firstFlightBean?.dpt_city_name
            flightInfo.arr_city_name = firstFlightBean?.arr_city_name
            flightInfo.arr_time = firstFlightBean?.arr_time
            flightInfo.flight_no = firstFlightBean?.flight_no
            flightInfo.voyage_notice = firstFlightBean?.voyage_notice
            flightInfo.isfood = firstFlightBean?.isIs_food
            // Ages default to empty text, while the other copied fields may stay null.
            flightInfo.first_age = firstFlightBean?.first_age ?: ""
            flightInfo.two_age = firstFlightBean?.two_age ?: ""
            flightInfo.front_cabin_name = firstCabinBean?.front_cabin_name
            flightInfo.after_cabin_name = firstCabinBean?.after_cabin_name
            flightOut.flight = flightInfo
            var listFlight = ArrayList<FlightG5OutInfo>()
            listFlight.add(flightOut)
            // The rule tap applies the same label test used for position 0 of the regular adapter.
            // The stopover tap passes empty strings when the first flight lacks them.
            mFlightCathayDetailOutAdapter = PlaneCathayDetailOutAdapter(listFlight, {
                if (!TextUtils.isEmpty(firstCabinBean?.getOptimization_list_label())) {
                    optimization(firstCabinBean?.cabin_info_uuid ?: "")
                } else {
                    getPlaneRule(firstFlightBean, firstCabinBean)
                }
            }, {
                getPlaneStop(firstFlightBean?.flight_no ?: "", firstFlightBean?.dpt_time ?: "")
            })
            mFlightCathayDetailOutAdapter?.apply {
                findViewById<RecyclerView>(R.id.flight_rv).adapter = this
            }
        } else {
            // flightAdapter may be null here, which leaves the list without an adapter.
            findViewById<RecyclerView>(R.id.flight_rv).adapter = flightAdapter
        }
            // Runs on flightAdapter's data even when the G5 adapter is the one displayed. A
            // code-share segment is named by share_airline_name and carrier, others by
            // airline_name and airline. The code becomes the second value of the service entry.
            flightAdapter?.apply {
                this.data?.forEach {
                    var airName = if (it.is_code_share == true) {
                        it.share_airline_name ?: ""
                    } else {
                        it.airline_name ?: ""
                    }
                    mPlanServiceStrList.add(airName)
                    mPlanServiceList.add(
                        PlanServiceInfo(
                            (if (it.is_code_share == true) it.share_airline_name else it.airline_name) + "行李运输总条件",
                            if (it.is_code_share == true) {
                                it.carrier
                            } else {
                                it.airline
                            }
                        )
                    )

                }
            }
            // Sends one age request per segment, passing index i so the reply updates that same
            // row. Each request opens the progress dialog on its own.
            for (i in 0 until (flightAdapter?.data?.size ?: 0)) {
                val seg = flightAdapter?.data?.get(i)
                val flightNo = seg?.flight_no ?: ""
                val depDate = seg?.dpt_time ?: ""
                val dCode = seg?.dpt_airport ?: ""
                val aCode = seg?.arr_airport ?: ""
                getFlightAge(flightNo, depDate, dCode, aCode, i)
            }
            // Only segment 0 supplies the arrival city and time.
            if ((flightAdapter?.data?.size ?: 0) > 0) {
                val seg = flightAdapter?.data?.get(0)
                mArrivalCity = seg?.arr_city_name ?: ""
                mArrivalDate = seg?.arr_time ?: ""
            }
            // Added last so it follows every per-segment baggage entry.
            mPlanServiceList.add(PlanServiceInfo("锂电池及危险品须知", "lithium"))


            // Passenger rows come from passenger_list2. flight_type and is_private (false when
            // null) are passed through as given.
            val memberAdapter = PlaneOrderDetailMemberAdapter(
                mContext, orderBean?.air_ticket_order_info?.flight_type, true,
                orderBean?.air_ticket_order_info?.is_private ?: false, false, true
            )
            findViewById<MyListView>(R.id.member_lv).adapter = memberAdapter
            memberAdapter.setData(orderBean?.passenger_list2)
            //政企信息
            if ("1" == orderBean?.air_ticket_order_info?.is_procurement) {
                // Shown only when is_procurement is "1". A non-empty budget_unit is shown under
                // the company label; otherwise official_card is shown under the card label.
                findViewById<RelativeLayout>(R.id.gov_layout).visibility = View.VISIBLE
                if (!orderBean?.air_ticket_order_info?.budget_unit.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.gov).text = getString(R.string.gov_company)
                    findViewById<TextView>(R.id.gov_tv).text =
                        orderBean?.air_ticket_order_info?.budget_unit
                } else {
                    findViewById<TextView>(R.id.gov).text = getString(R.string.gov_card)
                    findViewById<TextView>(R.id.gov_tv).text =
                        orderBean?.air_ticket_order_info?.official_card
                }
            }
            //项目名称
            if (!orderBean?.air_ticket_order_info?.project_name.isNullOrEmpty()) {
                // Each optional section below stays hidden unless its text is non-empty.
                findViewById<RelativeLayout>(R.id.project_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.project_tv).text =
                    orderBean?.air_ticket_order_info?.project_name
            }

            //特殊说明
            if (!orderBean?.air_ticket_order_info?.delivery_remark.isNullOrEmpty()) {
                findViewById<RelativeLayout>(R.id.msg_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.msg_tv).text =
                    orderBean?.air_ticket_order_info?.delivery_remark
            }

            //总额超标
            if (!orderBean?.air_ticket_order_info?.exceed_remark.isNullOrEmpty()) {
                findViewById<RelativeLayout>(R.id.over_standard_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.over_standard_tv).text =
                    orderBean?.air_ticket_order_info?.exceed_remark
            }
            // Names and phones arrive as comma-joined text and are paired by index. Example:
            // contact "A,B" with phones "1,2" gives the rows (A,1) and (B,2). Without a comma in
            // the name, one row holds both values as they are, null included.
            var contactName = orderBean?.air_ticket_order_info?.contact
            var contactPhone = orderBean?.air_ticket_order_info?.contact_phone
            var contactList = arrayListOf<ContactsInfo>()
            if (contactName != null && contactName.contains(",")) {
                var nameS = contactName.split(",")
                var phoneS = contactPhone?.split(",")
                for (i in nameS.indices) {
                    var info = ContactsInfo()
                    info.name = nameS[i]
                    info.phone = phoneS?.get(i)
                    contactList.add(info)
                }
            } else {
                var info = ContactsInfo()
                info.name = contactName
                info.phone = contactPhone
                contactList.add(info)
            }
            val adapterf = OrderDetailContactAdapter(contactList, true)
            findViewById<EasyRecyclerView>(R.id.contact_lv).layoutManager =
                LinearLayoutManager(this)

            findViewById<EasyRecyclerView>(R.id.contact_lv).adapter = adapterf

            // With no "price" extra, this shows the text "null".
            mPrice = intent.getStringExtra("price").toString()
            findViewById<TextView>(R.id.price_tv).text = mPrice
            flightOrderType = intent.getIntExtra("type", 0)
            num = intent.getIntExtra("passengerNum", 0)
            if (intent.hasExtra("insurance")) {
                insuranceList =
                    intent.getSerializableExtra("insurance") as ArrayList<TripInsuranceInfo>
            }
            mService = intent.getDoubleExtra("service", 0.0)
            priceBean = intent.getSerializableExtra("priceBean") as PlaneVerifyPriceResponse?
            if (intent.hasExtra("plan_fee_bottom_detail"))
                // The parcelable list replaces the empty default only when the extra exists.
                allBottomDetailList =
                    intent.getParcelableArrayListExtra("plan_fee_bottom_detail")

            if (intent.hasExtra("plan_fee_bottom_detail_type")) {
                sourceType = intent.getStringExtra("plan_fee_bottom_detail_type") ?: ""
            }
            if (intent.hasExtra("plan_fee_select_service")) {
                isSelectServiceFee = intent.getBooleanExtra("plan_fee_select_service", false)
            }
            if (intent.hasExtra("plan_fee_is_personal")) {
                isPersonal = intent.getBooleanExtra("plan_fee_is_personal", false)
            }

            if (intent.hasExtra("plan_fee_bottom_detail_type_for_insurance")) {
                insuranceLists =
                    intent.getSerializableExtra("plan_fee_bottom_detail_type_for_insurance") as ArrayList<TripInsuranceInfo>
            }

            // Forwards the fee breakdown extras under the same keys they were received with, plus
            // the passenger count as text.
            findViewById<TextView>(R.id.detail_tv).setOnClickListener {
                var intent = Intent(
                    mContext,
                    PlaneBottomPriceDetailActivity::class.java
                )
                intent.putExtra("plan_fee_bottom_detail", allBottomDetailList)
                intent.putExtra("plan_fee_bottom_detail_type", sourceType)
                intent.putExtra("plan_fee_select_service", isSelectServiceFee)
                intent.putExtra("plan_fee_is_personal", isPersonal)
                intent.putExtra("plan_fee_bottom_number", num.toString())
                intent.putExtra("plan_fee_bottom_detail_type_for_insurance", insuranceLists)
                startActivity(intent)
            }
            // Built only after mPlanServiceStrList is filled. Three phrases are colored btc. With
            // no segments, the airline part is empty and "国内旅客" follows the comma directly.
            findViewById<SignKeyWordTextView>(R.id.agreement_tv).text =
                SimpleText.from("我已经阅读并同意购票须知，${mPlanServiceStrList.joinToString("、")}国内旅客行李运输总条件，锂电池及危险品须知")
                    .all("购票须知，").textColor(R.color.btc)
                    .all("行李运输总条件，锂电池及危险品须知").textColor(R.color.btc)
                    .all("${mPlanServiceStrList.joinToString("、")}国内旅客").textColor(R.color.btc)
            // Fast repeat taps are ignored. If the agreement box is unchecked, a dialog repeats
            // the agreement text. The positive button or the text-click handler submits the order,
            // while the negative button does nothing.
            findViewById<EasyTextView>(R.id.btn).setOnClickListener {
                //取消快速双击
                if (!QuickClickUtils.isFastClick()) {
                    if (findViewById<CheckBox>(R.id.agreement_cb).isChecked) {
                        createOrder()
                    } else {
                        CommonDialogFragment.Builder()
                            .simpleTextMessage(
                                SimpleText.from("我已经阅读并同意购票须知，${mPlanServiceStrList.joinToString("、")}国内旅客行李运输总条件，锂电池及危险品须知")
                                    .all("购票须知，").textColor(R.color.btc)
                                    .all("行李运输总条件，锂电池及危险品须知").textColor(R.color.btc)
                                    .all("${mPlanServiceStrList.joinToString("、")}国内旅客").textColor(
                                        R.color.btc
                                    )
                            )
                            .setPositiveButton("同意并继续") {
                                createOrder()
                            }.setNegativeButton("再想想") {

                            }
                            .setTextOnclick {
                                createOrder()
                            }
                            .build().apply {
                                show(supportFragmentManager, "")
                            }
                    }
                }
            }
            // The second button only closes the screen without submitting.
            findViewById<EasyTextView>(R.id.btn1).setOnClickListener {
                finish()
            }

            // Tapping the agreement text opens the service dialog with the notice entry, the
            // per-airline baggage entries and the lithium entry.
            findViewById<SignKeyWordTextView>(R.id.agreement_tv)
                .setOnClickListener {
                    PlaneServiceDialogFragment.newInstance(mPlanServiceList)
                        .show(supportFragmentManager, "")
                }

            //指定集团只显示发票信息
            if ("157" == Global.Common.groupId) {
                // Applies only when groupId equals "157": the section title changes and the
                // reimbursement layout is hidden. The mode branches below still run.
                findViewById<TextView>(R.id.msg_text).text = "发票信息"
                findViewById<EasyRelativeLayout>(R.id.reimbursement_layout).visibility =
                    View.GONE
            }
            /**  1统一邮寄 2快递到付 3机场自取 4电子发票
             * */
            when (reimbursementVoucher) {
                "1" -> {
                    // In mode "1", the address block appears only when an addressee is set.
                    findViewById<TextView>(R.id.mail_mode_type).text = "统一邮寄"
                    if (!selectInfo?.addressee.isNullOrEmpty()) {
                        findViewById<EasyConstraintLayout>(R.id.address_layout).visibility =
                            View.VISIBLE
                        findViewById<TextView>(R.id.mail_name).text = selectInfo?.addressee ?: ""
                        findViewById<TextView>(R.id.mail_phone).text =
                            selectInfo?.addressee_phone ?: ""
                        findViewById<TextView>(R.id.mail_address).text =
                            (selectInfo?.province_name ?: "") + (selectInfo?.city_name ?: "") + (selectInfo?.district_name
                                ?: "") + (selectInfo?.detailed_address ?: "")
                    } else {
                        findViewById<EasyConstraintLayout>(R.id.address_layout).visibility =
                            View.GONE
                    }

                }
                "2" -> {
                    // Mode "2" always shows the address block, with blanks for missing fields. The
                    // address is province, city, district and detail joined with no separator.
                    findViewById<TextView>(R.id.mail_mode_type).text = "快递到付"
                    findViewById<EasyConstraintLayout>(R.id.address_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.mail_name).text = selectInfo?.addressee ?: ""
                    findViewById<TextView>(R.id.mail_phone).text =
                        selectInfo?.addressee_phone ?: ""
                    findViewById<TextView>(R.id.mail_address).text =
                        (selectInfo?.province_name ?: "") + (selectInfo?.city_name ?: "") + (selectInfo?.district_name
                            ?: "") + (selectInfo?.detailed_address ?: "")
                }
                "3" -> {
                    // Mode "3" needs no address, so the block is hidden.
                    findViewById<TextView>(R.id.mail_mode_type).text = "机场自取"
                    findViewById<EasyConstraintLayout>(R.id.address_layout).visibility = View.GONE
                }
                "4" -> {
                    // Mode "4" hides the address and shows the e-invoice title, the tax number
                    // line and the recipient list. A value outside "1" to "4" matches no branch
                    // and leaves these views as inflated.
                    findViewById<TextView>(R.id.mail_mode_type).text = "电子发票"
                    findViewById<EasyConstraintLayout>(R.id.address_layout).visibility = View.GONE
                    findViewById<EasyConstraintLayout>(R.id.electronic_invoice_layout).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.invoice_name).text = selectInvoiceRiseInfo?.title
                    // When ticket_type and invoice_type are both "1", the tax line is blank.
                    // Otherwise the label is shown even when identify_number is empty.
                    if (selectInvoiceRiseInfo?.ticket_type == "1" && selectInvoiceRiseInfo?.invoice_type == "1") {
                        findViewById<TextView>(R.id.invoice_tax).text = ""
                    } else {
                        findViewById<TextView>(R.id.invoice_tax).text =
                            "纳税人识别号：" + (selectInvoiceRiseInfo?.identify_number ?: "")
                    }

                    //初始化邮箱  选中的发送列表
                    findViewById<RecyclerView>(R.id.send_mail_recycle_view).layoutManager =
                        LinearLayoutManager(this)
                    // The click callback does nothing, so the recipient list is display only.
                    findViewById<RecyclerView>(R.id.send_mail_recycle_view).adapter =
                        InvoiceMailSendAdapter(sendInfoList ?: arrayListOf(), { _, _ -> })


                }
            }
        }

        //获取经停信息
        private fun getPlaneStop(flt_no: String, dpt_date: String) {
            // On ret_code "10000", opens PlaneStopFragment with flight_stop_infos. Any other code
            // shows ret_msg in a long toast.
            showProDialog()
            Retrofit.getRetrofit()!!.planeStop(UserManager.getUserId(), dpt_date, flt_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<PlaneStopResponse>() {
                    override fun onSuccess(resBean: BaseResponse<PlaneStopResponse>) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            val data: PlaneStopResponse? = resBean.data as PlaneStopResponse?
                            PlaneStopFragment.newInstance(data?.flight_stop_infos)
                                .show(supportFragmentManager, "")

                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
        }

        //获取退改签信息
        private fun getPlaneRule(
            flightBean: PlaneSearchResponse.FlightInfosBean?,
            cabinBean: CabinInfosBean?
        ) {
            // The request mixes flight fields (airline, departure time, flight number, airports)
            // with cabin fields (cabin, source, price, discount, uuid). Any of them may be null
            // when the matching bean is null.
            val bean = PlaneRuleRequestBean()
            bean.setMember_id(UserManager.getUserId())
            bean.setAirline(flightBean?.airline)
            bean.setCabin(cabinBean?.cabin)
            bean.setLanguage_type("CHS")
            bean.setDpt_time(flightBean?.dpt_time)
            bean.setFlight_no(flightBean?.flight_no)
            bean.setDpt_airport(flightBean?.dpt_airport)
            bean.setArr_airport(flightBean?.arr_airport)
            bean.setSource(cabinBean?.source)
            // Price and discount arrive as text. Null or non-numeric text becomes 0.0; for
            // example, "580" gives 580.0 and "" gives 0.0.
            bean.setPrice(cabinBean?.price?.toDoubleOrNull() ?: 0.0)
            bean.setDiscount(cabinBean?.discount?.toDoubleOrNull() ?: 0.0)
            bean.setCabin_info_uuid(cabinBean?.cabin_info_uuid)
            showProDialog()
            Retrofit.getRetrofit()!!.planeRule(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<PlaneRuleResponse>() {
                    override fun onSuccess(resBean: BaseResponse<PlaneRuleResponse>) {
                        // This closes the progress dialog first; getLuggage reopens it and later
                        // closes it.
                        dismissProDialog()
                        // Only a non-null rule leads to the luggage request, which carries the
                        // rule forward. A "10000" reply without data ends here with nothing shown.
                        if ("10000" == resBean?.ret_code) {
                            val data: PlaneRuleResponse? = resBean.data as PlaneRuleResponse?
                            if (data != null) {
                                getLuggage(data, flightBean, cabinBean)
                            }
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
        }

        //获取行李规则
        private fun getLuggage(
            ruleBean: PlaneRuleResponse,
            flightBean: PlaneSearchResponse.FlightInfosBean?,
            cabinBean: CabinInfosBean?
        ) {
            // Missing text values go out as empty strings, and a missing agreement flag goes out
            // as false.
            showProDialog()
            Retrofit.getRetrofit()!!.planeLuggage(
                UserManager.getUserId(),
                flightBean?.airline ?: "",
                cabinBean?.cabin ?: "",
                cabinBean?.base_cabin ?: "",
                cabinBean?.cabin_info_uuid ?: "",
                cabinBean?.is_agreement() ?: false
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<PlaneLuggageResponse>() {
                    override fun onSuccess(resBean: BaseResponse<PlaneLuggageResponse>) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            // The rule from the previous request and this luggage data travel
                            // together, so PlaneRuleLuggageActivity receives both at once. The
                            // cabin extra is the optimization label, which is empty or null on
                            // this path.
                            val intent = Intent(
                                mContext,
                                PlaneRuleLuggageActivity::class.java
                            )
                            intent.putExtra("rule", ruleBean)//退改信息
                            intent.putExtra("luggage", resBean.data as Serializable?)//行李信息
                            intent.putExtra("cabin", cabinBean?.getOptimization_list_label())//舱位
                            startActivity(intent)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
        }

        /**
         * Sends the prebuilt order text and branches on ret_code. Several dialog buttons call this
         * method again, resending the same text.
         */
        internal fun createOrder() {
            showProDialog()

            Retrofit.getRetrofit()!!.planeCreateOrder(createOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<PlaneCreateOrderResponse>() {

                    override fun onSuccess(resBean: BaseResponse<PlaneCreateOrderResponse>) {
                        // Code "10000" with data opens one of three screens, the codes listed next
                        // open dialogs, and any other code shows ret_msg, or an empty toast when
                        // ret_msg is null.
                        when (resBean?.ret_code) {
                            "10000" -> {
                                val data = resBean.data as PlaneCreateOrderResponse?
                                if (data != null) {
                                    // A split order closes the flight search screens and opens the
                                    // order list instead of payment.
                                    if ((resBean.data as PlaneCreateOrderResponse).split_order == true) {//拆单
                                        MainApplication.finishActivity(
                                            PlaneSingleListActivity::class.java,
                                            PlaneDoubleListActivity::class.java,
                                            PlaneLowPriceActivity::class.java
                                        )
                                        startActivity(
                                            Intent(
                                                mContext,
                                                PlaneNewOrderListActivity::class.java
                                            )
                                        )
                                        finish()
                                    } else {
                                        // Both conditions are required: isGov from the extra and
                                        // is_unit_or_card "1" on the order. Such orders skip
                                        // payment and open the detail of the new order_no, or of
                                        // an empty number when none was returned.
                                        if (isGov && "1" == orderBean?.air_ticket_order_info?.is_unit_or_card) {
                                            startActivity(
                                                Intent(
                                                    mContext,
                                                    PlaneOrderDetailActivity::class.java
                                                ).putExtra(
                                                    "order_no",
                                                    (resBean.data as PlaneCreateOrderResponse).order_no
                                                        ?: ""
                                                )
                                            )
                                            MainApplication.finishActivity(
                                                PlaneSingleListActivity::class.java,
                                                PlaneDoubleListActivity::class.java,
                                                PlaneLowPriceActivity::class.java,
                                                PlaneReserveActivity::class.java
                                            )
                                            finish()
                                        } else {
                                            // A null submit_approval is passed as false.
                                            goPayActivity(
                                                data,
                                                (resBean.data as PlaneCreateOrderResponse).submit_approval
                                                    ?: false
                                            )

                                        }
                                    }
                                }
                            }
                            "200012" -> {
                                dismissProDialog()
                                // The message ends with the service phone, which is highlighted.
                                // The text-click handler resubmits the order, while the positive
                                // button only closes the dialog.
                                CommonDialogFragment.Builder()
                                    .simpleTextMessage(
                                        SimpleText.from(resBean.ret_msg + "：" + Global.Common.SERVICE_TEL_PHONE)
                                            .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc)
                                    )
                                    .setTextOnclick { createOrder() }
                                    .setPositiveButton("确定") {

                                    }
                                    .build().apply {
                                        show(supportFragmentManager, "")
                                    }
                            }
                            "200013" -> {
                                dismissProDialog()
                                // The positive button resubmits the unchanged order.
                                CommonDialogFragment.Builder()
                                    .message(resBean.ret_msg)
                                    .setPositiveButton("确定") {
                                        createOrder()
                                    }
                                    .build().apply {
                                        show(supportFragmentManager, "")
                                    }
                            }
                            "200015" -> {
                                dismissProDialog()
                                // Informational only: the text is aligned to the start and the
                                // button does nothing more than close the dialog.
                                CommonDialogFragment.Builder()
                                    .message(resBean.ret_msg)
                                    .setPositiveButton(
                                        getString(R.string.i_know)
                                    ) {

                                    }.setGravity(Gravity.START)
                                    .build().apply {
                                        show(supportFragmentManager, "")
                                    }
                            }
                            "200017" -> {
                                dismissProDialog()
                                // The user chooses: continue resubmits the same order, and cancel
                                // does nothing.
                                CommonDialogFragment.Builder()
                                    .message(resBean.ret_msg)
                                    .setPositiveButton(
                                        ("继续下单")
                                    ) {
                                        createOrder()
                                    }.setNegativeButton("取消下单") {

                                    }
                                    .build().apply {
                                        show(supportFragmentManager, "")
                                    }
                            }
                            else -> {
                                dismissProDialog()
                                ToastUtil.showLong(resBean?.ret_msg ?: "")
                            }
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
        }

        /**
         * 跳转支付页面
         * @param resultBean    订单参数
         * @param isExamine     是否需要审批,true审批，false支付
         */
        private fun goPayActivity(
            resultBean: PlaneCreateOrderResponse,
            isExamine: Boolean
        ) {
            // The first entry joins the two route texts with a newline. The date entry is added
            // only for a nonzero flightOrderType; for example, type 1 with dates d1 and d2 gives a
            // second entry "d1\nd2".
            val mapList = java.util.ArrayList<String>()
            mapList.add("$firstCityPair\n$secondCityPair")
            if (flightOrderType != 0) {
                mapList.add("$firstCityDate\n$secondCityDate")
            }
            // The price is the current text of price_tv, which initView set from mPrice. The
            // arrival city and time are those of segment 0.
            val info = FlightTrainPayInfo(
                resultBean.order_no,
                findViewById<TextView>(R.id.price_tv).text.toString(),
                resultBean.create_time,
                orderBean?.air_ticket_order_info?.is_private,
                isGov,
                mapList,
                mArrivalCity,
                mArrivalDate

            )
            val intent = Intent(
                this,
                CommonPayActivity::class.java
            ).apply {
                // order_type is the fixed tag "plan_pay_type", and go_submit carries isExamine.
                putExtra("order_id", resultBean.order_no)
                putExtra("order_type", "plan_pay_type")
                putExtra("go_submit", isExamine)
                putExtra("order_detail", info)
            }
            startActivity(intent)
            // Only the reserve screen is closed here, while the split-order and detail paths also
            // close the search list screens.
            MainApplication.finishActivity(
                PlaneReserveActivity::class.java
            )
            finish()
        }

        //获取机龄信息
        fun getFlightAge(flight_no: String, dep_date: String, d_code: String, a_code: String, seg: Int) {
            // Sends only the first ten characters of dep_date, so the value must be at least that
            // long. For example, "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd".
            showProDialog()
            Retrofit.getRetrofit()!!.getFlightAge(flight_no, dep_date.substring(0, 10), d_code, a_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<FlightAgeResponse>() {
                    override fun onSuccess(resBean: BaseResponse<FlightAgeResponse>) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            // Writes the age into row seg of flightAdapter and redraws the whole
                            // list. An empty or missing age leaves the row unchanged. Replies may
                            // arrive in any order because each one carries its own index.
                            if (resBean.data != null && !TextUtils.isEmpty((resBean.data as FlightAgeResponse?)?.aircraft_age)) {
                                flightAdapter?.data?.get(seg)?.age =
                                    (resBean.data as FlightAgeResponse?)?.aircraft_age ?: ""
                                flightAdapter?.notifyDataSetChanged()
                            }
                        }
                    }

                    // A failure only closes the dialog, and that segment simply shows no age.
                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                    }
                })
        }


        /**
         * 按航班号查询航班详情
         */
        private fun searchFlight(flightNo: String, depDate: String) {
            showProDialog()
            // Sends the departure text as given, unlike getFlightAge, with empty strings for the
            // last two parameters.
            Retrofit.getRetrofit()!!.doFlightSearch(flightNo, depDate, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    BaseResponseObserver<FlightSearchResponse>() {

                    override fun onSuccess(resBean: BaseResponse<FlightSearchResponse>) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            //没有数据时提示暂无详情
                            if (resBean.data?.flst == null) {
                                // A null flst shows a toast and an empty list does nothing.
                                // Otherwise only the first result is opened in
                                // PlaneDetailActivity.
                                ToastUtil.showLong("暂无详情信息")
                                return
                            }
                            if (resBean.data.flst.size > 0) {
                                val intent =
                                    Intent(
                                        mContext,
                                        PlaneDetailActivity::class.java
                                    )
                                intent.putExtra("data", resBean.data.flst[0])
                                startActivity(intent)
                            }
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }
                })
        }

        private fun optimization(cabinInfoUuid: String) {
            showProDialog()
            // The first argument is empty text and the cabin uuid selects the cabin. Only a
            // "10000" reply opens PlaneRefundAndBaggageFragment; other codes and failures just
            // close the dialog.
            Retrofit.getRetrofit()!!
                .refundAndBaggageMessage("", UserManager.getUserId(), cabinInfoUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<AndBaggageMessageResponse>() {
                    override fun onSuccess(resBean: BaseResponse<AndBaggageMessageResponse>) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            PlaneRefundAndBaggageFragment.newInstance(resBean.data as AndBaggageMessageResponse?)
                                .show(supportFragmentManager, "")

                        }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                    }
                })
        }


    }
