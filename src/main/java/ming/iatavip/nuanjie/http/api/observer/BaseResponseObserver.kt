/*
 * Keeps the Disposable received in onSubscribe so that a terminal event can release it: onError
 * disposes it before calling onFailure, and onComplete disposes it without calling anything. Every
 * onNext value goes to onSuccess unchanged, with no check of its code.
 */
package ming.iatavip.nuanjie.http.api.observer

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import ming.iatavip.nuanjie.bean.hotel.BaseResponse

/**
 * 响应基类
 */
abstract class BaseResponseObserver<T : Any> : Observer<BaseResponse<T>> {
    var disposable: Disposable? = null

    protected abstract fun onSuccess(resBean: BaseResponse<T>)

    protected abstract fun onFailure(e: Throwable)

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
    }

    override fun onNext(resBean: BaseResponse<T>) {
        onSuccess(resBean)
    }

    override fun onError(e: Throwable) {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        onFailure(e)
    }

    override fun onComplete() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }

    }

}
