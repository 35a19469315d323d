/*
 * Shows the rooms of one hotel order night by night and lets the user request a refund for all or
 * some of them. initView reads the order id from the intent, loads the order's room list with
 * getData, and wires the toggles and the submit button. The room list in unOrderList and the
 * select flag on each RoomNightInfo are shared by the adapter, the all/partial toggles and the
 * submit handler. onIsSelect redraws the toggle icons whenever the adapter reports a change. On
 * submit, a confirm dialog sends the ticked nights through applyUnSubscribe, which closes the
 * screen with RESULT_OK when the server returns code 10000.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.hotel_unsubscribe_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelUnsubscribeAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelPersonInfo
import ming.iatavip.nuanjie.bean.hotel.HotelUnsubscribeResponse
import ming.iatavip.nuanjie.bean.hotel.RefundInfo
import ming.iatavip.nuanjie.bean.hotel.RoomNightInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * 酒店退订申请
 */
class HotelUnsubscribeActivity : BaseActivity() {
    /**
     * Stays empty if the intent lacks "hotel_order_id"; both requests still send it unchanged.
     */
    var orderId: String = ""
    /**
     * Replaced on each successful load; the same objects are handed to the adapter, so changing
     * select here shows up after replaceData.
     */
    private var unOrderList = ArrayList<HotelPersonInfo>()
    private var mAdapter: HotelUnsubscribeAdapter? = null
    /**
     * Set from the server's all_refund_flag; when false, every submit is sent as partial (type
     * "1") even if all nights are ticked.
     */
    var isAllRefundFlag: Boolean? = true

    override fun getContentResId(): Int {
        return R.layout.hotel_unsubscribe_layout
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        if (intent.hasExtra("hotel_order_id"))
            orderId = intent.getStringExtra("hotel_order_id") ?: ""
        //获取数据
        getData()
        //数据展示
        recycle_view.layoutManager = LinearLayoutManager(this)
        // getData's result is observed on the main thread, so it arrives after initView returns
        // and finds mAdapter already set; the callback keeps the all/partial icons in step with
        // per-night choices.
        mAdapter = HotelUnsubscribeAdapter(ArrayList()) { onIsSelect() }
        recycle_view.adapter = this.mAdapter
        //全选退
        all_un.setOnClickListener {

            allUn()
        }
        all_image.setOnClickListener {
            allUn()
        }
        //部分退
        portion_un.setOnClickListener {
            portionUn()
        }
        portion_image.setOnClickListener {
            portionUn()
        }
        submit_un_btn.setOnClickListener {
            //退订数据
            val refundInfoList = ArrayList<RoomNightInfo>()
            //订单数据
            val roomList_ = ArrayList<RoomNightInfo>()
            // Gathers every ticked night across all rooms; these become the refund lines.
            mAdapter?.data?.forEach {
                //退订数据
                it.room_night_list.forEach {
                    if (it.select) refundInfoList.add(it)
                }
            }
            // Counts all nights of the order to tell a full selection from a partial one, e.g. 3
            // of 3 ticked gives type "0", 2 of 3 gives "1".
            mAdapter?.data?.forEach {
                //订单数据
                roomList_.addAll(it.room_night_list)
            }
            //applyType 申请方式  0全部退   1部分退
            if (refundInfoList.size == 0) {
                // With nothing ticked, no request is sent and the dialog is not shown.
                ToastUtil.showShort("请选择退订选项")
                return@setOnClickListener
            }
            val applyList = ArrayList<RefundInfo>()
            refundInfoList.forEach {
                // Each ticked night becomes one RefundInfo keyed by its order_room_nights_id, with
                // its price in both amount fields; null values become empty strings.
                applyList.add(RefundInfo(it.order_room_nights_id ?: "", it.price ?: "",
                    it.price ?: ""))
            }
            //退订
            val commonDailaFragment1 = CommonDialogFragment.Builder()
                .message("是否确定退订该订单？")
                .setPositiveButton("确定") {
                    //弹窗进行退订
                    val applyType: String
                    // A full refund is requested only when the server allows it and every night is
                    // ticked.
                    if (isAllRefundFlag == true) {
                        //所有都退了
                        if (refundInfoList.size == roomList_.size) {
                            applyType = "0"
                            applyUnSubscribe(applyList, applyType)
                        } else {
                            //部分退订
                            applyType = "1"
                            applyUnSubscribe(applyList, applyType)
                        }
                    } else {
                        applyType = "1"
                        applyUnSubscribe(applyList, applyType)
                    }

                }
                .setNegativeButton("取消") {

                }.build()
            commonDailaFragment1.show(supportFragmentManager, "")
        }

        back.setOnClickListener { finish() }
    }

    /**
     * 是否选中
     */
    private fun onIsSelect() {
        //退订数据
        val refundInfoList = ArrayList<RoomNightInfo>()
        //订单数据
        val roomList_ = ArrayList<RoomNightInfo>()
        mAdapter?.data?.forEach {
            //退订数据
            it.room_night_list.forEach {
                if (it.select) refundInfoList.add(it)
            }
        }
        mAdapter?.data?.forEach {
            //订单数据
            roomList_.addAll(it.room_night_list)
        }
        // Uses the same counting as the submit handler: the all icon lights only when the ticked
        // count equals the total, which also holds for an order with no nights (0 == 0).
        val b = refundInfoList.size == roomList_.size
        isSelectAll(b)
    }

    //退单申请
    fun applyUnSubscribe(applyList: ArrayList<RefundInfo>, applyType: String) {
        // The progress dialog is dismissed in both onSuccess and onFailure; a failure shows no
        // message and leaves the screen open.
        showProDialog()
        Retrofit.getRetrofit()!!.unOrderCheckOut(orderId, applyList, applyType).subscribeOn(
            Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    // Only ret_code "10000" counts as success; RESULT_OK tells the calling screen
                    // that the request was accepted.
                    if (resBean?.ret_code == "10000") {
                        ToastUtil.showShort("提交申请退订成功")
                        setResult(Activity.RESULT_OK)
                        finish()
                    } else {
                        //订单异常
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }

            })
    }

    /**
     * 是否全选
     * true 是 false 部分
     */
    private fun isSelectAll(z: Boolean) {
        // The two icons always show opposite states, so they behave as a pair of radio buttons.
        if (z) {
            all_image.setImageResource(R.mipmap.check_true_round)
            portion_image.setImageResource(R.mipmap.check_false_round)
        } else {
            all_image.setImageResource(R.mipmap.check_false_round)
            portion_image.setImageResource(R.mipmap.check_true_round)
        }
    }

    /**
     * 全部退
     */
    private fun allUn() {
        all_image.setImageResource(R.mipmap.check_true_round)
        portion_image.setImageResource(R.mipmap.check_false_round)
        // Ticks every night of every room, then rebinds the list so the adapter redraws the
        // checkmarks.
        unOrderList?.forEach {
            for (i in 0 until it.room_night_list.size) {
                it.room_night_list[i].select = true
            }
        }
        mAdapter?.replaceData(unOrderList ?: ArrayList())
    }

    /**
     * 部分退
     */
    private fun portionUn() {
        all_image.setImageResource(R.mipmap.check_false_round)
        portion_image.setImageResource(R.mipmap.check_true_round)
        // Clears every selection so the user picks nights one by one; submit refuses until at
        // least one is ticked.
        unOrderList?.forEach {
            for (i in 0 until it.room_night_list.size) {
                it.room_night_list[i].select = false
            }
        }
        mAdapter?.replaceData(unOrderList ?: ArrayList())
    }

    /**
     * 获取数据
     */
    private fun getData() {
        showProDialog()
        Retrofit.getRetrofit()!!.getUnsubscribeList(orderId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<out Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == "10000") {
                        // A missing body leaves isAllRefundFlag false and the room list empty, so
                        // only partial requests are possible.
                        val hotelUnsubscribeResponse = resBean.data as HotelUnsubscribeResponse?
                        isAllRefundFlag = (hotelUnsubscribeResponse?.all_refund_flag
                            ?: "") == "1"//1 是 true   0 false
                        unOrderList = hotelUnsubscribeResponse?.room_list
                            ?: ArrayList()
                        // Every night starts ticked, so by default a submit asks to refund the
                        // whole order.
                        unOrderList?.forEach {
                            for (i in 0 until it.room_night_list.size) {
                                it.room_night_list[i].select = true
                            }
                        }
                        mAdapter?.replaceData(unOrderList ?: ArrayList())
                    } else {
                        //订单异常
                        ToastUtil.showShort(resBean?.ret_msg)
                    }

                }

                // A failure only hides the progress dialog; the list stays as it was.
                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }

            })
    }
}
