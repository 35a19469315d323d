/*
 * Sends a WeChat Pay request whose fields, the signature included, come from the server.
 * WXPayBuilder fills one PayReq through chained setters, and build hands that same object to the
 * private constructor, so setters called after build still change it. toWXPayNotSign registers the
 * app id and then sends the request.
 */
package ming.iatavip.nuanjie.utils

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat Pay with an order the server has already signed.
 */
class WXPayUtils private constructor(private val req: PayReq) {

    /**
     * Opens WeChat with the server-signed payment request.
     */
    fun toWXPayNotSign(context: Context) {
        val api = WXAPIFactory.createWXAPI(context, null)
        // The app id is registered before sendReq sends the request.
        api.registerApp(req.appId)
        api.sendReq(req)
    }

    class WXPayBuilder {
        private val req = PayReq()

        fun setAppId(appId: String?) = apply { req.appId = appId }
        fun setPartnerId(partnerId: String?) = apply { req.partnerId = partnerId }
        fun setPrepayId(prepayId: String?) = apply { req.prepayId = prepayId }
        fun setPackageValue(packageValue: String?) = apply { req.packageValue = packageValue }
        fun setNonceStr(nonceStr: String?) = apply { req.nonceStr = nonceStr }
        fun setTimeStamp(timeStamp: String?) = apply { req.timeStamp = timeStamp }
        fun setSign(sign: String?) = apply { req.sign = sign }
        fun build() = WXPayUtils(req)
    }
}
