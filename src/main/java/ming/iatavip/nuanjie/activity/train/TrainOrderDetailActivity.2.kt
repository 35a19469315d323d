package ming.iatavip.nuanjie.activity.train

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import com.jaychang.st.SimpleText
import java.text.SimpleDateFormat
import java.util.Date
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.train.TrainDetailTicketsAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.PassengerListBean
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.QuickClickUtils
import ming.iatavip.nuanjie.utils.ToastUtil

@BindEventBus
class TrainOrderDetailActivity : BaseActivity() {

    internal var mOrderDetailBean: TrainOrderDetailResponse? = null //订单详情数据源
    internal var mType = 0 // 0默认 1 改签  2 退票
    internal var ticketDetailTicketsAdapter: TrainDetailTicketsAdapter? = null //乘坐人适配器
    private var status: String = ""
    private var isRotTicket: Boolean = false

    /**
     * 提交按钮
     */
    private fun submitClick(view: View) {
        // Drops repeated taps so one press cannot open two dialogs or send two requests.
        if (QuickClickUtils.isFastClick())
            return
        // Only passengers marked isselect are sent; a null passenger_id is passed on as an empty
        // string, not skipped.
        val list = ticketDetailTicketsAdapter?.data as ArrayList<PassengerListBean>
        val passengerIds = ArrayList<String>()
        for (i in list.indices) {
            if (list[i].isselect == true) {
                passengerIds.add(list[i].passenger_id ?: "")
            }
        }
        // With nothing selected the user is told to pick a passenger and no dialog or request
        // follows.
        if (passengerIds.size <= 0) {
            ToastUtil.showShort(mContext, "\u8bf7\u9009\u62e9\u4e58\u5ba2")
            return
        }
        // The current time has minute precision, so the 7200-second (2-hour) window is measured
        // from the start of this minute.
        val currentTime = DateUtils.timeStampToDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        // Tickets bought without the passenger's own 12306 account must be handled 2 hours before departure
        if ((mOrderDetailBean?.train_account_no ?: "").isEmpty()
            && DateUtils.getDistanceSeconds(currentTime, mOrderDetailBean?.train?.from_time) < 7200L
        ) {
            // mType picks the change text (1) or the refund text (anything else) for the same
            // late-window notice.
            val message = if (mType == 1)
                "\u4ee3\u8d2d\u6a21\u5f0f\u4e0b\u9884\u8ba2\u7684\u706b\u8f66\u7968\uff0c\u6539\u7b7e\u65f6\u95f4\u9700\u4e3a\u53d1\u8f66\u524d2\u5c0f\u65f6\u5f53\u524d\u5df2\u8fc7\u6b63\u5e38\u529e\u7406\u65f6\u95f4\uff0c\u6211\u4eec\u5c06\u52aa\u529b\u60a8\u8fdb\u884c\u4e1a\u52a1\u529e\u7406\u4f46\u7ed3\u679c\u987b\u4ee5\u5b9e\u9645\u4e3a\u51c6\u3002\u82e5\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d\uff1a" + Global.Common.SERVICE_TEL_PHONE
            else
                "\u4ee3\u8d2d\u6a21\u5f0f\u4e0b\u9884\u8ba2\u7684\u706b\u8f66\u7968\uff0c\u9000\u7968\u65f6\u95f4\u9700\u4e3a\u53d1\u8f66\u524d2\u5c0f\u65f6\u5f53\u524d\u5df2\u8fc7\u6b63\u5e38\u529e\u7406\u65f6\u95f4\uff0c\u6211\u4eec\u5c06\u52aa\u529b\u60a8\u8fdb\u884c\u4e1a\u52a1\u529e\u7406\u4f46\u7ed3\u679c\u987b\u4ee5\u5b9e\u9645\u4e3a\u51c6\u3002\u82e5\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d\uff1a" + Global.Common.SERVICE_TEL_PHONE
            val fragment = CommonDialogFragment.Builder()
                .header("\u6e29\u99a8\u63d0\u793a")
                .simpleTextMessage(SimpleText.from(message))
                .setTextOnclick {
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Global.Common.SERVICE_TEL_PHONE)))
                }
                .setPositiveButton(getString(R.string.i_know)) {
                    // Confirming the notice always goes to changingApproval, even for orders with
                    // travel_type "0".
                    changingApproval(passengerIds)
                }
                .build()
            fragment.show(supportFragmentManager, "")
            return
        }
        // travel_type "0" goes straight to ticketChanging or backTicket and does not use
        // passengerIds; other types go through changingApproval with the selected IDs.
        if (mOrderDetailBean?.travel_type == "0") {
            if (mType == 1) {
                ticketChanging()
                return
            }
            backTicket()
            return
        }
        changingApproval(passengerIds)
    }

    private fun closeClick(view: View) {
        finish()
    }

    private fun detailClick(view: View) {
        showDetail()
    }

    private fun refreshClick(view: View) {
        initData()
    }

    /**
     * 改签按钮
     */
    private fun changeTicketClick(view: View) {
        // mType is set before the date check, so it stays 1 on both paths below.
        mType = 1
        // Keeps only the date part of from_time, e.g. "2020-01-05 08:30:00" gives "2020-01-05". A
        // missing time gives "".
        val fromDate = mOrderDetailBean?.train?.from_time
            ?.split(" ".toRegex())
            ?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()
            ?.get(0) ?: ""
        // Compares whole days only. A departure dated before today skips the notice and goes to
        // ticketChangeNotify at once.
        if (DateUtils.stringToDate("yyyy-MM-dd", fromDate)
                .compareTo(DateUtils.stringToDate("yyyy-MM-dd", DateUtils.formatDate("yyyy-MM-dd", Date(System.currentTimeMillis())))) < 0
        ) {
            ticketChangeNotify()
            return
        }
        val fragment = CommonDialogFragment.Builder()
            .header("\u9000\u6539\u7b7e\u63d0\u793a")
            .message("\u56e012306\u98ce\u63a7\u4e25\u683c\uff0c\u540e\u7eed\u9000\u6539\u53ef\u80fd\u9700\u8981\u60a8\u7528\u672c\u4eba\u768412306\u8d26\u53f7\u767b\u5f5512306 APP\u8fdb\u884c\u9000\u6539\u7b7e\u64cd\u4f5c")
            .setPositiveButton(getString(R.string.i_know)) {
                ticketChangeNotify()
            }
            .build()
        fragment.show(supportFragmentManager, "")
    }

    /**
     * 退票按钮
     */
    private fun backTicketClick(view: View) {
        // If from_time cannot be parsed, the exception is logged and the refund flow goes on as if
        // the train had not left.
        try {
            // A train that has already left can no longer be refunded
            if (DateUtils.stringToDate("yyyy-MM-dd HH:mm:ss", mOrderDetailBean?.train?.from_time)
                    .compareTo(DateUtils.stringToDate("yyyy-MM-dd HH:mm:ss", DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", Date(System.currentTimeMillis())))) < 0
            ) {
                val fragment = CommonDialogFragment.Builder()
                    .header("\u6e29\u99a8\u63d0\u793a")
                    .message("\u6839\u636e12306\u89c4\u5b9a\uff0c\u5df2\u53d1\u8f66\u6b21\uff0c\u65e0\u6cd5\u529e\u7406\u9000\u7968")
                    .setPositiveButton(getString(R.string.i_know)) {
                    }
                    .build()
                fragment.show(supportFragmentManager, "dialog")
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // mType is set to 2 only after the departed-train check, so a blocked refund keeps the
        // previous mType.
        mType = 2
        val fragment = CommonDialogFragment.Builder()
            .header("\u9000\u6539\u7b7e\u63d0\u793a")
            .message("1,\u56e012306\u98ce\u63a7\u4e25\u683c\uff0c\u540e\u7eed\u9000\u6539\u53ef\u80fd\u9700\u8981\u60a8\u7528\u672c\u4eba\u768412306\u8d26\u53f7\u767b\u5f5512306 APP\u8fdb\u884c\u9000\u6539\u7b7e\u64cd\u4f5c\n2,\u82e5\u60a8\u5df2\u7ebf\u4e0b\u9886\u53d6\u706b\u8f66\u7968\u8bc1\uff0c\u9700\u5c06\u7968\u8bc1\u5f52\u8fd8\u7a97\u53e3\u540e\u624d\u80fd\u8fdb\u884c\u9000\u6b3e")
            .setGravity(Gravity.START)
            .setPositiveButton(getString(R.string.i_know)) {
                ticketChangeNotify()
            }
            .build()
        fragment.show(supportFragmentManager, "")
    }

    /**
     * 取消订单按钮
     */
    private fun cancelOrderClick(view: View) {
        // Same repeated-tap guard as submit.
        if (QuickClickUtils.isFastClick())
            return
        if (isRotTicket) {
            // For a rot-ticket order with status "13", the positive button keeps the order. Only
            // the negative button calls cancelOrder.
            if ("13" == status) {
                val fragment = CommonDialogFragment.Builder()
                    .header("\u53d6\u6d88\u62a2\u7968\u63d0\u9192")
                    .message("\u7cfb\u7edf\u6b63\u5728\u4e3a\u60a8\u6781\u901f\u62a2\u7968\uff0c\u60a8\u786e\u5b9a\u73b0\u5728\u8981\u53d6\u6d88\u62a2\u7968\u5417\uff1f")
                    .setPositiveButton("\u7ee7\u7eed\u62a2\u7968") {
                    }
                    .setNegativeButton("\u53d6\u6d88\u62a2\u7968") {
                        cancelOrder()
                    }
                    .build()
                fragment.show(supportFragmentManager, "")
            } else {
                val fragment = CommonDialogFragment.Builder()
                    .header("\u6e29\u99a8\u63d0\u793a")
                    .message("\u786e\u8ba4\u53d6\u6d88\u8ba2\u5355\u5417\uff1f")
                    .setPositiveButton("\u786e\u5b9a") {
                        cancelOrder()
                    }
                    .setNegativeButton("\u53d6\u6d88") {
                    }
                    .build()
                fragment.show(supportFragmentManager, "")
            }
        } else {
            // Orders that are not rot tickets always get the daily-limit notice first. The
            // positive button cancels.
            val fragment = CommonDialogFragment.Builder()
                .header("\u6e29\u99a8\u63d0\u793a")
                .message("\u6839\u636e\u76f8\u5173\u89c4\u5b9a\u4e00\u5929\u5185\u53ea\u67093\u6b21\u53d6\u6d88\u8ba2\u5355\u673a\u4f1a,\u8d85\u8fc73\u6b21\u4e4b\u540e\uff0c\u5f53\u65e5\u5c06\u4e0d\u80fd\u5728\u7ee7\u7eed\u53d6\u6d88")
                .setPositiveButton("\u786e\u5b9a") {
                    cancelOrder()
                }
                .setNegativeButton("\u53d6\u6d88") {
                }
                .build()
            fragment.show(supportFragmentManager, "")
        }
    }

    /**
     * Both dates must match "yyyy-MM-dd HH:mm:ss". newTime is the later one, so the result is
     * negative when newTime comes before oldTime.
     */
    companion object {

        /**
         * Minutes from oldTime to newTime, 0 if either can't be parsed
         */
        fun getTime(oldTime: String, newTime: String): Long {
            var minute: Long = 0
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val d1 = sdf.parse(newTime)
                val d2 = sdf.parse(oldTime)
                // Integer division truncates toward zero, so 90 seconds gives 1 minute and -90
                // seconds gives -1.
                minute = (d1.time - d2.time) / 1000 / 60
            } catch (e: Exception) {
            }

            return minute
        }
    }
}
