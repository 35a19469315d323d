/*
 * Asks the server for a redirect URL on an IO thread and delivers the result on the main thread,
 * either to the attached view or, when the response code is not the success code, as a long toast
 * with the server message.
 */
package ming.iatavip.nuanjie.activity.main

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class AllBusinessPresenter : BasePresenterImpl<AllBusinessContract.View>(),AllBusinessContract.Presenter {
    override fun getRedirectUrl() {
        Retrofit.getRetrofit()!!.getRedirectUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<String>(mView) {
                    override fun onSuccess(resBean: BaseResponse<String>?) {
                        if ("10000" == resBean?.ret_code) {
                            // A null data field is passed on as an empty string, so the view
                            // receives a non-null value whenever the code matches.
                            mView?.showShopUrl(resBean.data?:"")
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    // Failures lead to no action in this presenter.
                    override fun onFailure(e: Throwable) {
                    }
                })
    }
}
