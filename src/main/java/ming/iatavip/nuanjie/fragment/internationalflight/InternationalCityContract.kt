/*
 * Pairs the international city presenter, whose request takes a domestic flag, with the view that
 * receives the parsed airport-city response.
 */
package ming.iatavip.nuanjie.fragment.internationalflight

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.respone.AirportCitiesResponse

object InternationalCityContract {
    interface Presenter : BasePresenter<View> {
        fun getAirportCity(is_domestic: Boolean)
    }

    interface View : BaseView {
        fun getAirportSucceed(response: AirportCitiesResponse?)
    }
}
