/*
 * Couples the project list screen and its presenter: getProjectList takes member ids, and
 * showResult receives the loaded response, which may be null.
 */
package ming.iatavip.nuanjie.activity.common

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.common.ProjectResponse

object  ProjectListNewContract {
    interface View: BaseView{
        fun showResult(response: ProjectResponse?)

    }


    interface  Presenter: BasePresenter<View>{
        fun getProjectList(ids:ArrayList<String>)

    }
}
