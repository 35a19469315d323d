/*
 * Pairs the search request with its callback: searchAirportCity sends the typed text, and
 * searchSucceed receives the matching cities, possibly null or empty.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.respone.SearchAirportCitiesInfo

object InternationalCityPickContract {

    interface View : BaseView {
        fun searchSucceed(it: ArrayList<SearchAirportCitiesInfo>?)
    }

    interface Presenter : BasePresenter<View> {
        fun searchAirportCity(word_like: String)
    }
}
