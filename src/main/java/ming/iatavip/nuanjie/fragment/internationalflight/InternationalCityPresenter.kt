/*
 * Requests the international airport-city list on an io thread, passing is_domestic straight to
 * getInterAirportCity, and reports back on the main thread. Only ret_code "10000" forwards the
 * data to the view's getAirportSucceed; any other code shows ret_msg in a long toast.
 */
package ming.iatavip.nuanjie.fragment.internationalflight

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.AirportCitiesResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class InternationalCityPresenter : BasePresenterImpl<InternationalCityContract.View>(), InternationalCityContract.Presenter {
    override fun getAirportCity(is_domestic: Boolean) {
        // The client from getRetrofit() is asserted non-null with !!, so a null one throws before
        // anything is subscribed.
        Retrofit.getRetrofit()!!.getInterAirportCity(is_domestic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<AirportCitiesResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<AirportCitiesResponse>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.getAirportSucceed(resBean.data)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {

                    }
                })
    }
}
