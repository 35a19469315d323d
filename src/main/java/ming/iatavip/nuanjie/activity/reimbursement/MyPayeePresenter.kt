/*
 * Fetches one page of the user's payees on an IO thread and hands it to the view on the main
 * thread. A ret_code of "10000" passes the response data to getPayeeList. Any other code shows
 * ret_msg as a toast and calls finishRefresh, and so does a failure that reaches onFailure.
 */
package ming.iatavip.nuanjie.activity.reimbursement

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.reimbursement.MyPayeeResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class MyPayeePresenter : BasePresenterImpl<MyPayeeContract.View>(), MyPayeeContract.Presenter {
    override fun getPayeeList(pageNum: Int, pageSize: Int) {
        Retrofit.getRetrofit()!!.getMyPayee(pageNum, pageSize).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MyPayeeResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<MyPayeeResponse>?) {
                    if (resBean?.ret_code == "10000") {
                        mView?.getPayeeList(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                        // Without this call, the refresh or load-more spinner would stay active
                        // and the page counter would not be rolled back.
                        mView?.finishRefresh()
                    }
                }

                override fun onFailure(e: Throwable) {
                    mView?.finishRefresh()
                }
            })
    }

}
