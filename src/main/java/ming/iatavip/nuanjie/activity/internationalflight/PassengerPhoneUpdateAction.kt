/*
 * A callback that writes a new phone number into the passenger at a fixed adapter index, then
 * redraws the whole list.
 */
package ming.iatavip.nuanjie.activity.internationalflight

/** 更新指定位置乘客的手机号并刷新列表 */
private class PassengerPhoneUpdateAction(
        private val activity: InternationalFlightReserveActivity,
        private val index: Int
) : (String) -> Unit {
    override fun invoke(phoneStr: String) {
        activity.passengerAdapter?.data?.get(index)?.member_phone = phoneStr
        activity.passengerAdapter?.notifyDataSetChanged()
    }
}
