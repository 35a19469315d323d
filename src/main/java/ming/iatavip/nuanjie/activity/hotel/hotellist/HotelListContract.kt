/*
 * Declares the MVP pair for the hotel list screen. The view has callbacks for hotel list, city
 * business area, travel standard and POI results, plus two failure handlers; the presenter has the
 * requests that fill them.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessResponse
import ming.iatavip.nuanjie.bean.hotel.HotelListParameter
import ming.iatavip.nuanjie.bean.hotel.HotelListResponse
import ming.iatavip.nuanjie.bean.hotel.HotelLoadPOIResponse
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse

object HotelListContract {

    //view
    interface View : BaseView {
        fun showHotelListData(hotelListResponse: HotelListResponse?)
        fun showBusiness(response: HotelCityBusinessResponse?)
        fun showStandard(standard: HotelNewStandardResponse?)
        fun requestFailure()
        fun showMoreData(response: HotelLoadPOIResponse?)
        fun showMoreDataError(res_body: String?)
    }

    interface Presenter : BasePresenter<View> {
        fun getHotelList(variable: HotelListParameter, scrollMap: Boolean? = false)
        fun getHotelCityBusiness(city_id: String, check_in_date: String, check_out_date: String)
        /**
         * Both arguments have defaults, so a caller may request the standard with no passengers
         * and no apply id.
         */
        fun getHotelStandard(
            passenger_member_ids: ArrayList<String> = arrayListOf(),
            apply_detail_id: String? = ""
        )

        fun loadPoi(cityId: String, cityName: String)
    }
}
