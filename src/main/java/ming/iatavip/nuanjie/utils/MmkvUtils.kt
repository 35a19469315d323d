/*
 * Persists a most-recent-first list of address entries as one Gson JSON string under a single key
 * in the "config" MMKV instance. Each change reads the whole list, edits it and writes all of it
 * back.
 */
package ming.iatavip.nuanjie.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import java.lang.reflect.Type
import ming.iatavip.nuanjie.bean.car.AddressMapInfo

class MmkvUtils {

    companion object {

        private var kv: MMKV? = MMKV.mmkvWithID("config")

        fun getCarAddressHistory(): ArrayList<AddressMapInfo> {
            val result = kv?.decodeString("car_address_history", "")
            val type: Type = object : TypeToken<ArrayList<AddressMapInfo>>() {}.type
            // Both a missing key and the cleared empty value come back as a new empty list.
            val list = if(result == null || result == ""){
                ArrayList<AddressMapInfo>()
            }else{
                Gson().fromJson<ArrayList<AddressMapInfo>>(result, type)
            }
            return list
        }

        fun setCarAddressHistory(address:AddressMapInfo){
            val list = getCarAddressHistory()
            // Entries are matched by simple_address: any existing match is removed and the new
            // entry is inserted at index 0, so re-adding an address moves it to the front with the
            // new data.
            list.retainAll { p-> p.simple_address != address.simple_address }
            list.add(0,address)
            val json = Gson().toJson(list)
            kv?.encode("car_address_history", json)
        }

        fun deleteCarAddressHistory(address:AddressMapInfo){
            val list = getCarAddressHistory()
            // Removes every entry sharing the given simple_address; if none matches, the same list
            // is written back.
            list.retainAll { p-> p.simple_address != address.simple_address }
            val json = Gson().toJson(list)
            kv?.encode("car_address_history", json)
        }

        fun clearCarAddressHistory(){
            // Writes an empty string instead of removing the key; getCarAddressHistory reads that
            // as no history.
            kv?.encode("car_address_history", "")
        }

    }

}
