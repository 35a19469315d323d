/*
 * Fetches the department list for a member id on an IO thread and, on the main thread, passes it
 * to the attached view's showResult when the server reports success. For any other code it shows
 * the server's message as a short toast.
 */
package ming.iatavip.nuanjie.activity.common

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.common.DepartmentResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class DepartmentPresenter : BasePresenterImpl<DepartmentContract.View>(),
    DepartmentContract.Presenter {

    override fun getDepartment(memberId: String) {

        Retrofit.getRetrofit()!!.getDepartmentList(memberId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseResponseObserver<DepartmentResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<DepartmentResponse>?) {
                    // "10000" is the server's success code
                    if (resBean?.ret_code.equals("10000")) {
                        mView?.showResult(resBean?.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                // Errors reaching here produce no view callback or toast from this class.
                override fun onFailure(e: Throwable) {
                }
            })
    }
}
