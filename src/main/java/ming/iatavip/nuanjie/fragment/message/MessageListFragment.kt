/*
 * Loads the current user's messages for one business category, shows them in a RecyclerView and
 * opens the matching order detail screen when a message is tapped. getMessageList is started from
 * initView; it fetches on the IO scheduler and handles the result on the main thread, where it
 * sets the guide overlay and empty-state text and then builds the adapter over listBeans. A tap
 * marks the message read locally, calls readAMessage and starts a detail activity, while the
 * delete callback calls messageDelete. The adapter callbacks index into listBeans by position, so
 * any change to the list must be followed by a matching adapter notification.
 */
package ming.iatavip.nuanjie.fragment.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.order.HotelOrderDetailsActivity
import ming.iatavip.nuanjie.activity.newcar.CarOrderDetailActivity
import ming.iatavip.nuanjie.activity.plane.PlaneOrderDetailActivity
import ming.iatavip.nuanjie.activity.train.TrainOrderDetailActivity
import ming.iatavip.nuanjie.adapter.MessageListAdapter
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.MessageDetailsInfo
import ming.iatavip.nuanjie.bean.respone.MessageListResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

class MessageListFragment : BaseFragment() {

    companion object {
        /**
         * The category code is set on the instance, and later getMessageList sends it and the tap
         * handler reads it. For example, "2" sends hotel messages to the hotel order screen.
         */
        fun newInstance(businessType: String): MessageListFragment {
            val fragment = MessageListFragment()
            fragment.mBusinessType = businessType
            return fragment
        }
    }

    /**
     * This is null until the first successful list response, which is why the tap and delete
     * callbacks reach it through safe calls.
     */
    var adapter: MessageListAdapter? = null

    var mBusinessType = "0" //1:机票2:酒店3:火车4:打车
    /**
     * Each successful load replaces this with the server's message_details. It can become null
     * when the response has no data, and every size check treats null as 0.
     */
    var listBeans: ArrayList<MessageDetailsInfo>? = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.activity_message_trip_examine,
            container,
            false
        )
    }

    override fun initView() {
        requireView().findViewById<LinearLayout>(R.id.guide_layout)?.setOnClickListener {

            requireView().findViewById<LinearLayout>(R.id.guide_layout)?.visibility =
                View.GONE
            // The stored flag is read in getMessageList's success callback, so once the guide is
            // dismissed it stays hidden on later loads.
            kv.encode("notice_guide", true)
        }
        requireView().findViewById<RecyclerView>(R.id.rv)?.layoutManager = LinearLayoutManager(activity)
        getMessageList()
    }

    private fun getMessageList() {
        // The request sends the user id, a fixed "1" and the category code. The result is
        // delivered on the main thread so the callbacks can touch views.
        Retrofit.getRetrofit()!!.getMessageList(
            UserManager.getUserId(),
            "1", mBusinessType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()) //请求完成后在主线程更显UI
            .subscribe(object : BaseResponseObserver<MessageListResponse>() {
                override fun onSuccess(responseBean: BaseResponse<MessageListResponse>?) {
                    dismissProDialog()
                    // The guide overlay shows on every load until notice_guide has been stored as
                    // true by tapping the guide.
                    if (kv.decodeBool("notice_guide", false)) {
                        requireView().findViewById<LinearLayout>(R.id.guide_layout)?.visibility =
                            View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.guide_layout)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.guide_iv)?.setImageResource(R.mipmap.order_guide)
                    }
                    // Only "10000" counts as success. Any other code shows ret_msg as a toast and
                    // leaves the current adapter and list untouched.
                    if (responseBean?.ret_code == "10000") {
                        val messageListResponse = responseBean.data
                        listBeans = messageListResponse?.message_details
                        // A null or empty list shows null_tv, and one or more messages hide it.
                        if ((listBeans?.size ?: 0) > 0) {
                            requireView().findViewById<TextView>(R.id.null_tv)?.visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.null_tv)?.visibility =
                                View.VISIBLE
                        }
                        // A new adapter is built on every successful load. The first lambda
                        // handles a tap at a position and the second handles a delete request.
                        adapter = MessageListAdapter(
                            listBeans ?: ArrayList(),
                            "1",
                            { pos ->
                                listBeans?.get(pos)?.message_read_status = 2
                                adapter?.notifyItemChanged(pos)

                                val messageId = listBeans?.get(pos)?.id
                                readAMessage(messageId)

                                // The category code picks the screen and the extra key that
                                // carries business_id. For example, "3" opens
                                // TrainOrderDetailActivity with order_id, and "4" opens
                                // CarOrderDetailActivity only when skip_type is 1.
                                val intent = when (mBusinessType) {
                                    "1" -> Intent(
                                        mContext,
                                        PlaneOrderDetailActivity::class.java
                                    ).putExtra("order_no", listBeans?.get(pos)?.business_id)
                                    "2" -> Intent(
                                        mContext,
                                        HotelOrderDetailsActivity::class.java
                                    ).putExtra(
                                        "hotel_order_id",
                                        listBeans?.get(pos)?.business_id
                                    )
                                    "3" -> Intent(
                                        mContext,
                                        TrainOrderDetailActivity::class.java
                                    ).putExtra(
                                        "order_id",
                                        listBeans?.get(pos)?.business_id
                                    )
                                    "4" -> {
                                        when (listBeans?.get(pos)?.skip_type) {
                                            1 -> Intent(
                                                mContext,
                                                CarOrderDetailActivity::class.java
                                            ).putExtra(
                                                "order_id",
                                                listBeans?.get(pos)?.business_id
                                            )
                                            else -> {
                                                // Any other skip_type produces an Intent with no
                                                // component, which the check below never starts.
                                                Intent()
                                            }
                                        }
                                    }
                                    else -> {
                                        Intent()
                                    }
                                }
                                // An empty intent has no target and would fail to start
                                if (intent.component != null) {
                                    startActivity(intent)
                                }
                            },
                            {
                                // The row is not removed here. messageDelete removes it only after
                                // the server confirms the deletion.
                                val messageId = listBeans?.get(it)?.id
                                messageDelete(messageId, it)
                            })
                        requireView().findViewById<RecyclerView>(R.id.rv)?.adapter = adapter
                    } else {
                        ToastUtil.showShort(responseBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    fun messageDelete(id: String?, position: Int) {
        // The progress dialog shown here is dismissed on both success and failure.
        showProDialog()
        Retrofit.getRetrofit()!!.messageDelete(id)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean?.ret_code == "10000") {
                        // The row is removed only when position lies within 0 until the current
                        // size. If it does not, the server-side deletion still happened but the
                        // list is left as it is.
                        if (position >= 0) {
                            if (position < (listBeans?.size ?: 0)) {
                                listBeans?.removeAt(position)
                                adapter?.notifyItemRemoved(position)
                                // Rows from position onward are rebound so their callbacks receive
                                // indexes that match the shortened list. For example, removing
                                // index 1 from four messages shifts the former index 2 to index 1.
                                adapter?.notifyItemRangeChanged(position, listBeans?.size ?: 0)
                                // Removing the last message brings back the empty-state text
                                // without reloading.
                                if ((listBeans?.size ?: 0) == 0) {
                                    requireView().findViewById<TextView>(R.id.null_tv)?.visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    dismissProDialog()
                }
            })
    }

    /**
     * The read request runs without waiting for a result, and both callbacks are empty, so a
     * failure leaves the local read status as it is.
     */
    fun readAMessage(id: String?) {
        Retrofit.getRetrofit()!!.readAMessage(id)
            .subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {


                }

                override fun onFailure(e: Throwable?) {

                }
            })

    }

    override fun onBackPressed(): Boolean = false
}
