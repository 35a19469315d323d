/*
 * Lists the user's coupons for one status in a pull-to-refresh RecyclerView, and sends each
 * coupon's use action to a booking screen. newInstance sets type and couponProducts before the
 * fragment is shown. initView relies on the view inflated in onCreateView: it builds the adapter,
 * sets the empty-view text for the status and asks CouponPresenter for the list. The presenter
 * answers through showData or error, and both of them end the refresh animation; every
 * pull-to-refresh repeats the same request built from the two fields.
 */
package ming.iatavip.nuanjie.fragment.coupon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaychang.st.SimpleText
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.main.FlightHomeActivity
import ming.iatavip.nuanjie.activity.main.HotelHomeActivity
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.activity.main.TrainHomeActivity
import ming.iatavip.nuanjie.adapter.coupon.CouponAdapter
import ming.iatavip.nuanjie.base.BaseMvpFragment
import ming.iatavip.nuanjie.bean.coupon.request.CouponRequestBean
import ming.iatavip.nuanjie.bean.coupon.respone.CouponResponse
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class CouponFragment : BaseMvpFragment<CouponContract.View,CouponPresenter>(), CouponContract.View {
    override fun onBackPressed(): Boolean {
        return false
    }

    companion object {
        /**
         * products defaults to "100", so unless a caller passes "0" the request carries a
         * coupon_products filter. A fragment built with the plain constructor keeps the field
         * default "0" and sends no filter.
         */
        fun newInstance(type:String,products :String = "100"):CouponFragment{
            return CouponFragment().apply{
                this.type = type
                this.couponProducts = products
            }
        }
    }
    private lateinit var couponAdapter: CouponAdapter
    var mPresenter : CouponPresenter ?=null
    var type = "1"//1可用  2已使用  3已过期
    /**
     * Product filter copied into the request as coupon_products; the value "0" means no filter
     * field is set.
     */
    var couponProducts = "0"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_coupon_layout,container,false)

    }
    override
    fun initView() {
        // The presenter is created and attached here, before queryBindCoupon runs, so the response
        // has a view to call back into.
        mPresenter = CouponPresenter().apply {
            attachView(this@CouponFragment)
        }
        val context= activity
        val mEmptyView = View.inflate(context, R.layout.common_no_record_layout, null)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).apply {
            layoutManager = LinearLayoutManager(context)
        }
        // The first callback receives a coupon's rule text and shows it in a bottom dialog. The
        // second receives the tapped coupon and opens the screen matching its coupon_products; any
        // value other than "0" to "3" does nothing.
        couponAdapter = CouponAdapter(ArrayList(),{
        val ruleData = it
            val text = SimpleText.from(ruleData)
            CommonBottomDialogFragment.newInstance("使用规则",text).show((activity as AppCompatActivity).supportFragmentManager,"")
                   },{
           when(it.coupon_products){
               "0" ->{
                   startActivity(Intent(activity, NewMainActivity::class.java))
                   // After the main activity is started, this event-bus string is posted so
                   // subscribers can switch to the home tab.
                   EventBus.getDefault().post("go_tab_home")
               }
               "1" -> {
                   startActivity(Intent(activity,FlightHomeActivity::class.java))
               }
               "2" ->{
                   startActivity(Intent(activity,HotelHomeActivity::class.java))
               }
               "3" ->{
                   startActivity(Intent(activity,TrainHomeActivity::class.java))
               }
           }

            })
                requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = couponAdapter
        // The empty-view text follows the status; a type outside "1" to "3" keeps the layout's own
        // text.
        when (type) {
            "1" -> {
                mEmptyView?.findViewById<TextView>(R.id.tv_no_record)?.text = "暂无可用"
            }
            "2" -> {
                mEmptyView?.findViewById<TextView>(R.id.tv_no_record)?.text = "暂无已使用优惠券"
            }
            "3" -> {
                mEmptyView?.findViewById<TextView>(R.id.tv_no_record)?.text = "暂无已过期优惠券"
            }
        }
        couponAdapter.apply {
            setEmptyView(mEmptyView)
        }
        // The request always asks for page 1 with limit 100, so at most 100 coupons are requested
        // and no later pages are loaded.
        val data = CouponRequestBean()
        data.limit = "100"
        data.page = "1"
        data.status = type
        if (couponProducts != "0") {
            data.coupon_products = couponProducts
        }
        mPresenter?.queryBindCoupon(data)
        // A refresh builds a fresh request from type and couponProducts as they are at that
        // moment.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnRefreshListener {
            val data = CouponRequestBean()
            data.limit = "100"
            data.page = "1"
            data.status = type
            if (couponProducts != "0") {
                data.coupon_products = couponProducts
            }
            mPresenter?.queryBindCoupon(data)
        }

    }

    override fun showData(info: CouponResponse?) {
        val mSmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        mSmartRefreshLayout?.run {
            finishRefresh()
        }
        // Only a non-empty list replaces the adapter's items; a null response or an empty list
        // leaves the current items in place.
        if (info?.coupon_deatil_info_list != null && info.coupon_deatil_info_list!!.isNotEmpty()) {
            couponAdapter.replaceData(info.coupon_deatil_info_list!!)
        }
    }

    /**
     * Called from the presenter's onFailure; it stops the refresh animation before showing the
     * network message.
     */
    override fun error() {
        val mSmartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)
        mSmartRefreshLayout?.run {
            finishRefresh()
        }
        ToastUtil.showShort("网络异常，请稍后再试")
    }
}
