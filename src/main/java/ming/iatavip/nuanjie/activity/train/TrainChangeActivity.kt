/*
 * Shows a train ticket change screen that lists the order's travelers and lets the user pick a new
 * departure date and then search trains with it. launch packs the order, route, traveler and mail
 * data into intent extras, and initView reads them back, fills the views and builds the traveler
 * adapter. setMemberListChoose then turns the adapter rows into booking records that the search
 * button hands to TrainListActivity. When an approval detail id is present, getApplyDetailNew
 * loads the approval's date range in the background into applyDetailResponse. That range then
 * bounds the date picker and is passed to the search, and onActivityResult writes the picked date
 * or city back into fields and views.
 */
package ming.iatavip.nuanjie.activity.train

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_train_change.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.adapter.train.TrainChangeTravelersAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.PassengerListBean
import ming.iatavip.nuanjie.bean.address.MailAddressInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.bean.respone.CommonPassengerCertificatesInfo
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.http.api.observer.BaseObjectObserver
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.widget.DialogUtils

/**
 * Desc : 火车改签
 */
class TrainChangeActivity : BaseActivity() {

    /**
     * Request codes that let onActivityResult tell a date pick apart from a city pick.
     */
    companion object {

        private const val REQUEST_CODE_DATE = 1
        private const val REQUEST_CODE_CITY = 0


        /**
         * Each extra is stored under a string key that initView reads back, so a key renamed here
         * must also be renamed there.
         */
        fun launch(activity: Activity, orderId: String?, departurePlace: String?,
                   departureTime: String?, trainno: String?, seatstr: String?,
                   arrivePlace: String?, approval_detail_id: String?, travelType: Int, arriverBeans: ArrayList<PassengerListBean>?, info: MailAddressInfo?, is12306:Boolean?) {
            val intent = Intent(activity, TrainChangeActivity::class.java)
            val bundle = Bundle()
            bundle.putString("departurePlace", departurePlace)
            bundle.putString("departureTime", departureTime)
            bundle.putString("arrivePlace", arrivePlace)         //目的地城市名称
            bundle.putString("approval_detail_id", approval_detail_id)
            bundle.putString("train_no", trainno)         //火车车次
            bundle.putString("seat_str", seatstr) //火车座席
            bundle.putInt("travelType", travelType)
            bundle.putString("order_Id", orderId)
            bundle.putSerializable("arrivers", arriverBeans)
            bundle.putParcelable("mail_info", info)
            // Bundle.putBoolean needs a non-null value, so a null is12306 is stored as false.
            bundle.putBoolean("is12306", is12306 == true)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }

    }

    private var travelType: Int = 0
    private var departureTime: String? = ""
    private var departurePlace: String? = ""
    private var arrivePlace: String? = ""                       //目的地城市名称
    private var approvalDetailId: String? = ""
    /**
     * Defaults to an empty list, so the adapter always gets a list even when no travelers were
     * passed.
     */
    private var arriver : ArrayList<PassengerListBean> = arrayListOf()
    private var orderId : String? = ""
    private var ticketChangeTravelerAdapter: TrainChangeTravelersAdapter? = null
    /**
     * Rebuilt from the adapter rows by setMemberListChoose and sent unchanged to the train search.
     */
    private var passengersBeans: ArrayList<CommonPassengerBookInfo>? = arrayListOf()
    /**
     * Tracks the switch icon's on/off state and is passed to the search.
     */
    private var clickSwitch = false
    private var mailInfo: MailAddressInfo? = null
    private var is12306 : Boolean? = false
    /**
     * Stays null until the approval detail request succeeds, so a date tap or search before then
     * gets no date bounds and null s_time/e_time.
     */
    private var applyDetailResponse: ApplyDetailResponse? = null
    private var apply_detail_id : String? = null


    override fun getContentResId(): Int = R.layout.activity_train_change

    override fun initToolBar() {
        // Hides the shared toolbar because the layout has its own back arrow and right-hand
        // button.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext)
    }

    /**
     * Extras are read before the views are filled, and the adapter is created before
     * setMemberListChoose, which reads the adapter's data.
     */
    override fun initView() {
        orderId = intent.getStringExtra("order_Id")
        departurePlace = intent.getStringExtra("departurePlace")//出发地城市名称(北京)
        departureTime = intent.getStringExtra("departureTime")  //出发时间
        arrivePlace = intent.getStringExtra("arrivePlace")      //目的地城市名称(上海)
        travelType = intent.getIntExtra("travelType", 0)
        approvalDetailId = intent.getStringExtra("approval_detail_id")
        val seatstr = intent.getStringExtra("seat_str")
        val trainno = intent.getStringExtra("train_no")         //火车车次
        if (intent.hasExtra("mail_info")){
            mailInfo = intent.getParcelableExtra("mail_info")
        }
        if (intent.hasExtra("is12306")){
            is12306 = intent.getBooleanExtra("is12306",false)
        }
        if (intent.hasExtra("arrivers")) {
            // The extra is cast to the traveler list type, and a null value falls back to an empty
            // list.
            arriver = intent.getSerializableExtra("arrivers") as ArrayList<PassengerListBean>? ?: arrayListOf()
        }
        if (intent.hasExtra("approval_detail_id")){
            apply_detail_id = intent.getStringExtra("approval_detail_id")
        }


        ticket_change_departure_place.text = departurePlace
        ticket_change_arrive_place.text = arrivePlace
        ticket_change_departure_time.text = departureTime
        ticket_change_travelers_recycle.layoutManager = LinearLayoutManager(this)
        // Missing train number or seat values reach the adapter as empty strings.
        ticketChangeTravelerAdapter = TrainChangeTravelersAdapter(arriver, trainno
                ?: "", seatstr ?: "")
        ticket_change_travelers_recycle.adapter = ticketChangeTravelerAdapter
        setMemberListChoose()
        ticket_change_left_arrow.setOnClickListener {
            finish()
        }

        ticket_change_right.setOnClickListener {
            DialogUtils.getInstance().showTravelStandardDialog(this)
        }

        ticket_change_departure_time.setOnClickListener {
            // Opens the picker with the date currently shown as the preselected date.
            flightTrainChooseDate(departureTime ?: "")
        }

        // Each tap flips clickSwitch and swaps the icon to match the new state.
        ticket_change_only_switch.setOnClickListener{
            if (clickSwitch){
                ticket_change_only_switch.setImageResource(R.mipmap.icon_switch_close)
                clickSwitch = false
            }else{
                ticket_change_only_switch.setImageResource(R.mipmap.icon_switch_open)
                clickSwitch = true
            }
        }

        ticket_change_travelers_search.setOnClickListener {
            // Passes both the raw travelers and the converted booking records, with null in the
            // slots this screen does not fill, plus the approval date range if it has loaded.
            TrainListActivity.launcher(this,orderId,true,
                    clickSwitch,departurePlace,arrivePlace,departureTime,approvalDetailId
                    ,travelType,arriver,null,null,
                    passengersBeans, null, mailInfo,is12306,applyDetailResponse?.s_time,applyDetailResponse?.e_time)
        }
        // The approval range is fetched only when an approval detail id was supplied.
        if (apply_detail_id != null){
            getApplyDetailNew()
        }
    }

    private fun getApplyDetailNew() {
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callbacks can touch fields that the UI reads.
        Retrofit.getRetrofit()!!
                .getApprovalApplyDetailById(apply_detail_id.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ApplyDetailResponse>() {
                    override fun onFailure(e: Throwable?) {
                    }

                    override fun onSuccess(resBean: BaseResponse<ApplyDetailResponse>?) {
                        // The response is kept only when ret_code equals this success code; any
                        // other code leaves applyDetailResponse unchanged.
                        if ("10000" == resBean!!.ret_code) {
                            applyDetailResponse = resBean.data as ApplyDetailResponse?
                            val s_time = ExtendClass.timeDate(applyDetailResponse!!.start_time, "yyyy-MM-dd")
                            val e_time = ExtendClass.timeDate(applyDetailResponse!!.end_time, "yyyy-MM-dd")
                            applyDetailResponse!!.s_time = s_time!!
                            applyDetailResponse!!.e_time = e_time!!
                        }
                    }
                })
    }

    /**
     * Shows the location explanation layout when either location permission is missing, then
     * requests both permissions. The city picker opens whether they are granted or denied, and the
     * layout is hidden in both the success and error paths.
     */
    private fun flightChooseCity() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location_desc_layout.visibility = View.VISIBLE
        }
        RxPermissions(mContext).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(object : BaseObjectObserver<Boolean>() {
            override fun onSuccess(granted: Boolean?) {
                location_desc_layout.visibility = View.GONE
                val intent = Intent(mContext, TrainCityPickActivity::class.java)
                intent.putExtra("title", "到达城市")
                if (granted == true) {
                    LogUtil.e("locate", "用户允许定位权限")
                } else {
                    LogUtil.e("locate", "用户拒绝定位权限")
                }
                // The chosen city comes back in onActivityResult under REQUEST_CODE_CITY.
                startActivityForResult(intent, REQUEST_CODE_CITY)
            }

            // On a permission request error only the layout is hidden and the error is logged; the
            // city picker is not opened.
            override fun onFailure(e: Throwable) {
                location_desc_layout.visibility = View.GONE
                LogUtil.e("locate", "用户获取定位权限出错：${e.message}")
            }
        })

    }

    private fun flightTrainChooseDate(date: String) {
        val intent = Intent(mContext, DateSelectSingleActivity::class.java)
        intent.putExtra("selectDate", date)
        // Sends a fixed day count of 14 to the date picker along with the preselected date.
        intent .putExtra("selectDayNumber",14)
        // min and max are sent only when both bounds exist; otherwise the picker receives no
        // bounds.
        if (applyDetailResponse != null && applyDetailResponse?.s_time != null && applyDetailResponse?.e_time != null){
            intent.putExtra("min",applyDetailResponse?.s_time)
            intent.putExtra("max",applyDetailResponse?.e_time)
        }
        startActivityForResult(intent, REQUEST_CODE_DATE)

    }

    /**
     * Converts each adapter row into one CommonPassengerBookInfo that holds exactly one
     * certificate. With an empty adapter, passengersBeans keeps its initial empty list.
     */
    private fun setMemberListChoose() {
        if ((ticketChangeTravelerAdapter?.data?.size ?: 0) > 0) {
            passengersBeans = arrayListOf()
            ticketChangeTravelerAdapter?.let {
                it.data?.let {
                    for (i in it) {
                        val bookInfo = CommonPassengerBookInfo()
                        // Every converted traveler gets the same fixed train verification status.
                        bookInfo.train_verification_status = "1"
                        bookInfo.member_id = i.member_id
                        bookInfo.member_phone = i.phone
                        val commonPassengerCertificationInfos = arrayListOf<CommonPassengerCertificatesInfo>()
                        val commonPassengerCertificationInfo = CommonPassengerCertificatesInfo()
                        commonPassengerCertificationInfo.certification_number = i.id_no
                        commonPassengerCertificationInfo._certification_type = i.id_type
                        // Five id_type codes each map to their own certificate name, and any other
                        // code, including null, gets the generic name in the else branch.
                        when (i.id_type) {
                            "00" -> {
                                commonPassengerCertificationInfo.certification_name = "身份证"
                            }
                            "01" -> {
                                commonPassengerCertificationInfo.certification_name = "护照"
                            }
                            "13" -> {
                                commonPassengerCertificationInfo.certification_name = "港澳台居民居住证"
                            }
                            "14" -> {
                                commonPassengerCertificationInfo.certification_name = "出生证明"
                            }
                            "15" -> {
                                commonPassengerCertificationInfo.certification_name = "户口簿"
                            }
                            else -> {
                                commonPassengerCertificationInfo.certification_name = "证件"
                            }
                        }
                        commonPassengerCertificationInfos.add(commonPassengerCertificationInfo)
                        bookInfo.common_passenger_certificates = commonPassengerCertificationInfos
                        bookInfo._passenger_type = i.passenger_type
                        bookInfo.cost_center_id = i.cost_center_id
                        bookInfo.cost_name = i.cost_center_name
                        bookInfo.sex = i.sex_code
                        // The department id is converted to text because the booking record stores
                        // it as a string.
                        bookInfo.department_id = i.department_id.toString() + ""
                        bookInfo.department_name = i.department_name
                        bookInfo.member_name = i.name
                        // The English name is filled with the same value as the member name.
                        bookInfo.member_english_name = i.name
                        bookInfo.out_reservation = i.is_out
                        bookInfo.passenger_id = i.passenger_id             //乘客id
                        passengersBeans?.add(bookInfo)
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is applied only when it is RESULT_OK and carries data, so a cancelled picker
        // changes nothing.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                REQUEST_CODE_CITY -> {
                    // The returned city goes through extractChinese before it is stored and shown.
                    arrivePlace = data.getStringExtra("city").extractChinese()
                    ticket_change_arrive_place.text = arrivePlace
                }
                REQUEST_CODE_DATE -> {
                    // The "date" value becomes departureTime, which later preselects the picker
                    // and feeds the search, while the separate "text" value is only displayed.
                    departureTime = data.getStringExtra("date")
                    val dateString = data.getStringExtra("text")
                    ticket_change_departure_time.text = dateString
                }
            }
        }

    }
}
