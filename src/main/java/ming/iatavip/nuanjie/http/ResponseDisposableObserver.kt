/*
 * Turns each BaseResponse emission into one of two callbacks: onResponseSucceed when ret_code
 * equals "10000", otherwise onResponseFailed with that code. Stream errors also reach
 * onResponseFailed, using the HTTP status for HttpException and -1 for anything else. Neither path
 * runs once the observer is disposed.
 */
package ming.iatavip.nuanjie.http

import io.reactivex.observers.DisposableObserver

import ming.iatavip.nuanjie.bean.hotel.BaseResponse

import retrofit2.HttpException

/**
 * 返回结果监听器
 */
abstract class ResponseDisposableObserver<T : Any?> : DisposableObserver<BaseResponse<T>>() {

    companion object {
        const val TAG = "ResponseDisposableObserver"
    }

    abstract fun onResponseSucceed(data: T?)

    override fun onNext(response: BaseResponse<T>) {
        if (isDisposed) {
            return
        }
        //正确的数据返回，如果自己项目中接口成功码不是10000，删除这句！
        if (response.ret_code == "10000") {
            onResponseSucceed(response.data)
        } else {//统一处理正常逻辑下的错误信息
            // A ret_code that is not a whole number, such as "ERR", is reported as -1.
            onResponseFailed(response.ret_code.toIntOrNull() ?: -1, response.ret_msg)
        }
    }

    override fun onComplete() {
    }

    override fun onError(e: Throwable) {
        if (isDisposed) {
            return
        }

        //统一处理所有的错误信息
        if (e is HttpException) {
            onResponseFailed(e.code(), e.message())
        } else {
            onResponseFailed(-1, e.message ?: "Network error")
        }
    }


    open fun onResponseFailed(code: Int, msg: String?) {
    }

}
