/*
 * Shows one tab of hotel coupons, filtered by a status type. initView creates and attaches the
 * presenter, sets up the RecyclerView and its adapter, builds an empty-state view and starts the
 * first load. Pull-to-refresh repeats the same query. Results come back through showData or error,
 * and both of these end the refresh animation. Tapping an item's rule text opens a bottom dialog
 * with that text.
 */
package ming.iatavip.nuanjie.fragment.discountcoupon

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
import ming.iatavip.nuanjie.adapter.discountcoupon.HotelCouponAdapter
import ming.iatavip.nuanjie.base.BaseMvpFragment
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.utils.ToastUtil

class HotelDisCountCouponFragment :
    BaseMvpFragment<HotelDisCountCouponContract.View, HotelDisCountCouponPresenter>(),
    HotelDisCountCouponContract.View {
    /**
     * This is sent to the presenter as coupon_status. It defaults to "0" when newInstance is not
     * used.
     */
    var type: String = "0"
    private lateinit var mHotelCouponAdapter: HotelCouponAdapter
    var mPresenter:HotelDisCountCouponPresenter?=null

    companion object {
        fun newInstance(type: String): HotelDisCountCouponFragment = HotelDisCountCouponFragment().apply {
            this.type = type
        }
    }

    override fun initView() {
        mPresenter = HotelDisCountCouponPresenter()
        mPresenter?.attachView(this)
        // The empty-state layout is inflated with no parent and later handed to the adapter as its
        // empty view.
        val view = View.inflate(activity, R.layout.common_no_record_layout, null)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager=
            LinearLayoutManager(activity)
        mHotelCouponAdapter=HotelCouponAdapter(arrayListOf()){
            // The adapter passes the rule text as a string, and it is wrapped in SimpleText for
            // the bottom dialog.
            val text = SimpleText.from(it)
            val dialog = CommonBottomDialogFragment.newInstance("使用规则", text)
            // The cast requires the host to be an AppCompatActivity, otherwise it throws
            // ClassCastException.
            dialog.show((activity as AppCompatActivity).supportFragmentManager, "")
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter=mHotelCouponAdapter
        view?.let { bindingView->
            when(type){
                "0"->{
                    bindingView.findViewById<TextView>(R.id.no_record_tips).text="暂无可用"
                }
                "2"->{
                    bindingView.findViewById<TextView>(R.id.no_record_tips).text="暂无已使用优惠券"
                }
                "3"->{
                    bindingView.findViewById<TextView>(R.id.no_record_tips).text="暂无已过期优惠券"
                }
            }
        }
        mHotelCouponAdapter.setEmptyView(view)
        // The first load runs at the end of initView, after the adapter and the empty view are in
        // place.
        mPresenter?.queryBindCoupon(type)
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnRefreshListener {
            mPresenter?.queryBindCoupon(type)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_hotel_discount_coupon_layout, container, false)
    }


    override fun onBackPressed(): Boolean = false

    override fun showData(info: ArrayList<DisCountCouponListInfo>?) {
        // The refresh is finished even after the first load, when no pull was made.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishRefresh()
        // A null result leaves the current items in place. An empty result clears the list, so the
        // empty view shows.
        if (info != null){
            mHotelCouponAdapter.replaceData(info)
        }
    }

    override fun error() {
        // Finishing the refresh here stops the spinner from staying visible after a failed
        // request.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishRefresh()
        ToastUtil.showShort("网络异常，请稍后再试")
    }


}
