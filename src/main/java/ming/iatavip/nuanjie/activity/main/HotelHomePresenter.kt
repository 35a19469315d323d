/*
 * Requests the advert list for a business type on the io scheduler and handles the reply on the
 * Android main thread, handing it to the attached view. A ret_code of 10000 with a non-empty list
 * reaches showBannerData, and 10000 with a null or empty list changes nothing. Any other code
 * shows ret_msg as a short toast.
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

class HotelHomePresenter : BasePresenterImpl<HotelHomeContract.View>(), HotelHomeContract.Presenter {


    override fun getAdvertAndBannerList(bus_type: String) {
        Retrofit.getRetrofit()!!.getAdvertAndBannerList(bus_type).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ArrayList<AdvertListInfo>>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<ArrayList<AdvertListInfo>>?) {
                    if ("10000" == resBean?.ret_code) {
                        if (resBean?.data != null && resBean.data.size > 0) {
                            mView?.showBannerData(resBean.data)

                        }
                    }else{
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }
}
