/*
 * Shows a paged, pull-to-refresh list of flight orders, with two tabs that switch the status
 * filter sent to the server. initView wires the views and makes the first request, and the
 * presenter answers on the main thread through orderSucceed or finishRefresh. pageNum, mStatus and
 * mLoadingMore are shared by the listeners and both callbacks. refreshData resets them and empties
 * the adapter before asking for page 1 again, and EventBus string events trigger the same reload.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil

import kotlinx.android.synthetic.main.activity_international_flight_order_list.*

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.internationalflight.InternationalFlightOrderAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.FlightOrderListResponse
import ming.iatavip.nuanjie.config.Global

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class InternationalFlightOrderListActivity : BaseMvpActivity<InternationalFlightOrderListContract.View, InternationalFlightOrderListPresenter>(),
        InternationalFlightOrderListContract.View {

    /**
     * Created in initView and null before that, so every access goes through ?.
     */
    var mAdapter: InternationalFlightOrderAdapter? = null

    var mPresenter: InternationalFlightOrderListPresenter? = null
    /**
     * One-based page index, set back to 1 by refreshData and raised by load-more.
     */
    var pageNum = 1
    var pageSize = 10
    /**
     * Sent as select_status: "1" by default and after tapping my_tv, "2" after tapping all_tv.
     */
    private var mStatus = "1"
    /**
     * True only while a load-more request is outstanding; finishRefresh reads it to tell a failed
     * load-more from a failed refresh.
     */
    private var mLoadingMore = false
    override fun getContentResId(): Int {
        return R.layout.activity_international_flight_order_list
    }

    override fun initToolBar() {

        // The base toolbar is hidden; back_iv in this layout closes the screen instead.
        mCommonToolbar.visibility = View.GONE
        setToolBar()
        StatusBarUtil.setLightMode(mContext)
        back_iv.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        mPresenter = InternationalFlightOrderListPresenter()
        mPresenter?.attachView(this)
        // When Global.Common.ORDER_SHOW equals "1", the tab strip is shown and the title is hidden
        // in its place.
        if (Global.Common.ORDER_SHOW == "1") {
            all_layout.visibility = View.VISIBLE
            title_tv.visibility = View.INVISIBLE
        }
        // Each tab swaps the highlight between the two labels and reloads from page 1 with its own
        // status.
        my_tv.setOnClickListener {
            my_tv.setBackgroundResource(R.drawable.bg_brand_gradient_15_shape)
            my_tv.setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
            all_tv.background = null
            all_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_1f1f1f))
            mStatus = "1"
            refreshData()
        }
        all_tv.setOnClickListener {
            all_tv.setBackgroundResource(R.drawable.bg_brand_gradient_15_shape)
            all_tv.setTextColor(ContextCompat.getColor(mContext, R.color.btcp))
            my_tv.background = null
            my_tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_1f1f1f))
            mStatus = "2"
            refreshData()
        }
        refresh_layout.setOnRefreshListener {
            refreshData()
        }

        // pageNum is raised before the request; a failed load-more rolls it back, so the next
        // attempt asks for the same page again.
        refresh_layout.setOnLoadMoreListener {
            pageNum++
            mLoadingMore = true
            getData()
        }

        // Starts empty; rows only arrive through addData in orderSucceed.
        mAdapter = InternationalFlightOrderAdapter(arrayListOf())
        recycle_view.layoutManager = LinearLayoutManager(mContext)
        recycle_view.adapter = mAdapter

        // The adapter shows this view whenever its data list is empty.
        val emptyView = View.inflate(this, R.layout.common_no_record_layout, null)
        val emptyText = emptyView?.findViewById<TextView>(R.id.no_record_tv)
        emptyText?.text = "暂无订单"
        mAdapter?.emptyView = emptyView
        // Passes the tapped row's order_no under the extra key "hotel_order_id".
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(mContext, InternationalFlightOrderDetailActivity::class.java)
            val orderNo = mAdapter?.data?.get(position)?.order_no
            intent.putExtra("hotel_order_id", orderNo)
            startActivity(intent)
        }
        getData()
    }

    /**
     * Page and filter come from the current fields; is_domestic is always the constant "2".
     */
    private fun getData() {
        mPresenter?.getOrderList(pageNum, pageSize, mStatus, "2")
    }

    /**
     * setNoMoreData(false) turns load-more back on after an empty page turned it off, and clearing
     * the adapter keeps page 1 from being appended after old rows.
     */
    private fun refreshData() {
        refresh_layout.setNoMoreData(false)
        mLoadingMore = false
        pageNum = 1
        mAdapter?.replaceData(arrayListOf())
        getData()
    }

    /**
     * Stops whichever indicator matches pageNum, then appends the rows. An empty page ends paging:
     * for example, if page 3 returns an empty list, no-more is set and pages 1 and 2 stay shown. A
     * null list appends nothing.
     */
    override fun orderSucceed(it: FlightOrderListResponse?) {
        mLoadingMore = false
        if (pageNum == 1) {
            refresh_layout.finishRefresh()
        } else {
            refresh_layout.finishLoadMore()
        }
        if (it?.air_ticket_order_list_infos?.isEmpty() == true) {
            refresh_layout.setNoMoreData(true)
            if (pageNum == 1) {
                mAdapter?.replaceData(arrayListOf())
            }
        }
        mAdapter?.addData(it?.air_ticket_order_list_infos ?: arrayListOf())
    }

    /**
     * Error path, reached on a non-success code or on a request failure.
     */
    override fun finishRefresh() {
        if (pageNum == 1) {
            refresh_layout.finishRefresh()
        } else {
            refresh_layout.finishLoadMore()
        }
        // A failed refresh leaves pageNum at 1; only a load-more is undone, e.g. 3 back to 2.
        if (mLoadingMore) {
            mLoadingMore = false
            pageNum--
        }
    }

    /**
     * Runs on the main thread for String events; only the three keys below reload, and any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when (str) {
            "pay_success_refresh_status",
            "internation_plane_order_status_refresh",
            "internation_order_success" -> {
                refreshData()
            }
        }
    }
}
