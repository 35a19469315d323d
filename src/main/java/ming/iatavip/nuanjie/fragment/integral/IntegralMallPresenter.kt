/*
 * Fetches one page of points from the network on an IO thread and delivers the outcome to the
 * attached view on the main thread. A reply counts as success only when its return code is 10000.
 * Any other code shows its message as a toast and reports an error, as a transport failure does.
 */
package ming.iatavip.nuanjie.fragment.integral

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.integral.IntegralListResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class IntegralMallPresenter : BasePresenterImpl<IntegralMallContract.View>(),IntegralMallContract.Presenter {
    override fun getIntegralList(page_num: String, page_size: String, integral_type: String) {
        Retrofit.getRetrofit()!!.getIntegralList(page_num, page_size, integral_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<IntegralListResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<IntegralListResponse>?) {
                    // If ret_code is null, the nullable equals returns false, so the error branch
                    // runs.
                    if (resBean?.ret_code.equals("10000")) {
                        mView?.showData(resBean?.data as IntegralListResponse?)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                        mView?.showError()
                    }
                }

                override fun onFailure(e: Throwable?) {
                    mView?.showError()
                }
            })
    }
}
