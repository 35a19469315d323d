/*
 * Declares the flight home contract: the presenter loads advert and banner data for a business
 * type, and the view receives the list to display.
 */
package ming.iatavip.nuanjie.activity.main

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo

object FlightHomeContract {
    interface Presenter : BasePresenter<View> {
        fun getAdvertAndBannerList(bus_type: String)
    }

    interface View : BaseView {
        fun showBannerData(list: ArrayList<AdvertListInfo>?)
    }
}
