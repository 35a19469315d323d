/*
 * Fetches the coupons bound to the user for a given status through Retrofit. The request runs on
 * the IO scheduler and its results are handled on the Android main thread. A response whose
 * ret_code is "10000" sends its data to the view. Any other code only shows ret_msg as a toast and
 * does not notify the view. On a transport failure the presenter calls the view's error and also
 * shows a toast.
 */
package ming.iatavip.nuanjie.fragment.discountcoupon

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class HotelDisCountCouponPresenter : BasePresenterImpl<HotelDisCountCouponContract.View>(),
    HotelDisCountCouponContract.Presenter {
    override fun queryBindCoupon(coupon_status: String) {
        // The !! throws NullPointerException if getRetrofit returns null.
        val observable = Retrofit.getRetrofit()!!.queryBindCoupon(coupon_status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : BaseResponseObserver<ArrayList<DisCountCouponListInfo>>(mView) {
            override fun onSuccess(resBean: BaseResponse<ArrayList<DisCountCouponListInfo>>?) {
                // Only "10000" counts as success. A null response also lands in the else branch,
                // where a null message is passed to the toast.
                if (resBean?.ret_code == "10000") {
                    // When mView is null, for example once no view is attached, the call is
                    // skipped.
                    this@HotelDisCountCouponPresenter.mView?.showData(resBean?.data)
                } else {
                    ToastUtil.showShort(resBean?.ret_msg)
                }

            }

            override fun onFailure(e: Throwable?) {
                // The view's error also shows a toast, so a failure produces both that one and the
                // toast below.
                this@HotelDisCountCouponPresenter.mView?.error()
                ToastUtil.showShort("网络异常，请稍后再试")
            }
        })
    }
}
