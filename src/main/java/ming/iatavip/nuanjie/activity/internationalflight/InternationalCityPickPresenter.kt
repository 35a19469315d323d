/*
 * Runs the airport-city search on the IO scheduler and delivers the response to the attached view
 * on the main thread. A ret_code of "10000" forwards the data to searchSucceed. Any other code
 * shows ret_msg as a long toast and leaves the view unchanged.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.SearchAirportCitiesInfo
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class InternationalCityPickPresenter : BasePresenterImpl<InternationalCityPickContract.View>(),
    InternationalCityPickContract.Presenter {

    override fun searchAirportCity(word_like: String) {
        // getRetrofit() is asserted non-null with !!, so a null there throws before any request is
        // sent.
        Retrofit.getRetrofit()!!.searchAirportCity(word_like)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseResponseObserver<ArrayList<SearchAirportCitiesInfo>>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<ArrayList<SearchAirportCitiesInfo>>?) {
                    if (resBean?.ret_code == "10000") {
                        mView?.searchSucceed(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                // Request errors do nothing here, so the search panel keeps whatever it showed
                // before.
                override fun onFailure(e: Throwable?) {
                }
            })
    }
}
