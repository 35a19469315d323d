/*
 * Requests car-use data from the server and passes one token string back to the view through
 * showToken, for both the business request and the personal request. Each call runs on the IO
 * scheduler and delivers its result on the Android main thread, so the view and toasts are only
 * touched from the UI thread. The view gets a result only when ret_code equals "10000". Any other
 * code shows ret_msg as a short toast, and a transport failure calls showError.
 */
package ming.iatavip.nuanjie.activity.newcar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.car.CarTravelerMemberInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.UseCarResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil


class HomeCarAutoNaviPresenter:BasePresenterImpl<HomeCarAutoNaviContract.View>(), HomeCarAutoNaviContract.Presenter{

    override fun getBusinessCarData(memberId: String, travelerMemberPhone: String, applyDetailId: String, travelerMemberInfoList: ArrayList<CarTravelerMemberInfo>) {
        // The phone, apply detail id and traveller list go to the request unchanged, and the token
        // is read from data.token.
        Retrofit.getRetrofit()!!.getBusinessCarData(memberId,travelerMemberPhone,applyDetailId,travelerMemberInfoList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<UseCarResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<UseCarResponse>?) {
                        if(resBean?.ret_code == "10000"){
                            mView?.run {
                                // Inside run the receiver is the view. resBean cannot be null here
                                // because a null response cannot match "10000". A missing data or
                                // token becomes an empty string, so showToken gets a non-null
                                // value.
                                var token = resBean.data?.token?:""
                                showToken(token)
                            }
                        }else{
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        mView?.showError()
                    }
                })
    }

    override fun getPersonalCarData(memberId: String) {
        Retrofit.getRetrofit()!!.getPersonalCarData(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<UseCarResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<UseCarResponse>?) {
                        if(resBean?.ret_code == "10000"){
                            mView?.run {
                                // This follows the same flow as the business call, but the token
                                // comes from auth_data. For example, data with token set and
                                // auth_data null yields an empty string.
                                var token = resBean.data?.auth_data?:""
                                showToken(token)
                            }
                        }else{
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        mView?.showError()
                    }
                })
    }
}
