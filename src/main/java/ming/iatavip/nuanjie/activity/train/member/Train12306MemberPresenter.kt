/*
 * Sends the chosen passengers to the server as a raw request string and passes a successful reply
 * to the view. The request runs on the IO scheduler and is observed on the main thread, so the
 * view callback and the toast run on the UI thread. Only a ret_code of "10000" reaches the view;
 * any other code shows the server's message instead.
 */
package ming.iatavip.nuanjie.activity.train.member

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class Train12306MemberPresenter: BasePresenterImpl<Train12306MemberContract.View>(),Train12306MemberContract.Presenter{
    override fun setConfirmPassenger(requestBody: String)
    {
        // The !! means a null client throws here, before any request is built.
        Retrofit.getRetrofit()!!.setConfirmPassengers(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<ChooseMemberResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<ChooseMemberResponse>?)
                    {if ("10000" == resBean?.ret_code)
                    {
                        // The cast assumes data is a ChooseMemberResponse or null whenever the code is
                        // "10000"; any other type throws here.
                        mView?.getConfirmPassenger(resBean!!.data as ChooseMemberResponse?)

                    }else
                    {
                        // When resBean itself is null, the toast gets a null message.
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                    }
                    override fun onFailure(e: Throwable) {

                    }
                })
    }

}
