/*
 * When invoked, it chooses the check by booking mode: personal bookings verify the price, and all
 * others run planeStandardCheck.
 */
package ming.iatavip.nuanjie.activity.internationalflight

/** 个人预订时校验国际票价，否则执行 planeStandardCheck */
internal class ReservePriceCheckAction(private val activity: InternationalFlightReserveActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isPersonal) {
            activity.verifyIntlPrice()
        } else {
            activity.planeStandardCheck()
        }
    }
}
