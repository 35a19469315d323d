/*
 * Declares the contract for the international flight booking screen: presenter requests for
 * passengers, order detail, service prices, insurance, standard checks, price verification and
 * order creation. Each result comes back through a view callback. Order detail, order creation and
 * price verification have both success and failure callbacks. The other requests report only
 * success.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import java.util.ArrayList

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.CreateInternationalFlightOrderParameter
import ming.iatavip.nuanjie.bean.OrderSucceedResponse
import ming.iatavip.nuanjie.bean.hotel.ServiceResponse
import ming.iatavip.nuanjie.bean.request.PlaneStandardCheckRequestBean
import ming.iatavip.nuanjie.bean.respone.MemberListResponse
import ming.iatavip.nuanjie.bean.respone.PlaneInsuranceResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStandardCheckResponse

object InternationalFlightReserveContract {
    interface View : BaseView {
        fun passengerSucceed(it: MemberListResponse?)

        fun detailFail(msg: String?)

        fun detailSucceed(it: PlaneOrderDetailResponse?)

        /**
         * Receives the list produced by getServicePrice, which takes a personal flag and a list of
         * price strings.
         */
        fun servicePriceSucceed(it: ArrayList<ServiceResponse>?)

        fun orderCreateSucceed(it: OrderSucceedResponse?)

        fun orderCreateFail(msg: String?)

        fun planeStandardCheckSuccess(resBean: PlaneStandardCheckResponse?)

        fun insuranceSucceed(it: PlaneInsuranceResponse?)

        /**
         * The price-verification pair carries no data and only signals the outcome.
         */
        fun intlPlaneVerifyPriceSucceed()
        fun intlPlaneVerifyPriceFail()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * Takes member ids and reports back through passengerSucceed.
         */
        fun getPassengers(ids: ArrayList<String>)
        fun getOrderDetail(order_no: String)
        fun getServicePrice(isPersonal: Boolean, prices: ArrayList<String>)
        fun createOrder(parameter: CreateInternationalFlightOrderParameter)
        fun planeStandardCheck(bean: PlaneStandardCheckRequestBean)
        fun getInsurance(member_id: String, is_private: Boolean)
        /**
         * Every argument is passed as a String, including prices, counts and ids.
         */
        fun intlPlaneVerifyPrice(member_id: String, flight_type: String, segment_index_uuid: String, price: String, tax: String, total_price: String, type: String, adult_num: String, big_custom_no: String, source: String)
    }
}
