/*
 * Passing it to subscribe consumes the response: both overrides are empty, so neither data nor
 * errors reach any screen.
 */
package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver

/**
 * Ignores both success and failure; use it only where the response needs no handling.
 */
class RoomCouponFilterTrackObserver : BaseResponseObserver<Any>() {

    override fun onFailure(e: Throwable?) {

    }

    override fun onSuccess(resBean: BaseResponse<Any>?) {

    }
}
