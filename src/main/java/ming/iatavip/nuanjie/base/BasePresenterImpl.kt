/*
 * attachView stores the view, and detachView clears it and disposes every subscription added
 * through addDisposable. getResponseObserver wraps optional success and failure lambdas in a
 * BaseResponseObserver. That observer gets the current view, the loading flag and this presenter.
 */
package ming.iatavip.nuanjie.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver

open class BasePresenterImpl<V : BaseView> : BasePresenter<V> {
    var mView: V?= null
    private val mDisposable = CompositeDisposable()

    override fun addDisposable(d: Disposable) {
        mDisposable.add(d)
    }

    override fun attachView(view: V) {
        mView = view
    }

    val view: V?
        get() = mView

    override fun detachView() {
        mView = null
        // After dispose, a CompositeDisposable disposes anything added later at once, so this
        // presenter cannot be reused after detaching.
        mDisposable.dispose()
    }


    fun <D> getResponseObserver(
        onSuccess: ((resBean: BaseResponse<D>) -> Unit)?,
        onFailure: ((error: Throwable) -> Unit)?, isShowLoading: Boolean? = true
    ): BaseResponseObserver<D> {
        // mView is read when the observer is created, so one built before attachView gets null. A
        // null lambda makes that callback do nothing.
        return object : BaseResponseObserver<D>(mView, isShowLoading, this) {
            override fun onSuccess(resBean: BaseResponse<D>) {
                onSuccess?.invoke(resBean)
            }

            override fun onFailure(e: Throwable) {
                onFailure?.invoke(e)
            }
        }
    }

}
