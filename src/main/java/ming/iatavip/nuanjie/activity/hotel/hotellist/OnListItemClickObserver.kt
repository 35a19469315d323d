/*
 * Response observer whose success and failure handlers both do nothing, so every result is
 * dropped.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver

internal class OnListItemClickObserver : BaseResponseObserver<Any>() {
    override fun onSuccess(resBean: BaseResponse<out Any>) {
    }

    override fun onFailure(e: Throwable) {
    }
}
