package ming.iatavip.nuanjie.jpush

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * Binds the signed-in member to the push service, so pushes can be sent by member id.
 */
object JPushUtils {
    private var sequence = 0

    fun setAlias(context: Context, alias: String?) {
        if (alias.isNullOrEmpty()) return
        JPushInterface.setAlias(context, ++sequence, alias)
    }
}
