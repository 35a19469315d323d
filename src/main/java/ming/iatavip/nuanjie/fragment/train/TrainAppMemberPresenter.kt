/*
 * Requests the member list on an IO thread. On the main thread it passes the data to the view when
 * ret_code is "10000" and shows ret_msg as a toast for any other code.
 */
package ming.iatavip.nuanjie.fragment.train

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class TrainAppMemberPresenter : BasePresenterImpl<TrainAppMemberContract.View>(),
    TrainAppMemberContract.Presenter {
    override fun getMemberList(contact_member_id: String, is_private: Boolean, business_type: String) {
        // getRetrofit() is force-unwrapped, so it must already return an instance before this
        // call.
        Retrofit.getRetrofit()!!.getMemberList(contact_member_id, is_private, business_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                    // A null response matches no code and goes to the toast branch with a null
                    // message.
                    when (resBean?.ret_code) {
                        "10000" -> {
                            mView?.setMemberList(resBean.data)
                        }
                        else -> {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }
                }

                // Failures end here with no view callback and no message.
                override fun onFailure(e: Throwable) {
                }
            })
    }
}
