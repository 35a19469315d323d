/*
 * Fetches one page of flight orders through the shared Retrofit service and hands the outcome to
 * the attached view. The request runs on the IO scheduler and the callbacks run on the Android
 * main thread, so the view can touch widgets directly. Data is passed on only when ret_code equals
 * "10000". Any other code shows ret_msg as a toast and ends in finishRefresh, the same as a
 * request failure.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.FlightOrderListResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class InternationalFlightOrderListPresenter : BasePresenterImpl<InternationalFlightOrderListContract.View>(), InternationalFlightOrderListContract.Presenter {
    override fun getOrderList(page: Int, limit: Int, select_status: String, is_domestic: String) {
        // The !! throws if getRetrofit returns null.
        Retrofit.getRetrofit()!!.getFlightOrderList(page, limit, select_status, is_domestic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<FlightOrderListResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<FlightOrderListResponse>?) {
                        // A null resBean gives a null ret_code, which differs from "10000", so it
                        // takes the error branch.
                        if (resBean?.ret_code != "10000"){
                            ToastUtil.showLong(resBean?.ret_msg)
                            mView?.finishRefresh()
                        }else{
                            mView?.orderSucceed(resBean?.data)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        mView?.finishRefresh()
                    }

                })
    }

}
