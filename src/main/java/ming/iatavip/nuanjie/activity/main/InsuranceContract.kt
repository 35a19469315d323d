/*
 * Pairs a view and a presenter that add no members to BaseView and BasePresenter.
 */
package ming.iatavip.nuanjie.activity.main

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

/** 保险说明页：内容写在页面里，不请求接口。 */
object InsuranceContract {
    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
