/*
 * Sends the bus ticket request through the shared Retrofit service on an io thread and handles the
 * reply on the main thread. A ret_code equal to "10000" makes the view show its success dialog.
 * Any other code shows the server's ret_msg as a toast.
 */
package ming.iatavip.nuanjie.activity.bus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class BusTicketPresenter : BasePresenterImpl<BusTicketContract.View>(), BusTicketContract.Presenter {
    override fun applyBusTicket(from_city: String, to_city: String, from_date: String, number_of_bus: String, telephone: String,
                                member_id: String, is_need_car: Boolean) {
        // The !! throws if getRetrofit returns null.
        Retrofit.getRetrofit()!!.applyBusTicket(from_city, to_city, from_date, number_of_bus, telephone, member_id, is_need_car)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.showSucceedData()
                        } else {
                            // A missing response or message gives an empty toast text.
                            ToastUtil.showShort(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable?) {}
                })
    }
}
