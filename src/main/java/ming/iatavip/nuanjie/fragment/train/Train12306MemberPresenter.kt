/*
 * Fetches the passenger list on an IO thread, then on the main thread routes the reply by
 * ret_code. Code "10000" goes to the view's list callback, "1230601" goes to the control callback,
 * and any other code shows a toast. Errors reaching onFailure reach neither the view nor a toast.
 */
package ming.iatavip.nuanjie.fragment.train

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class Train12306MemberPresenter : BasePresenterImpl<Train12306MemberContract.View>(),
    Train12306MemberContract.Presenter {
    override fun getMemberList(member_id: String, account_name: String, travel_type: Int) {
        // travel_type is sent as its decimal string, so 2 becomes "2". getRetrofit() is
        // force-unwrapped and must already return an instance.
        Retrofit.getRetrofit()!!.get12306PassengerList(member_id, account_name, travel_type.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Common12306PassengerResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<Common12306PassengerResponse>?) {
                    // A null response matches neither code and falls to the else branch, where the
                    // toast gets a null message.
                    when (resBean?.ret_code) {
                        "10000" -> {
                            mView?.setMemberList(resBean.data)
                        }
                        "1230601" -> {
                            // A missing secret code or message is passed as an empty string, so
                            // goToControl always receives non-null arguments.
                            mView?.goToControl(resBean.data?.secret_code ?: "", resBean.ret_msg ?: "")
                        }
                        else -> {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }
}
