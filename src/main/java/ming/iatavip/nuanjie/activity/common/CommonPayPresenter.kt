/*
 * Runs the payment screen's server calls. Each method sends one Retrofit request built from its
 * arguments, and some also send the current user id from UserManager or
 * Global.Common.COMPANY_CODE. Each handler turns the BaseResponse into calls on the
 * CommonPayContract.View by branching on ret_code, and "10000" is the only value that reaches a
 * view's data or success callback. Other codes end in a toast, an error callback or, for "99012"
 * in the pay methods, logins(). Most handlers finish with showPayButtonClick so the view learns
 * the request has settled, but several success paths and the settlement and coupon lookups skip
 * it. The presenter keeps no state of its own apart from the mView reference it inherits from
 * BasePresenterImpl.
 */
package ming.iatavip.nuanjie.activity.common

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.GoUnionPayResponse
import ming.iatavip.nuanjie.bean.UnionPayStatusResponse
import ming.iatavip.nuanjie.bean.coupon.respone.CouponOrderPayPrice
import ming.iatavip.nuanjie.bean.coupon.respone.CouponResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CarOrderDetailResponse
import ming.iatavip.nuanjie.bean.hotel.PaymentAuthorityResponse
import ming.iatavip.nuanjie.bean.respone.PlanePayVerifyResponse
import ming.iatavip.nuanjie.bean.respone.SettlementResponse
import ming.iatavip.nuanjie.bean.respone.WxPayResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * Every request subscribes on the io scheduler and observes on the main thread, so all view
 * callbacks run on the UI thread. Each call uses mView?. so a detached view simply drops the
 * result. Retrofit.getRetrofit()!! throws if the client has not been built yet.
 */
class CommonPayPresenter : BasePresenterImpl<CommonPayContract.View>(), CommonPayContract.Presenter {
    /**
     * Only ret_code "10000" passes data to showPayAuth. Any other code, or a null body, shows
     * ret_msg as a toast, with an empty string when ret_msg is absent. showPayButtonClick runs
     * after both branches and in onFailure, so the view hears back once per call whatever the
     * outcome.
     */
    override fun getPaymentAuthority(member_id: String, order_id: String) {
        // The request starts when subscribe runs. Each call to a method here therefore sends a new
        // request, so calling it twice sends two, and their callbacks arrive independently.
        Retrofit.getRetrofit()!!.getPaymentAuthority(member_id, order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PaymentAuthorityResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<PaymentAuthorityResponse>?) {
                    // A null resBean makes resBean?.ret_code null, which does not equal "10000",
                    // so it falls to the else branch. Inside the if, resBean is smart-cast to
                    // non-null, which is why resBean.data needs no ?.
                    if (resBean?.ret_code == "10000") {
                        mView?.showPayAuth(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                    mView?.showPayButtonClick()
                }

                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    /**
     * Sends the user id from UserManager together with the fixed channel string "APP", and passes
     * ext through as given, including null. Here a "10000" reply finishes the payment directly
     * with a toast and paySucceed, with no further step handed to the view.
     */
    override fun payMonth(order_id: String, ext: HashMap<String, Any>?) {
        Retrofit.getRetrofit()!!.payMonth(
            UserManager.getUserId(), order_id, "APP",
            ext
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (null != resBean) {
                        // There are three outcomes. "10000" succeeds, "99012" asks the view to run
                        // logins(), and any other code hands ret_msg to showError.
                        when (resBean.ret_code) {
                            "10000" -> {
                                ToastUtil.showShort("支付成功")
                                mView?.paySucceed()
                            }
                            "99012" -> {
                                mView?.logins()
                            }
                            else -> {
                                mView?.showError(resBean.ret_msg)
                            }
                        }
                    } else {
                        // A null body here gets the network-error toast, while payYeePay, payAli
                        // and payWx show a server-error toast in the same case.
                        ToastUtil.showShort("网络异常，请稍后再试")
                    }
                    mView?.showPayButtonClick()
                }

                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    /**
     * Sends the user id, order id, "APP", pay_sign and ext in that order. On "10000", bankPay
     * receives the message field ret_msg rather than data. Codes other than "99012" go to bankHint
     * instead of showError.
     */
    override fun payYeePay(order_id: String, pay_sign: String, ext: HashMap<String, Any>?) {
        Retrofit.getRetrofit()!!.payYeePay(
            UserManager.getUserId(),
            order_id, "APP", pay_sign,
            ext
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (null != resBean) {
                        when (resBean.ret_code) {
                            "10000" -> {
                                mView?.bankPay(resBean.ret_msg)
                            }
                            "99012" -> {
                                mView?.logins()
                            }
                            else -> {
                                mView?.bankHint(resBean.ret_msg)
                            }
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                    mView?.showPayButtonClick()
                }

                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    /**
     * The response is typed BaseResponse<String>. On "10000" the whole response object goes to
     * payAliShow, not just its data field.
     */
    override fun payAli(order_id: String, ext: HashMap<String, Any>?) {
        Retrofit.getRetrofit()!!.payAli(UserManager.getUserId(), order_id, "APP", ext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>(mView) {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if (null != resBean) {
                        when (resBean.ret_code) {
                            "10000" -> {
                                mView?.payAliShow(resBean)
                            }
                            "99012" -> {
                                mView?.logins()
                            }
                            else -> {
                                mView?.showError(resBean.ret_msg)
                            }
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                    mView?.showPayButtonClick()
                }

                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    /**
     * Unlike payMonth, payYeePay and payAli, it sends no "APP" channel argument, only the user id,
     * order id and ext. On "10000" the WxPayResponse in data goes to wxShow.
     */
    override fun payWx(order_id: String, ext: HashMap<String, Any>?) {
        Retrofit.getRetrofit()!!.payWx(UserManager.getUserId(), order_id, ext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<WxPayResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<WxPayResponse>?) {
                    if (null != resBean) {
                        when (resBean.ret_code) {
                            "10000" -> {
                                mView?.wxShow(resBean.data)
                            }
                            "99012" -> {
                                mView?.logins()
                            }
                            else -> {
                                mView?.showError(resBean.ret_msg)
                            }
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                    mView?.showPayButtonClick()
                }

                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    /**
     * The parameter order is order_id then member_id, the reverse of getPaymentAuthority, and the
     * arguments are forwarded to the endpoint in that same order.
     */
    override fun getCarOrderDetail(order_id: String, member_id: String) {
        Retrofit.getRetrofit()!!.getCarOrderDetail(order_id, member_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<CarOrderDetailResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<CarOrderDetailResponse>?) {
                    if (resBean?.ret_code == "10000") {
                        mView?.showOrderDetail(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                    mView?.showPayButtonClick()
                }

                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")

                }

            })
    }

    /**
     * On "10000" only orderCheckSucceed runs and showPayButtonClick is skipped, so the view
     * continues from the success callback. A rejection passes both the code and the message to
     * orderCheckFailure and then calls showPayButtonClick.
     */
    override fun orderCheck(order_id: String) {
        Retrofit.getRetrofit()!!.orderCheck(order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == "10000") {
                        mView?.orderCheckSucceed()
                    } else {
                        // Both values fall back to "", so orderCheckFailure receives non-null
                        // strings even when the whole body is null.
                        mView?.orderCheckFailure(resBean?.ret_code ?: "", resBean?.ret_msg ?: "")
                        mView?.showPayButtonClick()
                    }
                }

                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    /**
     * Handles the reply the same way as orderCheck, except that success goes to
     * internationalHotelOrderCheckSucceed. Failure reuses the shared orderCheckFailure callback
     * and likewise skips showPayButtonClick on success.
     */
    override fun getIntlHotelOrderCheck(order_id: String) {
        Retrofit.getRetrofit()!!.getIntlHotelOrderCheck(order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == "10000") {
                        mView?.internationalHotelOrderCheckSucceed()
                    } else {
                        mView?.orderCheckFailure(resBean?.ret_code ?: "", resBean?.ret_msg ?: "")
                        mView?.showPayButtonClick()
                    }
                }

                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    /**
     * On "10000" examineSucceed runs; otherwise ret_msg is toasted. showPayButtonClick follows in
     * every case, including success, unlike orderCheck and getIntlHotelOrderCheck.
     */
    override fun createExamineOrder(order_id: String) {
        Retrofit.getRetrofit()!!.createExamineOrder(order_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>(mView) {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    if (resBean?.ret_code == "10000") {
                        mView?.examineSucceed()
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                    mView?.showPayButtonClick()
                }

                override fun onFailure(e: Throwable) {
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    /**
     * Success needs two conditions: ret_code "10000" and data.is_pay true. For example, a reply
     * with ret_code "10000" and null data gives data?.is_pay as null. Since null == true is false,
     * it reports flightVerifyFiled with ret_msg instead.
     */
    override fun flightPayVerify(member_id: String, order_no: String) {
        Retrofit.getRetrofit()!!.planePayVerify(member_id, order_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlanePayVerifyResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<PlanePayVerifyResponse>?) {
                    if (resBean?.ret_code == "10000") {
                        // Only the flightVerifySucceed path skips showPayButtonClick. Both failure
                        // routes and onFailure call it after flightVerifyFiled.
                        if (resBean.data?.is_pay == true) {
                            mView?.flightVerifySucceed()
                        } else {
                            mView?.flightVerifyFiled(resBean.ret_msg ?: "")
                            mView?.showPayButtonClick()
                        }
                    } else {
                        mView?.flightVerifyFiled(resBean?.ret_msg ?: "")
                        mView?.showPayButtonClick()
                    }
                }

                // Network errors go through flightVerifyFiled with a fixed message rather than a
                // toast, so every failure of this check reaches the view through the same
                // callback.
                override fun onFailure(e: Throwable) {
                    mView?.flightVerifyFiled("网络错误请稍后重试")
                    mView?.showPayButtonClick()
                }
            })
    }

    /**
     * Handles the reply exactly as flightPayVerify does, against a different endpoint, and reports
     * through the same flightVerifySucceed and flightVerifyFiled callbacks. A change to the result
     * logic in one must be repeated in the other to keep them alike.
     */
    override fun intlPlanePayVerify(member_id: String, order_no: String) {
        Retrofit.getRetrofit()!!.intlPlanePayVerify(member_id, order_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<PlanePayVerifyResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<PlanePayVerifyResponse>?) {
                    if (resBean?.ret_code == "10000") {
                        if (resBean.data?.is_pay == true) {
                            mView?.flightVerifySucceed()
                        } else {
                            mView?.flightVerifyFiled(resBean.ret_msg ?: "")
                            mView?.showPayButtonClick()
                        }
                    } else {
                        mView?.flightVerifyFiled(resBean?.ret_msg ?: "")
                        mView?.showPayButtonClick()
                    }
                }

                override fun onFailure(e: Throwable) {
                    mView?.flightVerifyFiled("网络错误请稍后重试")
                    mView?.showPayButtonClick()
                }
            })
    }

    /**
     * Sends Global.Common.COMPANY_CODE instead of any user or member id, and forwards type,
     * local_order_id and ext as given. On "10000" the GoUnionPayResponse goes to showUnionPayData;
     * otherwise ret_msg is toasted.
     */
    override fun getUnionPay(type: String, local_order_id: String, ext: HashMap<String, Any>?) {
        Retrofit.getRetrofit()!!.getUnionPay(
            type,
            local_order_id,
            Global.Common.COMPANY_CODE,
            ext
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<GoUnionPayResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<GoUnionPayResponse>?) {
                    if (resBean?.ret_code == "10000") {
                        mView?.showUnionPayData(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                    mView?.showPayButtonClick()
                }

                override fun onFailure(e: Throwable) {
                    // The toast comes before showPayButtonClick here, the reverse of most
                    // onFailure handlers above. The view receives the same two effects either way.
                    ToastUtil.showShort("网络异常，请稍后再试")
                    mView?.showPayButtonClick()
                }

            })
    }

    /**
     * Queries by type, local_order_id and COMPANY_CODE. Every outcome other than a "10000" reply
     * whose status is "TRADE_SUCCESS" goes to showUnionPayFail, network errors included, and
     * showPayButtonClick follows in all cases.
     */
    override fun checkOrderStatus(type: String, local_order_id: String, business_type: String) {
        Retrofit.getRetrofit()!!.checkOrderStatus(
            type,
            local_order_id,
            Global.Common.COMPANY_CODE
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<UnionPayStatusResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<UnionPayStatusResponse>?) {
                    if (resBean?.ret_code == "10000") {
                        val status = resBean.data?.status
                        // With the literal on the left, a null status from null data or a missing
                        // field compares false and falls to showUnionPayFail. For example,
                        // ret_code "10000" with any other status gives showUnionPayFail and then
                        // showPayButtonClick.
                        if ("TRADE_SUCCESS" == status) {
                            mView?.showUnionPaySucceed()
                        } else {
                            mView?.showUnionPayFail()
                        }
                    } else {
                        mView?.showUnionPayFail()
                    }
                    mView?.showPayButtonClick()
                }

                override fun onFailure(e: Throwable) {
                    mView?.showUnionPayFail()
                    mView?.showPayButtonClick()
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    /**
     * Takes member_id and pay_channel from the caller rather than from UserManager or a fixed
     * "APP".
     */
    override fun ybAppPlaceOrder(
        member_id: String,
        order_id: String,
        pay_channel: String,
        ext: HashMap<String, Any>?
    ) {

        Retrofit.getRetrofit()!!.ybAppPlaceOrder(member_id,
            order_id, pay_channel, ext)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<String>(mView) {
                override fun onSuccess(resBean: BaseResponse<String>?) {
                    if (resBean?.ret_code == "10000") {
                        // The String in data goes to showYBPaySucceed, with an empty string when
                        // data is null, so the view always receives a non-null value.
                        mView?.showYBPaySucceed(resBean.data ?: "")
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                    mView?.showPayButtonClick()
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                    mView?.showPayButtonClick()
                }

            })
    }

    /**
     * Looks up the settlement by company id. Only a "10000" reply reaches the view, and any other
     * code is dropped without a message. Neither branch, nor onFailure, calls showPayButtonClick.
     */
    override fun getSettlement(companyId: String) {
        Retrofit.getRetrofit()!!.searchBasicSettlementByCompanyId(companyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<SettlementResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<SettlementResponse>?) {
                    if ("10000" == resBean?.ret_code) {
                        mView?.settlementSuccess(resBean.data)
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }
            })
    }

    /**
     * The caller builds the whole parameter map, and it is passed unchanged to getCouponPayList.
     * On "10000" the CouponResponse goes to setCouponSuccess; other codes toast ret_msg. Like the
     * settlement lookup, nothing here calls showPayButtonClick.
     */
    override fun getCouponList(para: HashMap<String, Any>) {
        Retrofit.getRetrofit()!!.getCouponPayList(para)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<CouponResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<CouponResponse>?) {
                    if ("10000" == resBean?.ret_code) {
                        mView?.setCouponSuccess(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

    /**
     * Handles the reply like getCouponList, but for the getCouponOrderPayPrice endpoint, with the
     * data going to setCouponPriceSuccess. This call and getCouponList are separate subscriptions,
     * so if both are pending their callbacks may arrive in either order.
     */
    override fun getCouponOrderPayPrice(para: HashMap<String, Any>) {
        Retrofit.getRetrofit()!!.getCouponOrderPayPrice(para)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<CouponOrderPayPrice>(mView) {
                override fun onSuccess(resBean: BaseResponse<CouponOrderPayPrice>?) {
                    if ("10000" == resBean?.ret_code) {
                        mView?.setCouponPriceSuccess(resBean.data)
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                    ToastUtil.showShort("网络异常，请稍后再试")
                }

            })
    }

}
