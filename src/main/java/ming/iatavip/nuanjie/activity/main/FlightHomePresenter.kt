/*
 * Loads the advert and banner list for a given business type on an IO thread and hands it to the
 * flight home view on the main thread. A non-success response code shows the server message as a
 * short toast, and failures produce no action.
 */
package ming.iatavip.nuanjie.activity.main

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class FlightHomePresenter : BasePresenterImpl<FlightHomeContract.View>(), FlightHomeContract.Presenter {

    override fun getAdvertAndBannerList(bus_type: String) {
        Retrofit.getRetrofit()!!.getAdvertAndBannerList(bus_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<AdvertListInfo>>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<ArrayList<AdvertListInfo>>?) {
                        if ("10000" == resBean?.ret_code) {
                            val list = resBean?.data
                            // The view is called only with a non-empty list. A null or empty data
                            // field leaves the banner as it was, with no call and no toast.
                            if (list != null && list.size > 0) {
                                mView?.showBannerData(list)
                            }
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }
}
