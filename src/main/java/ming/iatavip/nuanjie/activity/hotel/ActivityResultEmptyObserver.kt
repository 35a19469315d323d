/*
 * Response observer whose success and failure callbacks both do nothing, so the result of the
 * request is ignored.
 */
package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver

class ActivityResultEmptyObserver : BaseResponseObserver<Any>() {

    override fun onSuccess(resBean: BaseResponse<Any>?) {}

    override fun onFailure(e: Throwable?) {}
}
