/*
 * Handles an approval reply carrying a SongShenResponse. On success it toasts the server's
 * prompt_msg when present and reloads the order through initData. A failure code dismisses the
 * progress dialog and toasts ret_msg. Thrown errors are handed to activity.error.
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.bean.SongShenResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

internal class TrainResubmitApprovalObserver(private val activity: TrainOrderDetailActivity) :
    BaseResponseObserver<SongShenResponse>() {

  override fun onSuccess(resBean: BaseResponse<SongShenResponse>?) {
    // "10000" is the success code these observers check; any other or a null response goes to the
    // else branch.
    if ("10000" == resBean?.ret_code) {
      resBean?.data?.let {
        // The cast throws if data is present but not a SongShenResponse; a null data skips the
        // toast only.
        ToastUtil.showShort((it as SongShenResponse).prompt_msg)
      }
      // The progress dialog is left for initData to handle on this path; only the failure branch
      // dismisses it here.
      activity.initData()
    } else {
      activity.dismissProDialog()
      ToastUtil.showLong(resBean?.ret_msg)
    }
  }

  /**
   * Network or parsing errors skip both branches above; activity.error decides what the user sees.
   */
  override fun onFailure(e: Throwable) {
    activity.error(e)
  }

}
