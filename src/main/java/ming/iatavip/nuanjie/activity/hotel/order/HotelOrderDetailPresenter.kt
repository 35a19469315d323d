/*
 * Carries out the hotel order requests against the shared Retrofit service, running each call on
 * the IO scheduler and delivering results on the Android main thread. Three of the four calls
 * treat ret_code "10000" as success and pass the payload to the view, otherwise toasting ret_msg;
 * createExamineOrder instead wraps its call in the progress dialog and hands the raw response to
 * the view. The view is read through mView when each callback runs, so if it is null at that
 * moment the result is dropped.
 */
package ming.iatavip.nuanjie.activity.hotel.order

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.HotelUnsubscribeInfo
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class HotelOrderDetailPresenter : BasePresenterImpl<HotelOrderDetailContract.View>(), HotelOrderDetailContract.Presenter {
    override fun getHotelOrderDetail(order_id: String) {
        Retrofit.getRetrofit()!!.getHotelOrderDetail(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<HotelOrderDetailResponse>(mView) {
                    override fun onFailure(e: Throwable?) {

                    }

                    override fun onSuccess(resBean: BaseResponse<HotelOrderDetailResponse>?) {
                        // Any other code, including a null response, falls to the toast branch
                        // with ret_msg.
                        if (resBean?.ret_code == "10000") {
                            mView?.showData(resBean!!.data!!)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                })
    }

    /**
     * On success the view only learns that cancellation succeeded; the response body is not read.
     */
    override fun cancelOrder(order_id: String) {
        Retrofit.getRetrofit()!!.cancelOrder(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onFailure(e: Throwable?) {

                    }

                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.onCancelSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                })
    }

    override fun createExamineOrder(order_id: String) {
        // The dialog opened here is closed in both onSuccess and onFailure, so each outcome passes
        // through one of them.
        mView?.showProDialog()
        Retrofit.getRetrofit()!!.createExamineOrder(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        mView?.dismissProDialog()
                        mView?.onExamineSucceed(resBean)
                    }

                    override fun onFailure(e: Throwable?) {
                        mView?.dismissProDialog()
                        if (e != null) {
                            // Any non-null failure gets the network-error toast after the dialog
                            // closes.
                            ToastUtil.showShort("网络异常，请稍后再试")
                        }
                    }
                })
    }

    override fun getUnHotelDetail(order_id: String) {
        Retrofit.getRetrofit()!!.getUnHotelDetail(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ArrayList<HotelUnsubscribeInfo>>(mView) {
                    override fun onSuccess(resBean: BaseResponse<ArrayList<HotelUnsubscribeInfo>>?) {
                        if (resBean?.ret_code == "10000") {
                            // A success response with null data still reaches the view, as an
                            // empty list.
                            mView?.setUnHotelDetailList(resBean?.data?:ArrayList())
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {

                    }

                })
    }
}
