/*
 * Shows one tab's paged list of train orders and keeps it in step with sort taps, search text,
 * filter events and pull gestures. Every path ends in requestData, which reads the paging, sort,
 * search and filter fields, fetches one page, and either replaces the adapter's rows (page 1) or
 * appends them (later pages). Callers change a field first, then reset page to 1 or, for
 * load-more, advance it. Each successful reply also posts "orderType===count" on EventBus, and
 * events posted by others trigger reloads.
 */
package ming.iatavip.nuanjie.fragment.train

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.train.TrainOrderListAdapter
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.TrainOrderListInfo
import ming.iatavip.nuanjie.bean.TrainOrderResponse
import ming.iatavip.nuanjie.bean.common.FiltrateInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class OrderListFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         return inflater.inflate(R.layout.fragment_order_list, container,false)
     }

     override fun initView() {
         // Both listeners point at this fragment, so pull-down reaches onRefresh and pull-up
         // reaches onLoadMore.
         requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)?.setOnLoadMoreListener(this)
         requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)?.setOnRefreshListener(this)


         // Parity of clickDeparture picks the order: odd is ascending, even is descending. Zeroing
         // clickReverse makes the other column restart its cycle. Example: the first tap gives 1
         // and sends sort_content 1, sort_type 1; the second gives 2 and sends sort_type 2.
         requireView().findViewById<LinearLayout>(R.id.fragment_order_list_departure)?.setOnClickListener {

             clickReverse = 0
             clickDeparture++
             if (clickDeparture % 2 == 1) {
                 // 升序
                 sortContent = "1" // 1：出发时间
                 sortType = "1"  // 1：升序 2：降序
                 requireView().findViewById<ImageView>(R.id.fragment_order_list_departure_iv)?.setImageResource(R.mipmap.sort_up_orange)
             } else {
                 // 降序
                 sortContent = "1"
                 sortType = "2"
                 requireView().findViewById<ImageView>(R.id.fragment_order_list_departure_iv)?.setImageResource(R.mipmap.sort_down_orange)
             }
             requireView().findViewById<TextView>(R.id.fragment_order_list_departure_tv)?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))

             requireView().findViewById<ImageView>(R.id.fragment_order_list_reverse_iv)?.setImageResource(R.mipmap.sort_false_grey)
             requireView().findViewById<TextView>(R.id.fragment_order_list_reverse_tv)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))

             // A new sort reorders everything, so loading restarts at page 1 and the reply
             // replaces the rows.
             page = 1
             requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
         }



         // Uses the same parity rule with sort_content 2. clickReverse starts at 1 and the first
         // load uses sortType 2, so the first tap here makes it 2 and keeps descending order.
         // After a departure tap has zeroed it, the next tap makes it 1, which is ascending.
         requireView().findViewById<LinearLayout>(R.id.fragment_order_list_reverse)?.setOnClickListener {
             clickDeparture = 0
             clickReverse++
             sortContent = "2"

             if (clickReverse % 2 == 1) {
                 requireView().findViewById<ImageView>(R.id.fragment_order_list_reverse_iv)?.setImageResource(R.mipmap.sort_up_orange)
                 sortType = "1"
             } else {
                 sortType = "2"
                 requireView().findViewById<ImageView>(R.id.fragment_order_list_reverse_iv)?.setImageResource(R.mipmap.sort_down_orange)
             }

             requireView().findViewById<TextView>(R.id.fragment_order_list_reverse_tv)?.setTextColor(ContextCompat.getColor(mContext, R.color.btc))

             requireView().findViewById<ImageView>(R.id.fragment_order_list_departure_iv)?.setImageResource(R.mipmap.sort_false)
             requireView().findViewById<TextView>(R.id.fragment_order_list_departure_tv)?.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))

             page = 1
             requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
         }

         // The status comes from the "orderType" Int that getInstance stores and is sent to the
         // server as text.
         orderType = arguments?.getInt("orderType").toString()
         sortContent = "2"
         sortType = "2"
         requireView().findViewById<RecyclerView>(R.id.fragment_order_list_recycleview)?.layoutManager = LinearLayoutManager(mContext)
         requireView().findViewById<RecyclerView>(R.id.fragment_order_list_recycleview)?.run {
             mOrderListAdapter = TrainOrderListAdapter(data)
             adapter = mOrderListAdapter
         }
         requestData(page, limit, orderType, orderReserveType, searchContent,sortContent,sortType)
     }


     /**
      * Called from outside with search text, which then applies to every later refresh and
      * load-more until replaced.
      */
     fun search(content: String) {
         searchContent = content
         page = 1

         requestData(page, limit, orderType, orderReserveType, searchContent,sortContent,sortType)
     }

     /**
      * The callbacks capture the page argument, so a reply is handled for the page that was
      * requested. Empty search, sort content and sort type are left out of the map. Filter values
      * are read straight from the fields. screen_type maps an empty filtrateType to "", "1" to
      * "2", and anything else, null included, to "1".
      */
     private fun requestData(page: Int, limit: Int, orderListType: String, orderReseverType: String, searchContent: String,  sortContent: String, sortType: String) {
         showProDialog()
         val map = HashMap<String, Any?>()
         map["page"] = page
         map["limit"] = limit
         map["member_id"] = UserManager.getUserId()
         map["order_list_type"] = orderListType
         map["order_reserver_type"] = orderReseverType
         if (!TextUtils.isEmpty(searchContent)) {
             map["search_content"] = searchContent
         }
         if (!TextUtils.isEmpty(sortContent)) {
             map["sort_content"] = sortContent
         }
         if (!TextUtils.isEmpty(sortType)) {
             map["sort_type"] = sortType
         }


         // 添加筛选条件
         map["screen_type"] = when (filtrateType) {
             "" -> ""
             "1" -> "2"
             else -> "1"
         }
         map["start_time"] = startTime
         map["end_time"] = endTime
         map["belong_status"] = belongStatus


         // The request runs on the IO scheduler and the reply is delivered on the main thread,
         // where the views and adapter are changed.
         Retrofit.getRetrofit()!!.getOrderList(map)
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe(object : BaseResponseObserver<TrainOrderResponse>() {
                 override fun onSuccess(resBean: BaseResponse<TrainOrderResponse>?) {
                     dismissProDialog()
                     if (null != resBean) {
                         // Only ret_code "10000" is treated as success. Any other code toasts
                         // ret_msg and leaves the rows unchanged.
                         if ("10000" == resBean.ret_code) {
                             // For example, orderType 2 with count 15 posts "2===15". A null count
                             // makes the text end in "null".
                             EventBus.getDefault().post(orderType + "===" + (resBean.data as TrainOrderResponse?)?.count)
                             // Page 1 replaces the rows and switches the empty-state text. Later
                             // pages only append, so an empty later page changes neither.
                             if (page == 1) {
                                 if ((resBean.data as TrainOrderResponse?)?.order_list == null || (resBean.data as TrainOrderResponse).order_list?.size == 0) {
                                     view?.findViewById<TextView>(R.id.null_tv)?.visibility = View.VISIBLE
                                 } else {
                                     view?.findViewById<TextView>(R.id.null_tv)?.visibility = View.GONE
                                 }
                                 mOrderListAdapter?.replaceData((resBean.data as TrainOrderResponse?)?.order_list ?: ArrayList())

                             } else if (page > 1) {
                                 mOrderListAdapter?.addData((resBean.data as TrainOrderResponse?)?.order_list ?: ArrayList())
                             }


                         } else {
                             ToastUtil.showLong(resBean.ret_msg)
                         }
                     } else {
                         ToastUtil.showShort("服务端异常，请稍后再试")
                     }

                     // The spinner to close is chosen by the requested page, including when the
                     // load came from a sort tap or a search rather than a pull.
                     if (page == 1) {
                         view?.findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)?.finishRefresh()
                     } else {
                         view?.findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)?.finishLoadMore()
                     }
                 }

                 override fun onFailure(e: Throwable) {
                     error(e)

                     if (page == 1) {
                         view?.findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)?.finishRefresh()
                     } else {
                         view?.findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)?.finishLoadMore()
                         // The qualified name is needed because plain page here is the parameter,
                         // while onLoadMore increments the field.
                         this@OrderListFragment.page = page - 1
                     }
                 }
             })
     }


     //消息总线监听
     @Subscribe(threadMode = ThreadMode.MAIN)
     fun getString(str: String) {
         // Only these two strings trigger a reload. autoRefresh runs the refresh animation, which
         // calls onRefresh for page 1. Other strings, including the "===" count posts, are
         // ignored.
         if (str == "pay_success_refresh_status" || str=="order_cancel_succeed") {//付款或取消成功 刷新订单状态 page =1
             requireView().findViewById<SmartRefreshLayout>(R.id.smartrefreshlayout)?.autoRefresh()
         }
     }


     var mOrderListAdapter:TrainOrderListAdapter?  = null
     var data: ArrayList<TrainOrderListInfo> = ArrayList()
     /**
      * Holds the page most recently requested. Every load path writes to it.
      */
     var page = 1
     private var limit = 10
     var orderType = "" // 按照订单状态搜索
    private var searchContent = "" // 查询内容
     private var sortContent  = "" //1：按照出发时间  2:按照添加时间
     private var sortType  = "" // 1：升序  2：降序
     var filtrateType: String? = "" // 筛选
     var startTime: String? = "" // 开始时间
     var endTime: String? = "" // 结束时间
     var belongStatus: String? = "0" // 筛选订单状态
     /**
      * Tap counters whose parity selects ascending or descending order. Each toggle zeroes the
      * other counter.
      */
     private var clickDeparture = 0
     private var clickReverse = 1

    companion object{

        /**
         * Because it lives in the companion object, every OrderListFragment shares this value, and
         * a change shows up in each instance's next request.
         */
        var orderReserveType = ""

        /**
         * Stores state and orderType in the arguments Bundle so they survive recreation. Only
         * orderType is read in this class.
         */
        fun getInstance( state: Int, orderType: Int): Fragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putInt("state", state)
            bundle.putInt("orderType", orderType)
            fragment.arguments = bundle


            return fragment
        }


    }

     override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
         page = 1
         requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
     }

     override fun onLoadMore(refreshLayout: RefreshLayout) {
         // page goes up before the request; a failed load-more steps it back, so the next
         // attempt asks for the same page again.
         page++
         requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
     }

     override fun onBackPressed(): Boolean {
         return false
     }

     /**
      * A posted FiltrateInfo replaces all four filter fields and reloads page 1, while search text
      * and sort stay as they are.
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
     fun getFiltrateInfo(bean: FiltrateInfo) {
         page = 1
         filtrateType = bean.filtrateType
         startTime = bean.startTime
         endTime = bean.endTime
         belongStatus = bean.belongStatus

         requestData(page, limit, orderType, orderReserveType, searchContent, sortContent, sortType)
     }
}
