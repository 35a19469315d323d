/*
 * Unlike the hotel-package observers, the success override takes a non-null BaseResponse<out Any>;
 * both bodies still discard what they receive.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver

/**
 * Response observer that ignores both success and failure, so any result is discarded.
 */
internal class ChangfanFilterTrackObserver : BaseResponseObserver<Any>() {
    override fun onSuccess(resBean: BaseResponse<out Any>) {
    }

    override fun onFailure(e: Throwable) {
    }
}
