/*
 * Shows a paged, sortable list of hotel orders and routes each row action to a network call or
 * another screen. initView loads page 1, builds the adapter whose callbacks lead to cancel,
 * delete, pay, submit, re-order, unsubscribe and approval handling, and wires the sort headers,
 * pull-to-refresh and load-more. Every reload goes through getHotelOrderList, which reads the
 * shared fields (page, sortRule, filters, type, belongStatus) and either replaces or appends to
 * showData and the adapter depending on the page asked for. Cancelling, a successful unsubscribe
 * result and a payment-success bus message all reset page to 1 and reload. newInstance sets the
 * filter fields before initView runs, since the first request reads them.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import kotlinx.android.synthetic.main.common_order_fragment.*

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CommonPayActivity
import ming.iatavip.nuanjie.activity.hotel.HotelDetailActivity
import ming.iatavip.nuanjie.activity.hotel.HotelUnsubscribeActivity
import ming.iatavip.nuanjie.activity.usandload.ExamineDetailActivity
import ming.iatavip.nuanjie.adapter.hotel.MyHotelOrderAdapter
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderInfo
import ming.iatavip.nuanjie.bean.hotel.HotelOrderListResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
* @desc:酒店“我的订单”列表页
* */
@BindEventBus
class HotelMyOrderFragment : BaseFragment() {
    /**
     * Created in initView; every use goes through a safe call.
     */
    var mAdapter: MyHotelOrderAdapter? = null
    /**
     * Sent with every list request and embedded in the count string posted to the bus; set only by
     * newInstance.
     */
    private var orderType: String = "0"//订单类型
    /**
     * Mapped for the request: "0" sends "1", any other value sends "2".
     */
    var type: String = "0"//订单类型 0：实时；1：预定
    /**
     * Only "0" is handled: initView then shows both sort arrows in their neutral state.
     */
    private var defaultClick: String = "0"//默认点击初始位置
    /**
     * Each sort column keeps its own toggle: true means the next tap requests ascending, and the
     * tap then flips it.
     */
    var inTimeFlag: Boolean = true//入离时间-是否正序
    var orderTimeFlag: Boolean = true//下单时间-是否正序
    /**
     * Current page, starting at 1; load-more pre-increments it and a failed load-more rolls it
     * back.
     */
    var page = 1
    /**
     * Rows loaded so far; replaced on page 1 and appended on later pages, and the sort headers use
     * its emptiness to decide whether to request anything.
     */
    var showData = ArrayList<HotelOrderInfo>()
    /**
     * Empty until a sort header is tapped, so the first requests carry no sort rule.
     */
    var sortRule: String = ""//1:入住时间正序；2：入住时间倒序；3:下单时间正序；4：下单时间倒序
    var searchKey: String = ""//模糊搜索
    /**
     * When "1", startTime and endTime fill the first pair of date parameters of the list request;
     * otherwise they fill the second pair and the first pair is sent empty.
     */
    var filtrateType: String = ""//筛选后的类型
    var startTime: String = ""//开始时间
    var endTime: String = ""//结束时间
    /**
     * Passed unchanged as the last parameter of the list request.
     */
    var belongStatus: String = "0"//同行订单标识

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.common_order_fragment, container, false)

    override fun initView() {

        // The request is asynchronous and its result is delivered on the main thread, so the
        // adapter created below exists by the time the first page arrives.
        getHotelOrderList(page)

        // Each callback receives ids from the tapped row; cancel and delete ask for confirmation
        // first, the other actions run at once.
        mAdapter = MyHotelOrderAdapter(ArrayList(),
                { orderId ->
                    //取消订单
                    activity?.let {
                        // The dialog needs the host activity's fragment manager, so nothing is
                        // shown while activity is null.
                        CommonDialogFragment.Builder()
                                .message(getString(R.string.cancel_order_or_not))
                                .setNegativeButton(getString(R.string.cancel), onClick = {})
                                .setPositiveButton(getString(R.string.ensure), onClick = {
                                    onCancel(orderId)
                                })
                                .build()
                                .show(it.supportFragmentManager, "order")
                    }
                },
                { orderId ->
                    //提交订单
                    onSubmit(orderId)
                },
                { orderId ->
                    //去支付
                    onGoPay(orderId)
                },
                { order_id, index ->
                    //删除
                    activity?.let {
                        // index is the row position at tap time; onDelete removes that position
                        // from the adapter after the server confirms.
                        CommonDialogFragment.Builder()
                                .message(getString(R.string.delete_order))
                                .setNegativeButton(getString(R.string.cancel), onClick = {})
                                .setPositiveButton(getString(R.string.ensure), onClick = {
                                    onDelete(order_id, index)
                                })
                                .build()
                                .show(it.supportFragmentManager, "delete")
                    }
                },
                { hotelId, orderStatus, liveOutTime, businessType ->
                    //再下一单
                    onGoOrder(hotelId, orderStatus, liveOutTime, businessType)
                },
                { orderId ->
                    onUnsubscribe(orderId)
                },
                { apply_id, handle_id ->
                    //差标外审批单
                    startActivity(Intent(activity, ExamineDetailActivity::class.java)
                            .putExtra("flag", "0")
                            .putExtra("id", apply_id)
                            .putExtra("h_id", handle_id))
                })

        order_list?.layoutManager = LinearLayoutManager(activity)
        order_list?.adapter = mAdapter

        //无酒店订单记录布局
        val view = View.inflate(activity, R.layout.hotel_no_record_order_layout, null)
        // Shown by the adapter when it holds no rows, e.g. after the last order is deleted.
        mAdapter?.setEmptyView(view)

        if (defaultClick == "0") {
            fragment_order_list_departure_iv?.setImageResource(R.mipmap.sort_false)
            fragment_order_list_reverse_iv?.setImageResource(R.mipmap.sort_false)
        }


        // Tapping the check-in header highlights it, resets the other header's arrow and colour,
        // then requests page 1 in the chosen order. Example: first tap sends sortRule "1" with the
        // up arrow, the second sends "2" with the down arrow, the third goes back to "1".
        fragment_order_list_departure?.setOnClickListener {
            fragment_order_list_departure_tv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            fragment_order_list_reverse_iv?.setImageResource(R.mipmap.sort_false)
            fragment_order_list_reverse_tv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))

            // With no rows loaded only the colours change: no request is made and inTimeFlag is
            // not flipped.
            if (showData.isEmpty()) {
                return@setOnClickListener
            }

            if (inTimeFlag) {
                page = 1
                sortRule = "1"
                getHotelOrderList(page)
                fragment_order_list_departure_iv?.setImageResource(R.mipmap.sort_up_orange)

            } else {
                page = 1
                sortRule = "2"
                getHotelOrderList(page)
                fragment_order_list_departure_iv?.setImageResource(R.mipmap.sort_down_orange)
            }
            // Rebinds the rows held now; the re-sorted page replaces them when the request
            // completes.
            mAdapter?.replaceData(showData)
            inTimeFlag = !inTimeFlag
        }

        // Same pattern for order time, using rules "3" (ascending) and "4" (descending) and its
        // own orderTimeFlag.
        fragment_order_list_reverse?.setOnClickListener {
            fragment_order_list_reverse_tv?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))
            fragment_order_list_departure_iv?.setImageResource(R.mipmap.sort_false)
            fragment_order_list_departure_tv?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))

            if (showData.isEmpty()) {
                return@setOnClickListener
            }

            if (orderTimeFlag) {
                page = 1
                sortRule = "3"
                getHotelOrderList(page)
                fragment_order_list_reverse_iv?.setImageResource(R.mipmap.sort_up_orange)

            } else {
                page = 1
                sortRule = "4"
                getHotelOrderList(page)
                fragment_order_list_reverse_iv?.setImageResource(R.mipmap.sort_down_orange)
            }
            mAdapter?.replaceData(showData)
            orderTimeFlag = !orderTimeFlag
        }

        // ++page advances the field before the call, so page 2 is requested after page 1; on
        // failure the field is rolled back.
        smart_refresh_layout?.setOnLoadMoreListener {
            getHotelOrderList(++page)
        }

        // Pull-to-refresh restarts at page 1 while keeping the current sort and filters.
        smart_refresh_layout?.setOnRefreshListener {
            page = 1
            getHotelOrderList(page)
        }

    }


    /**
     * Asks the server to cancel the order and, on ret_code "10000", reloads from page 1 so the row
     * shows its new status; any other code only closes the progress dialog.
     */
    private fun onCancel(orderId: String) {
        showProDialog()
        Retrofit.getRetrofit()!!
                .cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean?.ret_code == "10000") {
                            ToastUtil.showShort("取消成功")
                            page = 1
                            getHotelOrderList(page)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                    }
                })
    }

    /**
     * Opens the hotel detail screen to order the same hotel again. For status codes "11", "05",
     * "06", "16" and "14" it also passes dates: hotel_in_time is ExtendClass.timeDate(liveOutTime)
     * and hotel_out_time is DateUtils.getDayAfter of that same value; other statuses pass no
     * dates.
     */
    private fun onGoOrder(hotelId: String, orderStatus: String, liveOutTime: String, businessType: String) {
        activity?.let {
            val go = Intent(it, HotelDetailActivity::class.java)
            if (orderStatus == "11"
                    || orderStatus == "05"
                    || orderStatus == "06"
                    || orderStatus == "16"
                    || orderStatus == "14") {
                go.putExtra("hotel_in_time", ExtendClass.timeDate(liveOutTime))
                go.putExtra("hotel_out_time", DateUtils.getDayAfter(ExtendClass.timeDate(liveOutTime)))
            }
            go.putExtra("hotel_source", "order")
            go.putExtra("hotel_id", hotelId)

            //businessType是否为国际业务，1为国际
            //businessType 0 国内
            if (businessType == "1") {
                // businessType "1" sends true; any other value sends false.
                go.putExtra("hotel_order_type_for_boolean", true)
            } else {
                go.putExtra("hotel_order_type_for_boolean", false)
            }
            it.startActivity(go)

        }
    }

    /**
     * Request code 104 is the one onActivityResult checks, so a successful unsubscribe reloads the
     * list.
     */
    private fun onUnsubscribe(orderId: String) {
        startActivityForResult(Intent(activity, HotelUnsubscribeActivity::class.java)
                .putExtra("hotel_order_id", orderId), 104)
    }

    private fun onGoPay(orderId: String) {
        // Paying goes through the detail query so the pay screen receives the full order object,
        // not just the id.
        getOrderDetail(orderId)
    }

    //查询订单详情后跳转支付页
    private fun getOrderDetail(orderId: String) {
        // Both callbacks below dismiss this dialog.
        showProDialog()
        Retrofit.getRetrofit()!!
                .getHotelOrderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    // On ret_code "10000" the data is cast to HotelOrderDetailResponse and its
                    // hotel_order is forwarded; otherwise the server's ret_msg is shown as a
                    // toast.
                    override fun onSuccess(resBean: BaseResponse<*>?) {
                        dismissProDialog()
                        if (resBean?.ret_code == "10000") {
                            val go = Intent(mContext, CommonPayActivity::class.java)
                            val data = resBean.data as HotelOrderDetailResponse?
                            go.putExtra("order_detail", data?.hotel_order)
                            go.putExtra("order_id", data?.hotel_order?.order_id)
                            go.putExtra("order_type", "hotel_pay_type")
                            // Only status "00" sets go_submit; for other statuses the extra is
                            // absent.
                            if (data?.hotel_order?.order_status == "00") {
                                //go_submit：是否提交订单过来的 true是 false不是
                                go.putExtra("go_submit", true)
                            }
                            startActivity(go)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                    }
                })
    }

    /*
* 实时订单：未提交的订单同样先查询详情
* */
    private fun onSubmit(orderId: String) {
        // Submitting and paying share getOrderDetail, so both end on CommonPayActivity; the only
        // difference comes from the order_status check there.
        getOrderDetail(orderId)
    }

    /**
     * Deletes the order remotely and, only on ret_code "10000", removes the row at index locally
     * instead of reloading the list.
     */
    fun onDelete(orderId: String, index: Int) {

        showProDialog()
        Retrofit.getRetrofit()!!
                .deleteOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean?.ret_code == "10000") {
                            ToastUtil.showShort("删除成功")
                            mAdapter?.remove(index)
                            // remove shifts later rows up, so the range change over the remaining
                            // rows rebinds them with their new positions.
                            mAdapter?.notifyItemRangeChanged(0, mAdapter?.data?.size ?: 0)

                            // The filter bar is hidden once the last row is gone, as a page-1 load
                            // with no results does.
                            if (mAdapter?.data?.size ?: 0 > 0) {
                                filtrate?.visibility = View.VISIBLE
                            } else {
                                filtrate?.visibility = View.GONE
                            }
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                    }
                })

    }

    /**
     * Builds the list request from the fragment's shared fields with a page size of 10, then
     * handles the reply on the main thread.
     */
    fun getHotelOrderList(page: Int) {
        // Skips the request when the fragment has no view, since the handlers update views and the
        // progress dialog.
        if (view == null) return

        showProDialog()
        Retrofit.getRetrofit()!!
                .getHotelOrderList(page.toString(), 10, if (filtrateType == "1") startTime else "", if (filtrateType == "1") endTime else "",
                        if (filtrateType == "1") "" else startTime, if (filtrateType == "1") "" else endTime,
                        orderType, searchKey, sortRule, if (type == "0") "1" else "2", "android-" + Global.Common.COMPANY_CODE.toInt() + "-" + AppUtil.getVersionName(), belongStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    // The page parameter, not the field, decides between replace and append, so
                    // each reply is handled as the page it asked for.
                    override fun onSuccess(resBean: BaseResponse<*>?) {
                        dismissProDialog()
                        if (resBean?.ret_code == "10000") {

                            val data = resBean.data as HotelOrderListResponse?
                            EventBus.getDefault().post("酒店-$type-$orderType-${data?.count}")
                            if (page == 1) {
                                showData.clear()
                                // showData becomes the response list itself, so later pages are
                                // appended to that list.
                                showData = data?.results ?: ArrayList()
                                mAdapter?.replaceData(data?.results ?: ArrayList())

                                // The filter bar is visible only when page 1 returned rows.
                                if (data?.results?.size ?: 0 > 0) {
                                    filtrate?.visibility = View.VISIBLE
                                } else {
                                    filtrate?.visibility = View.GONE
                                }

                            } else {
                                // Later pages append to both showData and the adapter, keeping the
                                // two in the same order.
                                showData.addAll(data?.results ?: ArrayList())
                                mAdapter?.addData(data?.results ?: ArrayList())
                            }
                        }

                            // Runs whatever the ret_code, so the refresh or load-more indicator
                            // stops after every reply.
                            if (page == 1) {
                                smart_refresh_layout?.finishRefresh()
                            } else {
                                smart_refresh_layout?.finishLoadMore()
                            }
                    }

                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                        if (page == 1) {
                            smart_refresh_layout?.finishRefresh()
                        } else {
                            // Rolls the field back so the next load-more asks for the same page
                            // again; e.g. a failed page 3 leaves page at 2, and the next ++page
                            // requests 3.
                            this@HotelMyOrderFragment.page = page - 1
                            smart_refresh_layout?.finishLoadMore()
                        }
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the unsubscribe screen is started for a result here; RESULT_OK triggers a reload
        // from page 1.
        if (requestCode == 104 && resultCode == RESULT_OK) {
            page = 1
            getHotelOrderList(page)
        }
    }


    /**
     * Receives String events on the main thread; only the payment-success message reloads page 1,
     * and others, such as the count strings posted by getHotelOrderList, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        if (str == "pay_success_refresh_status") {
            //支付成功后刷新订单状态
            page = 1
            getHotelOrderList(page)
        }
    }

    companion object {
        //将参数先带到实体中去，在oncreateView（）生成view的时候，让业务代码从参数中取值
        fun newInstance(orderType: String, type: String, filtrateType: String, startTime: String, endTime: String,
                        belongStatus: String): HotelMyOrderFragment {
            // Fields are set directly on the new instance rather than through arguments; page,
            // defaultClick and both sort toggles are reset to their starting values.
            val fragment = HotelMyOrderFragment()
            fragment.orderType = orderType
            fragment.type = type
            fragment.filtrateType = filtrateType
            fragment.startTime = startTime
            fragment.endTime = endTime
            fragment.belongStatus = belongStatus
            fragment.page = 1
            fragment.defaultClick = "0"
            fragment.inTimeFlag = true
            fragment.orderTimeFlag = true
            return fragment
        }
    }

}
