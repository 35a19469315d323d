/*
 * Declares how the 12306 account screen and its presenter talk. The presenter logs in, lists, logs
 * out, deletes and checks first binding for a member's 12306 accounts. The view gets one callback
 * per outcome, including two verification branches that each carry a secret code and a cause
 * message.
 */
package ming.iatavip.nuanjie.activity.login.bind12306

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.bind12306.Login12306ListInfo

object Login12306Contract {
    interface Presenter: BasePresenter<View> {
        fun login12306(account_name : String, account_pwd: String, member_id: String)
        fun getLogin12306AccountList(member_id: String)
        fun outLogin12306(member_id: String, account_name: String)
        fun deleteLogin12306(member_id: String, account_name: String, isLogin: Boolean)
        fun getBinding12306First(member_id: String)
    }

    interface View: BaseView {
        fun loginSucceed()
        fun goToControl(secret_code: String, cause: String)
        fun login12306DataList(list: List<Login12306ListInfo>?)
        fun outLoginSucceed()
        fun deleteSucceed(isLogin: Boolean)
        fun firstBinding12306(isFirst: Boolean)
        fun goToFaceControl(secret_code: String, cause: String)
    }


}
