/*
 * Provides a transformer for compose() that subscribes upstream on the io scheduler and delivers
 * every item and terminal event on the Android main thread.
 */
package ming.iatavip.nuanjie.utils

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxUtil {

    /**
     * 在 io 线程请求，主线程回调
     */
    fun <T> applySchedulers(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
