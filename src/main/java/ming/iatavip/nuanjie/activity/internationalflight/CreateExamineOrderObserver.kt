/*
 * Handles the response to creating an examine order. Success data goes to createExamineSucceed on
 * the presenter's current view, and anything else ends in a long toast.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class CreateExamineOrderObserver(
        private val presenter: InternationalFlightOrderDetailPresenter,
        view: InternationalFlightOrderDetailContract.View?
) : BaseResponseObserver<Any>(view) {
    override fun onSuccess(resBean: BaseResponse<Any>?) {
        // A null resBean cannot equal "10000", so it falls to the else branch. A match lets
        // resBean.data be read without a safe call.
        if (resBean?.ret_code == "10000") {
            // mView is read when the response arrives, so a null view skips the call with no
            // feedback.
            presenter.mView?.createExamineSucceed(resBean.data)
        }else {
            ToastUtil.showLong(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable?) {
        ToastUtil.showLong("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
    }
}
