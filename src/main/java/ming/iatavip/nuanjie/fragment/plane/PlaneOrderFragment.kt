/*
 * Shows one paged list of the user's domestic flight orders, filtered by the status, date and
 * ownership values given to newInstance, and opens the detail screen for a tapped order. initView
 * sets up the list and the refresh layout, then loads the first page. Pull-to-refresh, load-more
 * and a pay-success event all go through getOrderList, which builds the request from the
 * fragment's fields and handles the reply on the main thread. A successful reply updates page,
 * replaces or appends rows, posts the total count on the EventBus and decides whether more pages
 * remain.
 */
package ming.iatavip.nuanjie.fragment.plane

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.common_order_fragment.view.*
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity
import ming.iatavip.nuanjie.adapter.plane.PlaneOrderListAdapter
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.invoice.PlanOrderResponse
import ming.iatavip.nuanjie.bean.request.PlaneOrderListRequestBean
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PlaneOrderFragment : BaseFragment(){

    private var mAdapter: PlaneOrderListAdapter? = null

    /**
     * Sent as the request's order_status and embedded in the count event, so each status tab
     * reports its own total.
     */
    private var order_status: String = ""

    private var select_status: String = "1"

    /**
     * Sent as psg_name and read on every request, so a new value takes effect on the next refresh
     * or page load.
     */
    var searchKey: String = ""

    /**
     * Number of the last page loaded successfully; load-more asks for page + 1.
     */
    var page: Int = 1

    /**
     * When "1", startTime and endTime filter by order time; any other value makes them filter by
     * departure time.
     */
    var filtrateType = ""
    var startTime: String? = ""
    var endTime: String? = ""
    var belongStatus = "0"

    companion object {
        /**
         * Sets every filter field directly and resets page to 1, so instances must come from here
         * for requests to carry the filters.
         */
        fun newInstance(
            order_status: String,
            select_status: String,
            filtrateType: String,
            startTime: String,
            endTime: String,
            belongStatus: String,
            ticketUseStatus: String
        ): PlaneOrderFragment {
            val fragment = PlaneOrderFragment()
            fragment.order_status = order_status
            fragment.select_status = select_status
            fragment.filtrateType = filtrateType
            fragment.startTime = startTime
            fragment.endTime = endTime
            fragment.belongStatus = belongStatus
            fragment.ticketUseStatus = ticketUseStatus
            fragment.page = 1
            return fragment
        }
    }

    /**
     * Sent as the request's ticket_use_status.
     */
    var ticketUseStatus = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_order_fragment, null)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun initView() {
        requireView().order_list.layoutManager = LinearLayoutManager(mContext)
        requireView().filtrate.visibility = View.GONE
        // The click callback's value is passed to the detail activity as the "order_no" extra.
        mAdapter = PlaneOrderListAdapter(arrayListOf(), {
            startActivity(Intent(mContext, PlaneOrderDetailActivity::class.java).apply {
                putExtra("order_no", it)
            })
        })
        requireView().order_list.adapter = mAdapter
        //空view
        mAdapter?.emptyView = View.inflate(activity, R.layout.hotel_no_record_order_layout, null)
        EventBus.getDefault().post("plane_order_status_refresh")
        requireView().smart_refresh_layout?.setOnRefreshListener {
            // Resetting page before the request means a failed refresh still leaves load-more
            // starting from page 2.
            page = 1
            getOrderList(1)
        }
        requireView().smart_refresh_layout?.setOnLoadMoreListener {
            // Requests the next page; the page counter advances only when this request succeeds.
            getOrderList(page + 1)
        }
        getOrderList(page)
    }

    /**
     * Page 1 replaces the adapter's rows and any other page appends to them, 20 rows per request.
     */
    fun getOrderList(pageNo: Int) {
        val bean = PlaneOrderListRequestBean().apply {
            member_id = UserManager.getUserId()
            order_status = this@PlaneOrderFragment.order_status
            select_status = this@PlaneOrderFragment.select_status
            psg_name = searchKey
            request_id = "3"
            page = pageNo
            limit = 20
            // Example: with filtrateType "1" and startTime "A", start_order_time is "A" and
            // start_dpt_time is ""; with filtrateType "0" the values swap.
            start_order_time = if (filtrateType == "1") startTime else ""
            end_order_time = if (filtrateType == "1") endTime else ""
            start_dpt_time = if (filtrateType == "1") "" else startTime
            end_dpt_time = if (filtrateType == "1") "" else endTime
            is_domestic = "1"
            belong_status = belongStatus
            ticket_use_status = ticketUseStatus
        }
        showProDialog()
        Retrofit.getRetrofit()!!.planeOrderList(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlanOrderResponse>() {
                override fun onFailure(e: Throwable) {
                    error(e)
                    // Stops whichever indicator started this request, refresh for page 1 and
                    // load-more for any other page.
                    if (pageNo == 1) {
                        view?.smart_refresh_layout?.finishRefresh()
                    } else {
                        view?.smart_refresh_layout?.finishLoadMore()
                    }
                }

                override fun onSuccess(res: BaseResponse<PlanOrderResponse>) {
                    dismissProDialog()
                    if (res != null && "10000" == res.ret_code) {
                        // page moves only here, so a failed load-more retries the same page next
                        // time.
                        page = pageNo
                        // Other screens can read this tab's total from the posted string, built
                        // from a fixed prefix, select_status, order_status and the count.
                        EventBus.getDefault().post("机票-" + select_status + "-" + order_status + "-" + (res.data as PlanOrderResponse?)?.count)
                        if (pageNo == 1) {
                            view?.smart_refresh_layout?.finishRefresh()
                            mAdapter?.replaceData((res.data as PlanOrderResponse?)?.air_ticket_order_list_infos ?: arrayListOf())
                        } else {
                            mAdapter?.addData((res.data as PlanOrderResponse?)?.air_ticket_order_list_infos ?: arrayListOf())
                            view?.smart_refresh_layout?.finishLoadMore()
                        }
                        // An empty or "0" count becomes null, which turns off further loading.
                        val countInt = if ((res.data as PlanOrderResponse?)?.count?.isNotEmpty() == true && (res.data as PlanOrderResponse?)?.count?.toInt() != 0) {
                            (res.data as PlanOrderResponse?)?.count?.toInt()
                        } else {
                            null
                        }
                        // Example: count "45" with 40 rows loaded keeps load-more on; after the
                        // next page brings 45 rows, no more data is set.
                        if (countInt != null && countInt != mAdapter?.data?.size) {
                            view?.smart_refresh_layout?.setNoMoreData(false)
                        } else {
                            view?.smart_refresh_layout?.setNoMoreData(true)
                        }
                    } else {
                        // Any other ret_code shows the server message and only ends the spinner,
                        // leaving the rows as they were.
                        ToastUtil.showLong(res?.ret_msg)
                        if (pageNo == 1) {
                            view?.smart_refresh_layout?.finishRefresh()
                        } else {
                            view?.smart_refresh_layout?.finishLoadMore()
                        }
                    }
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "pay_success_refresh_status") {//支付成功刷新
            page = 1
            getOrderList(page)
        }
    }
}
