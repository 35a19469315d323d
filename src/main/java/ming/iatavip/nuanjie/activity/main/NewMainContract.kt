/*
 * Pairs the main screen's view callbacks with the presenter's requests in one object, so the
 * screen and its presenter share one contract. Presenter extends BasePresenter typed to this View.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Context

import io.reactivex.disposables.Disposable

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.LoginPasswordResponse
import ming.iatavip.nuanjie.bean.reimbursement.CostSettingResponse
import ming.iatavip.nuanjie.bean.respone.BasicResponse
import ming.iatavip.nuanjie.bean.respone.VersionResponse

object NewMainContract {

    interface View : BaseView {
        // 密码接口
        fun showPasswordData(response: LoginPasswordResponse?)
        // 未审核单据数接口
        fun showUnNumData(response: BasicResponse?)

        //获取公司消息级别
        fun showCostSetting(response: CostSettingResponse?)
        //获取审核列表状态是否为空
        fun showMessageBadge(number:Int)
        //获取升级信息
        fun showAppVersionData(body: VersionResponse?)

        //获取用户的配置信息
        fun setUserConfig(datas: UserConfigResponse?)
        fun onFailureForUserConfig() //获取用户配置信息异常

        fun logins()

        fun costError(msg: String) //获取公司消息级别异常

    }

    interface Presenter : BasePresenter<View> {
        /**
         * Callers must supply a Context together with the two strings.
         */
        fun checkPwd(mContext: Context, type: String, behavior_type: String) // 获取密码是否需要输入

        fun getUnreadExamineNum() //获取未审核单据数接口

        /**
         * The only request whose key, companyId, comes from the caller; the others take no
         * arguments.
         */
        fun getCostSetting(companyId: String)

        fun getMessageUnreadStatus() //获取审核列表状态是否为空

        fun getAppVersion() //获取升级信息

        fun getUserConfig() //用户配置接口

        /**
         * The override only calls super, so it behaves the same as BasePresenter's own
         * addDisposable; implementers inherit it unless they override it again.
         */
        override fun addDisposable(d: Disposable) {
            super.addDisposable(d)
        }
    }
}
