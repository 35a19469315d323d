/*
 * Fetches the airport-city list on an io thread and delivers it to the attached view on the main
 * thread. A response counts as success only when ret_code is "10000", and then its data, which may
 * be null, goes to getAirportSucceed; any other code shows ret_msg in a long toast.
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

class InternationChineseCityPresenter : BasePresenterImpl<InternationChineseCityContract.View>(), InternationChineseCityContract.Presenter {
    override fun getAirportCity() {
        // getRetrofit() is asserted non-null with !!, so a null client throws here before any
        // request is made.
        Retrofit.getRetrofit()!!.getAirportCity()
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
