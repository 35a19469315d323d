/*
 * Sends the two verification requests for the phone-check screen, subscribing on the IO scheduler
 * and observing on the main thread. Both handlers follow the same shape. They dismiss the view's
 * progress dialog, then call the matching view success callback when the response code is "10000",
 * and otherwise toast the server's message.
 */
package ming.iatavip.nuanjie.activity.login

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class VerifyPhonePresenter : BasePresenterImpl<VerifyPhoneContract.View>(), VerifyPhoneContract.Presenter {
    override fun sendVerifyCode(phone: String) {
        Retrofit.getRetrofit()!!.sendLoginVerifyCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        mView?.dismissProDialog()
                        // Any other code, or a null response, goes to the toast branch instead.
                        if (resBean?.ret_code == "10000") {
                            mView?.sendCodeSuccess()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // A failure only closes the dialog. No view callback runs, so the screen stays
                    // as it is.
                    override fun onFailure(e: Throwable) {
                        mView?.dismissProDialog()
                    }
                })
    }

    override fun checkPhone(phone: String, code: String) {
        Retrofit.getRetrofit()!!.checkVerifyCode(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        mView?.dismissProDialog()
                        // Only this callback lets the activity finish the login.
                        if (resBean?.ret_code == "10000") {
                            mView?.checkPhoneSuccess()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        mView?.dismissProDialog()
                    }
                })
    }
}
