package ming.iatavip.nuanjie.http

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.hotel.BaseResponse

/**
 * 响应基类
 */
abstract class BaseResponseObserver<T>(
    private val view: BaseView? = null,
    private val isShowLoading: Boolean? = true,
    private val presenter: BasePresenterImpl<*>? = null
) : Observer<BaseResponse<T>> {
    abstract fun onSuccess(resBean: BaseResponse<T>)

    abstract fun onFailure(e: Throwable)

    override fun onSubscribe(d: Disposable) {
        // Only an explicit true shows the dialog; null or false skips both showing and dismissing.
        if (isShowLoading == true) {
            view?.showProDialog()
        }

        // Registering the subscription lets the presenter dispose it; with no presenter nothing
        // here ever disposes it.
        presenter?.addDisposable(d)
    }

    /**
     * If onSuccess throws, the exception is routed to onError, so onFailure runs and the dialog is
     * still dismissed.
     */
    override fun onNext(resBean: BaseResponse<T>) {
        try {
            onSuccess(resBean)

            if (isShowLoading == true) {
                view?.dismissProDialog()
            }
        } catch (e: Exception) {
            onError(e)
        }
    }

    override fun onError(e: Throwable) {
        onFailure(e)

        if (isShowLoading == true) {
            view?.dismissProDialog()
        }
    }

    override fun onComplete() {

    }
}
