/*
 * Response observer that discards the result, since its success and failure callbacks both do
 * nothing.
 */
package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver

class ShowConfirmDialogObserver : BaseResponseObserver<Any>() {

    override fun onSuccess(resBean: BaseResponse<out Any>?) {


    }

    override fun onFailure(e: Throwable?) {

    }


}
