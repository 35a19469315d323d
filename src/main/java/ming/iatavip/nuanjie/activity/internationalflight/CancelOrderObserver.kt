/*
 * Reports the result of a cancel-order request. Success data goes to the presenter's current view
 * through cancelSucceed, and a failed response or network error becomes a long toast.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class CancelOrderObserver(
        private val presenter: InternationalFlightOrderDetailPresenter,
        view: InternationalFlightOrderDetailContract.View?
) : BaseResponseObserver<Any>(view) {
    override fun onSuccess(resBean: BaseResponse<Any>?) {
        // Only ret_code "10000" counts as success. A null resBean fails the safe call and reaches
        // the toast with a null message, and a match smart-casts resBean to non-null.
        if (resBean?.ret_code == "10000") {
            presenter.mView?.cancelSucceed(resBean.data)
        } else {
            ToastUtil.showLong(resBean?.ret_msg)
        }
    }

    /**
     * The Throwable is not inspected, so every transport error shows the same fixed text.
     */
    override fun onFailure(e: Throwable?) {
        ToastUtil.showLong("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
    }
}
