/*
 * Callback that passes a voucher id string on to the activity's getEleVoucher.
 */
package ming.iatavip.nuanjie.activity.plane

class EleVoucherIdAction(private val activity: PlaneOrderDetailActivity) : (String) -> Unit {
    override fun invoke(id: String) {
        activity.getEleVoucher(id)
    }
}
