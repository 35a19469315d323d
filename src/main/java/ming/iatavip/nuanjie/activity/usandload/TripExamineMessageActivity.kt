/*
 * Shows the user's messages of one kind, picked by the "type" intent extra, and lets the user
 * open, mark read and delete them. initToolBar reads the type and sets up the toolbar. initView
 * wires the guide overlay and loads the list through getMessageList. Each successful load replaces
 * listBeans and builds a new MessageListAdapter whose click and delete callbacks index into
 * listBeans by the position they receive, so listBeans and the attached adapter must stay in step.
 * Network calls run on the io scheduler and deliver results on the main thread, where the views
 * are changed.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaeger.library.StatusBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.activity.newcar.CarOrderDetailActivity
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity
import ming.iatavip.nuanjie.activity.train.TrainOrderDetailActivity
import ming.iatavip.nuanjie.adapter.MessageListAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.MessageDetailsInfo
import ming.iatavip.nuanjie.bean.respone.MessageListResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

class TripExamineMessageActivity : BaseActivity() {
    // "2" 为审批通知，其余为行程提醒
    private var mMessageType: String? = ""
    /**
     * Replaced by each successful load with the server's message_details, so it can become null;
     * every use goes through ?. and treats a null list as size 0.
     */
    var listBeans: ArrayList<MessageDetailsInfo>? = ArrayList()

    /**
     * Rebuilt on each successful load; the callbacks refresh through this field, so it must point
     * at the adapter currently attached to the RecyclerView.
     */
    var adapter: MessageListAdapter? = null

    override fun initToolBar() {
        // getMessageList sends this value, so it must be set before the load runs; a missing extra
        // leaves it null, which takes the trip-reminder branch below and is sent as an empty
        // string.
        mMessageType = intent.getStringExtra("type")
        findViewById<RecyclerView>(R.id.rv).layoutManager = LinearLayoutManager(this)
        if (mMessageType == "2") {
            mCommonToolbar.setCenterTitle("审批通知")
        } else {
            mCommonToolbar.setCenterTitle("行程提醒")
            // Only non-approval lists get the mark-all-read action, which calls readALLMessage.
            mCommonToolbar.setRightTextviewText("全部已读")
            mCommonToolbar.setRightColor(ContextCompat.getColor(this, R.color.btc))
            mCommonToolbar.setRightOnClickListener{
                readALLMessage()
            }
        }
        mCommonToolbar.setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333))
        mCommonToolbar.setBgColor(ContextCompat.getColor(mContext, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        // Pads the toolbar's top by the system-bar inset so its content sits below the status bar;
        // the insets are returned unchanged so they still pass on to other views.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, windowInsets ->
            // 根据 insets 更新视图的外边距或内边距
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            mCommonToolbar.setPadding(0, insets.top, 0, 0)
            windowInsets
        }
        // Light mode gives dark status-bar icons, which stay readable over the white toolbar set
        // above.
        StatusBarUtil.setLightMode(mContext as Activity?)
    }

    override fun getContentResId() = R.layout.activity_message_trip_examine

    override fun initView() {
        // Tapping the guide hides it and stores notice_guide as true in kv, so later loads keep it
        // hidden.
        findViewById<LinearLayout>(R.id.guide_layout).setOnClickListener {
            findViewById<LinearLayout>(R.id.guide_layout).visibility = View.GONE
            kv.encode("notice_guide", true)
        }
        getMessageList()
    }

    /**
     * Loads the messages for mMessageType, keeps a progress dialog up until a response or failure
     * arrives, and on success rebuilds the adapter.
     */
    private fun getMessageList() {
        showProDialog()
        Retrofit.getRetrofit()!!.getMessageList(UserManager.getUserId(), mMessageType?:"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<MessageListResponse>() {
                    override fun onSuccess(resBean: BaseResponse<MessageListResponse>?) {
                        dismissProDialog()
                        // This guide check runs on every response, before ret_code is checked, so
                        // the overlay can also appear when the load reports an error.
                        if (kv.decodeBool("notice_guide", false)) {
                            findViewById<LinearLayout>(R.id.guide_layout).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.guide_layout).visibility = View.VISIBLE
                            if (mMessageType == "2") {//审批
                                findViewById<ImageView>(R.id.guide_iv).setImageResource(R.mipmap.examine_guide)
                            } else { //行程
                                findViewById<ImageView>(R.id.guide_iv).setImageResource(R.mipmap.trip_guide)
                            }
                        }

                        // "10000" is the only ret_code treated as success; any other code, or a
                        // null resBean, shows ret_msg as a toast and leaves the old list and
                        // adapter in place.
                        if (resBean?.ret_code == "10000") {
                            listBeans = resBean?.data?.message_details
                            // A null list counts as size 0, so both a null list and an empty one
                            // show the empty-state text.
                            if ((listBeans?.size?:0) > 0) {
                                findViewById<TextView>(R.id.null_tv).visibility = View.GONE
                            } else {
                                findViewById<TextView>(R.id.null_tv).visibility = View.VISIBLE
                            }
                            // Both branches build the same callbacks and differ only in the second
                            // MessageListAdapter argument: "1" for approval notices, "0"
                            // otherwise.
                            if (mMessageType == "2") {
                                adapter = MessageListAdapter(listBeans ?:ArrayList(), "1",{
                                    // The item is marked read locally (status 2) and redrawn
                                    // before the server call, so the screen does not wait on
                                    // readAMessage, whose result is ignored.
                                    listBeans?.get(it)?.message_read_status = 2
                                    adapter?.notifyDataSetChanged()
                                    readAMessage(listBeans?.get(it)?.id)
                                    // Maps business_type to a detail screen: types 1 to 3 need
                                    // skip_type 1, type 5 needs skip_type 2, type 4 always opens,
                                    // and any other value gives null. For example, business_type 3
                                    // with skip_type 1 opens TrainOrderDetailActivity with
                                    // order_id, and with skip_type 0 nothing opens.
                                    val intent = when (listBeans?.get(it)?.business_type) {
                                        1 -> { //机票
                                            if (listBeans?.get(it)?.skip_type == 1) {
                                                Intent(mContext, PlaneOrderDetailActivity::class.java)
                                                    .putExtra("order_no", listBeans?.get(it)?.business_id)
                                            } else null
                                        }
                                        2 -> { //酒店
                                            if (listBeans?.get(it)?.skip_type == 1) {
                                                Intent(mContext, HotelOrderDetailsActivity::class.java)
                                                    .putExtra("hotel_order_id", listBeans?.get(it)?.business_id)
                                            } else null
                                        }

                                        3 -> { //火车票
                                            if (listBeans?.get(it)?.skip_type == 1) {
                                                Intent(mContext, TrainOrderDetailActivity::class.java)
                                                    .putExtra("order_id", listBeans?.get(it)?.business_id)
                                            } else null
                                        }
                                        4 -> { //用车
                                            Intent(mContext, CarOrderDetailActivity::class.java)
                                                .putExtra("order_id", listBeans?.get(it)?.business_id)
                                        }
                                        5 -> { //审批
                                            if (listBeans?.get(it)?.skip_type == 2) {
                                                // The approval screen gets business_id,
                                                // apply_handle_id and apply_type as a string; a null
                                                // apply_type is sent as "-1".
                                                Intent(mContext, ExamineDetailActivity::class.java)
                                                    .putExtra("id", listBeans?.get(it)?.business_id)
                                                    .putExtra("h_id", listBeans?.get(it)?.apply_handle_id)
                                                    .putExtra("flag", (listBeans?.get(it)?.apply_type ?: -1).toString())
                                            } else null
                                        }
                                        else -> {
                                            null
                                        }
                                    }
                                    // A null intent means the message is only marked read and no
                                    // screen opens.
                                    if (intent != null) {
                                        startActivity(intent)
                                    }
                                },{
                                    // Deletion passes both the server id and the list position;
                                    // messageDelete uses the position to remove the row once the
                                    // server confirms.
                                    messageDelete(listBeans?.get(it)?.id, it)
                                })
                            } else {
                                // Same click mapping and delete callback as the approval branch
                                // above.
                                adapter = MessageListAdapter(listBeans ?: ArrayList(), "0",{
                                    listBeans?.get(it)?.message_read_status = 2
                                    adapter?.notifyDataSetChanged()
                                    readAMessage(listBeans?.get(it)?.id)
                                    val intent = when (listBeans?.get(it)?.business_type) {
                                        1 -> { //机票
                                            if (listBeans?.get(it)?.skip_type == 1) {
                                                Intent(mContext, PlaneOrderDetailActivity::class.java)
                                                    .putExtra("order_no", listBeans?.get(it)?.business_id)
                                            } else null
                                        }
                                        2 -> { //酒店
                                            if (listBeans?.get(it)?.skip_type == 1) {
                                                Intent(mContext, HotelOrderDetailsActivity::class.java)
                                                    .putExtra("hotel_order_id", listBeans?.get(it)?.business_id)
                                            } else null
                                        }

                                        3 -> { //火车票
                                            if (listBeans?.get(it)?.skip_type == 1) {
                                                Intent(mContext, TrainOrderDetailActivity::class.java)
                                                    .putExtra("order_id", listBeans?.get(it)?.business_id)
                                            } else null
                                        }
                                        4 -> { //用车
                                            Intent(mContext, CarOrderDetailActivity::class.java)
                                                .putExtra("order_id", listBeans?.get(it)?.business_id)
                                        }
                                        5 -> { //审批
                                            if (listBeans?.get(it)?.skip_type == 2) {
                                                Intent(mContext, ExamineDetailActivity::class.java)
                                                    .putExtra("id", listBeans?.get(it)?.business_id)
                                                    .putExtra("h_id", listBeans?.get(it)?.apply_handle_id)
                                                    .putExtra("flag", (listBeans?.get(it)?.apply_type ?: -1).toString())
                                            } else null
                                        }
                                        else -> {
                                            null
                                        }
                                    }
                                    if (intent != null) {
                                        startActivity(intent)
                                    }
                                },{
                                    messageDelete(listBeans?.get(it)?.id, it)
                                })
                            }
                            // The adapter is attached only on success; a failed load keeps
                            // whatever adapter was attached before.
                            findViewById<RecyclerView>(R.id.rv).adapter = adapter
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // A transport or parse failure closes the dialog and passes the throwable to
                    // error.
                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                        error(e)
                    }

                })
    }

    /**
     * 删除消息
     */
    fun messageDelete(id: String?, position: Int) {
        // Blocks the screen with the progress dialog while the delete runs, so the list is not
        // changed by other actions in the meantime.
        showProDialog()
        Retrofit.getRetrofit()!!.messageDelete(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        // The row is removed only after the server reports success, so the local
                        // list never drops an item the server still holds.
                        if ("10000" == resBean?.ret_code) {
                            // The elvis operator binds tighter than <, so this reads position <
                            // (size ?: 0); a null list or an out-of-range position, such as 3 in a
                            // 3-item list, skips the removal.
                            if (position >= 0 && position < listBeans?.size ?: 0) {
                                listBeans?.removeAt(position)
                                adapter?.notifyItemRemoved(position)
                                // Rebinds the rows after the removed one so the positions their
                                // callbacks use to index listBeans are current. For example,
                                // deleting position 1 of 4 leaves 3 items and calls
                                // notifyItemRangeChanged(1, 3).
                                adapter?.notifyItemRangeChanged(position, listBeans?.size ?: 0)
                                if ((listBeans?.size ?: 0) == 0) {
                                    // Only the last deletion turns on the empty-state text;
                                    // nothing here turns it off again.
                                    findViewById<TextView>(R.id.null_tv).visibility = View.VISIBLE
                                }
                            }
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }

                    }

                    // A failed delete only closes the dialog; the row stays and no message is
                    // shown.
                    override fun onFailure(e: Throwable) {
                        dismissProDialog()
                    }
                })
    }

    /**
     * 单条已读
     */
    fun readAMessage( id: String?) {
        // Runs without a progress dialog and with both callbacks empty, so a failure is not
        // reported and the item still shows as read on screen.
        Retrofit.getRetrofit()!!.readAMessage(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                }

                override fun onFailure(e: Throwable) {

                }
            })
    }

    /**
     * Sends the user id with the fixed type "3", whatever mMessageType holds.
     */
    private fun readALLMessage() {
        showProDialog()
        Retrofit.getRetrofit()!!.readALLMessage(UserManager.getUserId(), "3")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    // A success changes nothing on screen; only a non-success code gives feedback,
                    // as a toast with the server's ret_msg.
                    if ("10000" != resBean?.ret_code) {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                // A failure closes the dialog and passes the throwable to error, the same handling
                // getMessageList uses.
                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    error(e)
                }

            })
    }
}
