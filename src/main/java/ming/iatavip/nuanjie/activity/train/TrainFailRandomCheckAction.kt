/*
 * Opens RandomCheckActivity on click. It forwards the loaded order's secret_code and getReason
 * result as the extras "secret_code" and "cause". The activity supplies both the context and the
 * order state.
 */
package ming.iatavip.nuanjie.activity.train

import android.content.Intent

import ming.iatavip.nuanjie.activity.bind12306.RandomCheckActivity

internal class TrainFailRandomCheckAction(private val activity: TrainOrderDetailActivity) : () -> Unit {
  override fun invoke() {
    // Either extra may be null when the order detail is not loaded; the extras are passed as they
    // are.
    activity.startActivity(
        Intent(activity.mContext, RandomCheckActivity::class.java).
            putExtra("secret_code", activity.mOrderDetailBean?.secret_code).
            putExtra("cause", activity.mOrderDetailBean?.getReason())
    )
  }
}
