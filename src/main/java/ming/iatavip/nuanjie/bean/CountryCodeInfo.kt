/*
 * Immutable country record of names, codes and a keyword, each a nullable string defaulting to
 * empty.
 */
package ming.iatavip.nuanjie.bean

data class CountryCodeInfo(
    val country_id:String? = "",
    val country_name: String? = "",
    val country_name_cn: String? = "",
    val country_code: String? = "",
    val area_code: String? = "",
    val key_word: String? = "")
