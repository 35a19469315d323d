/*
 * Function0 callback that builds a PlaneServiceDialogFragment from the activity's service list and
 * shows it.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.fragment.plane.PlaneServiceDialogFragment

internal class InitViewShowServiceDialog(private val activity: PlaneOrderConfirmActivity) : Function0<kotlin.Unit> {
    override fun invoke() {
        // mPlanServiceList is read at invoke time, not construction; the tag is empty.
        PlaneServiceDialogFragment
                .newInstance(activity.mPlanServiceList)
                .show(activity.supportFragmentManager, "")
    }
}
