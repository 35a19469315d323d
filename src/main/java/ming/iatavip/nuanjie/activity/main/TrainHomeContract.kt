/*
 * Pairs the train home view and presenter: the presenter loads ads for a business type and hands
 * them to showBannerData.
 */
package ming.iatavip.nuanjie.activity.main

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo

/**
 *   Contract类定义
 **/
object TrainHomeContract {

    interface View : BaseView {
        fun showBannerData(list: ArrayList<AdvertListInfo>?)
    }

    interface Presenter : BasePresenter<View> {
        fun getAdvertAndBannerList(bus_type: String)
    }
}
