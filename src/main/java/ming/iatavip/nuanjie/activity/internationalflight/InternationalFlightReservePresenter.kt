/*
 * Runs the network requests behind the international flight booking screen and hands each result
 * to the attached view (`mView`, inherited from `BasePresenterImpl`). Every method follows the
 * same pipeline: it builds a call on the shared `Retrofit` client, runs it on the IO scheduler and
 * delivers the result on the Android main thread. The result goes to a `BaseResponseObserver` that
 * checks `ret_code` before calling the view. All view calls use `mView?.`, so a result that
 * arrives after the view has become null is dropped silently.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.CreateInternationalFlightOrderParameter
import ming.iatavip.nuanjie.bean.OrderSucceedResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse
import ming.iatavip.nuanjie.bean.request.PlaneStandardCheckRequestBean
import ming.iatavip.nuanjie.bean.respone.IntlPlaneVerifyPriceResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.bean.respone.PlaneInsuranceResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStandardCheckResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * Keeps no fields of its own, so the calls are independent of each other and only the view decides
 * when each one is made.
 */
class InternationalFlightReservePresenter : BasePresenterImpl<InternationalFlightReserveContract.View>(), InternationalFlightReserveContract.Presenter {

    override fun planeStandardCheck(bean: PlaneStandardCheckRequestBean) {
        // `!!` throws a `NullPointerException` right away if `getRetrofit()` returns null. The
        // IO/main-thread split lets the callbacks below update the UI directly.
        Retrofit.getRetrofit()!!.planeStandardCheck(bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneStandardCheckResponse>(mView, false) {

                override fun onSuccess(resBean: BaseResponse<PlaneStandardCheckResponse>?) {
                    // Only a `ret_code` equal to the string "10000" counts as success. Any other
                    // code shows the server's `ret_msg` in a long toast and sends nothing to the
                    // view.
                    if (resBean?.ret_code == "10000") {
                        mView?.planeStandardCheckSuccess(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // A transport failure here goes to the view through `orderCreateFail` with a
                    // fixed network-error message, not through a callback of its own.
                    mView?.orderCreateFail("网络异常，请稍后再试")
                }

            })
    }

    override fun getServicePrice(isPersonal: Boolean, prices: ArrayList<String>) {
        // The literal "4" is sent as the first argument, ahead of the caller's `isPersonal` flag
        // and price list. The observer is built without the extra `false` argument that other
        // requests pass.
        Retrofit.getRetrofit()!!.getServicePrice("4", isPersonal, prices).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<ArrayList<ServiceResponse>>(mView) {
            override fun onSuccess(resBean: BaseResponse<ArrayList<ServiceResponse>>?) {
                if (resBean?.ret_code == "10000") {
                    mView?.servicePriceSucceed(resBean.data)
                } else {
                    ToastUtil.showLong(resBean?.ret_msg)
                }
            }


            override fun onFailure(e: Throwable?) {
            }
        })
    }

    public override fun getInsurance(member_id: String, is_private: Boolean) {
        // Sends the literal "3" after the member id and privacy flag. Success and error handling
        // are the same as for the service price request.
        Retrofit.getRetrofit()!!.getFlightInsurance(member_id, is_private, "3").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseResponseObserver<PlaneInsuranceResponse>(mView) {

                override fun onSuccess(resBean: BaseResponse<PlaneInsuranceResponse>?) {
                    if (resBean?.ret_code == "10000") {
                        mView?.insuranceSucceed(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }


                override fun onFailure(e: Throwable?) {
                }
            })
    }

    public override fun getPassengers(ids: ArrayList<String>) {
        // `ids` is passed through unchanged. The matching passengers come back in a
        // `MemberListResponse`, which goes to `passengerSucceed`.
        Retrofit.getRetrofit()!!.getPassengers(ids).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                    if (resBean?.ret_code == "10000") {
                        mView?.passengerSucceed(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }


                override fun onFailure(e: Throwable?) {
                }
            })
    }

    override fun intlPlaneVerifyPrice(
        member_id: String,
        flight_type: String,
        segment_index_uuid: String,
        price: String,
        tax: String,
        total_price: String,
        type: String,
        adult_num: String,
        big_custom_no: String,
        source: String
    ) {
        Retrofit.getRetrofit()!!.intlPlaneVerifyPrice(
            member_id,
            flight_type,
            segment_index_uuid,
            price,
            tax,
            total_price,
            type,
            adult_num,
            big_custom_no,
            source
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<IntlPlaneVerifyPriceResponse>(
                mView, false
            ) {
                override fun onSuccess(resBean: BaseResponse<IntlPlaneVerifyPriceResponse>?) {
                    if (resBean?.ret_code == "10000") {
                        val data = resBean.data
                        // `is_pass` is compared with `== true`, so a null `data`, a null `is_pass`
                        // and `false` all count as not passing. For example, `{ret_code:"10000",
                        // data:{is_pass:null}}` ends in `intlPlaneVerifyPriceFail`.
                        val conditionsMet = data != null && data.is_pass == true

                        if (conditionsMet) {
                            mView?.intlPlaneVerifyPriceSucceed()
                        } else {
                            mView?.intlPlaneVerifyPriceFail()
                        }
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                        // In every path of this observer, including `onFailure`, the view gets
                        // exactly one of `intlPlaneVerifyPriceSucceed` or
                        // `intlPlaneVerifyPriceFail`. A caller that waits for the outcome is
                        // therefore always resolved.
                        mView?.intlPlaneVerifyPriceFail()
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // A transport error both toasts the fixed network message and reports failure,
                    // so the view does not need to show its own message.
                    ToastUtil.showLong("网络异常，请稍后再试")
                    mView?.intlPlaneVerifyPriceFail()
                }
            })
    }

    public override fun createOrder(parameter: CreateInternationalFlightOrderParameter) {
        Retrofit.getRetrofit()!!.createInternationalFlightOrder(parameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<OrderSucceedResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<OrderSucceedResponse>?) {
                    // Unlike the lookup requests, this one does not toast a non-success `ret_msg`.
                    // The message goes to `orderCreateFail` and the view decides how to show it.
                    if (resBean?.ret_code == "10000") {
                        mView?.orderCreateSucceed(resBean.data)
                    } else {
                        mView?.orderCreateFail(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    // Transport errors use the same `orderCreateFail` callback as server
                    // rejections, with a fixed message in place of `ret_msg`.
                    mView?.orderCreateFail("网络异常，请稍后再试")
                }
            })
    }

    public override fun getOrderDetail(order_no: String) {
        Retrofit.getRetrofit()!!.getFlightOrderDetail(order_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlaneOrderDetailResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<PlaneOrderDetailResponse>?) {
                    // Follows the same pattern as order creation. Both server rejections and
                    // transport errors end in `detailFail`, so the view gets exactly one result
                    // callback per request.
                    if (resBean?.ret_code == "10000") {
                        mView?.detailSucceed(resBean.data)
                    } else {
                        mView?.detailFail(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    mView?.detailFail("网络异常，请稍后再试")
                }
            })
    }
}
