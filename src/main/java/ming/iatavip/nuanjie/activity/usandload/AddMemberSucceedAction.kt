/*
 * Callback that reports RESULT_OK to the caller and then closes the add/edit screen.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity

internal class AddMemberSucceedAction(private val activity: AddMemberAndEditActivity) : Function0<Unit>
{
    override fun invoke()
    {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
