/*
 * Configures the inherited examine list with flag "1", its title and three status tabs, then hides
 * createTv once the inherited initView has run.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.view.View

/**
 * 待我审批: applications handed to the user as approver (list flag "1").
 */
class WaitExamineListActivity : MyExamineListActivity() {
    override val flag = "1"
    override val pageTitle = "待我审批"
    override val tabs = listOf("待审批" to "0", "已同意" to "3", "已驳回" to "4")

    override fun initView() {
        super.initView()
        vb.createTv.visibility = View.GONE
    }
}
