/*
 * Handles the fare query result. A ret_code of "10000" passes the data to the presenter's current
 * view. Any other code, including a null resBean, shows ret_msg as a long toast. onFailure does
 * nothing here.
 */
package ming.iatavip.nuanjie.activity.train.grade

import ming.iatavip.nuanjie.bean.TrainGradeResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * @Description: 车次票价查询结果
 */
class TrainGradeObserver(private val presenter: TrainGradeListPresenter,
                           view: TrainGradeListContract.View?) : BaseResponseObserver<TrainGradeResponse>(view) {
    override fun onSuccess(resBean: BaseResponse<TrainGradeResponse>?) {
        if ("10000" == resBean?.ret_code) {
            presenter.mView?.getTrainGrade(resBean?.data as TrainGradeResponse?)
        } else {
            ToastUtil.showLong(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable?) {
    }
}
