/*
 * Handles the cabin response for a flight in the right list. It closes the progress dialog first.
 * Then it either fills the right adapter's sub-list or shows a toast.
 */
package ming.iatavip.nuanjie.activity.plane

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.PlaneCabinResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.utils.ToastUtil

class SecondCabinsObserver(private val activity: PlaneTranListActivity) : BaseResponseObserver<PlaneCabinResponse>() {
    override fun onSuccess(resBean: BaseResponse<PlaneCabinResponse>) {
        activity.dismissProDialog()
        // Only ret_code "10000" counts as success; any other code toasts ret_msg, or an empty text
        // if that is null.
        if ("10000" == resBean?.ret_code) {
            val cabinInfos = (resBean.data as PlaneCabinResponse?)?.cabin_infos
            // A null cabin list is not size 0, so it skips the no-cabin toast and reaches
            // setSubDate as null; a null flightAdapterRight makes the call do nothing.
            if (cabinInfos?.size == 0) {
                ToastUtil.showLong("此航班无可售舱位")
            } else {
                activity.flightAdapterRight?.setSubDate((resBean.data as PlaneCabinResponse?)?.cabin_infos, 0)
            }
        } else {
            ToastUtil.showLong(resBean?.ret_msg ?: "")
        }
    }

    /**
     * Failures close the progress dialog and show the error message.
     */
    override fun onFailure(e: Throwable) {
        activity.dismissProDialog()
        ToastUtil.showLong(e.message ?: "")
    }
}
