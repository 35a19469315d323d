/*
 * Sends the risk-removal request for the phone check and reports the result to the attached view.
 * The request runs on the io scheduler and its reply is observed on the Android main thread, so
 * the view callback and toast run on the UI thread. ret_code "10000" calls removeRiskSucceed; any
 * other code, or a null reply, shows ret_msg as a long toast.
 */
package ming.iatavip.nuanjie.activity.login.bind12306

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class CheckPhonePresenter: BasePresenterImpl<CheckPhoneContract.View>(), CheckPhoneContract.Presenter {
    override fun removeRisk(validate_type: String, validate_code: String, secret_code: String) {
        // getRetrofit() is asserted non-null with !!, so a null client throws NullPointerException
        // before any request is built.
        Retrofit.getRetrofit()!!.removeRisk(validate_type, validate_code, secret_code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView, true) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") mView?.removeRiskSucceed() else ToastUtil.showLong(resBean?.ret_msg)
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

}
