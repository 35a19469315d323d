/*
 * Response observer whose success and failure callbacks both ignore their argument, so any result
 * routed to it has no effect.
 */
package ming.iatavip.nuanjie.activity.main

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver

/**
 * 跳转到列表页观察者
 */
class GoToListObserver : BaseResponseObserver<Any?>() {
    override fun onSuccess(resBean: BaseResponse<Any?>) {
        //未处理
    }

    override fun onFailure(e: Throwable) {
        //未处理
    }
}
