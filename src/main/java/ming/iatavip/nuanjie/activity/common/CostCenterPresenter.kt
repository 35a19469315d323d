/*
 * Fetches a member's cost-center data on an IO thread and delivers it on the main thread to the
 * attached view's showResult when the server reports success, or shows the server's message as a
 * short toast otherwise. The view is read through the safe call mView?, so a result that arrives
 * while no view is attached is not shown.
 */
package ming.iatavip.nuanjie.activity.common

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.common.CostCenterResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class CostCenterPresenter : BasePresenterImpl<CostCenterContract.View>(),CostCenterContract.Presenter {

    override fun getCostCenter(memberId: String) {
        Retrofit.getRetrofit()!!.getCostCenter(memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<CostCenterResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<CostCenterResponse>?) {
                        // "10000" is the server's success code
                        if (resBean?.ret_code.equals("10000")) {
                            mView?.showResult(resBean?.data)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    // Errors passed here produce no view callback or toast from this class.
                    override fun onFailure(e: Throwable) {
                    }
                })
    }
}
