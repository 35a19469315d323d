/*
 * Holds a date string, its weekday and a nullable selection flag.
 */
package ming.iatavip.nuanjie.bean

data class DateInfo(
    //日期
    var date: String? = "",
    //星期
    var week: String? = "",
    //标记日期是否选中
    var isSelected: Boolean? = false
)
