/*
 * Overrides take a non-null response and error; subscribing with it runs the request without any
 * screen reacting to the outcome.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver

/**
 * Response observer whose success and failure handlers both do nothing, so results are dropped.
 */
internal class TrustshipFilterTrackObserver : BaseResponseObserver<Any>() {
    override fun onSuccess(resBean: BaseResponse<out Any>) {
    }

    override fun onFailure(e: Throwable) {
    }
}
