/*
 * Subclasses Gson's TypeToken to capture InternationalLuggageInfo as a Type through getType().
 */
package ming.iatavip.nuanjie.activity.internationalflight

import com.google.gson.reflect.TypeToken

import ming.iatavip.nuanjie.bean.respone.InternationalLuggageInfo

class DetailSucceed8LuggageDescToken2 : TypeToken<InternationalLuggageInfo>()
