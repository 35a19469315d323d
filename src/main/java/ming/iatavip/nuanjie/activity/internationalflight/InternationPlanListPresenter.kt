/*
 * Fetches international flights for the given parameters through the shared Retrofit service. The
 * request runs on the IO scheduler, and the outcome is delivered on the main thread to the
 * attached view, if there is one.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.InternationFlightResponse
import ming.iatavip.nuanjie.bean.InternationListParameter
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit

class InternationPlanListPresenter : BasePresenterImpl<InternationPlanListContract.View>(), InternationPlanListContract.Presenter {
    override fun getInternationFlight(info: InternationListParameter) {
        Retrofit.getRetrofit()!!
            .getInternationFlight(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<InternationFlightResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<InternationFlightResponse>?) {
                    // Only return code "10000" counts as success and passes the data on. Any other
                    // code sends the server's code and message to the view, with null fields
                    // turned into empty strings.
                    if (resBean?.ret_code == "10000") {
                        mView?.showResult(resBean?.data as InternationFlightResponse)
                    } else {
                        mView?.showError(resBean?.ret_code ?: "", resBean?.ret_msg ?: "")
                    }
                }

                // A transport failure carries no server code, so the view gets an empty code and a
                // fixed network-error message.
                override fun onFailure(e: Throwable) {
                    mView?.showError("", "网络异常，请稍后再试")
                }
            })
    }

}
