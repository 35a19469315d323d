/*
 * Sends invoice-header save and delete requests through the Retrofit service, subscribing on the
 * IO scheduler and handling results on the main thread. Both requests share one result rule:
 * ret_code "10000" calls the view's addOrRedactOrDeleteSucceed, any other code toasts the server's
 * ret_msg, and a failed request toasts a fixed network-error message asking the user to try again
 * later.
 */
package ming.iatavip.nuanjie.activity.invoice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class AddOrRedactInvoiceRisePresenter : BasePresenterImpl<AddOrRedactInvoiceRiseContract.View>(), AddOrRedactInvoiceRiseContract.Presenter {

    /**
     * The third parameter is named invoice_type here but create_type in the contract; Kotlin
     * overrides bind parameters by position, so both names refer to the same argument.
     */
    override fun saveInvoiceHeader(id: String, ticket_type: String, invoice_type: String, title: String, identify_number: String, bank: String, bank_number: String, address: String, phone: String) {
        Retrofit.getRetrofit()!!
                .saveInvoiceHeader(id, ticket_type, invoice_type, title, identify_number, bank, bank_number, address, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {

                        // A null response compares unequal to "10000" and takes the toast branch
                        // with an empty message.
                        if (resBean?.ret_code == "10000") {
                          // mView is read null-safely, so if no view is attached when the response
                          // arrives, the success callback is skipped.
                          mView?.addOrRedactOrDeleteSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg?:"")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        // The same fixed message is shown whatever the throwable is; e itself is
                        // not shown or logged here.
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }

                })
    }

    override fun deleteInvoiceHeader(id: String) {
        Retrofit.getRetrofit()!!.deleteInvoiceHeader(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.addOrRedactOrDeleteSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg?:"")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }

                })
    }

}
