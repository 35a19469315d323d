/*
 * Opens one of two screens on click. Login12306Activity opens when activity.kv yields no non-empty
 * account_12306 string. Otherwise Train12306MemberListActivity opens. Both are started from the
 * activity's mContext.
 */
package ming.iatavip.nuanjie.activity.train

import android.content.Intent
import android.text.TextUtils

import ming.iatavip.nuanjie.activity.login.bind12306.Login12306Activity

internal class TrainFailCheckAccountAction(private val activity: TrainOrderDetailActivity) : () -> Unit {
  override fun invoke() {
    // An empty or missing saved account means the user has no 12306 binding yet, so the login
    // screen opens instead of the member list.
    if (TextUtils.isEmpty(activity.kv.decodeString("account_12306", ""))) {
      activity.startActivity(Intent(activity.mContext, Login12306Activity::class.java))
    } else {
      activity.startActivity(Intent(activity.mContext, Train12306MemberListActivity::class.java))
    }
  }
}
