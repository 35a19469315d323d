/*
 * Handles a personal or non-personal choice: it sets the fragment's flag, saves it under key
 * hotel_travel as "1" or "0", then calls goToList to reload.
 */
package ming.iatavip.nuanjie.activity.main

internal class PersonalSelectListener(hotelMainFragment: HotelFragment) : (Boolean) -> Unit {
    private val hotelFragment: HotelFragment

    init {
        hotelFragment = hotelMainFragment
    }

    override fun invoke(isPersonal: Boolean) {
        hotelFragment.isPersonal = isPersonal
        //存入
        hotelFragment.kv.encode("hotel_travel", if (isPersonal) "1" else "0")
        //刷新此时的数据
        hotelFragment.goToList()
    }
}
