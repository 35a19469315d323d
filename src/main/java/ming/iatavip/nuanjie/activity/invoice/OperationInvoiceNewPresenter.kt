/*
 * Sends three network requests through the shared Retrofit service and routes each result to the
 * view. Every request follows the same path: it is subscribed on the IO scheduler and observed on
 * the Android main thread, and then a BaseResponseObserver checks ret_code. When ret_code equals
 * "10000" the matching view callback runs. Any other code shows ret_msg as a short toast, and a
 * thrown error shows a fixed network-error toast. View calls go through mView?., so nothing is
 * shown when mView is null.
 */
package ming.iatavip.nuanjie.activity.invoice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.invoice.BatchOpenInvoiceParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintParameter
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintResponse
import ming.iatavip.nuanjie.bean.invoice.TravelerListForOrderResponse
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class OperationInvoiceNewPresenter : BasePresenterImpl<OperationInvoiceNewContract.View>(), OperationInvoiceNewContract.Presenter {
    /**
     * Loads the people list, and the result reaches showPeople only when ret_code is "10000".
     */
    override fun getOpenInvoicePeople(parameter: TravelerListParameter) {
        val observable = Retrofit.getRetrofit()!!.getOpenInvoicePeople(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<TravelerListForOrderResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<TravelerListForOrderResponse>?) {
                if (resBean?.ret_code == "10000") {
                    // The as cast passes null to the view when data is missing on success.
                    mView?.showPeople(resBean?.data as TravelerListForOrderResponse?)
                }else {
                    // A null ret_msg falls back to an empty string, so the toast still appears but
                    // has no text.
                    ToastUtil.showShort(resBean?.ret_msg?:"")
                }
            }

            override fun onFailure(e: Throwable) {
                ToastUtil.showShort("网络异常，请稍后再试")
            }

        })
    }

    override fun applyInvoiceByListOrder(parameter: BatchOpenInvoiceParameter) {
        // The response body is typed Any and is never read, so only ret_code decides between
        // openSucceed and the toast.
        val observable = Retrofit.getRetrofit()!!.applyInvoiceByListOrder(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<Any>(mView) {
            override fun onSuccess(resBean: BaseResponse<Any>?) {
                if (resBean?.ret_code == "10000") {
                    mView?.openSucceed()
                }else {
                    ToastUtil.showShort(resBean?.ret_msg?:"")
                }
            }

            override fun onFailure(e: Throwable) {
                ToastUtil.showShort("网络异常，请稍后再试")
            }

        })
    }

    override fun getInvoiceHint(parameter: InvoiceHintParameter) {
        val observable = Retrofit.getRetrofit()!!.getInvoiceHint(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        // Unlike the other two requests, this observer gets false as a second argument, while the
        // rest of the handling is the same.
        observable.subscribe(object : BaseResponseObserver<InvoiceHintResponse>(mView, false) {
            override fun onSuccess(resBean: BaseResponse<InvoiceHintResponse>?) {
                if (resBean?.ret_code == "10000") {
                    mView?.showInvoiceHint(resBean?.data as InvoiceHintResponse?)
                }else {
                    ToastUtil.showShort(resBean?.ret_msg?:"")
                }
            }

            override fun onFailure(e: Throwable) {
                ToastUtil.showShort("网络异常，请稍后再试")
            }

        })
    }
}
