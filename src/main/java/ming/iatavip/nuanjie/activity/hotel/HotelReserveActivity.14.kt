package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity

class HotelReserveActivity : BaseActivity() {

    /**
     * Layout resource this screen inflates; BaseActivity obtains it through this override.
     */
    override fun getContentResId() = R.layout.hotel_activity_reserve_layout

    companion object {
    }

}
