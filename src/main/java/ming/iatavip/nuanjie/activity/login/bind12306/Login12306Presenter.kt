/*
 * Runs the 12306 account requests for a member and turns each reply into one view callback or a
 * toast. Each request comes from the Retrofit client, runs on the io scheduler and is observed on
 * the Android main thread, so callbacks reach the view on the UI thread. All five treat ret_code
 * "10000" as success, and other codes show ret_msg as a long toast. The exception is login, which
 * sends two codes to verification screens. The view must be attached first, because every handler
 * reaches it through mView with safe calls that do nothing when it is null.
 */
package ming.iatavip.nuanjie.activity.login.bind12306

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.bind12306.Login12306ListResponse
import ming.iatavip.nuanjie.bean.bind12306.Login12306Response
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class Login12306Presenter : BasePresenterImpl<Login12306Contract.View>(), Login12306Contract.Presenter {
    override fun login12306(account_name: String, account_pwd: String, member_id: String) {
        // getRetrofit() is asserted non-null with !!, so a null client throws NullPointerException
        // here instead of reaching onFailure.
        Retrofit.getRetrofit()!!.login12306(account_name, account_pwd, member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<Login12306Response>(mView, true) {
                    override fun onSuccess(resBean: BaseResponse<Login12306Response>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.loginSucceed()
                        } else {
                            // Code "1230601" leads to goToControl and "1230604" to
                            // goToFaceControl. Both get data's secret_code and ret_msg as the
                            // cause, each falling back to an empty string when absent.
                            if ("1230601" == resBean?.ret_code
                                    ) {
                                mView?.goToControl(resBean?.data?.secret_code?: "", resBean?.ret_msg
                                        ?: "")
                            } else if ("1230604" == resBean?.ret_code){
                                mView?.goToFaceControl(resBean?.data?.secret_code?: "", resBean?.ret_msg
                                        ?: "")
                            } else {
                                // Any other non-success code, or a null reply, ends as a toast
                                // with no view callback.
                                ToastUtil.showLong(resBean?.ret_msg)
                            }
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    override fun getLogin12306AccountList(member_id: String) {
        Retrofit.getRetrofit()!!.getLogin12306List(member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<Login12306ListResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Login12306ListResponse>?) {
                        if (resBean?.ret_code == "10000") {
                            // account_list is passed on as is, so the view may receive null rather
                            // than an empty list.
                            mView?.login12306DataList(resBean?.data?.account_list)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    override fun outLogin12306(member_id: String, account_name: String) {
        Retrofit.getRetrofit()!!.outLogin12306(member_id, account_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") {
                            // Only a success reply calls outLoginSucceed; on any other code the
                            // view keeps its state and the user sees ret_msg.
                            mView?.outLoginSucceed()
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    /**
     * isLogin is not sent to the server. It is only handed back through deleteSucceed, so the view
     * gets the same flag it passed in.
     */
    override fun deleteLogin12306(member_id: String, account_name: String, isLogin: Boolean) {
        Retrofit.getRetrofit()!!.deleteLogin12306(member_id, account_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.deleteSucceed(isLogin)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    override fun getBinding12306First(member_id: String) {
        Retrofit.getRetrofit()!!.firstBinding12306(member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: BaseResponseObserver<Login12306Response>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<Login12306Response>?) {
                        if (resBean?.ret_code == "10000") {
                            // The elvis operator binds tighter than ==, so this compares "1" with
                            // flag or an empty string. A flag of "1" gives true, while "0" or a
                            // null flag gives false.
                            mView?.firstBinding12306( "1" == resBean?.data?.flag?: "")
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }
}
