/*
 * Handles the stop-station query result. A ret_code of "10000" passes the data to the view's
 * getStopStation. Any other code, including a null resBean, shows ret_msg as a long toast.
 * onFailure does nothing.
 */
package ming.iatavip.nuanjie.activity.train.grade

import ming.iatavip.nuanjie.bean.QueryStopStationResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * @Description: 车次经停站
 */
class TrainStopStationObserver(private val presenter: TrainGradeListPresenter,
                         view: TrainGradeListContract.View?) : BaseResponseObserver<QueryStopStationResponse>(view) {
    override fun onSuccess(resBean: BaseResponse<QueryStopStationResponse>?) {
        if ("10000" == resBean?.ret_code) {
            // mView is read from the presenter when the response arrives, so if it is null by
            // then, nothing is delivered.
            presenter.mView?.getStopStation(resBean?.data as QueryStopStationResponse?)
        } else {
            ToastUtil.showLong(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable?) {
    }
}
