/*
 * Subclasses Gson's TypeToken to capture InternationalRefundAndChangInfo as a Type readable
 * through getType().
 */
package ming.iatavip.nuanjie.activity.internationalflight

import com.google.gson.reflect.TypeToken

import ming.iatavip.nuanjie.bean.respone.InternationalRefundAndChangInfo

class DetailSucceed8ChangeDescToken2 : TypeToken<InternationalRefundAndChangInfo>()
