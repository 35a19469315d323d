/*
 * Opens the messaging app addressed to a number, with the body filled in through the sms_body
 * extra; nothing is sent until the user sends it.
 */
package ming.iatavip.nuanjie.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object PhoneUtils {

    /**
     * 打开短信界面，收件人为 phone，正文为 content，由用户发送
     */
    fun sendSMS(context: Context, phone: String, content: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone"))
        intent.putExtra("sms_body", content)
        context.startActivity(intent)
    }
}
