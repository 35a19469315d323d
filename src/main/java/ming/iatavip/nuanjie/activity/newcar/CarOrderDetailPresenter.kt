/*
 * Runs two Retrofit requests, loading a car order detail and cancelling an order. Each subscribes
 * on the IO scheduler and delivers results on the main thread to the attached mView. Both requests
 * treat ret_code "10000" as success. On any other code they show a long toast with ret_msg.
 * Neither onFailure adds handling of its own.
 */
package ming.iatavip.nuanjie.activity.newcar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class CarOrderDetailPresenter : BasePresenterImpl<CarOrderDetailContract.View>(),
    CarOrderDetailContract.Presenter {

    /**
     * isShowLoading is passed straight through as BaseResponseObserver's second argument.
     */
    override fun getCarOrderDetail(order_id: String?, member_id: String, isShowLoading: Boolean) {
        Retrofit.getRetrofit()!!.getCarOrderDetail(order_id, member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<CarOrderDetailResponse>(mView, isShowLoading) {
                override fun onSuccess(resBean: BaseResponse<CarOrderDetailResponse>?) {
                    if ("10000" == resBean?.ret_code) {
                        // Unlike the train banner call, there is no empty check, so a null data
                        // field still reaches showOrderDetail.
                        mView?.showOrderDetail(resBean.data)
                    } else {
                        //失败
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
    }

    /**
     * Uses the observer's one-argument constructor; the body type is Any because only ret_code is
     * read.
     */
    override fun carOrderCancel(order_id: String, cancel_reason: String) {
        Retrofit.getRetrofit()!!.carOrderCancel(order_id, cancel_reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if ("10000" == resBean?.ret_code) {
                        mView?.cancelSucceed()
                    } else {
                        //失败
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {

                }
            })
    }

}
