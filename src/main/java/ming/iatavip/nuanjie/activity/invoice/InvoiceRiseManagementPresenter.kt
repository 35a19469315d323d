/*
 * Loads invoice header data on an IO thread and delivers it to the attached view on the main
 * thread. Only a ret_code of "10000" reaches showInvoiceHeader. Other codes toast ret_msg, and a
 * network failure toasts a fixed message without telling the view.
 */
package ming.iatavip.nuanjie.activity.invoice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class InvoiceRiseManagementPresenter: BasePresenterImpl<InvoiceRiseManagementContract.View>(),InvoiceRiseManagementContract.Presenter {
    override fun getInvoiceHeader(company_id: String) {
        Retrofit.getRetrofit()!!.getInvoiceHeader().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InvoiceRiseManagementResponse>(mView) {
                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

                override fun onSuccess(resBean: BaseResponse<InvoiceRiseManagementResponse>?) {
                   if(resBean?.ret_code=="10000"){
                       mView?.showInvoiceHeader(resBean?.data)
                   }else{
                       // A null ret_msg falls back to an empty string, so the toast is always
                       // given non-null text.
                       ToastUtil.showShort(resBean?.ret_msg?: "")
                   }
                }
            })
    }
}
