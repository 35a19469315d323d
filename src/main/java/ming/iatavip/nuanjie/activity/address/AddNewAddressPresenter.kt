/*
 * Sends address save and delete requests through the shared Retrofit service and reports the
 * result to the view. Each request runs on the IO scheduler, and its result is delivered on the
 * Android main thread to a BaseResponseObserver bound to mView. Only ret_code "10000" calls
 * showSucceed. Any other code shows the server's ret_msg as a toast, and a request failure shows a
 * fixed toast.
 */
package ming.iatavip.nuanjie.activity.address

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class AddNewAddressPresenter : BasePresenterImpl<AddNewAddressContract.View>(),AddNewAddressContract.Presenter{
    override fun addOrRedactAddress(id: String, province_name: String, province_code: String, city_name: String, city_code: String, district_name: String, district_code: String, addressee: String, addressee_phone: String, detailed_address: String) {
        // getRetrofit() is force-unwrapped, so a null service throws here before any request is
        // sent.
        Retrofit.getRetrofit()!!.addOrRedactAddress(id,province_name,province_code,city_name,city_code,district_name,district_code,addressee,addressee_phone,detailed_address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        // The safe call sends a null response body to the else branch.
                        if (resBean?.ret_code == "10000") {
                            mView?.showSucceed()
                        } else {
                            // A null ret_msg falls back to an empty toast text.
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }

    override fun deleteAddress(id: String) {
        Retrofit.getRetrofit()!!.deleteAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") {
                            // Deleting calls the same showSucceed as saving, so the view can't
                            // tell the two results apart from this callback.
                            mView?.showSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                })
    }
}
