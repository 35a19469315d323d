/*
 * Fetches one page of invoice records on an IO thread and hands the outcome to the attached view
 * on the main thread. A network failure goes to the view's error(). A response whose ret_code is
 * "10000" goes to showResponse. Any other code only shows ret_msg as a toast and does not call the
 * view.
 */
package ming.iatavip.nuanjie.activity.invoice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.invoice.MyMakeInvoiceResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class InvoiceRecordPresenter : BasePresenterImpl<InvoiceRecordContract.View>(),InvoiceRecordContract.Presenter {
    override fun myMakeInvoice(page_num: String) {
        // getRetrofit() is asserted non-null, so a null there throws before any request is made.
        Retrofit.getRetrofit()!!.myMakeInvoice(page_num).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MyMakeInvoiceResponse>(mView) {
                // Failures are passed on to the view's error().
                override fun onFailure(e: Throwable) {
                    mView?.error()
                }

                override fun onSuccess(resBean: BaseResponse<MyMakeInvoiceResponse>?) {
                    if(resBean?.ret_code == "10000"){
                        mView?.showResponse(resBean?.data)
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }
            })

    }
}
