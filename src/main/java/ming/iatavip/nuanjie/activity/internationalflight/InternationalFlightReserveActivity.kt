/*
 * Runs the order-entry screen for an international flight booking. It reads the chosen flight and
 * the search parameters from the intent, then asks the presenter for insurance, the service fee
 * and the passengers. Each answer comes back through a View callback that rebuilds its adapter and
 * calls calcPrice. Passenger selection is kept in three places that must stay in step: memberBean
 * holds the certificate ids used for every passenger fetch, memberListInfo mirrors the adapter
 * rows for the chooser, and passengerAdapter holds the rows shown. The next button checks the form
 * with orderChecked and builds orderParameter. The presenter callbacks then carry the order
 * through price verification, creation and detail loading to the payment screen.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import kotlinx.android.synthetic.main.activity_international_flight_reserve_layout.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.address.AddressManagementActivity
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.activity.common.CostCenterActivity
import ming.iatavip.nuanjie.activity.common.ProjectListNewActivity
import ming.iatavip.nuanjie.activity.usandload.AddMemberAndEditActivity
import ming.iatavip.nuanjie.adapter.common.CommonInsuranceAdapter
import ming.iatavip.nuanjie.adapter.common.CommonReserveContactListAdapter
import ming.iatavip.nuanjie.adapter.internationalflight.InternationPlanLegOutAdapter
import ming.iatavip.nuanjie.adapter.internationalflight.InternationalPassengerAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailInsuranceAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.bean.CreateInternationalFlightOrderParameter
import ming.iatavip.nuanjie.bean.InsuranceInfo
import ming.iatavip.nuanjie.bean.InternationListParameter
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.OrderSucceedResponse
import ming.iatavip.nuanjie.bean.PassengerInfo
import ming.iatavip.nuanjie.bean.SegmentPriceInfo
import ming.iatavip.nuanjie.bean.VoyageInfo
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.bean.common.InternationalPayInfo
import ming.iatavip.nuanjie.bean.common.SegmentInfos
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse
import ming.iatavip.nuanjie.bean.request.PlaneStandardCheckRequestBean
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.bean.respone.PlaneInsuranceResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStandardCheckResponse
import ming.iatavip.nuanjie.bean.respone.UpdateMemberResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.common.ReservePhoneFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.IdCardUtils
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.PopupWindowUtils
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil

class InternationalFlightReserveActivity : BaseMvpActivity<InternationalFlightReserveContract.View, InternationalFlightReservePresenter>(), InternationalFlightReserveContract.View {

    /**
     * Flight, segments and price chosen on the previous screen; null when the intent lacks the
     * extra.
     */
    private var mFlightDetail: VoyageInfo? = null
    private var mParameter: InternationListParameter? = null
    /**
     * Total number of flight legs, summed over intlflight_infos of every segment. Insurance is
     * priced and booked once per leg, so this multiplies insurance prices.
     */
    private var count = 0
    var isPersonal = false
    /**
     * Rebuilt on every passengerSucceed, so other code must read passenger rows through this
     * property rather than keep an old adapter.
     */
    var passengerAdapter: InternationalPassengerAdapter? = null
    private var insuranceAdapter: CommonInsuranceAdapter? = null
    /**
     * Order contacts edited in contact_lv; the adapter callbacks write name and phone edits
     * straight into these items.
     */
    private val personList = ArrayList<ContactsInfo>()
    private var contactAdapter: CommonReserveContactListAdapter? = null
    /**
     * Service fee per person that is now charged: either mBusinessService or 0.0, depending on the
     * fee collection type and the checkbox.
     */
    private var mService = 0.0
    private var serviceSelected = false
    /**
     * Service fee per person quoted by the server, kept even when it is not charged so the
     * checkbox can switch it back on.
     */
    private var mBusinessService = 0.0
    /**
     * Index of the passenger whose cost center is being chosen; COST_REQ results are written to
     * this row.
     */
    private var mPosition = 0
    private var orderParameter: CreateInternationalFlightOrderParameter? = null
    private var mPresenter: InternationalFlightReservePresenter? = null

    private var mServiceType = ""
    private var selectModeIndex = -1
    /**
     * A value of "3" makes the order send empty mail name, phone and address; any other value
     * sends the selected mailing address.
     */
    private var reimbursementVoucher="1"
    private var selectInfo: AddressManageInfo? =null //邮寄地址
    private var mailAddressDetail="" //邮寄地址详情
    private var segmentIndexUuid: String? = ""
    private var source: String? = ""
    /**
     * Holds confirm_certificate_ids, the certificate ids that every getPassengers call is made
     * with.
     */
    private var memberBean: ChooseMemberResponse? = null
    /**
     * Chooser preselection built from the passenger rows in the same order, so it can be changed
     * by index alongside the adapter data.
     */
    private var memberListInfo: MemberListInfo? = null

    companion object {
        const val PASSENGER_REQ = 100
        const val COST_REQ = 101
        const val EDIT_PASSENGER_REQ = 102
        const val PROJECT_REQ = 103
        // 请求码
        const val SelectAddress = 180
    }

    /**
     * The base toolbar is hidden because the layout supplies its own title bar with back_iv and
     * title_tv; the status bar switches to light mode to match.
     */
    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()

        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        back_iv.setOnClickListener { finish() }

        // Sent to the price check in verifyIntlPrice; a missing extra becomes an empty string.
        segmentIndexUuid = if (intent.hasExtra("segment_index_uuid")) intent.getStringExtra("segment_index_uuid") else ""
        source = if (intent.hasExtra("internation_source")) intent.getStringExtra("internation_source") else ""

        mFlightDetail = if (intent.hasExtra("internation_plan_detail")) intent.getParcelableExtra("internation_plan_detail") else null
        mParameter = if (intent.hasExtra("internation_list_parameter")) intent.getParcelableExtra("internation_list_parameter") else null
        mFlightDetail?.segments?.forEach {
            count += (it.intlflight_infos?.size ?: 0)
        }
        // is_private equal to 0 marks a personal trip. Personal trips hide the project, note and
        // service-fee options and skip most company checks in orderChecked.
        isPersonal = mParameter?.is_private == 0
        title_tv.text = "订单填写-${if (isPersonal) "因私" else "因公"}"

        mPresenter = InternationalFlightReservePresenter()
        mPresenter?.attachView(this)
        // Empty order object that collects project and service type until the next button builds
        // the full one.
        orderParameter = CreateInternationalFlightOrderParameter()

        // Both requests run before any passengers are loaded; their callbacks call calcPrice,
        // which gives 0.0 until passengerSucceed sets the adapter.
        mPresenter?.getInsurance(UserManager.getUserId(), isPersonal)
        mPresenter?.getServicePrice(isPersonal, arrayListOf(mFlightDetail?.min_total ?: ""))

        flight_rv.layoutManager = LinearLayoutManager(this)
        flight_rv.adapter = InternationPlanLegOutAdapter(mFlightDetail?.segments
                ?: ArrayList(), mParameter?.flight_type ?: "", mFlightDetail?.price?.integral_price ?: "")


        // The first passenger list comes from passengerIds in the search parameters; later lists
        // come from the chooser or the edit screen.
        memberBean = ChooseMemberResponse()
        memberBean?.confirm_certificate_ids = mParameter?.passengerIds
        mPresenter?.getPassengers(memberBean?.confirm_certificate_ids ?: ArrayList())
        passenger_rv.layoutManager = LinearLayoutManager(mContext)
        add_passenger.setOnClickListener {
            val intent = Intent(mContext, ChooseMemberActivity::class.java)
            intent.putExtra("size", 9)
            intent.putExtra("page_from","2")
            // Passes the current selection so the chooser opens with these passengers already
            // picked.
            if (memberListInfo!=null){
                intent.putExtra("member_choose", memberListInfo)
            }
            intent.putExtra("personal", isPersonal)
            startActivityForResult(intent, PASSENGER_REQ)
        }

        // Config values here and below: "2" hides the field, "0" shows it with a star and makes it
        // required in orderChecked, "1" shows it as optional. Personal trips always hide it.
        if (Global.Common.international_PLANE_PROJECT == "2" || isPersonal) {
            project_group.visibility = View.GONE
        } else {
            if (Global.Common.international_PLANE_PROJECT == "0") {
                project_group.visibility = View.VISIBLE
                project_txt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.star), null)
            } else if (Global.Common.international_PLANE_PROJECT == "1") {
                project_group.visibility = View.VISIBLE
            }
        }
        //判断差旅项目以及备注
        project.setOnClickListener {
            // Projects are listed per traveller, so a project cannot be picked before at least one
            // passenger exists; the member ids are passed to the project list.
            if ((passengerAdapter?.data?.size ?: 0) == 0) {
                ToastUtil.showShort("请选择出行人")
                return@setOnClickListener
            }
            val personIds = ArrayList<String>()
            passengerAdapter?.data?.forEach {
                personIds.add(it.member_id ?: "")
            }
            val intent = Intent(mContext, ProjectListNewActivity::class.java)
            intent.putExtra("hotel_go_project", personIds)
            startActivityForResult(intent, PROJECT_REQ)
        }
        if (Global.Common.international_PLANE_TRAVEL == "2" || isPersonal) {
            message_group.visibility = View.GONE
        } else {
            if (Global.Common.international_PLANE_TRAVEL == "0") {
                message_group.visibility = View.VISIBLE
                message_txt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.star), null)
            } else if (Global.Common.international_PLANE_TRAVEL == "1") {
                message_group.visibility = View.VISIBLE
            }
        }
        // The divider is hidden only when both the project and the note groups are hidden.
        project_divider.visibility = if (project_group.visibility == View.GONE && message_group.visibility == View.GONE) View.GONE else View.VISIBLE

        // Toggles the optional service fee. It only has effect when servicePriceSucceed showed
        // service_group, that is collection type "2" on a business trip.
        service_txt.setOnClickListener {
            serviceSelected = !serviceSelected
            service_cb.setImageResource(if (serviceSelected) R.mipmap.check_true_round else R.mipmap.check_false_round)
            mService = if (serviceSelected) mBusinessService else 0.0
            calcPrice()
        }

        contact_lv.layoutManager = LinearLayoutManager(this)
        // The contact list starts with the logged-in user's name and phone.
        personList.add(ContactsInfo().apply {
            name = UserManager.getUserName()
            phone = UserManager.getUserPhone()
        })
        // The delete callback removes the row by index and resets the adapter data. The name and
        // phone callbacks only write the value back without a refresh.
        contactAdapter = CommonReserveContactListAdapter(personList, {
            personList.removeAt(it)
            contactAdapter?.setNewData(personList)
        }, { i: Int, s: String ->
            personList[i].name = s
        }, { i: Int, s: String ->
            personList[i].phone = s
        })
        contact_lv.adapter = contactAdapter
        contactAdapter?.setNewData(personList)
        add_contact.setOnClickListener {
            personList.add(ContactsInfo())
            contactAdapter?.setNewData(personList)
        }

        next.setOnClickListener {
            if (QuickClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            // orderChecked guarantees at least one passenger and one contact, so the builders
            // below are never empty when substring drops their trailing comma.
            if (!orderChecked()) return@setOnClickListener
            val namesBuilder = StringBuilder()
            val phonesBuilder = StringBuilder()
            // Project and service type are read from the current object first, because
            // orderParameter is replaced by a freshly built one below.
            val projectId = orderParameter?.project_id
            val projectName = orderParameter?.project_name
            val serviceType = orderParameter?.service_type
            personList.forEach {
                namesBuilder.append(it.name).append(",")
                phonesBuilder.append(it.phone).append(",")
            }
            val passengerInfos = ArrayList<PassengerInfo>()
            // Each passenger row becomes one PassengerInfo; out_reservation "1" is passed as true
            // and missing strings become "".
            passengerAdapter?.data?.forEach {
                passengerInfos.add(PassengerInfo(it.birth_day ?: "", it.cost_center_id
                        ?: "", it.cost_name ?: "", it.passportExpired ?: "", it.passportCountry
                        ?: "", it.passportNum ?: "", null, it.out_reservation == "1", it.member_id
                        ?: "", it.country_code ?: "", it.member_english_name ?: "", it.passenger_type, it.sex ?: "", it.member_phone ?: "", it.email
                        ?: ""))
            }

            val insurances = ArrayList<InsuranceInfo>()
            insuranceAdapter?.data?.forEach {
                // Only checked insurances are sent, each with count as its quantity, one per
                // flight leg.
                if (it.isChecked == true) insurances.add(InsuranceInfo(count, it.insurance_code, it.insurance_name, it.price, it.type))
            }

            // Price, tax and total are the per-person minimums of the chosen fare; a missing
            // source defaults to "1".
            val segmentPriceInfo = SegmentPriceInfo(insurances, count, mFlightDetail?.min_price, mFlightDetail?.segment_index_uuid,
                    mFlightDetail?.source ?: "1", mFlightDetail?.min_tax, mFlightDetail?.min_total)
            // Joined lists lose their trailing comma. For example, contacts A and B build "A,B,"
            // and are sent as "A,B". Mail fields are sent empty when reimbursementVoucher is "3".
            orderParameter = CreateInternationalFlightOrderParameter(UserManager.getUserId(), "5", mParameter?.flight_type, passengerInfos, namesBuilder.toString().substring(0, namesBuilder.length - 1), phonesBuilder.toString().substring(0, phonesBuilder.length - 1), projectId, projectName, message_et.text.toString(), null, isPersonal, null, mService.toString(), serviceType, arrayListOf(segmentPriceInfo), reimbursementVoucher,if("3" == reimbursementVoucher) "" else mail_name.text.toString(),if("3" == reimbursementVoucher) "" else mail_phone.text.toString(),if("3" == reimbursementVoucher) "" else mailAddressDetail)
            LogUtil.e("mxb777", Gson().toJson(orderParameter))

            // Nothing is submitted yet. Confirming starts the chain planeStandardCheck (skipped
            // for personal trips), verifyIntlPrice, intlPlaneVerifyPriceSucceed, createOrder, getOrderDetail and
            // finally CommonPayActivity. The fail callbacks along the chain dismiss the progress
            // dialog and close this screen.
            val dialog = CommonDialogFragment.Builder().message("请确认出行人的姓名与证件上的姓名保持一致，否则可能会影响出行人的预订和登机").setPositiveButton("继续预订", ReservePriceCheckAction(this)).setNegativeButton("核实信息") { }.build()
            dialog.show(supportFragmentManager, "")
        }

        //点击明细展开
        price_detail.setOnClickListener {
            showPriceDetail()
        }

        reimbursement_layout.setOnClickListener { }
        // Opens the address list in select mode with the current choice, and the picked address
        // comes back under SelectAddress.
        address_layout.setOnClickListener {
            val intent = Intent(this, AddressManagementActivity::class.java)
            intent.putExtra("look_and_select_address","select_address")
            if(selectInfo!=null){
                intent.putExtra("select_info",selectInfo)
            }
            startActivityForResult(intent, SelectAddress)
        }
    }

    /**
     * Called after every passenger fetch. It replaces the adapter, rebuilds memberListInfo from
     * the new rows in the same order and recalculates the total.
     */
    override fun passengerSucceed(memberListResponse: MemberListResponse?) {
        // Callbacks in order: edit a passenger's phone in a dialog, pick a cost center, remove a
        // passenger, and open the full edit screen.
        passengerAdapter = InternationalPassengerAdapter(memberListResponse?.common_passenger_book_infos, isPersonal, { position ->
            val fragment = ReservePhoneFragment.newInstance { phone ->
                passengerAdapter?.data?.get(position)?.member_phone = phone
                passengerAdapter?.notifyDataSetChanged()
            }
            fragment.show(supportFragmentManager, "")
        }, {
            val intent = Intent(mContext, CostCenterActivity::class.java)
            startActivityForResult(intent, COST_REQ)
            // Remembered so the COST_REQ result in onActivityResult updates this row.
            mPosition = it
        }, {
            // The same index is removed from memberListInfo so the chooser's preselection keeps
            // matching. Both lists share one order because memberListInfo is built from the
            // adapter data in order.
            // The refetch list drops the removed passenger's ids; the server may return passengers
            // in another order than the ids, so they are matched by id, not index.
            val removed = passengerAdapter?.data?.removeAt(it)
            memberListInfo?.memberBeans?.removeAt(it)
            memberBean?.confirm_certificate_ids?.removeAll { id -> id == removed?.common_passenger_id || removed?.common_passenger_certificates?.any { c -> c.uuid == id } == true }
            passengerAdapter?.notifyDataSetChanged()
            calcPrice()
        }, {
            val intent = Intent(mContext, AddMemberAndEditActivity::class.java)
            // Keeps the phone number as it was before editing in init_phone, then sends the whole
            // row to the edit screen.
            passengerAdapter?.data?.get(it)?.init_phone = passengerAdapter?.data?.get(it)?.member_phone ?: ""
            intent.putExtra("data", passengerAdapter?.data?.get(it))
            intent.putExtra("from", "reserve")
            startActivityForResult(intent, EDIT_PASSENGER_REQ)
        })
        passenger_rv.adapter = passengerAdapter
        memberListInfo = MemberListInfo()
        val beans=ArrayList<MemberListInfo.MemberBean>()
        passengerAdapter?.data?.forEach {
            val bean=MemberListInfo.MemberBean()
            bean.memberId=it.member_id
            bean.name=it.member_name
            // The chooser entry takes its certificate type from the first certificate only.
            bean.certification_type=it.common_passenger_certificates?.get(0)?.getCertification_type()
            bean.member_english_name=it.member_english_name
            bean.department=it.department_name
            bean.isAudit= it.audit ?: false
            bean.audit_description=it.audit_description
            bean.out_reservation=it.out_reservation
            beans.add(bean)
        }
        memberListInfo?.memberBeans=beans
        calcPrice()
    }

    /**
     * Price verification passed, so the order built by the next button is submitted. Creation then
     * continues in orderCreateSucceed or orderCreateFail.
     */
    override fun intlPlaneVerifyPriceSucceed() {
        orderParameter?.let { mPresenter?.createOrder(it) }
    }

    /**
     * A failed price check ends the booking: the progress dialog from verifyIntlPrice is closed
     * and the screen is left.
     */
    override fun intlPlaneVerifyPriceFail() {
        dismissProDialog()
        finish()
    }

    /**
     * Only the first service entry is used. Collection type "2" on a business trip makes the fee
     * optional and starts it unchecked at 0.0; in every other case the quoted fee is charged at
     * once.
     */
    override fun servicePriceSucceed(services: ArrayList<ServiceResponse>?) {
        mBusinessService = (services?.get(0)?.getShow_service_price() ?: "0.00").toDouble()
        mServiceType = services?.get(0)?.service_fee_collect_type ?: ""
        service_group.visibility = if (mServiceType == "2" && !isPersonal) View.VISIBLE else View.GONE
        mService = if (mServiceType == "2" && !isPersonal) 0.toDouble() else mBusinessService
        service_price.text = "¥$mBusinessService/人"
        // The collection service type is stored in the interim orderParameter, and the next button
        // copies it into the final order.
        orderParameter?.service_type = services?.get(0)?.collect_service_type
        calcPrice()
    }

    /**
     * The insurance section is hidden when the returned list is empty. Each insurance gets count
     * so its row can show the per-leg quantity.
     */
    override fun insuranceSucceed(insuranceResponse: PlaneInsuranceResponse?) {
        if (insuranceResponse?.trip_insurance_infos?.size == 0) {
            trip_security.visibility = View.GONE
            insurance_line.visibility = View.GONE
            insurance_divider.visibility = View.GONE
        } else {
            trip_security.visibility = View.VISIBLE
            insurance_line.visibility = View.VISIBLE
            insurance_divider.visibility = View.VISIBLE
        }
        insuranceResponse?.trip_insurance_infos?.forEach {
            it.count = count
        }
        insuranceAdapter = CommonInsuranceAdapter(insuranceResponse?.trip_insurance_infos
                ?: ArrayList(), {
            // With INTL_FLIGHT_INS_CONFIG "1" or "2" and exactly one product, a click can only
            // check it, so that product stays selected. Otherwise the click toggles it; a null
            // state becomes false.
            if (Global.Common.INTL_FLIGHT_INS_CONFIG == "1" || Global.Common.INTL_FLIGHT_INS_CONFIG == "2") {
                if (insuranceAdapter?.data?.size == 1) insuranceAdapter?.data?.get(it)?.isChecked = true
                else insuranceAdapter?.data?.get(it)?.isChecked = !(insuranceAdapter?.data?.get(it)?.isChecked ?: true)
            } else insuranceAdapter?.data?.get(it)?.isChecked = !(insuranceAdapter?.data?.get(it)?.isChecked ?: true)
            insuranceAdapter?.notifyDataSetChanged()
            calcPrice()
        })
        insurance_rv.layoutManager = LinearLayoutManager(this)
        insurance_rv.adapter = insuranceAdapter

        // Preselects a product. Company rule "1" on a business trip checks the first insurance.
        // Otherwise INTL_FLIGHT_INS_CONFIG "1" or "2" checks the only product, if there is just
        // one.
        if (Global.Common.international_PLANE_INSURANCE_BUY == "1" && !isPersonal) {
            if (insuranceAdapter?.data?.size ?: 0 > 0) insuranceAdapter?.data?.get(0)?.isChecked = true
            calcPrice()
        } else if (Global.Common.INTL_FLIGHT_INS_CONFIG == "1" || Global.Common.INTL_FLIGHT_INS_CONFIG == "2") {
            if (insuranceAdapter?.data?.size == 1) insuranceAdapter?.data?.get(0)?.isChecked = true
            calcPrice()
        }
    }

    /**
     * The per-person price is fare total + checked insurance prices × legs + service fee, and it
     * is multiplied by the passengers. Example: min_total 3000, one checked insurance at 20 over 2
     * legs, fee 50 gives 3090, and 2 passengers give "6180.0".
     */
    private fun calcPrice() {
        var priceTotal = 0.00
        insuranceAdapter?.data?.forEach {
            if (it.isChecked == true) priceTotal += (it.price?.toDouble() ?: 0.00) * count
        }
        val orderPrice = (mFlightDetail?.min_total?.toDouble()
                ?: 0.00) + priceTotal + mService
        // The text is Double.toString, so zero passengers show "0.0". showPriceDetail and
        // verifyIntlPrice both read this text back.
        order_price.text = (orderPrice * (passengerAdapter?.data?.size ?: 0)).toString()
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast or dialog. The order
     * is: passengers, seats, phones, passports, then company-required fields, insurance or
     * service, and contacts last.
     */
    private fun orderChecked(): Boolean {
        if ((passengerAdapter?.data?.size ?: 0) == 0) {
            ToastUtil.showLong("请添加出行人")
            return false
        }
        val seatCountList = ArrayList<Int>()
        mFlightDetail?.segments?.forEach {
            seatCountList.add(it.seat_num ?: 0)
        }
        // The passenger count may not exceed the smallest seat_num among the segments. For
        // example, seats 5 and 3 allow at most 3 passengers.
        if ((passengerAdapter?.data?.size ?: 0) > seatCountList.min()) {
            ToastUtil.showLong("当前预订行程余票数量不足，请分开预订或联系客服")
            return false
        }
        var passportCheck = true
        passengerAdapter?.data?.forEach {
            if (it.member_phone.isNullOrEmpty()) {
                ToastUtil.showLong("请补全出行人手机号码")
                return false
            }
            // Every passenger needs a certificate of type "01". The loop records a failure but
            // keeps going, so a missing phone on a later passenger is reported first.
            if (it.common_passenger_certificates?.any { item -> item.getCertification_type() == "01" } != true) {
                passportCheck = false
            }
        }
        if (!passportCheck) {
            ToastUtil.showLong("请补充护照信息")
            return false
        }
        if (Global.Common.international_PLANE_COST_CENTER == "0" && !isPersonal) {
            passengerAdapter?.data?.forEach {
                if (it.cost_name.isNullOrEmpty()) {
                    ToastUtil.showLong("贵公司配置成本中心必填\n请选择成本中心")
                    return false
                }
            }
        }
        if (Global.Common.international_PLANE_PROJECT == "0" && !isPersonal) {
            if (orderParameter?.project_id?.isEmpty() == true) {
                ToastUtil.showLong("贵公司配置项目类型必填\n请选择差旅项目")
                return false
            }
        }
        if (Global.Common.international_PLANE_TRAVEL == "0" && !isPersonal) {
            if (message_et.text.toString().isEmpty()) {
                ToastUtil.showLong("贵公司配置项目类型必填\n请填写差旅事项")
                return false
            }
        }
        if (Global.Common.international_PLANE_INSURANCE_BUY == "1" && !isPersonal) {
            if (insuranceAdapter?.data?.any { it.isChecked == true } != true && (insuranceAdapter?.data?.size ?: 0) > 0) {
                ToastUtil.showLong("贵公司配置必须购买保险\n请选择保险")
                return false
            }
        }

        // With collection type "2", business orders need at least one checked insurance or the
        // service fee. The dialog's phone number is tappable and calls it.
        if (mServiceType == "2" && !isPersonal) {
            if (insuranceAdapter?.data?.any { it.isChecked == true } != true && !serviceSelected) {
                val dialog = CommonDialogFragment.Builder().simpleTextMessage(SimpleText.from("根据公司规定，至少要选择“服务费”与“保险”其中的一种才能下单，有疑问请联系客服：${Global.Common.SERVICE_TEL_PHONE}").all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.color_208cff)).setTextOnclick {
                    AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                }.setPositiveButton(getString(R.string.i_know)) { }.build()
                dialog.show(supportFragmentManager, "")
                return false
            }
        }

        if (personList.size == 0) {
            ToastUtil.showLong("请添加联系人")
            return false
        }
        // Any contact with an empty name or phone blocks the order.
        if (personList.any { it.name?.isEmpty() == true || it.phone?.isEmpty() == true }) {
            ToastUtil.showLong("请填写联系人信息")
            return false
        }
        return true
    }

    /**
     * The created order number is used to load the full order for the payment screen; a missing
     * number is sent as "".
     */
    override fun orderCreateSucceed(orderResponse: OrderSucceedResponse?) {
        mPresenter?.getOrderDetail(orderResponse?.order_no ?: "")
    }

    override fun orderCreateFail(msg: String?) {
        dismissProDialog()
        ToastUtil.showShort(msg)
        finish()
    }

    /**
     * Last step of the booking chain. It copies the segments and order summary into
     * InternationalPayInfo, reports RESULT_OK to the caller, opens the payment screen and closes
     * this one.
     */
    override fun detailSucceed(mOrderDetail: PlaneOrderDetailResponse?) {
        val list = ArrayList<SegmentInfos>()
        mOrderDetail?.segment_list?.forEach { info ->
            list.add(SegmentInfos(info.dpt_time, info.arr_time, info.dpt_city_name, info.arr_city_name, info.airline_name, info.flight_no, info.dpt_airport_name, info.arr_airport_name, info.route_type))
        }
        val orderDetail = InternationalPayInfo(mOrderDetail?.air_ticket_order_info?.order_no,
                mOrderDetail?.air_ticket_order_info?.order_price, mOrderDetail?.air_ticket_order_info?.order_time
                ?: "", mOrderDetail?.air_ticket_order_info?.is_private, list)

        setResult(Activity.RESULT_OK)
        startActivity(Intent(mContext, CommonPayActivity::class.java).apply {
            putExtra("order_id", mOrderDetail?.air_ticket_order_info?.order_no ?: "")
            putExtra("order_type", "international_plane_type")
            putExtra("order_detail", orderDetail as Parcelable)
            // go_submit is true only when the order status is "00".
            putExtra("go_submit", "00" == mOrderDetail?.air_ticket_order_info?.order_status)
        })
        dismissProDialog()
        finish()
    }

    override fun detailFail(msg: String?) {
        dismissProDialog()
        ToastUtil.showShort(msg)
        finish()
    }

    /**
     * When the booking breaks the travel policy but is still allowed, the traveller picks a reason
     * and the chain goes on. When it is not allowed, only a reminder is shown and the order stops
     * here. Within the policy, it goes straight to price verification.
     */
    override fun planeStandardCheckSuccess(resBean: PlaneStandardCheckResponse?) {
        if(resBean?.violation==true){
            if(resBean.allow_booking){
                PopupWindowUtils.chooseOverStandardReason(mContext as Activity,
                    contact_lv
                , { index, s ->
                    if(index != -2 && index != -1){
                        //已选原因
                        orderParameter?.is_exceed = true
                        // Any index other than -1 and -2 is used as a position in
                        // violation_reasons. For those two values verification still runs, with no
                        // exceed fields set.
                        orderParameter?.exceed_id=resBean.violation_reasons?.get(index)?.id.toString()
                        orderParameter?.exceed_reason=resBean.violation_reasons?.get(index)?.reason.toString()
                    }
                    verifyIntlPrice()
                }, resBean.violation_reasons, resBean.violation_reason)
            }
            else{
                val dialog = CommonDialogFragment.Builder()
                    .header("超标提醒")
                    .message(resBean.violation_reminder?:"")
                    .setPositiveButton(mContext.getString(R.string.i_know)) { }
                    .build()
                dialog.show((mContext as AppCompatActivity).supportFragmentManager, "")
            }
        }
        else verifyIntlPrice()
    }

    /**
     * Counts adult ("ADT") passengers from the order built by the next button, shows the progress
     * dialog and sends the displayed total to the price check.
     */
    fun verifyIntlPrice() {
        val adtCount = orderParameter?.passenger_infos?.count { it.psg_type == "ADT" } ?: 0
        showProDialog()
        mPresenter?.intlPlaneVerifyPrice(UserManager.getUserId(), mParameter?.flight_type
                ?: "", segmentIndexUuid ?: "", mFlightDetail?.min_price
                ?: "", mFlightDetail?.min_tax ?: "", order_price.text.toString(), "ADT", "$adtCount", "", source
                ?: "")
    }

    /**
     * Builds the policy-check request from the flight: one entry per segment with dates and times,
     * a flight number for every leg, and the first cabin's base_cabin for each leg that has
     * cabins.
     */
    fun planeStandardCheck(){
        val bean = PlaneStandardCheckRequestBean()
        bean.type=5
        bean.member_id=UserManager.getUserId()
        bean.segments = ArrayList()
        bean.flight_numbers = ArrayList()
        bean.cabins = ArrayList()
        val segments = mFlightDetail?.segments ?: ArrayList()
        segments.forEach { info->
            val segment = PlaneStandardCheckRequestBean.Segments()
            segment.dep_date=info.dpt_time
            segment.dep_city_code=info.dpt_city
            segment.arr_city_code=info.arr_city
            segment.dep_time=DateUtils.getTimeString(info.dpt_time)
            segment.arr_time=DateUtils.getTimeString(info.arr_time)
            bean.segments.add(segment)
            val infos=info.intlflight_infos ?: ArrayList()
            infos.forEach {
                bean.flight_numbers.add(it.flight_no?:"")
                if(it.cabins!=null && it.cabins?.isNotEmpty()==true) {
                    bean.cabins.add(it.cabins?.get(0)?.base_cabin?:"")
                }
            }
        }
        val passenger_member_ids=ArrayList<String>()
        val passenger_ages=ArrayList<String>()
        // Ages are only worked out from certificates of type "00", which IdCardUtils reads from
        // the certificate number; other certificate types add no age.
        passengerAdapter?.data?.forEach {
            passenger_member_ids.add(it.member_id?:"")
            val certificates=it.common_passenger_certificates ?: ArrayList()
            certificates.forEach { info->
                if(info.getCertification_type()=="00"){
                    passenger_ages.add(IdCardUtils(info.certification_number.toString()).countAge().toString())
                }
            }
        }
        bean.passenger_member_ids = passenger_member_ids
        bean.passenger_ages = passenger_ages
        bean.price = order_price.text.toString()
        // A missing flight_type is sent as 1.
        bean.flight_type=mParameter?.flight_type?.toInt()?:1
        bean.segment_index_uuid=mFlightDetail?.segment_index_uuid
        mPresenter?.planeStandardCheck(bean)
    }

    private fun showPriceDetail() {
        // No breakdown when the total is zero. calcPrice writes "0.0" when there are no
        // passengers.
        if (order_price.text == "0" || order_price.text == "0.0") return
        detail_dialog.visibility = View.VISIBLE
        dialog_close.setOnClickListener { detail_dialog.visibility = View.GONE }
        outside.setOnClickListener { detail_dialog.visibility = View.GONE }
        human1.text = "X${passengerAdapter?.data?.size} 人"
        human2.text = human1.text
        human3.text = human1.text
        dialog_ticket.text = "¥${mFlightDetail?.min_price}"
        dialog_tax.text = "¥${mFlightDetail?.min_tax}"
        dialog_service.text = "¥$mService"

        // Lists only the checked insurances, shown for the current number of passengers.
        val detailInsuranceAdapter = PlaneDetailInsuranceAdapter(insuranceAdapter?.data?.filter { it.isChecked == true }?.let { ArrayList(it) }, passengerAdapter?.data?.size
                ?: 0)
        dialog_insurance.layoutManager = LinearLayoutManager(mContext)
        dialog_insurance.adapter = detailInsuranceAdapter
        insurance_group.visibility = if (detailInsuranceAdapter.data.size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Back first closes the open price breakdown, and only leaves the screen when it is already
     * closed.
     */
    override fun onBackPressed() {
        if (detail_dialog.visibility == View.VISIBLE) detail_dialog.visibility = View.GONE
        else finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK passenger-chooser result with no data means nothing was chosen, so the selection
        // and the shown rows are cleared.
        if(requestCode==100&&resultCode==Activity.RESULT_OK&&data==null){
            memberBean = null
            memberListInfo=null
            passengerAdapter?.data?.clear()
            passengerAdapter?.notifyDataSetChanged()
        }
        // With data, the picked address is shown and stored. A result without data resets the
        // section to the empty "no address" state.
        if(resultCode==RESULT_OK&&requestCode==SelectAddress){
            if(data!=null){
                select_no_address_layout.visibility=View.GONE
                address_layout.visibility=View.VISIBLE
                mail_name.visibility=View.VISIBLE
                mail_phone.visibility=View.VISIBLE
                mail_address.visibility=View.VISIBLE
                redact_address.visibility=View.VISIBLE

                selectInfo = data.getParcelableExtra("select_info")
                mail_name.text = selectInfo?.addressee ?: ""
                mail_phone.text = selectInfo?.addressee_phone ?: ""
                mail_address.text=StringBuilder().append(selectInfo?.province_name ?: "").append(selectInfo?.city_name ?: "").append(selectInfo?.district_name ?: "").append(selectInfo?.detailed_address ?: "").toString()
                // The address sent with the order joins non-empty parts with "*". For example,
                // province Guangdong, city Shenzhen, no district and detail Road 1 give
                // "Guangdong*Shenzhen*Road 1".
                mailAddressDetail=StringBuilder().append(selectInfo?.province_name ?: "").append(if(selectInfo?.city_name.isNullOrEmpty()) "" else "*${selectInfo?.city_name}").append(if(selectInfo?.district_name.isNullOrEmpty()) "" else "*${selectInfo?.district_name}").append(if(selectInfo?.detailed_address.isNullOrEmpty()) "" else "*${selectInfo?.detailed_address}").toString()
                //选择后滚动到底部视图
                reimbursement_type.postDelayed({
                    scroll_view.fullScroll(View.FOCUS_DOWN)
                }, 100)
            }else{
                select_no_address_layout.visibility=View.VISIBLE
                address_layout.visibility=View.VISIBLE
                mail_name.visibility=View.GONE
                mail_phone.visibility=View.GONE
                mail_address.visibility=View.GONE
                redact_address.visibility=View.GONE
                selectInfo = null
                mail_name.text = ""
                mail_phone.text = ""
                mail_address.text=""
                mailAddressDetail=""
            }
        }
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PASSENGER_REQ -> {
                    // Takes the new selection and refetches the passengers, and passengerSucceed
                    // then rebuilds the adapter and memberListInfo.
                    memberBean = data.getSerializableExtra("member") as ChooseMemberResponse?
                    memberListInfo = data.getSerializableExtra("member_choose") as MemberListInfo?
                    mPresenter?.getPassengers(memberBean?.confirm_certificate_ids?: ArrayList())
                }
                COST_REQ -> {
                    passengerAdapter?.data?.get(mPosition)?.cost_center_id = data.getStringExtra("cost_id")
                    passengerAdapter?.data?.get(mPosition)?.cost_name = data.getStringExtra("cost_name")
                    passengerAdapter?.notifyDataSetChanged()
                }
                EDIT_PASSENGER_REQ -> {
                    val bean = data.getSerializableExtra("data") as UpdateMemberResponse
                    val oldCertificationUUIDList = StringBuilder()
                    // Joins the edited passenger's old certificate uuids, for example "a1,b2,".
                    // The first confirmed id found inside that text is swapped for the new
                    // certificate uuid before the refetch.
                    for (item in bean.old_certificate_uuid ?: ArrayList()) {
                        oldCertificationUUIDList.append(item).append(",")
                    }
                    for (i in 0 until memberBean?.confirm_certificate_ids?.size!!) {
                        if (oldCertificationUUIDList.toString().contains(memberBean?.confirm_certificate_ids?.get(i) ?: "")) {
                            memberBean?.confirm_certificate_ids?.set(i, bean.certificate_uuid ?: "")
                            break
                        }
                    }
                    mPresenter?.getPassengers(memberBean?.confirm_certificate_ids ?: ArrayList())
                }
                // The chosen project is kept on the interim orderParameter, and the next button
                // copies it into the final order.
                PROJECT_REQ -> {
                    if (data.hasExtra("id")) {
                        orderParameter?.project_id = data.getStringExtra("id")
                        orderParameter?.project_name = data.getStringExtra("name")
                        project.text = data.getStringExtra("name")
                    }
                }
            }
        }
    }

    override fun getContentResId(): Int = R.layout.activity_international_flight_reserve_layout

}
