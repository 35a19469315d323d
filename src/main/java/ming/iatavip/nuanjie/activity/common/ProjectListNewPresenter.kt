/*
 * Loads the projects for the given member ids through the shared Retrofit service. The request
 * runs on the IO scheduler and its reply is handled on the Android main thread. A reply with
 * ret_code "10000" is passed to the attached view's showResult. Any other code shows ret_msg as a
 * short toast.
 */
package ming.iatavip.nuanjie.activity.common

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.common.ProjectResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class ProjectListNewPresenter :BasePresenterImpl<ProjectListNewContract.View>(),ProjectListNewContract.Presenter{
    override fun getProjectList(ids: ArrayList<String>) {
        Retrofit.getRetrofit()!!
            .getProjectList(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<ProjectResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<ProjectResponse>?) {
                    // Only "10000" counts as success; a null response or message produces an empty
                    // toast text.
                    if (resBean?.ret_code == "10000") {
                        this@ProjectListNewPresenter.mView?.showResult(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                // Failures make no call to the view from this override.
                override fun onFailure(e: Throwable) {

                }
            })
    }


}
