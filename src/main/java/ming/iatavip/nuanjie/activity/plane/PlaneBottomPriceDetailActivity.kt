/*
 * Shows a flight booking's price breakdown, built entirely in initView from Intent extras. When
 * exactly one fee section arrives, it goes straight to a single-level adapter. Otherwise every fee
 * item is flattened and regrouped by passenger type for a two-level adapter. Insurance rows, an
 * insurance total, an optional coupon row and a policy-document link are shown or hidden according
 * to the other extras. Tapping outside or the close icon only finishes, while either confirm
 * button finishes with RESULT_OK and a "btn" extra.
 */
package ming.iatavip.nuanjie.activity.plane

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlanFeeBottomDetailOutAdapter
import ming.iatavip.nuanjie.adapter.plane.PlanFeeBottomTwoDetailOutAdapter
import ming.iatavip.nuanjie.adapter.plane.PlaneDetailInsuranceAdapter
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailInfo
import ming.iatavip.nuanjie.bean.plan.PlanBottomFeeDetailOutInfo
import ming.iatavip.nuanjie.bean.respone.PassengerInsuranceBean
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo
import ming.iatavip.nuanjie.fragment.common.ShowOrderInsuranceFragment

class PlaneBottomPriceDetailActivity : BaseTransparentActivity() {

    /**
     * Fee sections as received. This becomes null when getParcelableArrayListExtra returns null,
     * and a null list takes the regrouping branch because a null size never equals 1.
     */
    private var list: ArrayList<PlanBottomFeeDetailOutInfo>? = ArrayList()
    private var listForTwo: ArrayList<PlanBottomFeeDetailOutInfo>? = ArrayList()
    private var isSelectServiceFee = false
    private var isPersonal = false

    private var insuranceList = arrayListOf<TripInsuranceInfo>()
    private var sourceType = ""
    /**
     * Passenger count kept as a string. It is parsed with toInt for the insurance adapter and
     * printed as-is after the multiplication sign in the insurance total.
     */
    private var number = "0"

    /**
     * "2" selects the regrouped two-level adapter; it is switched to "1" only when exactly one fee
     * section arrives.
     */
    private var userStyle = "2"

    private var showInsurance: ArrayList<PassengerInsuranceBean>? = ArrayList()

    /**
     * Parsed as a float to decide whether the coupon row shows, so zero or a negative amount hides
     * it.
     */
    private var couponAmount = "0"

    override fun getContentResId(): Int {
        return R.layout.activity_new_plane_price_look_detail
    }

    override fun initView() {
       if(intent.hasExtra("plan_fee_bottom_detail")){
           list = intent.getParcelableArrayListExtra("plan_fee_bottom_detail")
       }
        if(intent.hasExtra("plan_fee_bottom_detail_type_for_insurance")){
            insuranceList = intent.getSerializableExtra("plan_fee_bottom_detail_type_for_insurance") as ArrayList<TripInsuranceInfo>
        }
        if(intent.hasExtra("plan_fee_bottom_number")){
            // When the extra holds a null string, the count keeps its "0" default.
            number = intent.getStringExtra("plan_fee_bottom_number") ?: "0"
        }
        if(intent.hasExtra("plan_fee_bottom_detail_type")){
            sourceType = intent.getStringExtra("plan_fee_bottom_detail_type") ?: ""
        }
        if(intent.hasExtra("plan_fee_select_service")){
            isSelectServiceFee =  intent.getBooleanExtra("plan_fee_select_service",false)
        }
        if(intent.hasExtra("plan_fee_is_personal")){
            isPersonal =  intent.getBooleanExtra("plan_fee_is_personal",false)
        }
        if(intent.hasExtra("plan_fee_detail_for_insurance_show_pdf")){
            showInsurance = intent.getSerializableExtra("plan_fee_detail_for_insurance_show_pdf") as ArrayList<PassengerInsuranceBean>
        }
        if(intent.hasExtra("coupon_amount")){
            couponAmount = intent.getStringExtra("coupon_amount") ?: "0"
        }


        findViewById<RecyclerView>(R.id.fee_detail_recycle_view).layoutManager = LinearLayoutManager(
            this
        )

        if(list?.size ==1){
            userStyle = "1"
        }

        if(userStyle == "1"){
            findViewById<RecyclerView>(R.id.fee_detail_recycle_view).adapter = PlanFeeBottomDetailOutAdapter(list ?: arrayListOf(), sourceType = sourceType, isSelectServiceFee = isSelectServiceFee, isPersonal = isPersonal)
        }else{
            listForTwo = ArrayList()
            // Before flattening, each child item whose routeType is an empty string inherits its
            // section's routeType, so the route is still known once items leave their section. A
            // null routeType is left unchanged because isEmpty() == true is false for null.
            list?.forEach { out ->

                out.list?.forEach {
                    if(it.routeType?.isEmpty() == true){
                        it.routeType = out.routeType
                    }
                }
            }

            // Holds the items of every section, in section order; a section with a null list adds
            // nothing.
            val gList = arrayListOf<PlanBottomFeeDetailInfo>()

            list?.forEach {
                val o = it.list ?: arrayListOf()
                gList.addAll(o)
            }

            // group all fee items by passenger type: adult, child, infant
            if(gList.find { it.passengerType == "ADT" } != null){
                val planBottomFeeDetailOutInfo = PlanBottomFeeDetailOutInfo()
                planBottomFeeDetailOutInfo.passengerType = "成人"
                planBottomFeeDetailOutInfo.list = arrayListOf<PlanBottomFeeDetailInfo>().apply {
                    addAll(gList.filter { it.passengerType == "ADT" })
                }
                listForTwo?.add(
                    planBottomFeeDetailOutInfo
                )
            }
            if(gList.find { it.passengerType == "CHD" } != null){
                val planBottomFeeDetailOutInfo = PlanBottomFeeDetailOutInfo()
                planBottomFeeDetailOutInfo.passengerType = "儿童"
                planBottomFeeDetailOutInfo.list = arrayListOf<PlanBottomFeeDetailInfo>().apply {
                    addAll(gList.filter { it.passengerType == "CHD" })
                }
                listForTwo?.add(
                    planBottomFeeDetailOutInfo
                )
            }

            if(gList.find { it.passengerType == "INF" } != null){
                val planBottomFeeDetailOutInfo = PlanBottomFeeDetailOutInfo()
                planBottomFeeDetailOutInfo.passengerType = "婴儿"
                planBottomFeeDetailOutInfo.list = arrayListOf<PlanBottomFeeDetailInfo>().apply {
                    addAll(gList.filter { it.passengerType == "INF" })
                }
                listForTwo?.add(
                    planBottomFeeDetailOutInfo
                )
            }

            findViewById<RecyclerView>(R.id.fee_detail_recycle_view).adapter = PlanFeeBottomTwoDetailOutAdapter(listForTwo ?: arrayListOf(), sourceType = sourceType, isSelectServiceFee = isSelectServiceFee, isPersonal = isPersonal)
        }



        findViewById<RecyclerView>(R.id.insurance_detail_recycle_view).layoutManager = LinearLayoutManager(
            this
        )

        findViewById<RecyclerView>(R.id.insurance_detail_recycle_view).adapter = PlaneDetailInsuranceAdapter(insuranceList,number.toInt())
        // For example, "15" shows the coupon row with that amount after the currency sign, while
        // "0" hides the row.
        if(couponAmount.toFloat() > 0){
            findViewById<ConstraintLayout>(R.id.coupon_bg).visibility = View.VISIBLE
            findViewById<TextView>(R.id.coupon_price).text = "\uffe5${couponAmount}"
        }else{
            findViewById<ConstraintLayout>(R.id.coupon_bg).visibility = View.GONE
        }

        // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
        findViewById<View>(R.id.outside).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            finish()
        }

        if(insuranceList.size == 0){
            findViewById<Group>(R.id.insuranceGroup).visibility =View.GONE
        }else{
            findViewById<Group>(R.id.insuranceGroup).visibility = View.VISIBLE

            // Prices are summed as doubles, and a null or non-numeric price counts as 0. The label
            // truncates the sum with toInt, so prices 30.5 and 20 show as 50, followed by "×" and
            // the passenger count.
            var totalPrice = 0.0

            insuranceList.forEach {
                totalPrice += it.price?.toDoubleOrNull() ?: 0.0
            }

            findViewById<TextView>(R.id.totalInsurancePriceTv).text = "\uffe5${totalPrice.toInt()}×${number}人"

        }


        // The document link is shown if any passenger bean carries a non-empty
        // insurance_info_list; a null or empty showInsurance leaves it hidden.
        var show = false

        showInsurance.let {
            it?.forEach {
                if(it.insurance_info_list!=null && (it.insurance_info_list?.size ?: 0) > 0){
                    show = true
                }
            }
        }

        if(show){
            findViewById<TextView>(R.id.pdf_tv).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.pdf_tv).visibility = View.GONE
        }

        findViewById<TextView>(R.id.pdf_tv).setOnClickListener {
            // The fragment receives the whole passenger list, or an empty one when it is null,
            // together with the fixed "plane" argument.
            ShowOrderInsuranceFragment.newInstance(showInsurance ?: ArrayList(),"plane").show(supportFragmentManager,"")
        }

        findViewById<TextView>(R.id.btn).visibility = View.VISIBLE

        findViewById<TextView>(R.id.btn).setOnClickListener {
            // Both confirm buttons return the same result, so the caller cannot tell from the
            // extra which one was pressed.
            setResult(Activity.RESULT_OK, Intent().putExtra("btn","r"))
            finish()
        }

        findViewById<TextView>(R.id.btn1).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("btn","r"))
            finish()
        }

    }
}
