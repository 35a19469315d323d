/*
 * Fetches the ad and banner list through Retrofit, subscribing on the IO scheduler and observing
 * on the Android main thread. Results go to the attached mView. A ret_code of "10000" counts as
 * success. Any other code shows a short toast with ret_msg. onFailure adds no handling of its own.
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

/**
 *   火车票首页Presenter实现类
 **/
class TrainHomePresenter : BasePresenterImpl<TrainHomeContract.View>(), TrainHomeContract.Presenter {

    /**
     * 首页获取banner和广告
     */
    override fun getAdvertAndBannerList(bus_type: String) {
        // false fills the observer's second argument, the slot where CarOrderDetailPresenter
        // passes its isShowLoading flag.
        Retrofit.getRetrofit()!!.getAdvertAndBannerList(bus_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<java.util.ArrayList<AdvertListInfo>>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<java.util.ArrayList<AdvertListInfo>>?) {
                    if ("10000" == resBean?.ret_code) {
                        // A successful but null or empty list is dropped, so the banner keeps
                        // whatever it showed before.
                        if (resBean.data != null && resBean.data.size > 0) {
                            mView?.showBannerData(resBean.data)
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
