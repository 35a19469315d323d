/*
 * Handles the stop-station query for the train order screen. It dismisses the progress dialog
 * first in both callbacks. On ret_code "10000" it shows a dialog of the returned stations with the
 * trip's start and end marked. On "99012" it calls the activity's login; any other code toasts the
 * server message.
 */
package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.widget.TextView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.DialogStopoverStationAdapter
import ming.iatavip.nuanjie.bean.QueryStopStationResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.DialogUtils

class StopStationObserver(private val activity: TrainOrderDetailActivity) : BaseResponseObserver<QueryStopStationResponse>() {
    override fun onSuccess(resBean: BaseResponse<QueryStopStationResponse>?) {
        activity.dismissProDialog()
        when {
            /**查询可选站点*/
            "10000" == resBean?.ret_code -> {
                val response = resBean.data as QueryStopStationResponse?
                val list = response?.station_list
                // A null station_list shows no dialog at all.
                list?.let {
                    //计算开始和结束项
                    var startIndex = 0
                    var endIndex = 0
                    // Finds the indices whose station_name equals the start and end TextViews'
                    // text; with duplicate names the last match wins, and no match leaves 0. For
                    // example, stations [A, B, C] with start B and end C give startIndex 1 and
                    // endIndex 2.
                    it.indices.forEach { i ->
                        if (it[i].station_name == activity.findViewById<TextView?>(R.id.tv_startadress)?.text.toString()) {
                            startIndex = i
                        }
                        if (it[i].station_name == activity.findViewById<TextView?>(R.id.tv_endadress)?.text.toString()) {
                            endIndex = i
                        }
                    }

                    val rotating = DialogStopoverStationAdapter(it, startIndex, endIndex)
                    rotating.notifyDataSetChanged()
                    // endIndex is given to the dialog as well as to the adapter; the context is
                    // cast to Activity here.
                    DialogUtils.getInstance().showStopOverStationDialog(activity.mContext as Activity, rotating, true, endIndex)
                }
            }

            "99012" == resBean?.ret_code -> {
                activity.login()
            }
            else -> {
                ToastUtil.showLong(resBean?.ret_msg)
            }
        }
    }

    override fun onFailure(e: Throwable) {
        activity.dismissProDialog()
        activity.error(e)
        ToastUtil.showShort("服务端异常，请稍后再试")
    }
}
