/*
 * Fetches the member list through Retrofit, subscribing on the io scheduler and delivering the
 * response on the main thread. A ret_code of "10000" passes the response's
 * common_passenger_book_infos to the attached view's showData; any other code shows ret_msg as a
 * toast and leaves the view's list as it was. Transport errors reach onFailure, which does nothing
 * here, so the screen keeps what it showed before.
 */
package ming.iatavip.nuanjie.activity.usandload

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * 我的常旅客
 */
class MyFrequentTravellerPresenter :
    BasePresenterImpl<MyFrequentTravellerContract.View>(),
    MyFrequentTravellerContract.Presenter {

    override fun getMemberListNew(contact_member_id: String, is_private: Boolean, from: String, source: String?) {
        Retrofit.getRetrofit()!!.getMemberListNew(contact_member_id, is_private, from, source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<MemberListResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<MemberListResponse>?) {
                    if (resBean?.ret_code == "10000") {
                        // When data is null, null reaches showData and the screen shows its empty
                        // hint.
                        val oftenMemberResponse = resBean.data as MemberListResponse?
                        mView?.showData(oftenMemberResponse?.common_passenger_book_infos)
                    } else {
                        ToastUtil.showLong(resBean?.ret_msg)
                    }
                }

                override fun onFailure(e: Throwable?) {

                }
            })


    }
}
