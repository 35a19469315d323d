/*
 * Implements the four requests of the contract. Each one builds a Retrofit observable that runs on
 * the IO scheduler, is observed on the main thread, and is subscribed with a BaseResponseObserver
 * bound to the view. When ret_code equals "10000", the response data is cast to the expected type
 * and passed to the matching View callback. Other codes show ret_msg as a toast: a short one for
 * the examine list and a long one for the other three requests.
 */
package ming.iatavip.nuanjie.activity.newcar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.car.CarTravelerMemberInfo
import ming.iatavip.nuanjie.bean.car.UserCarStandardResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.UseCarResponse
import ming.iatavip.nuanjie.bean.respone.ExamineResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil


class HomeFirstAutoNaviPresenter:BasePresenterImpl<HomeFirstAutoNaviContract.View >(), HomeFirstAutoNaviContract.Presenter{

    override fun getExamineList(member_id: String,is_domestic:String,business_type:String ) {
        // member_id, is_domestic and business_type are passed to the request as given, without
        // checks.
        var observable = Retrofit.getRetrofit()!!.getExamineList(member_id,is_domestic,business_type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<ExamineResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<ExamineResponse>?) {
                if(resBean?.ret_code == "10000"){
                    mView?.run {
                        // resBean is non-null in this branch, but the as cast throws if data is
                        // null, so a "10000" response must carry an ExamineResponse.
                        showExamineSucceed(resBean.data as ExamineResponse)

                    }
                }else{
                    ToastUtil.showShort(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable) {


            }
        })
    }

    //获取乘机人详情
    override fun getPassengers(ids: ArrayList<String>) {
        // All ids go out in one request, and the view gets one MemberListResponse covering all of
        // them through passengerSucceed.
        var observable = Retrofit.getRetrofit()!!.getPassengers(ids).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<MemberListResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                if(resBean?.ret_code == "10000"){
                    mView?.run {
                        passengerSucceed(resBean.data as MemberListResponse)
                    }
                }else{
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable) {
            }
        })
    }




     //出差标准
    override fun getUserCarStandard(memberId: String, applyDetailId: String) {
        // Both ids are passed through unchanged, and the result reaches the view only through
        // showUserCarStandard.
        var observable = Retrofit.getRetrofit()!!.getUserCarStandard(memberId,applyDetailId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<UserCarStandardResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<UserCarStandardResponse>?) {
                if(resBean?.ret_code == "10000"){
                    mView?.run {
                        // The same cast rule as the examine list applies: a "10000" response with
                        // null data throws here.
                        showUserCarStandard(resBean.data as UserCarStandardResponse)

                    }
                }else{
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable) {


            }
        })
    }


    override fun getBusinessCarData(memberId: String) {
        // Only the member id is known here, so the phone and apply detail id are sent as empty
        // strings and the traveller list as a new empty ArrayList.
        var observable = Retrofit.getRetrofit()!!.getBusinessCarData(memberId,"","", ArrayList<CarTravelerMemberInfo>()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<UseCarResponse>(mView) {
            override fun onSuccess(resBean: BaseResponse<UseCarResponse>?) {
                if(resBean?.ret_code == "10000"){
                    mView?.run {
                        // The view receives data.token, or an empty string when data or token is
                        // null.
                        val token = resBean.data?.token?:""
                        showToken(token)

                    }
                }else{
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }

            override fun onFailure(e: Throwable) {

            }
        })
    }




}
