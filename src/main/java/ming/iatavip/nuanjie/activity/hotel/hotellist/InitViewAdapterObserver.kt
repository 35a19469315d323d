/*
 * Response observer that drops both the success body and the error; the filter callback uses it
 * for tracking requests.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver

internal class InitViewAdapterObserver : BaseResponseObserver<Any>() {
    // no op
    override fun onSuccess(resBean: BaseResponse<out Any>) {
    }

    override fun onFailure(e: Throwable) {
    }
}
