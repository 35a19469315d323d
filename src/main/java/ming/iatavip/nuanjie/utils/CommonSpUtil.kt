/*
 * Keeps hotel search history, saved login entries and one user config object as JSON strings in an
 * MMKV store with the ID "config". Each put reads the current list through its getter, edits it
 * and writes the whole list back under the same fixed key. Search history has one key per city id,
 * while all login entries share a single key. Clears write an empty string, which the getters
 * treat the same as a missing value.
 */
package ming.iatavip.nuanjie.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import ming.iatavip.nuanjie.bean.UserConfigResponse
import ming.iatavip.nuanjie.bean.hotel.LoginAccountPasswordInfo
import ming.iatavip.nuanjie.bean.hotel.POIInfo

class CommonSpUtil {

    companion object {
        /**
         * Opened when the companion is first used; every method goes through it with ?., so if it
         * is null, puts do nothing and gets return an empty list or null.
         */
        val kv = MMKV.mmkvWithID("config")

        /**
         *  插入酒店搜索记录
         */
        fun putHotelSearch(cityId: String, search: POIInfo) {
            val list = getHotelSearch(cityId)
            // Drops any entry with the same name before inserting, so [A, B] plus a new B becomes
            // [B, A]: newest first, with no repeated names.
            list.retainAll { it.name != search.name }
            list.add(0, search)
            val temp = Gson().toJson(list)
            kv?.encode("hotel_search_${cityId}", temp)
        }

        /**
         *  获取酒店搜索历史
         */
        fun getHotelSearch(cityId: String): ArrayList<POIInfo> {
            val value = kv?.decodeString("hotel_search_${cityId}", null)
            //获取具体类型
            val type = object : TypeToken<List<POIInfo>>() {}.type
            // An empty string, as written by clearHistory, counts as no history.
            return if (value == null || value == "") ArrayList()
            else Gson().fromJson(value, type)
        }

        /**
         * 按账号删除登录的账号密码
         */
        fun deleteLoginPasswordAccount(account: String): Unit {
            val list = getLoginPasswordList()
            // A null account is compared as "", so passing "" removes entries whose account is
            // null or empty.
            list.retainAll { (it.account ?: "") != account }
            val temp = Gson().toJson(list)
            kv?.encode("login_account_new_revision", temp)
        }

        /**
         *  插入登录的账号密码
         */
        fun putLoginPasswordList(search: LoginAccountPasswordInfo) {
            val list = getLoginPasswordList()
            // Entries match on account and password joined into one string, with a null account
            // taken as "", so "ab"+"c" and "a"+"bc" count as the same entry.
            list.retainAll {
                (it.account ?: "") + it.password != (search.account ?: "") + search.password
            }
            list.add(0, search)
            val temp = Gson().toJson(list)
            kv?.encode("login_account_new_revision", temp)
        }

        /**
         *  删除登录的账号密码
         */
        fun deleteLoginPasswordAccount(account: String, password: String) {
            val list = getLoginPasswordList()
            list.retainAll { (it.account ?: "") + it.password != account + password }
            val temp = Gson().toJson(list)
            kv?.encode("login_account_new_revision", temp)
        }

        /**
         * 获取登录的账号密码列表
         */
        fun getLoginPasswordList(): ArrayList<LoginAccountPasswordInfo> {
            val value = kv?.decodeString("login_account_new_revision", null)
            val type = object : TypeToken<ArrayList<LoginAccountPasswordInfo>>() {}.type
            return if (value == null || value == "") ArrayList()
            else Gson().fromJson(value, type)
        }

        /**
         * 存储
         */
        fun putCommonBaseData(bean: UserConfigResponse?) {
            val temp = Gson().toJson(bean)
            kv?.encode("common_base_data", temp)
        }

        /**
         * 读取
         */
        fun getCommonBaseData(): UserConfigResponse? {
            val value = kv?.decodeString("common_base_data", null)
            val type = object : TypeToken<UserConfigResponse>() {}.type
            return if (value == null || value == "") null
            else Gson().fromJson(value, type)
        }

        /**
         * 清除
         */
        fun clearCommonBaseData() {
            // Writes "" rather than removing the key, and getCommonBaseData then returns null.
            kv?.encode("common_base_data", "")
        }


        fun clearHistory(cityId: String) {
            kv?.encode("hotel_search_${cityId}", "")
        }

        fun clearInternationalHistory() {
            kv?.encode("international_hotel_search", "")
        }


    }

}
