/*
 * Holds one saved delivery address as a Parcelable value, with recipient, region codes and names,
 * owner ids and timestamps; only isSelect is mutable, so it can be toggled without copying.
 */
package ming.iatavip.nuanjie.bean.address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an instance can be built with no arguments; isSelect is parcelled
 * and also counts in equals and hashCode.
 */
@Parcelize
data class AddressManageInfo(
    val addressee: String? = "",
    val addressee_phone: String? = "",
    val city_code: String? = "",
    val city_name: String? = "",
    val company_id: String? = "",
    val creat_time: String? = "",
    val create_type: String? = "",
    val default_address: String? = "",
    val detailed_address: String? = "",
    val district_code: String? = "",
    val district_name: String? = "",
    val id: String? = "",
    val member_id: String? = "",
    val province_code: String? = "",
    val province_name: String? = "",
    val update_time: String? = "",
    var isSelect: Boolean = false
) : Parcelable
