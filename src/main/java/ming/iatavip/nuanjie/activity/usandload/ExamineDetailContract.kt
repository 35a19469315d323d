/*
 * Declares the empty MVP contract linking the examine-detail view and presenter through the base
 * interfaces.
 */
package ming.iatavip.nuanjie.activity.usandload

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object ExamineDetailContract {

    interface View: BaseView {

    }

    interface Presenter: BasePresenter<View> {

    }

}
