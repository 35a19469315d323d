/*
 * Sends the points mall's two network requests and routes their results back to the attached view.
 * Each method runs a Retrofit call on the IO scheduler and observes it on the Android main thread.
 * It hands data to mView only when ret_code is "10000"; otherwise it shows ret_msg as a toast.
 */
package ming.iatavip.nuanjie.activity.integral

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.integral.IntegralAccountResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class IntegralMallPresenter : BasePresenterImpl<IntegralMallContract.View>(), IntegralMallContract.Presenter {

    /**
     * get data
     */
    override fun getIntegralInfo() {
        Retrofit.getRetrofit()!!
            .getIntegralInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<IntegralAccountResponse>() {
                override fun onSuccess(resBean: BaseResponse<IntegralAccountResponse>?) {
                    // A null resBean fails this check and goes to the toast branch. When the check
                    // passes, data may still be null and is passed on as null.
                    if ("10000" == resBean?.ret_code) {
                        mView?.showAccountData(resBean.data as IntegralAccountResponse?)
                    } else {
                        // A missing message becomes an empty toast instead of a null argument.
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }

    /**
     * cash
     */
    override fun getRedirectUrl() {
        Retrofit.getRetrofit()!!
            .getRedirectUrl()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>(mView) {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if (resBean?.ret_code == "10000") {
                        // Null data is turned into an empty string before reaching showShopUrl, so
                        // the web view always gets a non-null "url" extra.
                        mView?.showShopUrl(resBean.data as String? ?: "")
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }
}
