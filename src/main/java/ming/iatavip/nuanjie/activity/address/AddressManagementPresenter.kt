/*
 * Fetches the mail address list through the shared Retrofit service on an IO thread and hands the
 * result to the attached view on the main thread. mView may be detached by the time the response
 * arrives, so every view call is null-safe.
 */
package ming.iatavip.nuanjie.activity.address

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.address.AddressManageResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class AddressManagementPresenter : BasePresenterImpl<AddressManagementContract.View>(), AddressManagementContract.Presenter {

    override fun getMailAddressList() {
        Retrofit.getRetrofit()!!.getMailAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<AddressManageResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<AddressManageResponse>?) {
                        // Only the exact string "10000" counts as success. A null response has a
                        // null ret_code, so it falls to the else branch and toasts an empty
                        // message.
                        if (resBean?.ret_code == "10000") {
                            // Missing data (or data that is not an AddressManageResponse) reaches the
                            // view as null, which shows the empty list.
                            mView?.showAddressList(resBean?.data as? AddressManageResponse)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        // Transport errors show a fixed network-error toast and never reach the
                        // view.
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }

                })
    }

}
