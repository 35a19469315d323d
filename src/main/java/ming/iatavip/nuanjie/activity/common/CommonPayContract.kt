/*
 * Declares the MVP pair for CommonPayActivity: a View interface whose callbacks receive payment,
 * verification, settlement, coupon and UnionPay results, mostly as nullable response beans or
 * message strings, and a Presenter interface the screen calls with order and member ids. Presenter
 * calls return Unit, so any result can only reach the screen through a View callback or some other
 * channel.
 */
package ming.iatavip.nuanjie.activity.common

import java.util.HashMap

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.GoUnionPayResponse
import ming.iatavip.nuanjie.bean.coupon.respone.CouponOrderPayPrice
import ming.iatavip.nuanjie.bean.coupon.respone.CouponResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.PaymentAuthorityResponse
import ming.iatavip.nuanjie.bean.respone.SettlementResponse
import ming.iatavip.nuanjie.bean.respone.WxPayResponse

/**
 * MVP contract backing [CommonPayActivity].
 */
object CommonPayContract {

    /**
     * Extends BaseView, so an implementation must also meet that interface.
     */
    interface View : BaseView {
        fun wxShow(info: WxPayResponse?)

        fun examineSucceed()

        fun bankHint(msg: String)

        fun logins()

        fun paySucceed()

        fun orderCheckSucceed()

        fun internationalHotelOrderCheckSucceed()

        fun settlementSuccess(data: SettlementResponse?)

        fun showPayAuth(info: PaymentAuthorityResponse?)

        fun showOrderDetail(info: CarOrderDetailResponse?)

        fun flightVerifySucceed()

        /**
         * Receives only a message string, unlike orderCheckFailure, which also carries a code.
         */
        fun flightVerifyFiled(msg: String)

        fun setCouponSuccess(data: CouponResponse?)

        fun setCouponPriceSuccess(data: CouponOrderPayPrice?)

        fun showUnionPayData(infoUnion: GoUnionPayResponse?)

        fun showPayButtonClick()

        fun showYBPaySucceed(str: String)

        fun showUnionPaySucceed()

        fun showUnionPayFail()

        fun bankPay(msg:String)

        fun payAliShow(info: BaseResponse<String>?)

        fun showError(msg: String)

        /**
         * Takes both a code and a message, so the screen can branch on the code.
         */
        fun orderCheckFailure(code: String, msg: String)
    }

    /**
     * Bound to this View through the BasePresenter type parameter.
     */
    interface Presenter: BasePresenter<View> {
        /**
         * ext defaults to null, so callers may pass only the order id; the other pay and UnionPay
         * methods with ext follow the same rule.
         */
        fun payWx(order_id: String,ext: HashMap<String, Any>?=null)

        fun payAli(order_id: String,ext: HashMap<String, Any>?=null)

        fun payMonth(order_id: String,ext: HashMap<String,Any>?=null)

        fun getSettlement(companyId: String)

        /**
         * Unlike the other pay methods, this one also needs a pay_sign before the optional ext.
         */
        fun payYeePay(order_id: String,pay_sign: String,ext: HashMap<String, Any>?=null)

        fun getPaymentAuthority(member_id: String, order_id: String)

        fun getCarOrderDetail(order_id: String,member_id: String)

        fun flightPayVerify(member_id: String,order_no: String)

        fun intlPlanePayVerify(member_id: String,order_no: String)

        fun getIntlHotelOrderCheck(order_id: String)

        fun createExamineOrder(order_id: String)

        fun orderCheck(order_id: String)

        fun getUnionPay(type: String, local_order_id: String, ext: HashMap<String, Any>?=null)

        /**
         * UnionPayFailRetryAction calls this with type "orderQuery", the activity's orderId (an
         * empty string when null) and Global.Common.COMPANY_CODE as business_type.
         */
        fun checkOrderStatus(type: String, local_order_id: String, business_type: String)

        fun ybAppPlaceOrder(member_id: String,order_id:String, pay_channel: String, ext: HashMap<String, Any>?=null)

        /**
         * The parameter map has no default and is non-null, so a caller must always build one,
         * even if it is empty.
         */
        fun getCouponList(para: HashMap<String, Any>)

        fun getCouponOrderPayPrice(para: HashMap<String, Any>)
    }
}
