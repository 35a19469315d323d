/*
 * Provides an open observer that hands the view, loading flag and presenter to its parent and
 * leaves both success and failure handlers empty, so subclasses override only the callbacks they
 * need.
 */
package ming.iatavip.nuanjie.http

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.hotel.BaseResponse

open class CommonResponseObserver<T>(

    view: BaseView? = null,
    isShowLoading: Boolean? = true,
    presenter: BasePresenterImpl<*>? = null

) : BaseResponseObserver<T>(view, isShowLoading, presenter) {
    override fun onSuccess(resBean: BaseResponse<T>) {
    }

    override fun onFailure(e: Throwable) {
    }
}
