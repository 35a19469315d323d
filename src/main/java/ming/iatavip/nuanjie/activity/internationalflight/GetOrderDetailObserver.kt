/*
 * Delivers a flight order detail response. A PlaneOrderDetailResponse with ret_code "10000" is
 * passed to detailSucceed, and any other code, a null response or a transport error ends in a long
 * toast.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class GetOrderDetailObserver(
        private val presenter: InternationalFlightOrderDetailPresenter,
        view: InternationalFlightOrderDetailContract.View?
) : BaseResponseObserver<PlaneOrderDetailResponse>(view) {
    override fun onSuccess(resBean: BaseResponse<PlaneOrderDetailResponse>?) {
        // A match smart-casts resBean, but its data may still be null, which detailSucceed accepts
        // because its parameter is nullable.
        if (resBean?.ret_code == "10000") {
            // The view is looked up on the presenter at callback time, so a null mView drops the
            // result silently.
            presenter.mView?.detailSucceed(resBean.data)
        } else {
            ToastUtil.showLong(resBean?.ret_msg)
        }
    }

    override fun onFailure(e: Throwable?) {
        ToastUtil.showLong("\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
    }
}
