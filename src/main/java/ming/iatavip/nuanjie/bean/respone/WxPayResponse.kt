/*
 * Holds payment response fields as nullable values; all are strings defaulting to empty, except
 * timestamp, a Long defaulting to zero.
 */
package ming.iatavip.nuanjie.bean.respone

data class WxPayResponse(val nonce_str: String? = "",
                         val appid: String? = "",
                         val sign: String? = "",
                         val return_url: String? = "",
                         val mch_id: String? = "",
                         val prepay_id: String? = "",
                         val timestamp: Long? = 0)
