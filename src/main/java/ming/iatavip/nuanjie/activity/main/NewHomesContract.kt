/*
 * Declares the contract between the home screen and its presenter. Presenter methods take only
 * string ids, a business-type string or a LoginResponse, and they return nothing. Every outcome
 * therefore reaches the screen through the View callbacks, which take nullable response beans, a
 * URL, an error string or no argument.
 */
package ming.iatavip.nuanjie.activity.main

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResponse
import ming.iatavip.nuanjie.bean.discountcoupon.GetCouponResultResponse
import ming.iatavip.nuanjie.bean.hotel.AdvertListInfo
import ming.iatavip.nuanjie.bean.respone.LoginResponse

/** 首页：未读消息、广告、优惠券、企业绑定、商城地址与切换企业登录。 */
object NewHomesContract {
    interface View : BaseView {
        fun showMessage(isUnread: Boolean)
        fun showAdvertDialog(list: ArrayList<AdvertListInfo>?)
        fun showCouponResult(info: GetCouponResponse?)
        fun bindResult(info: GetCouponResultResponse?)
        fun showError(str: String)
        fun showShopUrl(url: String)
        fun showCheckSucceed(resBean: LoginResponse?)
        fun showLoginSucceed(resBean: LoginResponse?)
        /**
         * Takes the login bean together with the config, so the login passed to getUserConfig can
         * come back with its config.
         */
        fun showConfig(loginBean: LoginResponse?, resBean: UserConfigResponse?)
        fun showLoginError()
    }

    interface Presenter : BasePresenter<View> {
        fun getNewMessage()
        fun getAdvertAndBannerList(bus_type: String)
        fun closeAdvert(image_id: String, event_type: String)
        fun checkCoupon()
        fun bindingCompany(target: String)
        fun getRedirectUrl()
        fun getAccountMultiLoginInfo(member_id: String)
        /**
         * Takes a member id, as getAccountMultiLoginInfo does; LoginResponse beans come back
         * through showCheckSucceed and showLoginSucceed.
         */
        fun getLoginByMemberId(member_id: String)
        fun getUserConfig(loginBean: LoginResponse?)
    }
}
