/*
 * Maps a passenger type code to its Chinese label.
 */
package ming.iatavip.nuanjie.utils

class CommonUtil {

    companion object {

        //获取乘机人类型名称
        fun getPassengerTypeName(type: Any): String {
            // Matches strings only, so unknown codes or non-strings give 成人.
            return when (type) {
                "2" -> "婴儿"
                "1" -> "儿童"
                else ->  "成人"
            }
        }

    }
}
