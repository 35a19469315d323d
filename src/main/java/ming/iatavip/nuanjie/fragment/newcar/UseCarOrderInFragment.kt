/*
 * Shows a user's car-use orders as a paged list and lets them sort it by departure time or booking
 * time. Filters come from newInstance, and the sort fields are set by the two header buttons.
 * Every load, refresh, load-more, sort click or refresh event goes through getUseCarOrderList.
 * That method sends the filters with the page number and writes the result into both showData and
 * the adapter. A successful load posts the order count over EventBus, and the fragment also
 * listens for two event strings that reload page 1.
 */
package ming.iatavip.nuanjie.fragment.newcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.common_order_fragment.*

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.UseCarOrderAdapter
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.UseCarInfo
import ming.iatavip.nuanjie.bean.hotel.UseCarListResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class UseCarOrderInFragment : BaseFragment() {

    var mAdapter: UseCarOrderAdapter? = null
    private var rootView: View? = null
    /**
     * Sent with every list request and also handed to the adapter when it is built.
     */
    var type: String = "0"
    private var orderType: String = "0"
    /**
     * Holds the last page that loaded with ret_code 10000; the request argument only becomes this
     * value on success.
     */
    var page = 1
    private var defaultClick = "0"
    /**
     * True means the next departure-header click sorts ascending; each click that gets past the
     * empty-list check flips it.
     */
    var goTimeFlag: Boolean = true
    /**
     * Same as goTimeFlag but for the booking-time header; the two flags are independent, so after
     * departure ascending, then booking ascending, a third click on departure sorts descending.
     */
    var orderTimeFlag: Boolean = true
    /**
     * Mirrors the rows shown in the adapter; the sort buttons do nothing beyond recolouring while
     * it is empty.
     */
    var showData = ArrayList<UseCarInfo>()
    /**
     * Sent with every request; this fragment never assigns it itself.
     */
    var searchKey = ""
    private var sortType: String = ""  // 排序类型（1=升序，2=降序）
    private var sortContent: String = ""  //排序内容（1=出发时间，2=预约时间）
    /**
     * These four filter fields are set only through newInstance, where null arguments fall back to
     * the defaults shown.
     */
    var filtrateType: String = ""

    var startTime: String = ""
    var endTime: String = ""
    var belongStatus: String = "0"

    override fun initView() {
        fragment_order_list_departure_tv.text = "出发时间"
        fragment_order_list_reverse_tv.text = "约车时间"

        // The adapter starts empty; rows arrive from the first getUseCarOrderList response.
        mAdapter = UseCarOrderAdapter(ArrayList(), type)
        order_list?.layoutManager = LinearLayoutManager(activity)
        order_list?.adapter = mAdapter
        val noDataView = View.inflate(activity, R.layout.hotel_no_record_order_layout,null)
        mAdapter?.setEmptyView(noDataView)

        // defaultClick is only ever "0" here, so both sort icons always start in the unsorted
        // state.
        if(defaultClick == "0") {
            fragment_order_list_departure_iv?.setBackgroundResource(R.mipmap.sort_false)
            fragment_order_list_reverse_iv?.setBackgroundResource(R.mipmap.sort_false)
        }

        // The first request carries empty sortContent and sortType, since no header has been
        // clicked yet.
        getUseCarOrderList(page)

        fragment_order_list_departure?.setOnClickListener {
            fragment_order_list_departure_tv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            fragment_order_list_reverse_iv?.setImageResource(R.mipmap.sort_false)
            fragment_order_list_reverse_tv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            // Colours are updated before this check, so the header turns highlighted even when
            // there is nothing to sort.
            if (showData.isEmpty()) return@setOnClickListener
            if (goTimeFlag) {
                // Sorting always restarts from page 1 so the new order is not mixed with pages
                // fetched under the old one.
                page = 1
                sortContent = "1"
                sortType = "1"
                getUseCarOrderList(page)
                fragment_order_list_departure_iv?.setImageResource(R.mipmap.sort_up_orange)
            } else {
                page = 1
                sortType = "2"
                sortContent = "1"
                getUseCarOrderList(page)
                fragment_order_list_departure_iv?.setImageResource(R.mipmap.sort_down_orange)
            }
            // Runs before the response arrives, so it redraws the rows already held; the sorted
            // page 1 replaces them when the request succeeds.
            mAdapter?.replaceData(showData)
            goTimeFlag = !goTimeFlag
        }
        fragment_order_list_reverse?.setOnClickListener {
            fragment_order_list_reverse_tv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            fragment_order_list_departure_iv?.setImageResource(R.mipmap.sort_false_grey)
            fragment_order_list_departure_tv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            if (showData.isEmpty()) return@setOnClickListener
            if (orderTimeFlag) {
                page = 1
                sortContent = "2"
                sortType = "1"
                getUseCarOrderList(page)
                fragment_order_list_reverse_iv?.setImageResource(R.mipmap.sort_up_orange)
            } else {
                page = 1
                sortContent = "2"
                sortType = "2"
                getUseCarOrderList(page)
                fragment_order_list_reverse_iv?.setImageResource(R.mipmap.sort_down_orange)
            }
            mAdapter?.replaceData(showData)
            orderTimeFlag = !orderTimeFlag
        }

        smart_refresh_layout?.setOnLoadMoreListener {
            // Each load-more asks for the next page; the field advances only when that page
            // arrives, so a failed one is asked again. A refresh sets it back to 1.
            getUseCarOrderList(page + 1)
        }
        smart_refresh_layout?.setOnRefreshListener {
            page = 1
            getUseCarOrderList(page)
        }
    }

    companion object {
        /**
         * Every argument after orderType is nullable, and a null falls back to "" or "0", so
         * callers may pass values straight through.
         */
        fun newInstance(type: String, orderType: String, filtrateType: String? = "", startTime: String? = "", endTime: String? = "", belongStatus: String? = "0"): UseCarOrderInFragment {
            val fragment = UseCarOrderInFragment()
            fragment.type = type
            fragment.orderType = orderType
            fragment.filtrateType = filtrateType ?: ""
            fragment.startTime = startTime ?: ""
            fragment.endTime = endTime ?: ""
            fragment.belongStatus = belongStatus ?: "0"
            fragment.page = 1
            fragment.defaultClick = "0"
            fragment.goTimeFlag = true
            fragment.orderTimeFlag = true
            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept and returned again on later calls, so a recreated view keeps
        // its widgets and list.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.common_order_fragment, container, false)
        }
        return rootView
    }

    /**
     * The page argument shadows the field; the field is updated only in onSuccess with a 10000
     * code, so a failed or rejected page leaves it unchanged.
     */
    fun getUseCarOrderList(page: Int) {
        // Each call opens the progress dialog, and both onSuccess and onFailure dismiss it.
        showProDialog()
        // Asks for 10 rows per page, along with the user id and every filter and sort field as
        // they are at call time.
        Retrofit.getRetrofit()!!.getUseCarList(page.toString(), "10", UserManager.getUserId(), type, orderType, searchKey, sortContent, sortType, filtrateType,startTime, endTime,belongStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<UseCarListResponse>() {
                    override fun onSuccess(resBean: BaseResponse<UseCarListResponse>?) {
                        dismissProDialog()
                        if (resBean?.ret_code == "10000") {
                            this@UseCarOrderInFragment.page = page
                            // Posts for example "用车-0-1-25" for type 0, orderType 1 and count 25;
                            // if data is null the count part reads "null".
                            EventBus.getDefault().post("用车-$type-$orderType-${(resBean.data as UseCarListResponse?)?.count}")
                            if (page == 1) {
                                // The old list is cleared and then showData is pointed at the
                                // response list, so later pages are appended to that list.
                                showData.clear()
                                showData = (resBean.data as UseCarListResponse?)?.order_list
                                        ?: ArrayList()
                                mAdapter?.replaceData((resBean.data as UseCarListResponse?)?.order_list
                                        ?: ArrayList())
                                // The elvis binds before the comparison, so a null list counts as
                                // 0 and hides the filter bar.
                                if (((resBean.data) as UseCarListResponse?)?.order_list?.size
                                                ?: 0 > 0) {
                                    view?.findViewById<LinearLayout>(R.id.filtrate)?.visibility = View.VISIBLE
                                } else {
                                    view?.findViewById<LinearLayout>(R.id.filtrate)?.visibility = View.GONE
                                }
                            } else {
                                // Pages after the first are appended to both the local list and
                                // the adapter, with no check for duplicates.
                                showData.addAll((resBean.data as UseCarListResponse?)?.order_list
                                        ?: ArrayList())
                                mAdapter?.addData((resBean.data as UseCarListResponse?)?.order_list
                                        ?: ArrayList())
                            }
                            if (page == 1) {
                                view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishRefresh()
                            } else {
                                view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMore()
                            }
                        } else if (page == 1) {
                            view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishRefresh()
                        } else {
                            view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMore()
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                        if (page == 1) {
                            view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishRefresh()
                        } else {
                            view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)?.finishLoadMore()
                        }
                        // Unlike a non-10000 response, a network or parse failure also shows a
                        // toast.
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })

    }

    /**
     * Receives every String posted on the bus, including this fragment's own count messages, which
     * match neither value and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        // Either of these two strings reloads from page 1 with the current filters and sort.
        if (str == "pay_success_refresh_status" || str == "refresh_user_car_status") {
            page = 1
            getUseCarOrderList(page)
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
