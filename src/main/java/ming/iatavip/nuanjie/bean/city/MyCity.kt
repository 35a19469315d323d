/*
 * City row with value equality; getPinyin adds a getter, since @JvmField pinyin gets none
 * generated.
 */
package ming.iatavip.nuanjie.bean.city

/** A city or country row of the pick lists; equal by value so sets drop duplicates. */
data class MyCity @JvmOverloads constructor(val id: String? = null, var name: String? = null, @JvmField val pinyin: String? = null, var cityCode: String? = null) {
    fun getPinyin() = pinyin
}
