/*
 * Sends each approval request through the shared Retrofit service on an IO thread and handles the
 * reply on the main thread. A reply whose ret_code is "10000" goes to the matching view callback.
 * Any other reply only shows its ret_msg as a short toast. The view is read through the nullable
 * mView, so while mView is null no callback runs.
 */
package ming.iatavip.nuanjie.fragment.examine

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.ExamineDealListResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class ExamineNewListPresenter : BasePresenterImpl<ExamineNewListContract.View>(), ExamineNewListContract.Presenter {
    override fun getExamineDealList(key: String, pageIndex: String, approvalOrderFlag: String, approvalStatus: String) {
        // The double-bang throws if getRetrofit returns null, before any request is made.
        Retrofit.getRetrofit()!!
                .getExamineDealList(approvalOrderFlag, approvalStatus, key, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<ExamineDealListResponse>(mView, false) {
                    override fun onSuccess(resBean: BaseResponse<ExamineDealListResponse>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.showApplyOrderList(resBean.data)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // Only the list request reports failures to the view; the other three requests
                    // do nothing on failure.
                    override fun onFailure(e: Throwable) {
                        mView?.error1()
                    }
                })
    }

    /**
     * Reports success through operationSucceed, the same callback examineMyDeal uses, so the view
     * cannot tell which of the two finished.
     */
    override fun examineWaitDeal(handleId: String, status: String, remark: String, type: String) {
        Retrofit.getRetrofit()!!
                .examineWaitDeal(handleId, status, remark, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.operationSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    /**
     * Takes an apply id and an action rather than a handle id, status and remark; success also
     * ends in operationSucceed.
     */
    override fun examineMyDeal(applyId: String, action: String, type: String) {
        Retrofit.getRetrofit()!!
                .examineMyDeal(applyId, action, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.operationSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    /**
     * Success calls deleteSucceed, so the view can tell a deletion apart from an approval action.
     */
    override fun deleteApproval(apply_id: String) {
        Retrofit.getRetrofit()!!
                .deleteApproval(apply_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.deleteSucceed()
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }
}
