/*
 * Loads the trip list for a member and business type over Retrofit. The request runs on the io
 * scheduler, and the outcome goes to the attached view on the main thread.
 */
package ming.iatavip.nuanjie.activity.main

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.MyTripResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class RoutePresenter : BasePresenterImpl<RouteContract.View>(), RouteContract.Presenter {

    override fun getMyTripsList(member_id: String, business_type: String) {
        Retrofit.getRetrofit()!!.getMyTripsList(member_id, business_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MyTripResponse>(mView, false) {
                override fun onSuccess(resBean: BaseResponse<MyTripResponse>?) {
                    // Only ret_code "10000" counts as success. Any other code, or a null response,
                    // shows ret_msg as a toast (empty if absent) and calls showError so the view
                    // can end its refresh.
                    if (resBean?.ret_code == "10000") {
                        mView?.showResult(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                        mView?.showError()
                    }
                }

                override fun onFailure(e: Throwable?) {
                    mView?.showError()
                }
            })
    }
}
