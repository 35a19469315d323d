/*
 * Pairs a view that receives the possibly null airport-city response with a presenter whose
 * getAirportCity requests that response.
 */
package ming.iatavip.nuanjie.fragment.internationalflight

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.respone.AirportCitiesResponse

/**
 * Description : contract
 */

object InternationChineseCityContract {
    interface View : BaseView {
        fun getAirportSucceed(response: AirportCitiesResponse?)
    }
    interface Presenter : BasePresenter<View>{
        fun getAirportCity()
    }
}
