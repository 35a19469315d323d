/*
 * Subclasses Gson's TypeToken so InternationalLuggageInfo is available as a reflective Type.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import com.google.gson.reflect.TypeToken

import ming.iatavip.nuanjie.bean.respone.InternationalLuggageInfo

class DetailSucceed8LuggageDescToken1 : TypeToken<InternationalLuggageInfo>()
