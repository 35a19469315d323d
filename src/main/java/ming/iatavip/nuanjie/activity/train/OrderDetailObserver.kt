package ming.iatavip.nuanjie.activity.train

import android.view.View
import io.reactivex.Observer
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposable
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.TrainOrderDetailResponse

/**
 * 订单详情
 */
class OrderDetailObserver(private val activity: TrainOrderDetailActivity) : Observer<BaseResponse<TrainOrderDetailResponse>> {
    override fun onSubscribe(@NonNull d: Disposable) {}

    override fun onNext(@NonNull response: BaseResponse<TrainOrderDetailResponse>) {
      if (response.results != null) {
            // Drops the previous status overlay first, so repeated refreshes never stack overlays.
            if (activity.view!=null){
                activity.root.removeView(activity.view)
            }
            val data = response.results
            //涉及到支付金额和订单状态变化时更新开关支付状态

            activity.mIndexViewEB.post { UpdateTraTopayStateEventBus() }

            // Non-null is guaranteed by the results check above.
            val mOrderDetailBean = data!!

            activity.mOrderDetailBean = mOrderDetailBean as TrainOrderDetailResponse?
            activity.mIsPrivate = mOrderDetailBean.is_private == "0"


            activity.phone = mOrderDetailBean.tel_phone

            //出票失败
            activity.view = if (mOrderDetailBean.control_info?.isTicketBookFailed() == true) {
                activity.addBackground(activity.rv_passengers, R.drawable.flightdetail_ic_status_flight_cancel, "由于<font color='#ED3330'>运力调整</font>,当前航班<font color='#ED3330'>已被取消。</font>")

            }
            //订单取消
            else if (mOrderDetailBean.control_info?.isOrderCanceled() == true||mOrderDetailBean.control_info?.isNotttruck() == true) {
                activity.addBackground(activity.rv_passengers, R.drawable.flightdetail_ic_status_flightorder_cancel, "当前订单<font color='#ED3330'>已取消。</font>如有需要请<font color='#ED3330'>重新购票。</font>")

            }else if (mOrderDetailBean.control_info?.isWaitingPay() == true && TrainOrderDetailActivity.getTime("${mOrderDetailBean.train?.from_time}", "${mOrderDetailBean.curr_time}") < 30) {
                activity.addBackground(activity.rv_passengers, R.drawable.trainderail_ic_cancel_tip, "请与您的航程日期间隔30天以上。")

            }else{
                // No status applies, so any overlay is removed and view is cleared to null.
                if (activity.root!=null){
                    if (activity.view!=null){
                        activity.root.removeView(activity.view)
                    }
                }
                null
            }
        }
        // Attaches whichever overlay was chosen. It runs even when results is null, leaving the
        // current view as it was.
        if (activity.root!=null){
            if (activity.view!=null){
                activity.root.addView(activity.view)
            }
        }
        // Both the dialog and the empty state are cleared on every response, whether it had
        // results or not.
        activity.dismissProDialog()
        activity.setEmpty(View.GONE, activity.svro_root_and)
    }

    /**
     * Only the progress dialog is closed on error; the page keeps its previous content.
     */
    override fun onError(@NonNull e: Throwable) {
        activity.dismissProDialog()
    }

    override fun onComplete() {

    }
}
