/*
 * Holds one nullable string, defaulting to empty, with no parceling.
 */
package ming.iatavip.nuanjie.bean.hotel

data class DiDiInfo(
    val encrypt_str:String? = ""
)
