/*
 * Fetches a member's passenger list over Retrofit on the io scheduler and hands it over on the
 * main thread. A ret_code of "10000" passes the data to the attached view; any other code shows
 * ret_msg as a long toast. onFailure adds no handling of its own.
 */
package ming.iatavip.nuanjie.activity.supplement

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.supplement.SupplementPersonResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class SupplementPersonPresenter : BasePresenterImpl<SupplementPersonContract.View>(),SupplementPersonContract
.Presenter{

    override fun getSupplementPerson(
        member_id: String,
        is_private: Boolean?,
        type: String,
        out_reservation: String
    ) {
        // The !! throws if getRetrofit returns null.
        Retrofit.getRetrofit()!!.getSupplementPerson(member_id, is_private, type, out_reservation).subscribeOn(
            Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<SupplementPersonResponse>(mView) {

                override fun onSuccess(resBean: BaseResponse<SupplementPersonResponse>?) {
                    // If the view has been detached, mView is null and the callback is skipped.
                    if (resBean?.ret_code == "10000") {
                        mView?.getSupplementPerson(resBean?.data as SupplementPersonResponse?)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })
    }
}
