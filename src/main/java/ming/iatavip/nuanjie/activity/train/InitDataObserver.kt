/*
 * Loads the train order detail for the activity. A successful response with data is stored in
 * mOrderDetailBean and rendered through setData. Other codes show the server's ret_msg, and
 * failures also show a generic server-error toast.
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class InitDataObserver(private val activity: TrainOrderDetailActivity) :
    BaseResponseObserver<TrainOrderDetailResponse>() {

    override fun onSuccess(resBean: BaseResponse<TrainOrderDetailResponse>?) {
        if ("10000" == resBean?.ret_code) {
            (resBean?.data as TrainOrderDetailResponse?)?.also {
                activity.mOrderDetailBean = it
                activity.setData()
            }
        } else {
            ToastUtil.showLong(resBean?.ret_msg)
        }
        // The dialog is dismissed after setData runs, so the progress dialog stays up while the
        // screen is filled.
        activity.dismissProDialog()
    }

    override fun onFailure(e: Throwable?) {
        activity.dismissProDialog()
        activity.error(e)
        ToastUtil.showShort("服务端异常，请稍后再试")
    }
}
