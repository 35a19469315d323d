/*
 * Fetches the coupon list through the shared Retrofit service and hands the result to the attached
 * view. The request runs on the IO scheduler and the callbacks run on the Android main thread, so
 * the view can update widgets directly from showData or error.
 */
package ming.iatavip.nuanjie.fragment.coupon

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.coupon.request.CouponRequestBean
import ming.iatavip.nuanjie.bean.coupon.respone.CouponResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class CouponPresenter : BasePresenterImpl<CouponContract.View>(), CouponContract.Presenter {
    override fun queryBindCoupon(requestBean: CouponRequestBean) {
        Retrofit.getRetrofit()!!.getCouponList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<CouponResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<CouponResponse>?) {
                        // Only ret_code "10000" passes data to showData. Any other code shows the
                        // server's ret_msg as a toast, and the view is not called.
                        if (resBean?.ret_code == "10000") {
                            mView?.showData(resBean?.data as CouponResponse?)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // When the call itself fails, the view's error() runs, which ends the refresh
                    // animation on the fragment.
                    override fun onFailure(e: Throwable?) {
                        mView?.error()
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }
}
