/*
 * Subclasses Gson's TypeToken so InternationalRefundAndChangInfo is captured as a reflective type
 * through getType().
 */
package ming.iatavip.nuanjie.activity.internationalflight

import com.google.gson.reflect.TypeToken

import ming.iatavip.nuanjie.bean.respone.InternationalRefundAndChangInfo

class DetailSucceed5RefundDescToken1 : TypeToken<InternationalRefundAndChangInfo>()
