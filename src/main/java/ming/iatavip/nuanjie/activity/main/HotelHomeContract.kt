/*
 * Pairs a presenter that requests adverts by business type with a view that receives the banner
 * list.
 */
package ming.iatavip.nuanjie.activity.main

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo

object HotelHomeContract{


    interface Presenter: BasePresenter<View> {
        fun getAdvertAndBannerList( bus_type: String)
    }

    interface View: BaseView {
        fun showBannerData(list:ArrayList<AdvertListInfo>?)
    }
}
