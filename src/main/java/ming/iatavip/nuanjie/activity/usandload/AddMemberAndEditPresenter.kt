/*
 * Sends member search, add, update and remove requests through the shared Retrofit service and
 * reports the outcome to the attached view. Each method runs its request on the IO scheduler and
 * observes on the main thread, so view and toast calls happen on the UI thread. A response counts
 * as successful only when ret_code is the string "10000". Otherwise the server's ret_msg is shown,
 * and onFailure shows a fixed server-error message. Search errors go to the view's showAddError,
 * while add, update and remove report errors with toasts. All view calls use mView?., so they are
 * skipped when no view is attached.
 */
package ming.iatavip.nuanjie.activity.usandload

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.UpdateMemberRequestInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.request.AddMemberRequestResponse
import ming.iatavip.nuanjie.bean.respone.AddMemberResponse
import ming.iatavip.nuanjie.bean.respone.AddMemberSearchResponse
import ming.iatavip.nuanjie.bean.respone.UpdateMemberResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class AddMemberAndEditPresenter : BasePresenterImpl<AddMemberAndEditContract.View>(),AddMemberAndEditContract.Presenter {

    /**
     * The search sends the member id, keyword and private flag. Matches reach the view as the
     * search_member_infos list of the AddMemberSearchResponse payload.
     */
    override fun addMemberSearch(member_id: String, key_word: String, is_private: Boolean) {
        Retrofit.getRetrofit()
                ?.addMemberSearch(member_id, key_word, is_private)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<*>?) {
                        // A null response also lands in the else branch, because null never equals
                        // "10000". There showAddError receives an empty string, since ret_msg
                        // falls back to "".
                        if (resBean?.ret_code == "10000") {
                            // The nullable cast lets missing data through as null, so addDate can
                            // receive null rather than an empty list. Non-null data of another
                            // type would throw ClassCastException.
                            mView?.addDate((resBean?.data as AddMemberSearchResponse?)?.search_member_infos)
                        } else {
                            mView?.showAddError(resBean?.ret_msg ?: "")
                        }
                    }

                    // Network or parsing failures report through the view, like the error branch
                    // above, rather than through a toast.
                    override fun onFailure(e: Throwable?) {
                        mView?.showAddError("服务端异常，请稍后再试")
                    }
                })
    }


    override fun addMember(bean: AddMemberRequestResponse){
        Retrofit.getRetrofit()
                ?.addMember(bean)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<*>?) {
                        if (resBean?.ret_code == "10000") {
                            // Null data reaches addSucceed as null, so the view must handle a
                            // success without a payload.
                            mView?.addSucceed(resBean?.data as AddMemberResponse?)
                        }  else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        // Server-side rejections above use a long toast, but transport failures
                        // here use a short one.
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                })
    }

    override fun updateMember(bean: UpdateMemberRequestInfo) {
        Retrofit.getRetrofit()
                ?.updateMember(bean)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<*>?) {
                        if (resBean?.ret_code == "10000") {
                            // As with add, the payload is cast nullably, so updateSucceed may
                            // receive null.
                            mView?.updateSucceed(resBean?.data as UpdateMemberResponse?)
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                })
    }

    /**
     * Only the passenger id is sent. Success carries no data, so removeSucceed takes no argument.
     */
    override fun removeMember(common_passenger_id: String) {
        Retrofit.getRetrofit()
                ?.removeMember(common_passenger_id)!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.removeSucceed()
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                })
    }
}
