/*
 * Shows a paged hotel list in one of two modes picked by type: "1" lists collected hotels and uses
 * the collect endpoints, while any other value lists check-in records and uses the check-in
 * endpoints. initView sets up the adapter and refresh layout and loads the first page. Refresh,
 * load-more and reload events all change the shared page field, and each fetch hands its result to
 * showViewData, which replaces or appends rows and turns load-more on or off from total_counts.
 * operation switches edit mode, in which select-all and delete act on the adapter's selection. A
 * successful delete posts "operation_collect", and getString reacts to that string by reloading
 * from page 1.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.hotel_fragment_collect_layout.*

import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelCollectInActivity
import ming.iatavip.nuanjie.activity.hotel.HotelDetailActivity
import ming.iatavip.nuanjie.adapter.hotel.HotelListAdapter
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelListInfo
import ming.iatavip.nuanjie.bean.hotel.HotelListResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 收藏，入住记录
 * 1收藏，其他入住
 */
@BindEventBus
class HotelCollectFragment : BaseFragment() {
    /**
     * Created in initView and null before that, so every use goes through a safe call.
     */
    private var mHotelListAdapter: HotelListAdapter? = null
    /**
     * "1" selects the collect list, texts and delete call; any other string selects the check-in
     * ones, and every branch in this class compares against "1" only.
     */
    var type: String = "1"
    var cityId: String = ""
    private var inTime: String = ""
    private var outTime: String = ""
    /**
     * 1-based page number. Load-more raises it before its request, a failed fetch lowers it back,
     * and showViewData reads it to choose between replacing and appending rows.
     */
    var page: Int = 1

    companion object {
        /**
         * A null type falls back to "1". The values are written straight into the new instance's
         * fields inside apply.
         */
        fun newInstance(type: String? = "1", cityId: String, inTime: String, outTime: String) =
            HotelCollectFragment().apply {
                this.type = type ?: "1"
                this.cityId = cityId
                this.inTime = inTime
                this.outTime = outTime
                this.page = 1
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.hotel_fragment_collect_layout, container, false)
    }

    override fun initView() {
        recycle_view?.layoutManager = LinearLayoutManager(activity)
        // The adapter gets two function references: onListItemClick for row clicks and select for
        // reporting the selected count.
        mHotelListAdapter = HotelListAdapter(ArrayList<HotelListInfo>(),
            ::onListItemClick, ::select)
        recycle_view?.adapter = mHotelListAdapter
        //空布局
        val inflate = View.inflate(activity, R.layout.hotel_no_record_layout, null)
        // The empty-list text depends on the mode, so type must be set before initView runs.
        if (type == "1") {
            inflate?.findViewById<TextView>(R.id.no_recode_text)?.text = "暂无收藏的酒店"
        } else {
            inflate?.findViewById<TextView>(R.id.no_recode_text)?.text = "暂无入住的酒店"
        }
        mHotelListAdapter?.emptyView = inflate
        //上拉加载
        smart_refresh_layout?.setEnableLoadMore(true)
        //设置加载更多监听
        smart_refresh_layout?.setOnLoadMoreListener {
            // The page is raised before the request. If the request fails, onFailure sets it back
            // to the page that was last loaded.
            page++
            if (type == "1") {
                getCollectList(page)
            } else {
                getInList(page)
            }
        }
        //设置刷新监听
        smart_refresh_layout?.setOnRefreshListener {
            // Resetting to 1 makes showViewData replace the list instead of appending to it.
            page = 1
            if (type == "1") {
                getCollectList(page)
            } else {
                getInList(page)
            }
        }
        // The first load uses the current page, which is 1 from the field default or from
        // newInstance.
        if (type == "1") {
            getCollectList(page)
        } else {
            getInList(page)
        }
    }

    private fun onListItemClick(info: HotelListInfo, business: String, hotelBusinessDistance: String) {
        // The detail screen gets the row's hotel_id and hotel_uuid, this fragment's stay dates,
        // the two strings passed to this method and a fixed hotel_source of "order".
        getActivity()?.startActivity(Intent(activity, HotelDetailActivity::class.java)
            .putExtra("hotel_id", info.hotel_id)
            .putExtra("business", business)
            .putExtra("hotel_in_time", inTime)
            .putExtra("hotel_out_time", outTime)
            .putExtra("hotel_business", hotelBusinessDistance)
            .putExtra("hotel_source", "order")
            .putExtra("hotel_uuid", info.hotel_uuid)
        )
    }

    /**
     * 获取列表的长度
     */
    fun getAdapterNumber(): Int {
        // Returns 0 when the adapter is not created yet or has no data.
        return mHotelListAdapter?.data?.size ?: 0
    }

    /**
     * 监听酒店被选中的数量
     * @param number int 选中的数量
     */
    fun select(number: Int) {
        // The label shows the count, and the select-all text flips to "全不选" once every row is
        // selected. For example, 3 rows with 3 selected gives true, and 3 rows with 2 selected
        // gives false.
        delete.text = "删除（$number)"
        setSelectText(mHotelListAdapter?.data?.size == number)
    }

    /**
     * 切换编辑状态，显示或隐藏底部操作栏
     */
    fun operation(isOperation: Boolean) {
        // Both click listeners are set again each time edit mode is entered. Leaving edit mode
        // only hides the bar and the checkboxes.
        if (isOperation) {
            bottom_layout?.visibility = View.VISIBLE
            // setShow switches the adapter into selection mode. notifyDataSetChanged redraws every
            // row with or without its checkbox.
            mHotelListAdapter?.setShow(true)
            mHotelListAdapter?.notifyDataSetChanged()
            select_all?.setOnClickListener(View.OnClickListener {
                operation4()
            })
            delete?.setOnClickListener(View.OnClickListener {
                operation5()
            })
        } else {
            bottom_layout?.visibility = View.GONE
            mHotelListAdapter?.setShow(false)
            mHotelListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 选中或取消选中，全选或取消全选
     */
    private fun operation4() {
        // The current label text is the only select-all state, so the text strings here must match
        // the ones in setSelectText.
        if (select_all?.text.toString() == "全选") {
            select_all?.text = "全不选"
            mHotelListAdapter?.data?.forEach {
                it.select = true
            }
            // After select-all the delete label counts every row. After deselect the label drops
            // the count entirely.
            delete?.text = "删除（${mHotelListAdapter?.data?.size})"
        } else {
            select_all?.text = "全选"
            mHotelListAdapter?.data?.forEach {
                it.select = false
            }
            delete?.text = "删除"
        }
        mHotelListAdapter?.notifyDataSetChanged()
    }

    /**
     * 删除酒店
     */
    private fun operation5() {
        // A null adapter gives an empty list.
        val idList = mHotelListAdapter?.getSelectId()
        if (type == "1") {
            deleteCollect(idList ?: ArrayList())
        } else {
            deleteIn(idList ?: ArrayList())
        }
    }

    /**
     * 设置全选文本
     * @param isSelectAll Boolean 是否已全选
     */
    private fun setSelectText(isSelectAll: Boolean) {
        if (isSelectAll) {
            select_all.text = "全不选"
        } else {
            select_all.text = "全选"
        }
    }

    /**
     * 删除收藏
     * @param hotelIdList ArrayList<String> 酒店ID
     */
    private fun deleteCollect(hotelIdList: ArrayList<String>) {
        // An empty selection returns before the dialog appears and before any request is made.
        if (hotelIdList.isEmpty() || hotelIdList.size < 1) {
            return
        }
        // The progress dialog is dismissed in both onSuccess and onFailure.
        showProDialog()
        Retrofit.getRetrofit()!!.deleteCollectList(hotelIdList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    // "10000" is the only code treated as success. Any other code shows the
                    // server's ret_msg.
                    if (resBean?.ret_code == "10000") {
                        //提示删除成功
                        ToastUtil.showShort("删除成功")
                        // getString handles this string by reloading page 1.
                        EventBus.getDefault().post("operation_collect")
                        // Leaves edit mode and reloads from page 1 so the deleted rows disappear.
                        bottom_layout.visibility = View.GONE
                        mHotelListAdapter?.setShow(false)
                        page = 1
                        getCollectList(page)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // A failure only closes the dialog. The bottom bar and the selection stay as they
                // were.
                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }
            })
    }

    /**
     * 删除入住
     * @param hotelIdList ArrayList<String> 酒店ID
     */
    private fun deleteIn(hotelIdList: ArrayList<String>) {
        showProDialog()
        Retrofit.getRetrofit()!!.deleteInList(hotelIdList)
            .subscribeOn(Schedulers.io())//请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == "10000") {
                        //提示删除成功
                        ToastUtil.showShort("删除成功")
                        EventBus.getDefault().post("operation_collect")
                        bottom_layout?.visibility = View.GONE
                        mHotelListAdapter?.setShow(false)
                        page = 1
                        getInList(page)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }
            })
    }

    /**
     * 获取酒店列表
     * @param page int 分页
     */
    private fun getCollectList(page: Int) {
        showProDialog()
        // Requests 20 rows per page. The last argument is 1 only when the string read under
        // "hotel_travel" equals "1", and 0 otherwise.
        Retrofit.getRetrofit()!!.getCollectList(cityId, page, 20, if (kv.decodeString("hotel_travel", "0") == "1") 1 else 0)
            .subscribeOn(Schedulers.io())   //请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
            .subscribe(object : BaseResponseObserver<HotelListResponse>() {
                override fun onSuccess(resBean: BaseResponse<HotelListResponse>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == "10000") {
                        // showViewData also ends the refresh or load-more indicator for this page.
                        showViewData(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    // This reads the page parameter captured for this request, not the field. For
                    // example, a load-more from 2 to 3 that fails sets the field back to 2, so the
                    // next load-more asks for 3 again.
                    if (page == 1) {
                        smart_refresh_layout?.finishRefresh()
                    } else {
                        this@HotelCollectFragment.page = page - 1
                        smart_refresh_layout?.finishLoadMore()
                    }
                }
            })
    }

    /**
     * 获取入住列表
     * @param page int 分页
     */
    private fun getInList(page: Int) {
        showProDialog()
        // Same flow as getCollectList, but through the check-in query with the same page size and
        // flag.
        Retrofit.getRetrofit()!!.queryHotel(cityId, page, 20, if (kv.decodeString("hotel_travel", "0") == "1") 1 else 0)
            .subscribeOn(Schedulers.io())   //请求在新的线程中执行
            .observeOn(AndroidSchedulers.mainThread())  //请求完成后在主线程更显UI
            .subscribe(object : BaseResponseObserver<HotelListResponse>() {
                override fun onSuccess(resBean: BaseResponse<HotelListResponse>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == "10000") {
                        showViewData(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    // Same rollback as in getCollectList: a first-page failure only ends the
                    // refresh, and a later page rolls the field back by one.
                    if (page == 1) {
                        smart_refresh_layout?.finishRefresh()
                    } else {
                        this@HotelCollectFragment.page = page - 1
                        smart_refresh_layout?.finishLoadMore()
                    }
                }
            })
    }

    /**
     * 显示酒店列表
     * @param mHotelListResponse HotelListResponse 数据
     */
    private fun showViewData(mHotelListResponse: HotelListResponse?) {
        // Page 1 replaces all rows and resets the host's action text to "编辑". Later pages append
        // rows only when the response has any.
        if (page == 1) {
            (getActivity() as HotelCollectInActivity?)?.showOperationText("编辑")
            mHotelListAdapter?.replaceData(mHotelListResponse?.hotel_list ?: ArrayList())
        } else {
            if (mHotelListResponse?.hotel_list?.size ?: 0 > 0) {
                mHotelListAdapter?.addData(mHotelListResponse?.hotel_list ?: ArrayList())
            }
        }
        val num = mHotelListAdapter?.data?.size ?: 0
        // The host's action control is shown only while the list has at least one row.
        if (num > 0) {
            (getActivity() as HotelCollectInActivity?)?.showOperation(true)
        } else {
            (getActivity() as HotelCollectInActivity?)?.showOperation(false)
        }
        if (page == 1) {
            smart_refresh_layout?.finishRefresh()
        } else {
            smart_refresh_layout?.finishLoadMore()
        }
        // Load-more stays on only while loaded rows are fewer than total_counts. For example, with
        // a total of "45": after page 2 there are 40 rows and load-more stays on, and after page 3
        // there are 45 rows and it turns off. A missing, non-numeric or zero total parses to 0 and
        // also ends paging.
        val isLast = when {
            mHotelListAdapter?.data?.size == (mHotelListResponse?.total_counts?.toIntOrNull() ?: 0) -> {
                true
            }
            (mHotelListResponse?.total_counts?.toIntOrNull() ?: 0) == 0 -> {
                true
            }
            else -> {
                false
            }
        }
        if (isLast) {
            smart_refresh_layout?.setEnableLoadMore(false)
        } else {
            smart_refresh_layout?.setEnableLoadMore(true)
        }
    }

    /**
     * Runs on the main thread. Strings other than "operation_collect" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getString(str: String) {
        when (str) {
            "operation_collect" -> {
                // Resets to page 1 and starts the refresh animation before fetching the first page
                // for the current mode.
                page = 1
                smart_refresh_layout?.autoRefresh()
                if (type == "1") {
                    getCollectList(page)
                } else {
                    getInList(page)
                }
            }
        }
    }

    override fun onBackPressed() = false
}
