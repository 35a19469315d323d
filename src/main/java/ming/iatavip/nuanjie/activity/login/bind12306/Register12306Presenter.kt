package ming.iatavip.nuanjie.activity.login.bind12306

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.bind12306.Login12306Response
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class Register12306Presenter : BasePresenterImpl<Register12306Contract.View>(), Register12306Contract.Presenter {
    override fun register12306(
            passenger_name: String,
            id_type: String,
            id_no: String,
            phone: String,
            passenger_type: String,
            country_code: String,
            account_name: String,
            account_pwd: String,
            member_id: String,
            email: String?
    ) {
        // The request runs on the IO scheduler and results arrive on the main thread, so view
        // callbacks may touch UI directly.
        Retrofit.getRetrofit()!!.register12306(passenger_name, id_type, id_no, phone, passenger_type, country_code, account_name, account_pwd, member_id, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<BaseResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse?) {
                        // "10000" means success. "1230601" means verification is needed: its data
                        // is read as Login12306Response, and a missing secret_code or message is
                        // passed on as "". "1230602" shows a dialog. Any other code shows ret_msg
                        // as a long toast.
                        if (resBean?.ret_code == "10000") {
                            // mView may be null once the view is detached, in which case the
                            // result is dropped silently.
                            mView?.registerSucceed(account_name, account_pwd)
                        } else if ("1230601" == resBean?.ret_code) {
                            mView?.goToControl((resBean.data as Login12306Response?)?.secret_code
                                    ?: "", resBean.ret_msg ?: "")
                        } else if ("1230602" == resBean?.ret_code) {
                            mView?.showDialog(resBean.ret_msg ?: "")
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    // Transport failures produce no view callback here, so the screen stays as it
                    // was.
                    override fun onFailure(e: Throwable) {
                    }

                })
    }
}
