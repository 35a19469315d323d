/*
 * Sends create and update requests for a payee to the server through the shared Retrofit service.
 * The request runs on an IO thread and its result is handled on the Android main thread. Both
 * methods turn null bank fields into empty strings before the call. A response whose ret_code is
 * "10000" passes its data to the attached view. Any other code shows the server's ret_msg as a
 * long toast. Failures that reach onFailure are dropped, so the view gets no callback for them.
 */
package ming.iatavip.nuanjie.activity.reimbursement

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class AddPayeePresenter : BasePresenterImpl<AddPayeeContract.View>(),AddPayeeContract.Presenter{
    override fun editPayee(
        id: String,
        person_name: String,
        person_code: String,
        payee_type: Int,
        payee_name: String,
        bank_name: String?,
        bank_card_no: String?,
        bank_type: String?
    ) {
        // Unlike addPayee, the id comes first and names the payee being updated. The other
        // arguments are in the same order in both calls.
        Retrofit.getRetrofit()!!.editPayee(
            id,person_name,person_code,payee_type,payee_name,bank_name?:"",bank_card_no?:"",bank_type?:""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == "10000") {
                        // mView is nullable, so the callback is skipped when no view is attached.
                        mView?.editPayee(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                // Nothing happens here, so after a failed edit the view is neither notified nor
                // shown a message by this class.
                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun addPayee(
        person_name: String,
        person_code: String,
        payee_type: Int,
        payee_name: String,
        bank_name: String?,
        bank_card_no: String?,
        bank_type: String?
    ) {
        Retrofit.getRetrofit()!!.addPayee(
            person_name,person_code,payee_type,payee_name,bank_name?:"",bank_card_no?:"",bank_type?:""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == "10000") {
                        // The response data is passed through untyped as Any, so the view decides
                        // what to do with it.
                        mView?.addPayee(resBean.data)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

}
